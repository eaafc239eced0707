/*
 * Builds a popup in steps. PopupWindowBuilder writes settings straight into one CustomPopWindow,
 * and create builds the PopupWindow from them; only after that can showAtLocation be used. Dimming
 * works by lowering the host Activity window's alpha, and the dismiss listener undoes it.
 */
package com.caldalia.zhonghuilvshi.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built step by step: its content view, size, whether a touch outside closes it,
 * and whether the screen behind is dimmed while it shows.
 */
public class CustomPopWindow {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private boolean mIsBackgroundDark;
    /**
     * Alpha used while dimmed: 0.7 draws the activity window at 70% opacity.
     */
    private float mBackgroundDarkAlpha = 0.7f;
    private boolean mOutsideTouchable;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Does nothing if create was never called.
     */
    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private Window window() {
        // A non-Activity context gives null, which turns dimming into a no-op.
        return mContext instanceof Activity ? ((Activity) mContext).getWindow() : null;
    }

    private void setDark(float alpha) {
        Window window = window();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    private CustomPopWindow build() {
        // The last argument makes the popup focusable, so it takes key input such as Back.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // A transparent background drawable. On older platform versions, PopupWindow needs one for
        // outside touches and Back to close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Dimming starts here, at create time, not when the popup is shown.
        if (mIsBackgroundDark) {
            setDark(mBackgroundDarkAlpha);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every way the popup closes, restoring full opacity.
                if (mIsBackgroundDark) {
                    setDark(1f);
                }
            }
        });
        return this;
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        /**
         * Values go straight to PopupWindow, so pixel sizes and
         * ViewGroup.LayoutParams.WRAP_CONTENT or MATCH_PARENT all work.
         */
        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkAlpha = darkValue;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dissmiss) {
            mCustomPopWindow.mOutsideTouchable = dissmiss;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
