package com.caldalia.zhonghuilvshi.zhls.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 我的活动 (the lawyer's activities): written for this build in its plainest form, naming the page; its callers pass nothing.
 */
public class MyActivitiesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("我的活动");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
