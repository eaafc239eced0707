package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;

/**
 * 我的关注: the signed-in user's followed lawyers, the cloud H5 follow list that the settings' 关注律师
 * opens (written for this build: it hands over to that page and closes).
 */
public class AttentionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance()
                .build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/followList?userId=" + UserManager.getInstance().queryLoginUser().getUserId())
                .navigation();
        finish();
    }
}
