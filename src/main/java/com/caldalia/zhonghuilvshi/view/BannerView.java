/*
 * A Banner subclass adding nothing but the two-argument constructor used when inflating from
 * layout XML.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 首页轮播图
 */
public class BannerView extends Banner {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
