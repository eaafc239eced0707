/*
 * Stars here are tinted ★ text glyphs, and only a tap on one sets a rating, while the library
 * draws star drawables and also follows a finger dragged across the row.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the star rating bar of com.github.ome450901:SimpleRatingBar (not served): a row of
 * srb_numStars stars (default 5) of which the first srb_rating are lit; tapping a star sets the
 * rating to its place and tells the listener.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int numStars = 5;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("srb_numStars".equals(attrs.getAttributeName(i))) {
                    numStars = attrs.getAttributeIntValue(i, numStars);
                } else if ("srb_rating".equals(attrs.getAttributeName(i))) {
                    rating = attrs.getAttributeFloatValue(i, 0);
                }
            }
        }
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(28);
            star.setGravity(Gravity.CENTER);
            star.setPadding(4, 0, 4, 0);
            final int place = i + 1;
            star.setOnClickListener(v -> {
                rating = place;
                paint();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(this, rating, true);
                }
            });
            addView(star);
        }
        paint();
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
