package com.custom.banner.indicator;

import android.view.View;

/**
 * Shows how many pages a Banner has and which one is shown.
 */
public interface Indicator {

    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);
}
