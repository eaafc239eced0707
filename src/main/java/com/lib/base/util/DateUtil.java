/*
 * Every helper makes a new SimpleDateFormat per call with Locale.CHINA, so no formatter state is
 * shared between threads; the parse methods pass ParseException on to the caller. The period
 * helpers start from Calendar.getInstance(), the current moment in the default time zone, change
 * only day and month fields, and print through dateToYMDStr, so the time of day never shows.
 */
package com.lib.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to text and back, and the first and last day of this week, month, quarter and year
 * (weeks start on Monday), all as "yyyy-MM-dd".
 */
public class DateUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_SLASH = "yyyy/MM/dd";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMDHM_DOT = "yyyy.MM.dd HH:mm";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * DateFormat.parse reads from the start of text, ignores any trailing characters and throws
     * ParseException when the start doesn't match; it is lenient by default, so a month of 13
     * rolls into the next year.
     */
    private static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    /** "yyyy-MM-dd" */
    public static String dateToYMDStr(Date date) {
        return format(date, YMD);
    }

    /** "yyyy/MM/dd", the form strYMDToDateSlash reads back */
    public static String dateToYMDStr2(Date date) {
        return format(date, YMD_SLASH);
    }

    /** "yyyy-MM-dd HH:mm" */
    public static String dateToYMDHMSStr2(Date date) {
        return format(date, YMDHM);
    }

    /** "yyyy.MM.dd HH:mm" */
    public static String dateToYMDHMSStr4(Date date) {
        return format(date, YMDHM_DOT);
    }

    public static Date strYMDToDate(String text) throws ParseException {
        return parse(text, YMD);
    }

    public static Date strYMDToDateSlash(String text) throws ParseException {
        return parse(text, YMD_SLASH);
    }

    public static Date strYMDHMToDate2(String text) throws ParseException {
        return parse(text, YMDHM);
    }

    public static Date strYMDHMSToDate(String text) throws ParseException {
        return parse(text, YMDHMS);
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String convertSecondsToTime(int seconds) {
        // Hours have no cap at 24: 90000 s gives 25:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getCurrentDate() {
        return dateToYMDStr(new Date());
    }

    public static String getThisWeekStart() {
        Calendar calendar = Calendar.getInstance();
        // Turns DAY_OF_WEEK (Sunday 1 to Saturday 7) into days since Monday: Monday (2) gives
        // (2+5)%7 = 0 and Sunday (1) gives 6, so Sunday ends the week.
        int dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Adding to DAY_OF_MONTH carries across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek);
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // 6 minus the days since Monday reaches Sunday: Wednesday is 2 days in, so 4 days are
        // added.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - dayOfWeek);
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives this month's own length, for example 29 in a leap-year February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisQuarterStart() {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month moves; otherwise 31 May would become 31 April,
        // which lenient Calendar rolls to 1 May.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // MONTH is 0-based, and integer division floors it to the quarter's first month: May (4)
        // gives 4/3*3 = 3, April.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisQuarterEnd() {
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 first keeps a day such as 31 from rolling over when the month changes to a
        // shorter one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Adding 2 gives the quarter's last month: May (4) gives 5, June, whose last day is then
        // found with getActualMaximum.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3 + 2);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisYearStart() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_YEAR 1 is 1 January of the current year.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return dateToYMDStr(calendar.getTime());
    }

    public static String getThisYearEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // December always has 31 days, so a fixed value works here where other months need
        // getActualMaximum.
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        return dateToYMDStr(calendar.getTime());
    }
}
