package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * A section of a lawyer's profile (extras lawyer_id, type 0 introduction, 1 honours, 2 research,
 * 3 social duties): written for this build in its plainest form, naming the section. The first
 * commit's VersionOfficeIntroduceActivity_ViewBinding belongs to a fuller screen that is missing.
 */
public class VersionOfficeIntroduceActivity extends BaseActivity {

    private static final String[] SECTIONS = {"律师简介", "荣誉与奖励", "专业研究", "社会职责"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.client_plain_title)).setText(SECTIONS[type]);
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
