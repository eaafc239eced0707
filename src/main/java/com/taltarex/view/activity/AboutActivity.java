/*
 * Shows the app's name and version on an about screen and handles two taps. One opens the privacy
 * policy page through the in-app browser route. The other starts account cancellation for a
 * logged-in user, or sends a logged-out user to the login screen instead.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.lib.base.view.BaseActivity;
import com.lib.provider.user.UserManager;
import com.taltarex.R;
import com.taltarex.databinding.ActivityAboutBinding;

/**
 * Registered under this route path so that other screens, such as the notification settings
 * screen, can open it through ARouter by path alone.
 */
@Route(path = "/setting/AboutActivity")
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    @Override
    public void initViewAndData() {
        viewBinding.headerBar.getTitleTV().setText("关于" + AppUtils.getAppName());
        viewBinding.appNameTV.setText(AppUtils.getAppName());
        viewBinding.versionTV.setText("Version " + AppUtils.getAppVersionName());
        viewBinding.agreeUV.setOnClickListener(this);
        viewBinding.unregisterUV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.agreeUV) {
            ARouter.getInstance().build("/h5/BrowserActivity")
                    .withString("title", "隐私政策")
                    .withString("h5Url", "https://cdn.lawfirm.example/privacyAgreement.html")
                    .navigation();
        } else if (id == R.id.unregisterUV) {

            // Cancellation needs a current account, so a logged-out user is redirected to login
            // rather than to the cancellation screen.
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity();
            } else {
                ARouter.getInstance().build("/setting/UnregisterActivity").navigation();
            }
        }
    }
}
