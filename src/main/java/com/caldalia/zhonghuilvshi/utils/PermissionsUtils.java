/*
 * Tells whether the app already holds one runtime permission; it only checks and never requests,
 * and requestCode does not affect the result.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionsUtils {

    /**
     * 权限已授予时返回 true；requestCode 由调用方申请权限时使用
     */
    public static boolean selfPermissionGranted(Context context, String permission, int requestCode) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
