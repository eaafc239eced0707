package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image view: the served de.hdodenhof CircleImageView under the app's own name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
