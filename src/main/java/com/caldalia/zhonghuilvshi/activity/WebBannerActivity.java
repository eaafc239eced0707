/*
 * Shows a web page with JavaScript enabled, under a title; the page and title come from the h5_url
 * and h5_title extras.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * H5 页中点开的横幅页（extra h5_url、h5_title）：written for this build in its plainest form, the H5 page under its title.
 */
public class WebBannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_web_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText(getIntent().getStringExtra("h5_title"));
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.client_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("h5_url");
        // Without the h5_url extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
