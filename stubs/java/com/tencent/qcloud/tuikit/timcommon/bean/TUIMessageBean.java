// Stand-in for Tencent TIMCommon's TUIMessageBean: one message as the chat list shows it.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {

    private final V2TIMMessage v2TIMMessage;

    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    /** Seconds since 1970. */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }

    /** The peer of a one-to-one message, else the sender. */
    public String getUserId() {
        return v2TIMMessage.getUserID() != null ? v2TIMMessage.getUserID() : v2TIMMessage.getSender();
    }
}
