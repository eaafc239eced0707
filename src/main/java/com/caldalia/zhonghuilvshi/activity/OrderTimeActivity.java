package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * Booking a meeting with a lawyer (extras lawyer_id, lawyer_name): written for this build in its
 * plainest form, showing whom the meeting is with.
 */
public class OrderTimeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("约见面谈：" + getIntent().getStringExtra("lawyer_name") + "律师");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
