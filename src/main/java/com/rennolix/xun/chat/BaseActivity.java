/*
 * Plain AppCompatActivity base for the chat screens, adding one protected field.
 */
package com.rennolix.xun.chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 聊天模块页面的基类：burialPointId 为本页埋点返回的页面 id
 */
public class BaseActivity extends AppCompatActivity {

    protected String burialPointId;
}
