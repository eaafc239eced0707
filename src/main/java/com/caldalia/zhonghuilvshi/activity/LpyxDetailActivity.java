package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.glide.GlideUtil;

/**
 * 乐品优选 product detail (route /app/LpyxDetailActivity): written for this build in its plainest
 * form, showing what its caller hands it (h5_title, h5_price in fen, h5_banner, h5_introduction).
 */
public class LpyxDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lpyx_detail);
        ((TextView) findViewById(R.id.client_plain_title)).setText(getIntent().getStringExtra("h5_title"));
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
        GlideUtil.loadImage(this, getIntent().getStringExtra("h5_banner"), (ImageView) findViewById(R.id.lpyx_detail_banner), R.drawable.shenghuo_list);
        ((TextView) findViewById(R.id.lpyx_detail_price)).setText(String.format("¥%.2f", Long.parseLong(getIntent().getStringExtra("h5_price")) / 100.0));
        ((TextView) findViewById(R.id.lpyx_detail_introduction)).setText(getIntent().getStringExtra("h5_introduction"));
    }
}
