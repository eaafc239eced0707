/*
 * Stands in for com.zyp.cardview.YcCardView, which no registry here serves: a card (rounded corners,
 * shadow) around its children; androidx CardView does the drawing.
 */
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class YcCardView extends CardView {

    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YcCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
