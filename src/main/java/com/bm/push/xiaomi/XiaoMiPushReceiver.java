/*
 * Stores the Mi push regId in SPUtils as xiaoMiRegId when registration succeeds. Any other result
 * code writes nothing, so a previous value stays.
 */
package com.bm.push.xiaomi;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 小米推送的注册结果：注册成功的 regId 存在 SPUtils 的 "xiaoMiRegId"，登录 IM 后交给 IM 做离线推送
 */
public class XiaoMiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        if (message.getResultCode() == ErrorCode.SUCCESS) {
            // Assumes the first command argument is the regId.
            SPUtils.getInstance().put("xiaoMiRegId", message.getCommandArguments().get(0));
        }
    }
}
