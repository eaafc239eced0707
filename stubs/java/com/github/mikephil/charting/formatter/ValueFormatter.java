/*
 * Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.ValueFormatter, which no
 * registry here serves: turns a slice's value into the text written on it.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
