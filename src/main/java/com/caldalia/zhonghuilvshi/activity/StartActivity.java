/*
 * Chooses the first real screen at launch and then closes itself. The checks run in a fixed order:
 * a user login flag in SP wins, then a lawyer session in `UserManager`, and with neither the intro
 * page opens through ARouter.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.provider.user.UserManager;

/**
 * 同意协议后的启动页：已登录的律师进入律师主界面，已登录的用户（SP isLogin "1"）进入用户首页 MainActivity，未登录进入引导页
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before `UserManager`, so if both logins exist the user home `MainActivity`
        // opens, not the lawyer side.
        if ("1".equals(SPUtils.getIsLogin(this))) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (UserManager.getInstance().queryLoginUser() != null) {
            UserManager.goLaunchActivity();
        } else {
            ARouter.getInstance()
                    .build("/apps/AppIntroduceActivity")
                    .navigation();
        }
        // Every branch ends here, so Back from the next screen does not return to this launch
        // page.
        finish();
    }
}
