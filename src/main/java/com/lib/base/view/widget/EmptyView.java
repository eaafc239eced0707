/*
 * Builds the empty-state placeholder in code, with no layout file: a vertical, centred column
 * holding an 80dp square picture with a grey text line below it.
 */
package com.lib.base.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.base.R;

/**
 * What a list shows when it has no rows: a plain picture and "暂无数据".
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 80dp in px, truncated to an int: at density 2.75 this is 220.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.icon_empty_data);
        addView(imageView, new LayoutParams(size, size));
        TextView textView = new TextView(context);
        textView.setText("暂无数据");
        textView.setTextColor(Color.parseColor("#999999"));
        // The gap above the text is a fifth of the picture size, about 16dp: 220px gives 44px.
        textView.setPadding(0, size / 5, 0, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
