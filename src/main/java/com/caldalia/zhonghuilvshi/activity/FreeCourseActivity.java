package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * A course's articles (extras courseId, titleText, feedNum, imageUrl, clickArray): written for this
 * build in its plainest form, showing the course's title and number of articles.
 */
public class FreeCourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_plain_page);
        ((TextView) findViewById(R.id.client_plain_title)).setText(getIntent().getStringExtra("titleText")
                + "（" + getIntent().getIntExtra("feedNum", 0) + "篇）");
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
    }
}
