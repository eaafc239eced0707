/*
 * Reads two device facts: the Settings.Secure ANDROID_ID string and the running platform's SDK
 * level, wrapped in a small value holder.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息
 */
public class SysUtils {

    /**
     * From Android 8 this value differs per app signing key and per user, and it changes after a
     * factory reset.
     */
    public static String getDevicesID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static AndroidVersion getAndroidVersion(Context context) {
        return new AndroidVersion(Build.VERSION.SDK_INT);
    }

    public static class AndroidVersion {
        private final int androidSDK;

        public AndroidVersion(int androidSDK) {
            this.androidSDK = androidSDK;
        }

        public int getAndroidSDK() {
            return androidSDK;
        }
    }
}
