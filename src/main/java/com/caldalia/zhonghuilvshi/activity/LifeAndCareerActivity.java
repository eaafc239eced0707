package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 生活帮 / 事业帮 (extra name): the community resource board, /community/LifeActivity, whose title
 * picks the board (written for this build: it hands over to that screen and closes).
 */
public class LifeAndCareerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance()
                .build("/community/LifeActivity")
                .withString("title", getIntent().getStringExtra("name"))
                .navigation();
        finish();
    }
}
