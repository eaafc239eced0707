package com.rennolix.xun.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennolix.xun.ChatManager;
import com.rennolix.xun.R;
import com.rennolix.xun.chat.BaseActivity;
import com.rennolix.xun.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * 会话列表（咨询记录/消息列表）：最近的会话在前，显示未读数，点击进入聊天
 */
public class ConversationActivity extends BaseActivity {

    private static final int PAGE_SIZE = 100;

    private LinearLayout conversationLL;
    private TextView emptyTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        ((TextView) findViewById(R.id.titleTV)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backArrowIV).setOnClickListener(v -> finish());
        conversationLL = findViewById(R.id.conversationLL);
        emptyTV = findViewById(R.id.emptyTV);
    }

    @Override
    protected void onResume() {
        super.onResume();
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_SIZE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                showConversations(result);
            }

            @Override
            public void onError(int code, String desc) {
                conversationLL.removeAllViews();
                emptyTV.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showConversations(V2TIMConversationResult result) {
        conversationLL.removeAllViews();
        emptyTV.setVisibility(result.getConversationList().isEmpty() ? View.VISIBLE : View.GONE);
        for (V2TIMConversation conversation : result.getConversationList()) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_conversation, conversationLL, false);
            ((TextView) item.findViewById(R.id.nameTV)).setText(conversation.getShowName());
            ((TextView) item.findViewById(R.id.lastMsgTV)).setText(lastMessageText(conversation.getLastMessage()));
            TextView unreadTV = item.findViewById(R.id.unreadTV);
            unreadTV.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            unreadTV.setText(String.valueOf(conversation.getUnreadCount()));
            item.setOnClickListener(v -> openChat(conversation));
            conversationLL.addView(item);
        }
    }

    private static String lastMessageText(V2TIMMessage message) {
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            String description = message.getCustomElem().getDescription();
            return description == null || description.isEmpty() ? "[自定义消息]" : description;
        }
        return message.getTextElem().getText();
    }

    private void openChat(V2TIMConversation conversation) {
        if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            chatInfo.setId(conversation.getGroupID());
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ChatManager.getInstance().startChatActivity(this, conversation.getUserID());
        }
    }
}
