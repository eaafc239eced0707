/*
 * Shows the plain page layout, titled with the lawyer_name extra plus a fixed suffix, and a back
 * control that finishes the activity; the lawyer_id extra is not read.
 */
package com.caldalia.zhonghuilvshi.zhls.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 律师主页（extra lawyer_id、lawyer_name），显示律师姓名: written for this build in its plainest form.
 */
public class LawyerHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when lawyer_name is absent, and string concatenation then
        // shows the text null before the suffix.
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText(getIntent().getStringExtra("lawyer_name") + "律师主页");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
