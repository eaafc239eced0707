/*
 * Draws a solid divider beside each visible RecyclerView child. getItemOffsets reserves
 * mDividerHeight pixels below every item when mOrientation equals LinearLayoutManager.HORIZONTAL,
 * or to its right for any other value. onDraw paints a rectangle in mPaint's color into that same
 * gap. Both methods branch on the one mOrientation field, so the reserved space and the painted
 * bar always stay on the same side.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：HORIZONTAL 时每行下方一条 dividerHeight 像素高的线，VERTICAL 时每列右侧一条竖线，颜色 dividerColor
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        // Color and fill style are set once here, on the one paint that onDraw reuses for every
        // bar.
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Every item gets this inset, the last one included, so a divider also follows the
            // final row or column.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom();
                // The bar starts at the child's bottom edge and spans the parent's width inside
                // its padding. For example, with a height of 2 and a child bottom of 300, it
                // covers y 300 to 302, exactly the gap that getItemOffsets reserved.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
