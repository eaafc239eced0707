/*
 * A bottom-navigation tab that builds, in code, a vertical layout of a 24dp icon above a 12sp
 * title, and shows a different icon and title color when checked. Every visual update goes through
 * setChecked, which reads the stored drawables and colors. initialize and both color setters store
 * their value and then replay setChecked with the current mChecked, so a change shows at once
 * without altering the checked state. Message counts and badge flags are accepted and have no
 * effect.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航的一项：图标在上、标题在下，选中时换图标和文字颜色
 */
public class SpecialTab extends BaseTabItem {

    protected ImageView mIcon;
    protected TextView mTitle;
    /**
     * Drawable resource ids for the two states; both hold 0 until initialize sets them.
     */
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private int mDefaultTextColor = Color.GRAY;
    private int mCheckedTextColor = Color.BLACK;
    /**
     * The last state given to setChecked, replayed whenever a drawable or a color changes.
     */
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        // 24dp converted to pixels for the screen density; for example, 72 pixels at density 3.0.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        layout.addView(mIcon, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        layout.addView(mTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The inner layout fills the whole tab, so the icon and title sit centered in the tab's
        // area.
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        // Applies the new drawables right away while keeping the current checked state.
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    /**
     * Empty: this tab draws no badge, so message numbers and flags change nothing.
     */
    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }
}
