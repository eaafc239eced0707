/*
 * Builds an AlertDialog around a DatePicker, followed by a 24-hour TimePicker when withTime is
 * set, starting at currentTime. initWheelViewDialog reads the setters' values once, so the setters
 * must run before it. It uses them for the start date, the minimum and maximum dates and the
 * button colors. On confirm, one shared pattern formats the picked values.
 */
package com.caldalia.zhonghuilvshi.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择：从 beginTime 起（格式 yyyy-MM-dd HH:mm）选日期，需要时再选时、分；
 * 确定后回调 "yyyy-MM-dd HH:mm" 和它的毫秒值，只选日期时回调 "yyyy-MM-dd"；设了 endTime（yyyy-MM-dd）时不能选它之后的日期。
 */
public class DateViewDialog {

    /**
     * Used by parse() and by the confirm handler. With this pattern the date part always takes the
     * first ten characters, "yyyy-MM-dd", which the date-only callback cuts out.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private String currentTime;
    private String beginTime;
    private String endTime;
    private int sureBtnColor;
    private int normalColor;
    private int selectedColor;

    public interface ISelectedCallBack {
        void selectedDayItem(String selectedItem);

        void selectedItem(String selectedItem, long millseconds);
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSureBtnColor(int sureBtnColor) {
        this.sureBtnColor = sureBtnColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** 只选日期 */
    public void initWheelViewDialog(Activity activity, final ISelectedCallBack callBack, boolean cancelable) {
        initWheelViewDialog(false, activity, callBack, cancelable);
    }

    public void initWheelViewDialog(final boolean withTime, Activity activity, final ISelectedCallBack callBack, boolean cancelable) {
        Calendar current = Calendar.getInstance();
        current.setTime(parse(currentTime, new Date()));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(activity);
        datePicker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH), null);
        if (beginTime != null) {
            // beginTime must match the full pattern. A date-only value fails to parse, and the
            // minimum then falls back to the start date.
            datePicker.setMinDate(parse(beginTime, current.getTime()).getTime());
        }
        if (endTime != null) {
            // endTime is date-only, so " 23:59" is appended to keep its whole day selectable. An
            // unparseable value clamps the maximum to the start date.
            datePicker.setMaxDate(parse(endTime + " 23:59", current.getTime()).getTime());
        }
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        // The time picker is built and primed even for date-only dialogs, but it is shown only
        // with withTime; otherwise the handler uses hour and minute 0. setHour and setMinute need
        // API level 23 or later.
        timePicker.setHour(current.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(current.get(Calendar.MINUTE));
        if (withTime) {
            layout.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            withTime ? timePicker.getHour() : 0, withTime ? timePicker.getMinute() : 0, 0);
                    String text = format.format(picked.getTime());
                    if (withTime) {
                        callBack.selectedItem(text, picked.getTimeInMillis());
                    } else {
                        callBack.selectedDayItem(text.substring(0, 10));
                    }
                })
                .create();
        dialog.show();
        // getButton returns the buttons only after show(), so the colors are set afterwards.
        Button sure = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // A sure color of 0, the unset default, falls back to selectedColor.
        sure.setTextColor(sureBtnColor != 0 ? sureBtnColor : selectedColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(normalColor);
    }

    /**
     * Returns fallback for a null time or on ParseException. parse reads only a leading match, so
     * text after the minutes is ignored.
     */
    private Date parse(String time, Date fallback) {
        try {
            return time == null ? fallback : format.parse(time);
        } catch (ParseException e) {
            return fallback;
        }
    }
}
