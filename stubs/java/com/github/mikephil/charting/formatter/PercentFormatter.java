/*
 * Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.PercentFormatter, which no
 * registry here serves: writes a value as a percentage, one decimal and " %".
 */
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) + " %";
    }
}
