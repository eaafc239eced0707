package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 面谈预约: the screens that open it (the workbench, the office card) hand it nothing and name no
 * endpoint, so it shows its title and an empty list.
 */
public class InterviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_receive);
        findViewById(R.id.wait_receive_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.wait_receive_title)).setText("面谈预约");
    }
}
