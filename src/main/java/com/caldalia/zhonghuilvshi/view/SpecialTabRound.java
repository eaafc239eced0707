/*
 * A SpecialTab whose icon is 40dp square instead of 24dp. The parent constructor builds the layout
 * first, and then the icon's layout params are replaced; the title, colors and checked handling
 * are inherited.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * 底部导航中间的圆形大图标项
 */
public class SpecialTabRound extends SpecialTab {

    public SpecialTabRound(Context context) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mIcon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
    }
}
