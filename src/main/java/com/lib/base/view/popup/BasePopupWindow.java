package com.lib.base.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A full-width popup whose content is the layout of contentViewResId. The constructor inflates it and
 * calls initViewAndData, so contentView is ready once the subclass's constructor runs.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;
    protected LayoutInflater inflater;
    protected View contentView;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setContentView(inflater.inflate(contentViewResId(), null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViewAndData();
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        this.contentView = contentView;
    }

    @NonNull
    @Override
    public View getContentView() {
        return contentView;
    }

    @LayoutRes
    public abstract int contentViewResId();

    public abstract void initViewAndData();

    /**
     * Shows the popup at the bottom of the window that holds view.
     */
    public void showBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
