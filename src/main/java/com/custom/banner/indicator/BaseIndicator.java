/*
 * An Indicator that is itself a View drawing count marks in a row, with subclasses giving each
 * mark's size and shape. onPageChanged stores the count and position, hides the view for fewer
 * than two pages, and asks for a new layout and redraw so that onMeasure and onDraw use the new
 * values.
 */
package com.custom.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of marks, one per page, the shown page's mark in white and the others in grey.
 */
public abstract class BaseIndicator extends View implements Indicator {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int currentPosition;

    public BaseIndicator(Context context) {
        super(context);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.currentPosition = currentPosition;
        // GONE rather than INVISIBLE, so a banner with a single page keeps no space for the marks.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The marks plus the gaps between them: 4 marks 6 px wide with 5 px gaps give 4×6 + 3×5 =
        // 39 px, and count 0 gives 0. The spec passed in is ignored.
        int width = count * markWidth() + Math.max(count - 1, 0) * space();
        setMeasuredDimension(width, markHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            // paint is shared with drawMark, so its color is set before each mark; a
            // currentPosition outside 0..count-1 leaves every mark grey.
            paint.setColor(i == currentPosition ? Color.WHITE : 0x88CCCCCC);
            drawMark(canvas, left);
            left += markWidth() + space();
        }
    }

    protected abstract int markWidth();

    protected abstract int markHeight();

    protected abstract void drawMark(Canvas canvas, float left);

    protected int space() {
        return dp(5);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
