/*
 * Shows the all-services page: a shared plain layout whose title is set to the fixed text 全部服务 and
 * whose back control closes the screen. It reads no extras and loads no data.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 全部服务（首页“全部”入口，无 extra），标题页: written for this build in its plainest form.
 */
public class VersionAllServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("全部服务");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
