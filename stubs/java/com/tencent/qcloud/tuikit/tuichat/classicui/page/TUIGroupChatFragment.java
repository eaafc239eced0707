// Stand-in for Tencent TUIChat's TUIGroupChatFragment: the chat page of a group chat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

import java.util.List;

public class TUIGroupChatFragment extends TUIBaseChatFragment {

    /** The SDK's normal message priority. */
    private static final int PRIORITY_NORMAL = 2;

    private GroupChatInfo chatInfo;

    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    String conversationID() {
        return "group_" + chatInfo.getId();
    }

    @Override
    void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), count, null, callback);
    }

    @Override
    void sendText(String text, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendGroupTextMessage(text, chatInfo.getId(), PRIORITY_NORMAL, callback);
    }
}
