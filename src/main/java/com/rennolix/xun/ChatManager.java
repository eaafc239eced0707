/*
 * Keeps one process-wide helper around the IM SDK: init builds the login config, registers a login
 * listener and a simple message listener, and stores the config for later logins. Kick-offline,
 * signature expiry and incoming one-to-one text or custom messages are not handled here; each is
 * turned into an EventBusVo post for subscribers elsewhere in the app. login forwards the SDK
 * result to an optional caller callback and, on success, hands a push registration id chosen by
 * device brand to ThirdPushTokenMgr. The remaining methods open chat screens by packing a
 * one-to-one ChatInfo into an Intent for ChatActivity, or delegate to a presenter or dialog. init
 * must run before login so that login receives the config built there rather than null.
 */
package com.rennolix.xun;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.push.BrandUtil;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.rennolix.xun.chat.ChatActivity;
import com.rennolix.xun.helper.ConversationActivity;
import com.rennolix.xun.widget.MemberExchangeDialog;

import org.greenrobot.eventbus.EventBus;

public class ChatManager {

    /**
     * Written only by init and read by login, so it stays null until init has run.
     */
    private TUILoginConfig loginConfig;

    /**
     * Private so that the holder below is the only place an instance is created.
     */
    private ChatManager() {

    }

    // 创建静态内部类持有单例
    private static class ChatManagerHolder {
        /**
         * The JVM initialises the holder class on the first call to getInstance, so the instance
         * is created lazily and exactly once, without explicit locking.
         */
        private static final ChatManager INSTANCE = new ChatManager();
    }

    // 获取单例实例
    public static ChatManager getInstance() {
        return ChatManagerHolder.INSTANCE;
    }

    public void init(Application application) {
        // 设置 Log 输出级别
        // Set log output level
        TUILoginConfig loginConfig = new TUILoginConfig();
        loginConfig.setLogLevel(4);
        // Kept in the field because the local variable above would otherwise be lost when init
        // returns.
        this.loginConfig = loginConfig;
        TUILogin.init(application);
        TUILogin.addLoginListener(new TUILoginListener() {
            @Override
            public void onKickedOffline() {// 被踢下线
                // Posts an EventBusVo built from a fixed message string; whichever subscriber
                // handles it decides how to react to being logged out elsewhere.
                EventBus.getDefault().post(new EventBusVo<>("您的帐号已在其它终端登录"));
            }

            @Override
            public void onUserSigExpired() {// 签名过期
                EventBus.getDefault().post(new EventBusVo<>("帐号已过期"));
            }
        });
        // Text and custom one-to-one messages both post the same fixed event, so subscribers only
        // learn that something arrived, not its sender, ID or content.
        V2TIMManager.getInstance().addSimpleMsgListener(
            new V2TIMSimpleMsgListener() {
                @Override
                public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                    super.onRecvC2CTextMessage(msgID, sender, text);
                    EventBus.getDefault().post(new EventBusVo<>("接收新的腾讯消息"));
                }

                @Override
                public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                    super.onRecvC2CCustomMessage(msgID, sender, customData);
                    EventBus.getDefault().post(new EventBusVo<>("接收新的腾讯消息"));
                }
            }
        );
    }

    public boolean checkLoginStatus() {
        // Only the fully logged-in status counts; any other status, including one still in
        // progress, returns false.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /**
     * callback may be null; both branches below check it before calling it.
     */
    public void login(Context context, String userId, String userSig, final TUICallback callback) {
        TUILogin.login(context, GenerateTestUserSig.getImAppId(), userId, userSig, loginConfig, new TUICallback() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
                // The caller is notified before the error is logged, so a throwing callback would
                // skip this log line.
                LogUtils.e("腾讯im登录"+" errorCode = " + code + ", errorInfo = " + msg);
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                LogUtils.e("腾讯im登录成功");
                // At most one branch runs, the first brand check that matches; it picks which
                // stored registration id to read from SPUtils, and a device matching none of the
                // four checks reports no third-party push token.
                if (BrandUtil.isBrandXiaoMi()) {// 小米离线推送
                    String regId = SPUtils.getInstance().getString("xiaoMiRegId");
                    LogUtils.e("小米推送RegId："+regId);
                    // In each branch the token is set on ThirdPushTokenMgr before
                    // setPushTokenToTIM is called.
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                } else if (BrandUtil.isBrandHuawei()) { // 华为离线推送
                    String regId = SPUtils.getInstance().getString("huaWeiRegId");
                    LogUtils.e("华为推送RegId："+regId);
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                } else if (BrandUtil.isBrandOppo()) { // oppo离线推送
                    String regId = SPUtils.getInstance().getString("oppoRegId");
                    LogUtils.e("oppo推送RegId："+regId);
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                } else if (BrandUtil.isBrandVivo()) { // vivo离线推送
                    String regId = SPUtils.getInstance().getString("vivoRegId");
                    LogUtils.e("vivo推送RegId："+regId);
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                }
            }
        });
    }

    /**
     * Both outcomes are ignored, so callers get no signal whether logout succeeded.
     */
    public void logout() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void startChatActivity(Context context, String userId) {
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as an
        // Application, which Android otherwise rejects.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ChatActivity reads this object back under the "chatInfo" key and finishes at once if it
        // is missing, so the key must match.
        ChatInfo clickContactFirst = new ChatInfo();
        clickContactFirst.setType(V2TIMConversation.V2TIM_C2C);
        clickContactFirst.setId(userId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", clickContactFirst);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Same as the two-argument version, but also sets lawyerId, which ChatActivity copies into the
     * C2CChatInfo passed to its chat fragment.
     */
    public void startChatActivity(Context context, String userId, String lawyerId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChatInfo clickContactFirst = new ChatInfo();
        clickContactFirst.setType(V2TIMConversation.V2TIM_C2C);
        clickContactFirst.setId(userId);
        clickContactFirst.setLawyerId(lawyerId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", clickContactFirst);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void startChatFromHomeActivity(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChatInfo clickContactFirst = new ChatInfo();
        clickContactFirst.setType(V2TIMConversation.V2TIM_C2C);
        clickContactFirst.setId(userId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", clickContactFirst);
        intent.putExtras(bundle);
        // The flag travels as a separate extra next to the chatInfo bundle rather than inside
        // ChatInfo.
        intent.putExtra("isHome", true);
        context.startActivity(intent);
    }

    /**
     * Sends nothing itself: it opens the one-to-one chat with couponInfo as an extra, leaving any
     * sending to the screen that reads it.
     */
    public void sendCoupon(Context context, String userId, String couponInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChatInfo clickContactFirst = new ChatInfo();
        clickContactFirst.setType(V2TIMConversation.V2TIM_C2C);
        clickContactFirst.setId(userId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", clickContactFirst);
        intent.putExtras(bundle);
        intent.putExtra("couponInfo", couponInfo);
        context.startActivity(intent);
    }

    /**
     * Opens the conversation list screen with the given title as an extra, also as a new task.
     */
    public void startConversationActivity(Context context, String title) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        // Passes the caller's callback straight to the SDK, so the count arrives asynchronously
        // and not as a return value.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback);
    }

    public void startAudioActivity(String userId) {
    }

    public void startVideoActivity(String userId) {
    }

    public void chatToDutyLawyer(Context context) {
        // Asynchronous: the chat opens only when the duty-lawyer request returns data with a
        // non-blank IM username; null data, a whitespace-only username and a failed request all
        // end in the same toast.
        new LawFirmPresenter(context).getDutyLawyer("chat", new RequestListener<LawyerVo>() {
            @Override
            public void onRequestSuccess(RequestResult<LawyerVo> result) {
                if (result.getData() != null && !StringUtils.isTrimEmpty(result.getData().getImUsername())) {
                    // Goes through startChatFromHomeActivity, so the chat opens with the isHome
                    // extra set.
                    ChatManager.getInstance().startChatFromHomeActivity(context, result.getData().getImUsername());
                } else {
                    ToastUtils.showShort("没有获取到值班信息");
                }
            }

            @Override
            public void onRequestFailure(String message, Throwable error) {
                ToastUtils.showShort("没有获取到值班信息");
            }
        });
    }

    /**
     * This LawyerVo is the com.lib.provider.vo type, not the imported com.bm.law.firm.mode.vo one,
     * which is why its name is written out in full.
     */
    public void startExchangeMember(Context context, int code, com.lib.provider.vo.LawyerVo lawyerImInfoVo) {
        new MemberExchangeDialog(context, code, lawyerImInfoVo).show();
    }

    public void processInvite(Context context, String groupId, int groupVideo) {
    }

}
