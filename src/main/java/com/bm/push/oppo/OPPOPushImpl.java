/*
 * Receives the registration and error callbacks of the OPPO push SDK. A successful regId is stored
 * in SPUtils under oppoRegId, and other results are only logged. createNotificationChannel
 * separately sets up the high-importance channel oppo_push.
 */
package com.bm.push.oppo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO 推送的注册结果：注册成功的 regId 存在 SPUtils 的 "oppoRegId"，登录 IM 后交给 IM 做离线推送
 */
public class OPPOPushImpl implements ICallBackResultService {

    /**
     * OPPO 推送消息走的通知渠道（与 OPPO 推送后台配置的渠道 id 一致）
     */
    public void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26, so older versions skip this. Repeating the
        // call with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("oppo_push", "推送消息", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        // Code 0 means success. Any other code stores nothing, so a regId saved earlier stays.
        if (responseCode == 0) {
            LogUtils.d("oppo推送注册成功");
            SPUtils.getInstance().put("oppoRegId", registerID);
        } else {
            LogUtils.e("oppo推送注册失败：" + responseCode);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        LogUtils.e("oppo推送错误：" + errorCode + " - " + message);
    }
}
