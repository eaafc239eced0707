/*
 * Wraps Huawei HMS push for token handling and for turning push on or off. getToken and
 * deleteToken each run on a new thread and share the stored key huaWeiRegId with
 * HuaWeiPushReceiver, which also writes new tokens there. getAppId resolves the app ID from the
 * AGConnect config, with fallbacks, for both token calls. init only logs and makes no SDK call.
 */
package com.bm.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

public class HuaWeiPushManager {

    /**
     * Volatile plus the second null check inside the lock ensures that only one instance is
     * created and that other threads see it fully constructed.
     */
    private static volatile HuaWeiPushManager instance;

    private HuaWeiPushManager() {
    }

    public static HuaWeiPushManager getInstance() {
        if (instance == null) {
            synchronized (HuaWeiPushManager.class) {
                if (instance == null) {
                    instance = new HuaWeiPushManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        try {
            LogUtils.d("华为推送初始化成功");
        } catch (Exception e) {
            LogUtils.e("华为推送初始化失败：" + e.getMessage());
        }
    }

    public void getToken(Context context) {
        String appId = getAppId(context);
        LogUtils.d("华为推送App ID: " + appId);

        // The token request runs off the calling thread. Only a non-empty token is saved, so an
        // empty result leaves any earlier stored value in place.
        new Thread(() -> {
            try {
                String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                LogUtils.d("华为推送Token获取成功");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.getInstance().put("huaWeiRegId", token);
                }
            } catch (ApiException e) {
                int errorCode = e.getStatusCode();
                LogUtils.e("华为推送获取Token失败：" + errorCode + " - " + e.getMessage());

                // 根据错误码提供具体的解决建议
                if (errorCode == 6003) {
                    LogUtils.w("华为推送：证书指纹错误，请检查AGConnect配置和证书指纹");
                } else if (errorCode == 907122036) {
                    LogUtils.w("华为推送：API权限不足，请在华为开发者控制台启用推送服务");
                }
            } catch (Exception e) {
                LogUtils.e("华为推送获取Token异常：" + e.getMessage());
            }
        }).start();
    }

    /**
     * Uses the application context from Utils.getApp rather than a passed context, and any failure
     * is only logged.
     */
    public void setNotifySwitch(boolean isZK) {
        try {
            if (isZK) {
                HmsMessaging.getInstance(Utils.getApp()).turnOnPush();
                LogUtils.d("华为推送：开启推送服务");
            } else {
                HmsMessaging.getInstance(Utils.getApp()).turnOffPush();
                LogUtils.d("华为推送：关闭推送服务");
            }
        } catch (Exception e) {
            LogUtils.e("华为推送设置开关失败：" + e.getMessage());
        }
    }

    public void deleteToken(Context context) {
        new Thread(() -> {
            try {
                // Uses the same lookup and fallbacks as getAppId.
                String appId = getAppId(context);
                HmsInstanceId.getInstance(context).deleteToken(appId, "HCM");
                LogUtils.d("华为推送删除Token成功");
                // The stored token is removed only after deleteToken returns without throwing; on
                // failure the old value stays saved.
                SPUtils.getInstance().remove("huaWeiRegId");
            } catch (ApiException e) {
                LogUtils.e("华为推送删除Token失败：" + e.getStatusCode() + " - " + e.getMessage());
            } catch (Exception e) {
                LogUtils.e("华为推送删除Token异常：" + e.getMessage());
            }
        }).start();
    }

    /**
     * 获取华为推送的App ID
     * 优先从配置文件读取，如果为空则使用硬编码的值
     */
    private String getAppId(Context context) {
        String appId = null;

        try {
            appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            if (TextUtils.isEmpty(appId)) {
                appId = AGConnectServicesConfig.fromContext(context).getString("app_info/app_id");
            }
        } catch (Exception e) {
            LogUtils.w("从配置文件获取app_id失败: " + e.getMessage());
        }

        // 如果配置文件获取失败，使用硬编码的华为App ID
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_HUAWEI_APP_ID";
            LogUtils.w("使用硬编码app_id: " + appId);
        }

        return appId;
    }
}
