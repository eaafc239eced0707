package com.rennolix.xun.chat;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;

/**
 * 单聊页面
 */
public class ChatFragment extends TUIC2CChatFragment {
}
