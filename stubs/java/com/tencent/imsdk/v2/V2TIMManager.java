// Stand-in for Tencent IM's V2TIMManager: a small IM inside this process. It logs an account in and
// out, keeps each account's conversations and their messages, hands a message to the listeners when
// it reaches the account that is logged in, and counts what that account has not read. Nothing is
// sent anywhere, and it forgets all when the process ends.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The SDK's error codes. */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_EMPTY = 70001;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private int sdkAppID;
    private String loginUser;
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    /** account → conversation id ("c2c_" + user id or "group_" + group id) → conversation */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private long nextMessageId = 1;

    static final class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        long unread;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID) {
        this.sdkAppID = sdkAppID;
        return true;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        // Login only checks that initSDK ran with a nonzero app id and that both strings are
        // non-empty, then calls back before returning; Tencent IM instead has its server verify
        // the user signature against the app id.
        if (sdkAppID == 0) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (TextUtils.isEmpty(userID)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
        } else if (TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_USER_SIG_EMPTY, "userSig is empty");
        } else {
            loginUser = userID;
            callback.onSuccess();
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public synchronized int getLoginStatus() {
        // Never returns V2TIM_STATUS_LOGINING, since login here finishes inside the call.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    /** No account here has a nickname set, so each profile carries its id and an empty nickname. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (getLoginUser() == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            infos.add(new V2TIMUserFullInfo(userID, ""));
        }
        callback.onSuccess(infos);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(new V2TIMTextElem(text), null, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(null, new V2TIMCustomElem(customData, "", new byte[0]), userID, callback);
    }

    /**
     * priority is ignored, nothing checks that the sender belongs to the group, and no listener
     * hears of group messages; Tencent IM rejects senders who are not members and tells members
     * who are online.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (this) {
            if (loginUser == null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            message = new V2TIMMessage(String.valueOf(nextMessageId++), loginUser, null, groupID,
                    System.currentTimeMillis() / 1000, new V2TIMTextElem(text), null);
            // everyone who has this group's conversation gets the message; the sender has read it
            String conversationID = "group_" + groupID;
            conversation(loginUser, conversationID);
            for (Map.Entry<String, Map<String, Conversation>> entry : conversations.entrySet()) {
                Conversation conversation = entry.getValue().get(conversationID);
                if (conversation != null) {
                    conversation.messages.add(message.seenBy(entry.getKey()));
                    if (!entry.getKey().equals(loginUser)) {
                        conversation.unread++;
                    }
                }
            }
        }
        callback.onSuccess(message.seenBy(message.getSender()));
        return message.getMsgID();
    }

    String sendC2C(V2TIMTextElem textElem, V2TIMCustomElem customElem, String userID,
                   V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (this) {
            if (loginUser == null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (TextUtils.isEmpty(userID)) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
                return null;
            }
            String sender = loginUser;
            message = new V2TIMMessage(String.valueOf(nextMessageId++), sender, userID, null,
                    System.currentTimeMillis() / 1000, textElem, customElem);
            conversation(sender, "c2c_" + userID).messages.add(message.seenBy(sender));
            if (!userID.equals(sender)) {
                Conversation received = conversation(userID, "c2c_" + sender);
                received.messages.add(message.seenBy(userID));
                received.unread++;
            }
        }
        callback.onSuccess(message.seenBy(message.getSender()));
        // Listeners hear of a one-to-one message only when it was sent to the account logged in
        // here, that is, to oneself; Tencent IM delivers it to the receiver wherever that account
        // is logged in.
        if (userID.equals(getLoginUser())) {
            deliver(message);
        }
        return message.getMsgID();
    }

    /** Hands a message that reached the logged-in account to the listeners. */
    private void deliver(V2TIMMessage message) {
        V2TIMUserInfo sender = new V2TIMUserInfo(message.getSender(), "");
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                listener.onRecvC2CCustomMessage(message.getMsgID(), sender, message.getCustomElem().getData());
            } else {
                listener.onRecvC2CTextMessage(message.getMsgID(), sender, message.getTextElem().getText());
            }
        }
    }

    synchronized Conversation conversation(String account, String conversationID) {
        Map<String, Conversation> own = conversations.get(account);
        if (own == null) {
            own = new LinkedHashMap<>();
            conversations.put(account, own);
        }
        Conversation conversation = own.get(conversationID);
        if (conversation == null) {
            conversation = new Conversation();
            own.put(conversationID, conversation);
        }
        return conversation;
    }

    synchronized Map<String, Conversation> conversationsOf(String account) {
        Map<String, Conversation> own = conversations.get(account);
        return own != null ? own : new HashMap<>();
    }
}
