/*
 * Stands in for youth banner 1.4's com.youth.banner.Transformer, which no registry here serves:
 * the page animations a Banner takes, as classes.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** The plain slide: pages move side by side, unchanged. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
