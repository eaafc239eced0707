package com.caldalia.zhonghuilvshi.letu.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 更多 (the client centre's further entries): written for this build in its plainest form, naming the page; its callers pass nothing.
 */
public class PersonMoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("更多服务");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
