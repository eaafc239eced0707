// Stand-in for vivo push's PushClient: initialize checks the app id and key that the SDK reads from
// the manifest's meta-data (com.vivo.push.app_id, com.vivo.push.api_key); the push switch keeps its
// state and reports 0 once initialized, 101 (not supported) before; turning push on makes a
// registration id here and broadcasts it to the app's OpenClientPushMessageReceiver, as the SDK
// does. Nothing is sent anywhere.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {

    private static final int STATE_OK = 0;
    private static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    private final Context context;
    private boolean initialized;
    private boolean pushOn;
    private String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // no package info: handled below as missing keys
        }
        if (metaData == null || metaData.get("com.vivo.push.app_id") == null
                || metaData.get("com.vivo.push.api_key") == null) {
            throw new VivoPushException("com.vivo.push.app_id or com.vivo.push.api_key is not set in the manifest");
        }
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (initialized) {
            pushOn = true;
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
            }
            context.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE)
                    .setPackage(context.getPackageName())
                    .putExtra(OpenClientPushMessageReceiver.KEY_REG_ID, regId));
        }
        listener.onStateChanged(initialized ? STATE_OK : STATE_NOT_SUPPORTED);
    }

    public void turnOffPush(IPushActionListener listener) {
        if (initialized) {
            pushOn = false;
        }
        listener.onStateChanged(initialized ? STATE_OK : STATE_NOT_SUPPORTED);
    }
}
