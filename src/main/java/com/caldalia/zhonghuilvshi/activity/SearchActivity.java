/*
 * Shows a titled search page with only a back button.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 搜索（extra listData 为该模块的动态分类、module），标题页: written for this build in its plainest form.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shared plain client layout; no extra is read and no request is made, so the
        // page content depends only on the layout.
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText("搜索");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
