package com.bm.push.vivo;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * vivo 推送的 regId 存在 SPUtils 的 "vivoRegId"，登录 IM 后交给 IM 做离线推送
 */
public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        SPUtils.getInstance().put("vivoRegId", regId);
    }
}
