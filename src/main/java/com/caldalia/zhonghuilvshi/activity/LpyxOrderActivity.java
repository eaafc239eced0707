package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 乐品优选订单 (the client's product orders): written for this build in its plainest form, naming the page; its callers pass nothing.
 */
public class LpyxOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("乐品订单");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
