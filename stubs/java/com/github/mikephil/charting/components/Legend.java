/*
 * Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Legend, which no registry
 * here serves: only whether the chart's legend is on.
 */
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
