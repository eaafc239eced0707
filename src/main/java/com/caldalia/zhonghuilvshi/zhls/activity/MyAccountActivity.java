package com.caldalia.zhonghuilvshi.zhls.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 我的账户 (the lawyer's account): written for this build in its plainest form, naming the page; its callers pass nothing.
 */
public class MyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("我的账户");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
