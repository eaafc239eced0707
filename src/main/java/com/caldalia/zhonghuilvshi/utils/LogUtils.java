package com.caldalia.zhonghuilvshi.utils;

import android.util.Log;

/**
 * The app's log helper: messages go to the Android log under one tag unless a tag is given.
 */
public class LogUtils {

    private static final String TAG = "zhonghuilvshi";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
