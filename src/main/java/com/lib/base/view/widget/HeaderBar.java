/*
 * Builds a title bar by inflating view_header_bar into itself and reading the HeaderBar attributes
 * from the layout. The right text and icon are made visible only when their attribute is present;
 * otherwise they keep the visibility the layout file gives them. The back arrow shows unless
 * headerShowBack is false, and tapping it finishes the hosting activity when the view's context is
 * an Activity. The getters hand out the child views so that a screen can change texts or set click
 * listeners after inflation.
 */
package com.lib.base.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.base.R;

/**
 * The title bar of a screen: a back arrow that closes the activity, the title in the middle, and on
 * the right a text button (rightTV) and an icon button (rightIV), each shown when the layout gives it
 * text or an icon (attributes headerTitle, headerRightText, headerRightIcon, headerShowBack).
 */
public class HeaderBar extends FrameLayout {

    private final ImageView backIV;
    private final TextView titleTV;
    private final TextView rightTV;
    private final ImageView rightIV;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing attachToRoot as true makes this FrameLayout the parent of the inflated views, so
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_header_bar, this, true);
        backIV = findViewById(R.id.backIV);
        titleTV = findViewById(R.id.titleTV);
        rightTV = findViewById(R.id.rightTV);
        rightIV = findViewById(R.id.rightIV);

        // With null attrs, as from the one-argument constructor, each read below returns its
        // default: a null title, no right text or icon, and the back arrow shown.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
        titleTV.setText(array.getString(R.styleable.HeaderBar_headerTitle));
        String rightText = array.getString(R.styleable.HeaderBar_headerRightText);
        if (rightText != null) {
            rightTV.setText(rightText);
            rightTV.setVisibility(View.VISIBLE);
        }
        // getResourceId returns the default 0 when the attribute is absent, so 0 means no icon.
        int rightIcon = array.getResourceId(R.styleable.HeaderBar_headerRightIcon, 0);
        if (rightIcon != 0) {
            rightIV.setImageResource(rightIcon);
            rightIV.setVisibility(View.VISIBLE);
        }
        // The default is true, so the arrow shows unless the layout sets headerShowBack to false.
        backIV.setVisibility(array.getBoolean(R.styleable.HeaderBar_headerShowBack, true) ? View.VISIBLE : View.GONE);
        // Recycled once, after the last read from it.
        array.recycle();

        backIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a context that is itself an Activity is finished. Any other context fails
                // this check, and the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public ImageView getBackIV() {
        return backIV;
    }

    public TextView getTitleTV() {
        return titleTV;
    }

    public TextView getRightTV() {
        return rightTV;
    }

    public ImageView getRightIV() {
        return rightIV;
    }
}
