/*
 * Draws each page mark as a filled bar 12 dp wide and 3 dp tall.
 */
package com.custom.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A short bar per page.
 */
public class RectangleIndicator extends BaseIndicator {

    public RectangleIndicator(Context context) {
        super(context);
    }

    @Override
    protected int markWidth() {
        return dp(12);
    }

    @Override
    protected int markHeight() {
        return dp(3);
    }

    @Override
    protected void drawMark(Canvas canvas, float left) {
        // The bar runs from top 0 to markHeight, which fills the height set in onMeasure.
        canvas.drawRect(left, 0, left + markWidth(), markHeight(), paint);
    }
}
