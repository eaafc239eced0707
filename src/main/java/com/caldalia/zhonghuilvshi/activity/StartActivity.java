package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.provider.user.UserManager;

/**
 * 同意协议后的启动页：已登录进入主界面，未登录进入引导页
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserManager.getInstance().queryLoginUser() != null) {
            UserManager.goLaunchActivity();
        } else {
            ARouter.getInstance()
                    .build("/apps/AppIntroduceActivity")
                    .navigation();
        }
        finish();
    }
}
