package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * The free-course specials (extra freeArray): written for this build in its plainest form, a
 * titled page.
 */
public class FreeCourseSpecialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("免费课程");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
