/*
 * Shows a titled web page: openActivity passes a title and url, and onCreate loads that url in a
 * WebView with JavaScript on, building an article-detail address from the id extra when no url
 * came.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.constant.H5Const;

/**
 * 文章详情：标题与网页（extra title、url；无 url 时按 id 打开文章页）
 */
public class ArticleWebActivity extends BaseActivity {

    public static void openActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, ArticleWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_web);
        ((TextView) findViewById(R.id.titleTV)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backIV).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url == null && getIntent().hasExtra("id")) {
            // The legal-course list opens it with the article's id (and type 2) but no url.
            url = EnvConfig.getH5Main() + H5Const.ARTICLE_DETAIL + "?id=" + getIntent().getExtras().get("id");
        }
        // With neither a url nor an id the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
