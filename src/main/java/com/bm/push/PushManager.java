/*
 * Sets up vendor push on the device, choosing Xiaomi, Huawei, Vivo or Oppo by brand checks made in
 * that order, and can later switch push on or off through the same brand order. Huawei work is
 * delegated to HuaWeiPushManager, while Oppo registration uses an OPPOPushImpl as its callback.
 * The launcher badge is set from the chat SDK's total unread count, fetched asynchronously. A
 * single shared instance is reached through getInstance; init is meant to run with the
 * Application.
 */
package com.bm.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bm.push.huawei.HuaWeiPushManager;
import com.bm.push.oppo.OPPOPushImpl;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.rennolix.xun.ChatManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushManager {

    private PushManager() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static class PushManagerHolder {
        private static final PushManager INSTANCE = new PushManager();
    }

    public static PushManager getInstance() {
        return PushManagerHolder.INSTANCE;
    }

    /**
     * Only the first matching brand is initialised; on a device matching none of the four, no push
     * SDK is set up at all.
     */
    public void init(Application application) {
        if (BrandUtil.isBrandXiaoMi()) {
            initXiaoMi(application);
        } else if (BrandUtil.isBrandHuawei()) {
            initHuaWei(application);
        } else if (BrandUtil.isBrandVivo()) {
            initVivo(application);
        } else if (BrandUtil.isBrandOppo()) {
            initOppo(application);
        }
    }

    /**
     * 初始化小米推送
     */
    private void initXiaoMi(Application application) {
        try {
            // Without braces this condition covers only registerPush, so registration happens only
            // in the main process while the logger is installed in every process that calls init.
            if (shouldInit(application))
                MiPushClient.registerPush(application, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
            Logger.setLogger(application, new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                    Log.d("小米推送：", tag);
                }

                @Override
                public void log(String content, Throwable t) {
                    Log.d("小米推送：", content, t);
                }

                @Override
                public void log(String content) {
                    Log.d("小米推送：", content);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds this process in the running-process list by pid and returns true only if its name
     * equals the application's main process name, for example the package name when no custom
     * process is declared.
     */
    private boolean shouldInit(Application application) {
        //仅当当前进程为应用主进程时返回true
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always goes through the Xiaomi client, whatever the device brand.
     */
    public void setAlias(Context context, String alias) {
        MiPushClient.setAlias(context, alias, null);
    }

    private void initHuaWei(Application application) {
        try {
            HuaWeiPushManager.getInstance().init(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on non-Huawei devices; any failure is only printed, and the token itself
     * arrives later on a background thread.
     */
    public void getHuaWeiToken(Activity context) {
        try {
            if (BrandUtil.isBrandHuawei()) {
                HuaWeiPushManager.getInstance().getToken(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initVivo(Application application) {
        try {
            PushClient.getInstance(application).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
    }

    private void initOppo(Application application) {
        // Oppo setup is skipped when the device does not support Heytap push. Otherwise the
        // notification channel is created first, then the SDK is initialised, and only then is it
        // registered with oppoPush as the result callback.
        if (HeytapPushManager.isSupportPush(application)) {
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            oppoPush.createNotificationChannel(application);
            HeytapPushManager.init(application, false);
            HeytapPushManager.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", oppoPush);
        }
    }

    public void setBadgeNumber(Context context) {
        // The count arrives asynchronously in a callback, so the badge is set after this method
        // returns; on error the badge is left unchanged.
        ChatManager.getInstance().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                //用聊天未读消息总数设置桌面角标
                DesktopCornerUtil.getInstance();
                // The Long is converted through its string form, so a count above
                // Integer.MAX_VALUE would make parseInt throw inside the callback.
                DesktopCornerUtil.setBadgeNumber(context, Integer.parseInt(aLong.toString()));
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Follows the same brand order as init. For Vivo and Oppo the state callbacks are empty, so
     * the result of the switch is never observed.
     */
    public void setNotifySwitch(Context context, boolean isOpen) {
        if (BrandUtil.isBrandXiaoMi()) {
            if (isOpen) {
                MiPushClient.enablePush(context);
            } else {
                MiPushClient.disablePush(context);
            }
        } else if (BrandUtil.isBrandHuawei()) {
            HuaWeiPushManager.getInstance().setNotifySwitch(isOpen);
        } else if (BrandUtil.isBrandVivo()) {
            if (isOpen) {
                PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int i) {

                    }
                });
            } else {
                PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int i) {

                    }
                });
            }
        } else if (BrandUtil.isBrandOppo()) {
            if (isOpen) {
                HeytapPushManager.enableAppNotificationSwitch(new ISetAppNotificationCallBackService() {
                    @Override
                    public void onSetAppNotificationSwitch(int i) {

                    }
                });
            } else {
                HeytapPushManager.disableAppNotificationSwitch(new ISetAppNotificationCallBackService() {
                    @Override
                    public void onSetAppNotificationSwitch(int i) {

                    }
                });
            }
        }

    }
}
