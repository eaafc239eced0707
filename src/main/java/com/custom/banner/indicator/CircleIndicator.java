/*
 * Draws each page mark as a filled circle 6 dp across.
 */
package com.custom.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A dot per page.
 */
public class CircleIndicator extends BaseIndicator {

    public CircleIndicator(Context context) {
        super(context);
    }

    @Override
    protected int markWidth() {
        return dp(6);
    }

    @Override
    protected int markHeight() {
        return dp(6);
    }

    @Override
    protected void drawMark(Canvas canvas, float left) {
        float radius = markWidth() / 2f;
        // The centre sits one radius in from left and top, so the circle fills its 6 dp square
        // exactly.
        canvas.drawCircle(left + radius, radius, radius, paint);
    }
}
