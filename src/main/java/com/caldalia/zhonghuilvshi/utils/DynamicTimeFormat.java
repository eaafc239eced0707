package com.caldalia.zhonghuilvshi.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The last-refresh time of a pull-to-refresh header, put into the given text ("更新于 %s"): the
 * time alone for today, "昨天" with the time for yesterday, else the date with the time.
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String mFormat;

    public DynamicTimeFormat(String format) {
        super("HH:mm", Locale.CHINA);
        mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (today.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (today.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        String time = new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        return toAppendTo.append(String.format(mFormat, time));
    }
}
