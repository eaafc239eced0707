/*
 * Keeps the token from the device vendor's push service and hands it to Tencent IM's offline-push
 * settings. setThirdPushToken must run first; setPushTokenToTIM then reads the stored token, picks
 * the business id for the device brand and registers both with V2TIMManager's offline push
 * manager. The single instance comes from a holder class.
 */
package com.rennolix.xun;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bm.push.BrandUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 厂商推送 token 交给腾讯 IM，App 退到后台或被杀后由 IM 经厂商通道推送离线消息
 */
public class ThirdPushTokenMgr {

    /**
     * IM 控制台为各厂商推送证书分配的 ID（YOUR_*_BUSINESS_ID：在 IM 控制台查看）
     */
    private static final long XIAOMI_PUSH_BUSINESS_ID = 0;
    private static final long HUAWEI_PUSH_BUSINESS_ID = 0;
    private static final long OPPO_PUSH_BUSINESS_ID = 0;
    private static final long VIVO_PUSH_BUSINESS_ID = 0;

    /**
     * Null until setThirdPushToken is called; kept on the singleton so a later setPushTokenToTIM
     * can read it.
     */
    private String thirdPushToken;

    private ThirdPushTokenMgr() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and once, under the JVM's class-initialisation locking.
     */
    private static class ThirdPushTokenMgrHolder {
        private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();
    }

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenMgrHolder.INSTANCE;
    }

    public void setThirdPushToken(String thirdPushToken) {
        this.thirdPushToken = thirdPushToken;
    }

    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            LogUtils.e("厂商推送token为空，不上报IM");
            return;
        }
        long businessId;
        if (BrandUtil.isBrandXiaoMi()) {
            businessId = XIAOMI_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandHuawei()) {
            businessId = HUAWEI_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandOppo()) {
            businessId = OPPO_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandVivo()) {
            businessId = VIVO_PUSH_BUSINESS_ID;
        } else {
            // A device of any other brand gets no call, and nothing is logged.
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessId, thirdPushToken), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("厂商推送token上报IM成功");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("厂商推送token上报IM失败：" + code + " - " + desc);
            }
        });
    }
}
