/*
 * Gives a LinearLayout the ShapeBuilder background read from its layout attributes. No reference
 * to the builder is kept, so its setters cannot be reached from this view.
 */
package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a shape background (see ShapeBuilder).
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, context, attrs);
    }
}
