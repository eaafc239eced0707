/*
 * Stands in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener, which no
 * registry here serves: handed the date chosen in a TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
