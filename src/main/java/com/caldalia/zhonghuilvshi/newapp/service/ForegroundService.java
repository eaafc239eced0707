/*
 * Keeps the app running as a foreground service. onCreate posts a persistent notification through
 * startForeground, registers one broadcast receiver for the per-minute time tick and another for
 * screen on and off, and subscribes this object to the default EventBus. The notification opens
 * MainActivity when tapped; on Android 8.0 and later it is posted on a channel that is created
 * just before the notification is built. onDestroy removes the notification and unregisters from
 * EventBus, and the service cannot be bound.
 */
package com.caldalia.zhonghuilvshi.newapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.MainActivity;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 前台service
 */
public class ForegroundService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Id 1 is the notification id, and startForeground rejects id 0. The notification must be
        // built before this call, which is why createForegroundNotification also sets up its
        // channel.
        startForeground(1, createForegroundNotification());
        //监听分钟变化
        IntentFilter timeTickFilter = new IntentFilter();
        timeTickFilter.addAction(Intent.ACTION_TIME_TICK);
        TimeTickReceiver timeTickReceiver = new TimeTickReceiver();
        registerReceiver(timeTickReceiver, timeTickFilter);
        //监听屏幕变化
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        OnePixelReceiver receiver = new OnePixelReceiver();//动态注册广播
        registerReceiver(receiver, intentFilter);
        //监听EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 创建前台通知
     *
     * @return 通知
     */
    private Notification createForegroundNotification() {
        // 适配Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id "ForegroundService" must match the channel id given to the builder below.
            // Creating a channel that already exists does not make a duplicate.
            NotificationChannel channel = new NotificationChannel("ForegroundService", "Service",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        Intent resultIntent = new Intent(this, MainActivity.class);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                resultIntent, 0);
        // 通知
        return new NotificationCompat.Builder(this, "ForegroundService")
                .setContentTitle(AppUtils.getAppName())
                .setContentText("app正在运行中...")
                .setSmallIcon(R.drawable.icon_logo)
                .setContentIntent(resultPendingIntent)
                .build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> vo) {
    }

}
