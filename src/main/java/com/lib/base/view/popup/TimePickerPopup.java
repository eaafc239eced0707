/*
 * Shows a date or time wheel inside the popup's container frame and passes the chosen Date to a
 * listener, then closes. The caller looks up the container in initViewAndData, optionally calls
 * setRangeDate, builds the wheel with one of the initPicker overloads, and then calls showBottom.
 * The two overloads differ only in how the submit button's color is chosen.
 */
package com.lib.base.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.lib.base.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BasePopupWindow {

    private FrameLayout container;
    private TimePickerListener timePickerListener;
    /**
     * Six column flags, which the picker library reads as year, month, day, hour, minute, second.
     * The default shows only the date.
     */
    private boolean[] timeType = new boolean[]{true, true, true, false, false, false};
    private TimePickerBuilder timePickerBuilder;
    private TimePickerView timePickerView;
    private Calendar curDate;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerPopup(Context context, TimePickerListener listener) {
        super(context);
        this.timePickerListener = listener;
    }

    /**
     * timeType should hold the six flags the picker expects.
     */
    public TimePickerPopup(Context context, boolean[] timeType, TimePickerListener listener) {
        super(context);
        this.timeType = timeType;
        this.timePickerListener = listener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_time_picker;
    }

    @Override
    public void initViewAndData() {
        container = (FrameLayout) contentView.findViewById(R.id.container);
    }

    /**
     * The submit button takes the theme color resource. The range is applied only if both bounds
     * were set beforehand.
     */
    public void initPicker() {
        timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                timePickerListener.selectTime(date);
                dismiss();
            }
        })
                .setType(timeType)
                .setTitleText("时间选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(curDate)
                .setSubmitColor(context.getColor(R.color.theme_color))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        if (startDate != null && endDate != null) {
            timePickerBuilder.setRangDate(startDate, endDate);
        }
        timePickerView = timePickerBuilder.build();
    }

    /**
     * color is parsed with Color.parseColor, which accepts strings like "#C9141E" and throws
     * IllegalArgumentException for one it cannot read.
     */
    public void initPicker(String color) {
        timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                timePickerListener.selectTime(date);
                dismiss();
            }
        })
                .setType(timeType)
                .setTitleText("时间选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(curDate)
                .setSubmitColor(Color.parseColor(color))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        if (startDate != null && endDate != null) {
            timePickerBuilder.setRangDate(startDate, endDate);
        }
        timePickerView = timePickerBuilder.build();
    }

    /**
     * Only stores the bounds, which take effect on the next initPicker call, so call this first.
     */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void showBottom(View view) {
        super.showBottom(view);
        timePickerView.show();
    }

    public interface TimePickerListener {

        void selectTime(Date date);

    }
}
