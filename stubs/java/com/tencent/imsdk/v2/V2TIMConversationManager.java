// Stand-in for Tencent IM's V2TIMConversationManager: the conversations of the logged-in account
// (newest message first), their unread count, and clearing it for one conversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** nextSeq is where the page starts (0 for the first); one page holds up to count conversations. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (manager) {
            String account = manager.getLoginUser();
            if (account == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Map.Entry<String, V2TIMManager.Conversation> entry : manager.conversationsOf(account).entrySet()) {
                List<V2TIMMessage> messages = entry.getValue().messages;
                if (!messages.isEmpty()) {
                    list.add(new V2TIMConversation(entry.getKey(), (int) entry.getValue().unread,
                            messages.get(messages.size() - 1)));
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp()));
        // nextSeq is used as a plain index into the sorted list, whereas the Tencent IM SDK treats
        // it as an opaque cursor taken from the previous result.
        int from = (int) Math.min(nextSeq, list.size());
        int to = Math.min(from + count, list.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(list.subList(from, to))));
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
            // cleanTimestamp and cleanSequence are ignored here; in the Tencent IM SDK they limit
            // which messages are marked read, with 0 meaning all of them.
            manager.conversation(account, conversationID).unread = 0;
        }
        callback.onSuccess();
    }
}
