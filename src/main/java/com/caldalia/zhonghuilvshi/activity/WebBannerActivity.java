package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * An H5 page opened from a page's banner: loads h5_url under the title h5_title; back closes it.
 */
public class WebBannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_more);
        findViewById(R.id.head_tv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.head_tv_title)).setText(getIntent().getStringExtra("h5_title"));
        WebView webView = findViewById(R.id.wv_wv_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("h5_url"));
    }
}
