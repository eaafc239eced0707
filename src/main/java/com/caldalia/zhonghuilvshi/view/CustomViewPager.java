/*
 * A ViewPager with no changed behaviour, offering only the constructor used when inflating it from
 * layout XML.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a profile's sections.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
