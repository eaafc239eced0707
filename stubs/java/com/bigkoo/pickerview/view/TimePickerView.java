/*
 * Stands in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView, which no registry here
 * serves: year, month, day, hour, minute and second wheels (those its type flags show), starting at its
 * date (now when none is given) and kept within its range (years 1900 to 2100 when none is given);
 * submit hands the date on the wheels to the listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null && options.endDate != null) {
            startDate = options.startDate;
            endDate = options.endDate;
        } else {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            final String unit = UNITS[i];
            final boolean isMonth = FIELDS[i] == Calendar.MONTH;
            wheels[i] = addWheel();
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (isMonth ? value + 1 : value) + unit;
                }
            });
            wheels[i].setWrapSelectorWheel(options.cyclic);
            wheels[i].setOnValueChangedListener(onChange);
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        showCurrent();
    }

    /** Takes the wheels' values as the date, the day cut to the month's length. */
    private void readWheels() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheels[0].getValue(), wheels[1].getValue(), 1);
        int day = Math.min(wheels[2].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.set(Calendar.DAY_OF_MONTH, day);
        for (int i = 3; i < FIELDS.length; i++) {
            date.set(FIELDS[i], wheels[i].getValue());
        }
        current.setTimeInMillis(date.getTimeInMillis());
        showCurrent();
    }

    /** Puts the current date, kept within the range, on the wheels. */
    private void showCurrent() {
        if (current.before(startDate)) {
            current.setTimeInMillis(startDate.getTimeInMillis());
        } else if (current.after(endDate)) {
            current.setTimeInMillis(endDate.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            int min = FIELDS[i] == Calendar.YEAR ? startDate.get(Calendar.YEAR) : current.getActualMinimum(FIELDS[i]);
            int max = FIELDS[i] == Calendar.YEAR ? endDate.get(Calendar.YEAR) : current.getActualMaximum(FIELDS[i]);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(current.get(FIELDS[i]));
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
