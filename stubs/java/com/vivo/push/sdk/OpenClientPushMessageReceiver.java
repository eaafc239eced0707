// Stand-in for vivo push's OpenClientPushMessageReceiver: the app's receiver, declared in the manifest
// for com.vivo.pushclient.action.RECEIVE, gets the registration id that PushClient broadcasts to it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String KEY_REG_ID = "regId";

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra(KEY_REG_ID);
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
