/*
 * Receives HMS push callbacks and, apart from the token, only logs them. Every new token is saved
 * under huaWeiRegId, the same key HuaWeiPushManager writes after fetching a token and removes
 * after deleting one. Each override calls the superclass before doing its own work.
 */
package com.bm.push.huawei;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaWeiPushReceiver extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.d("华为推送新token");
        // The value is saved even when it is empty, unlike getToken, which stores only non-empty
        // tokens.
        SPUtils.getInstance().put("huaWeiRegId", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // This first log prints the data map even when it is null or empty.
        LogUtils.d("华为推送消息：" + remoteMessage.getData());

        // 处理数据消息
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            LogUtils.d("华为推送数据消息：" + remoteMessage.getData());
        }

        // 处理通知消息
        if (remoteMessage.getNotification() != null) {
            LogUtils.d("华为推送通知消息：" + remoteMessage.getNotification().getTitle() + " - " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        LogUtils.d("华为推送消息发送成功：" + msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
        LogUtils.e("华为推送消息发送失败：" + msgId + ", error: " + exception.getMessage());
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        LogUtils.e("华为推送token获取失败：" + e.getMessage());
    }
}
