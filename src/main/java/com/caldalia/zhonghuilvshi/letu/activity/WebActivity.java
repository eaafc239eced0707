/*
 * Renames two intent extras for its parent activity.
 */
package com.caldalia.zhonghuilvshi.letu.activity;

import android.os.Bundle;

import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;

/**
 * 网页：标题与网页（extra web_title、web_url），由 ArticleWebActivity 显示
 */
public class WebActivity extends ArticleWebActivity {

    /**
     * The copies must happen before super.onCreate, so the values are already under title and url
     * when the parent runs. A missing extra is copied as null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", getIntent().getStringExtra("web_title"));
        getIntent().putExtra("url", getIntent().getStringExtra("web_url"));
        super.onCreate(savedInstanceState);
    }
}
