// Stand-in for Tencent TUIChat's DateTimeUtil: the time of a message as a chat shows it (today
// "HH:mm", yesterday "昨天 HH:mm", this year "MM/dd HH:mm", else "yyyy/MM/dd").
package com.tencent.qcloud.tuikit.tuichat.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (!then.before(today)) {
            pattern = "HH:mm";
        } else if (!then.before(yesterday)) {
            pattern = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            pattern = "MM/dd HH:mm";
        } else {
            pattern = "yyyy/MM/dd";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
