/*
 * Offers two ways to sign in: each of the two views routes to its own login activity, and nothing
 * on this screen finishes it.
 */
package com.taltarex.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.taltarex.R;

/**
 * 选择身份：律师登录或用户登录（登录成功后由登录页关闭）
 */
public class SelectIdentityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This BaseActivity takes no binding, so the layout must be set before the findViewById
        // calls below.
        setContentView(R.layout.activity_select_identity);
        findViewById(R.id.lawyerTV).setOnClickListener(v -> ARouter.getInstance().build("/app/LawyerLoginActivity").navigation());
        findViewById(R.id.userTV).setOnClickListener(v -> ARouter.getInstance().build("/app/UserLoginActivity").navigation());
    }
}
