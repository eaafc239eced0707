// Stand-in for Tencent IM's V2TIMMessageManager: the stored messages of one conversation of the
// logged-in account, newest first, up to count, older than lastMsg when it is given; a custom message
// made here is sent one-to-one as V2TIMManager sends one.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, null, null, null, 0, null, new V2TIMCustomElem(data, description, extension));
    }

    /** One-to-one only (the app sends no group message this way): groupID, priority and push info go unused. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendC2C(message.getTextElem(), message.getCustomElem(), receiver, callback);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (manager) {
            String account = manager.getLoginUser();
            if (account == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMMessage> messages = manager.conversation(account, conversationID).messages;
            boolean older = lastMsg == null;
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                if (older) {
                    result.add(messages.get(i));
                } else if (messages.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                    older = true;
                }
            }
        }
        callback.onSuccess(result);
    }
}
