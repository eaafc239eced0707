/*
 * Logs the action of every broadcast it receives under the tag OnePixelReceiver and does nothing
 * else; String.valueOf turns a null action into "null".
 */
package com.caldalia.zhonghuilvshi.newapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 亮屏/熄屏广播。熄屏时保活用的一像素界面不在本应用中，这里只记下屏幕状态
 */
public class OnePixelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("OnePixelReceiver", String.valueOf(intent.getAction()));
    }
}
