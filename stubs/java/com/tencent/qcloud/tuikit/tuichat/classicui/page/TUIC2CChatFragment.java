// Stand-in for Tencent TUIChat's TUIC2CChatFragment: the chat page of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;

import java.util.List;

public class TUIC2CChatFragment extends TUIBaseChatFragment {

    private C2CChatInfo chatInfo;

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public C2CChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    String conversationID() {
        return "c2c_" + chatInfo.getId();
    }

    @Override
    void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Always asks for the newest messages (lastMsg null); TUIChat fetches older pages as the
        // chat scrolls.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, null, callback);
    }

    @Override
    void sendText(String text, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), callback);
    }
}
