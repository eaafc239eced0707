/*
 * Applies the ShapeBuilder background from the layout attributes to a RelativeLayout at
 * construction. The builder is dropped straight away, so none of its setters can be reached later.
 */
package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout with a shape background (see ShapeBuilder).
 */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, context, attrs);
    }
}
