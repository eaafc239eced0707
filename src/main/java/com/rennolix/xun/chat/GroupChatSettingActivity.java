/*
 * Shows the group name for the groupId passed in the intent: it fetches the group's settings
 * through ChatPresenter with the progress flag on and writes the name into groupNameTV.
 */
package com.rennolix.xun.chat;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.rennolix.xun.R;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

/**
 * 群聊设置：显示群名称
 */
public class GroupChatSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_chat_setting_activity);
        ((TextView) findViewById(R.id.titleTV)).setText("群聊设置");
        findViewById(R.id.backArrowIV).setOnClickListener(v -> finish());
        TextView groupNameTV = findViewById(R.id.groupNameTV);
        new ChatPresenter(this).getGroupSettingDetails(true, getIntent().getStringExtra("groupId"), new RequestListener<GroupChatInfoVo>() {
            @Override
            public void onRequestSuccess(RequestResult<GroupChatInfoVo> result) {
                // A success with no data leaves the name view as the layout set it.
                if (result.getData() != null) {
                    groupNameTV.setText(result.getData().getGroupName());
                }
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                // A failure only shows the message; the screen stays open with no name.
                ToastUtils.showShort(message);
            }
        });
    }
}
