/*
 * A ScrollView that passes its new vertical scroll offset to a single listener each time
 * onScrollChanged fires; the horizontal offset is not passed on.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener the scroll position on every scroll.
 */
public class HoverScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public HoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the ScrollView finishes its own handling before the listener
        // reacts; with no listener set, only that handling runs.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
