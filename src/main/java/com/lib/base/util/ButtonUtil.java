package com.lib.base.util;

/**
 * Tells a second tap that follows the first too closely, so it can be ignored.
 */
public class ButtonUtil {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
