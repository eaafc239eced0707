package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * Booking a meeting with a lawyer (extras lawyer_id, lawyer_name; or appointmentType, userId): written
 * for this build in its plainest form, showing the kind of meeting and whom it is with.
 */
public class OrderTimeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        // A lawyer's space opens it with appointmentType and userId alone (no lawyer_name).
        String name = getIntent().getStringExtra("lawyer_name");
        String kind = "VIDEO_CONSULTATION".equals(getIntent().getStringExtra("appointmentType")) ? "视频咨询" : "约见面谈";
        ((TextView) findViewById(R.id.client_plain_title)).setText(name == null ? kind : kind + "：" + name + "律师");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
