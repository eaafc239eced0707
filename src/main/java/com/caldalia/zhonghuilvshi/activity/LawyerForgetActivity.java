/*
 * Reuses the registration screen as a lawyer password reset by setting type 2 and userType 3 on
 * the intent before super.onCreate runs, so the parent sees them.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;

/**
 * 律师忘记密码：手机号 + 验证码 + 新密码
 */
public class LawyerForgetActivity extends UserRegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("type", 2);
        getIntent().putExtra("userType", 3);
        super.onCreate(savedInstanceState);
    }
}
