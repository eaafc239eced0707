// Stand-in for Umeng share's UMShareAPI: a platform log-in goes through the platform's app, so
// without that app on the phone it reports to the listener as the SDK does: onStart, then onError.
// Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The SDK's action code for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String reason = isInstalled(activity, platform)
                ? "this build cannot talk to " + platform.getAppPackage()
                : "没有安装应用 " + platform.getAppPackage();
        listener.onError(platform, ACTION_GET_PROFILE, new Exception(reason));
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
