// Stand-in for Tencent IM's V2TIMConversation: one conversation of the logged-in account (with a
// user or a group), its unread count and its last message.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, int unreadCount, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public int getType() {
        return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring("c2c_".length()) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring("group_".length()) : null;
    }

    /** No account or group here has a name set, so a conversation shows its user or group id. */
    public String getShowName() {
        return getType() == V2TIM_C2C ? getUserID() : getGroupID();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
