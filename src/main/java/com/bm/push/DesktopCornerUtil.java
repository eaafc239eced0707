/*
 * Sets the badge count on the app icon. setBadgeNumber finds the app's launch activity, then picks
 * one route by brand: Huawei and OPPO use a launcher ContentProvider call, while vivo and all
 * other devices use a broadcast. The class is a holder-based singleton, but setBadgeNumber is
 * static and needs no instance.
 */
package com.bm.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

/**
 * 桌面角标：按手机品牌把数字交给桌面（华为、OPPO 走桌面的 ContentProvider，vivo 和其它桌面走广播）
 */
public class DesktopCornerUtil {

    private DesktopCornerUtil() {
    }

    private static class DesktopCornerUtilHolder {
        private static final DesktopCornerUtil INSTANCE = new DesktopCornerUtil();
    }

    public static DesktopCornerUtil getInstance() {
        return DesktopCornerUtilHolder.INSTANCE;
    }

    public static void setBadgeNumber(Context context, int number) {
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        ComponentName launcher = launchIntent == null ? null : launchIntent.getComponent();
        // Without a launch component there is no activity class to name, so nothing is sent.
        if (launcher == null) {
            return;
        }
        try {
            // The branches are else-if, so only the first matching brand route runs, and Huawei is
            // checked first.
            if (BrandUtil.isBrandHuawei()) {
                Bundle extra = new Bundle();
                extra.putString("package", packageName);
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", number);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (BrandUtil.isBrandOppo()) {
                Bundle extra = new Bundle();
                extra.putInt("app_badge_count", number);
                context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                        "setAppBadgeCount", null, extra);
            } else if (BrandUtil.isBrandVivo()) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", packageName);
                intent.putExtra("className", launcher.getClassName());
                intent.putExtra("notificationNum", number);
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", packageName);
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, for example the one the provider call throws
            // when the launcher has no such provider, so the caller never sees a failure.
            LogUtils.e("设置桌面角标失败：" + e.getMessage());
        }
    }
}
