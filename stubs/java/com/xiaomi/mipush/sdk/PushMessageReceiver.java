// Stand-in for Xiaomi push's PushMessageReceiver: the app's receiver, declared in the manifest for
// com.xiaomi.mipush.RECEIVE_MESSAGE, gets the register result that MiPushClient broadcasts to it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String KEY_COMMAND = "key_command";

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage message = (MiPushCommandMessage) intent.getSerializableExtra(KEY_COMMAND);
        if (message != null) {
            onReceiveRegisterResult(context, message);
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
