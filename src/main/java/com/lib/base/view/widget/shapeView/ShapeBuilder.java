/*
 * Turns four stored values into a GradientDrawable background for a view. The constructor reads
 * them from the ShapeView attributes and paints right away only when the layout sets a fill or
 * stroke colour. Otherwise the view keeps its own background until setUseShape is called. The
 * setters only change the stored values, so a caller sets them and then calls setUseShape, which
 * builds a new drawable on each call.
 */
package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.lib.base.R;

/**
 * The background of a shape view: fill colour, stroke colour and width, corner radius (attributes
 * shapeSolidColor, shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius). Setters change the values;
 * setUseShape paints them onto the view.
 */
public class ShapeBuilder {

    private final View view;
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float cornersRadius;

    ShapeBuilder(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Checked before the reads because getColor falls back to the default, so a missing colour
        // could not be told from a transparent one afterwards. A stroke width or radius alone does
        // not start painting.
        boolean hasShape = array.hasValue(R.styleable.ShapeView_shapeSolidColor)
                || array.hasValue(R.styleable.ShapeView_shapeStrokeColor);
        solidColor = array.getColor(R.styleable.ShapeView_shapeSolidColor, solidColor);
        strokeColor = array.getColor(R.styleable.ShapeView_shapeStrokeColor, strokeColor);
        // Attribute dimensions come back already in pixels; only setShapeStrokeWidth converts from
        // dp.
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        cornersRadius = array.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0);
        array.recycle();
        if (hasShape) {
            setUseShape();
        }
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /**
     * width in dp
     */
    public ShapeBuilder setShapeStrokeWidth(int width) {
        // dp to px, rounded: 1dp at density 2.75 is 2.75, which becomes 3px.
        strokeWidth = Math.round(width * view.getResources().getDisplayMetrics().density);
        return this;
    }

    public void setUseShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornersRadius);
        // setBackground replaces whatever background the view had, including one set by
        // android:background in the layout.
        view.setBackground(drawable);
    }
}
