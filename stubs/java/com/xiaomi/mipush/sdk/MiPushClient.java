// Stand-in for Xiaomi push's MiPushClient: registering makes a registration id here and broadcasts
// the register result to the app's PushMessageReceiver, as the SDK does; the alias and the on/off
// switch keep their state, and each step goes to the Logger. Nothing is sent anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    private static String regId;
    private static String alias;
    private static boolean enabled = true;

    public static void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        Logger.log("registerPush " + appId + ": " + regId);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND,
                        new MiPushCommandMessage(ErrorCode.SUCCESS, Collections.singletonList(regId))));
    }

    public static void setAlias(Context context, String newAlias, String category) {
        alias = newAlias;
        Logger.log("setAlias " + alias);
    }

    public static void enablePush(Context context) {
        enabled = true;
        Logger.log("enablePush");
    }

    public static void disablePush(Context context) {
        enabled = false;
        Logger.log("disablePush");
    }
}
