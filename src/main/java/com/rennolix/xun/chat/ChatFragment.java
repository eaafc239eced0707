/*
 * onCreate runs the TUIKit setup first, then checks the host activity's intent; a non-empty
 * couponInfo extra is removed from the intent and passed to sendCoupon.
 */
package com.rennolix.xun.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;

/**
 * 单聊页面。带 couponInfo（ChatManager.sendCoupon）打开时，把优惠券作为自定义消息（扩展 COUPONS）发给对方，
 * 聊天里由 CustomMessageHolder 画成优惠券卡片
 */
public class ChatFragment extends TUIC2CChatFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = requireActivity().getIntent();
        String couponInfo = intent.getStringExtra("couponInfo");
        if (!TextUtils.isEmpty(couponInfo)) {
            // 只发一次：页面重建时不再发送
            intent.removeExtra("couponInfo");
            sendCoupon(couponInfo);
        }
    }

    private void sendCoupon(String couponInfo) {
        // The coupon string becomes the message data as platform-default bytes (UTF-8 on Android),
        // with "[优惠券]" as the description and "COUPONS" as the extension.
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(couponInfo.getBytes(), "[优惠券]", "COUPONS".getBytes());
        // The receiver is this chat's id; the group id and offline push info are null, and the
        // message is not limited to online users.
        V2TIMManager.getMessageManager().sendMessage(message, getChatInfo().getId(), null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Only a failure is shown, as a toast with the IM error description;
                        // progress and success are ignored.
                        ToastUtils.showShort("优惠券发送失败：" + desc);
                    }
                });
    }
}
