/*
 * Small shared helpers: a click throttle kept in one static timestamp, hiding the keyboard of the
 * focused view, the status bar height read from system resources, and rounding a numeric text to
 * one decimal.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 常用工具
 */
public class MyUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 两次点击间隔超过 1 秒时返回 true
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The timestamp updates on every call, rejected ones included, so taps that keep coming
        // less than 1 s apart keep returning false. The first call returns true because
        // lastClickTime starts at 0.
        lastClickTime = curClickTime;
        return flag;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system dimension is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 数字文本保留一位小数（四舍五入），如 "1.25" 得 "1.3"
     */
    public static String parseOfOne(String number) {
        // Text that is not a number, such as "abc", throws NumberFormatException. HALF_UP rounds
        // away from zero on a tie, so -1.25 gives "-1.3".
        return new BigDecimal(number).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
