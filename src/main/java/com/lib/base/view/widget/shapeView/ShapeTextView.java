/*
 * A TextView that keeps its ShapeBuilder so code can change the fill colour or stroke width later.
 * The returned builder lets a caller chain more setters, and setUseShape must be called after them
 * for the change to show.
 */
package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view with a shape background (see ShapeBuilder).
 */
public class ShapeTextView extends TextView {

    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(this, context, attrs);
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        return shapeBuilder.setShapeSolidColor(color);
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        return shapeBuilder.setShapeStrokeWidth(width);
    }
}
