// Stand-in for Tencent IM's V2TIMConversationManager: the unread count of the logged-in account
// over its conversations, and clearing it for one conversation.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        long total = 0;
        synchronized (manager) {
            String account = manager.getLoginUser();
            if (account == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMManager.Conversation conversation : manager.conversationsOf(account).values()) {
                total += conversation.unread;
            }
        }
        callback.onSuccess(total);
    }

    /** conversationID is "c2c_" + user id or "group_" + group id; the whole conversation is marked read. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            String account = manager.getLoginUser();
            if (account == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            manager.conversation(account, conversationID).unread = 0;
        }
        callback.onSuccess();
    }
}
