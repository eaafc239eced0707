// Stand-in for OPPO (Heytap) push's HeytapPushManager: push is supported where the phone has the
// vendor's push service app; register makes a registration id here and reports it, the
// notification switch keeps its state. Nothing is sent anywhere.
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.UUID;

public class HeytapPushManager {

    private static final String[] PUSH_SERVICE_PACKAGES = {"com.coloros.mcs", "com.heytap.mcs"};
    private static final int CODE_OK = 0;
    /** The SDK's code for a call made before init. */
    private static final int CODE_NOT_INIT = -2;

    private static boolean initialized;
    private static String registerId;
    private static boolean notificationOn = true;

    public static boolean isSupportPush(Context context) {
        for (String pkg : PUSH_SERVICE_PACKAGES) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not this one
            }
        }
        return false;
    }

    public static void init(Context context, boolean needLog) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (!initialized) {
            callback.onError(CODE_NOT_INIT, "HeytapPushManager.init has not been called");
            return;
        }
        if (registerId == null) {
            registerId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onRegister(CODE_OK, registerId);
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        notificationOn = true;
        callback.onSetAppNotificationSwitch(CODE_OK);
    }

    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        notificationOn = false;
        callback.onSetAppNotificationSwitch(CODE_OK);
    }
}
