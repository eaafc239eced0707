/*
 * Starts ForegroundService on each ACTION_TIME_TICK broadcast and ignores any other action.
 */
package com.caldalia.zhonghuilvshi.newapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 每分钟一次的时间广播：确保前台服务仍在运行
 */
public class TimeTickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // If the service already runs, startService creates no second instance and only
            // delivers another onStartCommand.
            context.startService(new Intent(context, ForegroundService.class));
        }
    }
}
