// Stand-in for Tencent IM's V2TIMMessage: one text or custom message, its sender, its peer (user or
// group) and its time in seconds.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private final String msgID;
    private final String sender;
    private final String userID;
    private final String groupID;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    boolean self;

    V2TIMMessage(String msgID, String sender, String userID, String groupID, long timestamp,
                 V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = timestamp;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    /** A copy as seen by one account: self is true for the account that sent it. */
    V2TIMMessage seenBy(String account) {
        V2TIMMessage copy = new V2TIMMessage(msgID, sender, userID, groupID, timestamp, textElem, customElem);
        copy.self = sender.equals(account);
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getElemType() {
        return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
