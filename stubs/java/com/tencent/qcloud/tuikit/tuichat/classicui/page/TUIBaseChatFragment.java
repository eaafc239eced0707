// Stand-in for Tencent TUIChat's TUIBaseChatFragment: a plain chat page over the in-process IM
// (com.tencent.imsdk.v2): the conversation's messages, oldest first, and a box to send a text. A
// custom message is drawn by this app's TUIChat holder for custom messages (CustomMessageHolder), as
// TUIChat's message list does. Opening the page marks the conversation read; a message that reaches
// the account reloads the list.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

public abstract class TUIBaseChatFragment extends Fragment {

    private static final int PAGE_SIZE = 100;

    private LinearLayout messageList;
    private ScrollView scrollView;
    private EditText input;

    private final V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            // Any received one-to-one message reloads this page, even one from another chat; group
            // messages never do, because this stub listener has no group callbacks.
            load();
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            load();
        }
    };

    /** "c2c_" + user id or "group_" + group id. */
    abstract String conversationID();

    abstract void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback);

    abstract void sendText(String text, V2TIMValueCallback<V2TIMMessage> callback);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(getContext());
        messageList = new LinearLayout(getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(getContext());
        input = new EditText(getContext());
        input.setHint("输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendText(text, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                load();
            }

            @Override
            public void onError(int code, String desc) {
                addLine("发送失败：" + desc, Gravity.CENTER);
            }
        });
    }

    private void load() {
        if (messageList == null) {
            return;
        }
        // Only the newest PAGE_SIZE messages are fetched, and each reload rebuilds the whole list;
        // TUIChat's page loads older messages as the user scrolls up.
        loadHistory(PAGE_SIZE, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                messageList.removeAllViews();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    V2TIMMessage message = messages.get(i);
                    int gravity = message.isSelf() ? Gravity.END : Gravity.START;
                    String time = DateTimeUtil.getTimeFormatText(new Date(message.getTimestamp() * 1000L));
                    if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        addLine(time, gravity);
                        addCustomMessage(message, messages.size() - 1 - i, gravity);
                    } else {
                        addLine(time + "\n" + message.getTextElem().getText(), gravity);
                    }
                }
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID(), 0, 0,
                        new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
            }

            @Override
            public void onError(int code, String desc) {
                messageList.removeAllViews();
                addLine("消息加载失败：" + desc, Gravity.CENTER);
            }
        });
    }

    private void addCustomMessage(V2TIMMessage message, int position, int gravity) {
        CustomMessageHolder holder = new CustomMessageHolder(new FrameLayout(getContext()));
        holder.layoutVariableViews(new TUIMessageBean(message), position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        params.setMargins(24, 0, 24, 12);
        messageList.addView(holder.itemView, params);
    }

    private void addLine(String text, int gravity) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(Color.DKGRAY);
        line.setGravity(gravity);
        line.setPadding(24, 12, 24, 12);
        messageList.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
