/*
 * Radius image view with a fixed 5 dp corner radius, built in code only.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 圆角图片（轮播图的每一页）
 */
public class CornersImageView extends QMUIRadiusImageView {

    public CornersImageView(Context context) {
        super(context);
        // Converts dp to px: a density of 3 gives 15 px.
        setCornerRadius((int) (5 * context.getResources().getDisplayMetrics().density));
    }
}
