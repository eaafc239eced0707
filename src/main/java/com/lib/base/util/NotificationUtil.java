/*
 * Registers notification channels, posts one replaceable notification, and sends the user to
 * system settings screens when notification delivery needs changing. Channel setup runs only on
 * API 26+. Each channel gets high importance, lights, vibration, a badge and a raw-resource sound
 * chosen by its id, and sendNotification then posts to one of those ids.
 * checkNotificationImportance reads back the channels "lvsuo_msg" and "zhlvsuo_voice", so
 * createNotificationChannel must already have registered them. openPush, toPermissionSetting,
 * toApplicationInfo and toSystemConfig form a chain of settings screens, chosen by API level and
 * by whether an intent can be started.
 */
package com.lib.base.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.lib.base.R;
import com.lib.base.view.dialog.AppDialog;

/**
 * Stateless helper: every method is static and works only through the Context it is given.
 */
public class NotificationUtil {

    /**
     * 创建一个通知渠道
     */
    public static void createNotificationChannel(Context context, String channelId, String channelName) {
        // Channels exist only from API 26 (O). Below that this returns at once, and posts rely on
        // the sound and priority set on the builder in sendNotification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Marks the channel sound set below as a notification sonification rather than media
        // playback.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        //获取系统服务中的通知管理者对象
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //创建一个优先级为IMPORTANCE_HIGH的NotificationChannel
        final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        //是否绕过请勿打扰模式
        channel.canBypassDnd();
        //闪光
        channel.enableLights(true);
        //锁屏时不显示通知
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setLightColor(Color.RED);
        //桌面launcher消息角标
        channel.canShowBadge();
        //是否允许震动
        channel.enableVibration(true);
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setBypassDnd(true);
        // Vibration patterns alternate off and on times in milliseconds: wait 100, vibrate 100,
        // then pause 200.
        channel.setVibrationPattern(new long[]{100, 100, 200});
        //是否会有灯光
        channel.shouldShowLights();
        channel.setShowBadge(true);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        boolean isMessage = "lvsuo_msg".equals(channelId);
        if (isMessage) {
            channel.setSound(Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/raw/" + R.raw.music), audioAttributes);
        } else {
            channel.setSound(Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/raw/" + R.raw.dingdong), audioAttributes);
        }
        //向系统注册通知渠道，注册后不能改变优先级和重要性了
        //将NotificationChannel实例对象交给NotificationManager管理
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * Posts on the given channel under the fixed id 3, so each call replaces the previous
     * notification instead of adding another. On API 26+ the channel's own sound and importance
     * apply. DEFAULT_ALL with DEFAULT_SOUND masked out keeps the default vibration and lights
     * while leaving the sound to the custom music resource. AutoCancel makes a tap fire
     * pendingIntent and dismiss the notification.
     */
    public static void sendNotification(Context context, String channelId, String title, String content, int icon, PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears any notification already shown under id 3. Together with notify(3, ...) below,
        // this keeps at most one such notification visible.
        manager.cancel(3);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND)
                .setSound(Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/raw/" + R.raw.music));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationManager.IMPORTANCE_HIGH);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        manager.notify(3, builder.build());
    }


    /**
     * Runs only on API 26+. It checks "lvsuo_msg" first and checks "zhlvsuo_voice" only when the
     * first channel is not at default importance, so one call shows at most one dialog. Only an
     * exact IMPORTANCE_DEFAULT triggers the dialog, for example after the user lowers a channel
     * that was created at HIGH. Lower levels such as LOW or NONE do not. Both channels must
     * already be registered, because the returned channel is used directly.
     */
    public static void checkNotificationImportance(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = nm.getNotificationChannel("lvsuo_msg");
            if (channel.getImportance() == NotificationManager.IMPORTANCE_DEFAULT) {
                new AppDialog(context).title("温馨提示")
                        .message("打开 “消息” 横屏通知\n以便及时获取咨询信息")
                        .positiveBtn("确定", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.dismiss();
                                // This action deep-links to a single channel's page and needs both
                                // the package extra and the channel-id extra to find it.
                                Intent intent = new Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                                intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channel.getId());
                                context.startActivity(intent);
                            }
                        })
                        .negativeBtn("取消", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                // Reached only when the message channel is not at default importance, so the voice
                // prompt never appears alongside the message prompt.
                final NotificationChannel channel2 = nm.getNotificationChannel("zhlvsuo_voice");
                if (channel2.getImportance() == NotificationManager.IMPORTANCE_DEFAULT) {
                    new AppDialog(context).title("温馨提示")
                            .message("打开 “音视频” 横屏通知\n以便及时获取咨询信息")
                            .positiveBtn("确定", new AppDialog.OnClickListener() {
                                @Override
                                public void onClick(AppDialog dialog) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel2.getId());
                                    context.startActivity(intent);
                                }
                            })
                            .negativeBtn("取消", new AppDialog.OnClickListener() {
                                @Override
                                public void onClick(AppDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        }
    }


    /**
     * Reports only the app-wide notification switch, not per-channel importance. Using the
     * application context lets any Context be passed.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();
    }


    /**
     * On API 26+ this opens the app's notification settings through the literal action and extra
     * names. Older versions fall through to the app details chain in toPermissionSetting.
     */
    public static void openPush(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";
            final String APP_PACKAGE = "android.provider.extra.APP_PACKAGE";
            final String CHANNEL_ID = "android.provider.extra.CHANNEL_ID";
            Intent intent = new Intent();
            intent.setAction(ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(APP_PACKAGE, context.getPackageName());
            intent.putExtra(CHANNEL_ID, context.getApplicationInfo().uid);
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            context.startActivity(intent);
        } else {
            toPermissionSetting(context);
        }
    }

    /**
     * API 22 and below go straight to the main Settings screen. Newer versions try the app details
     * page and fall back to main Settings if starting it throws, for example
     * ActivityNotFoundException.
     */
    public static void toPermissionSetting(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            toSystemConfig(context);// 不大于22直接获取SYSTEM的设置
        } else {
            try {
                toApplicationInfo(context);
            } catch (Exception e) {
                e.printStackTrace();
                toSystemConfig(context);
            }
        }
    }

    /**
     * The data URI is package:<this package>, which selects this app's details page. NEW_TASK lets
     * a non-Activity context start it. Exceptions propagate, and toPermissionSetting relies on
     * that for its fallback.
     */
    public static void toApplicationInfo(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }

    /**
     * Last step of the chain: a failure here is only logged, so callers get no signal that nothing
     * opened.
     */
    public static void toSystemConfig(Context context) {
        try {
            Intent mIntent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
