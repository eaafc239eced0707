/*
 * Shows the service records screen with a transparent status bar and two entries. Each entry opens
 * the cloud web view route with a page under the configured H5 cloud base address.
 */
package com.taltarex.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.lib.base.view.BaseActivity;
import com.lib.config.EnvConfig;
import com.taltarex.R;
import com.taltarex.databinding.ActivityServiceRecordsBinding;

/**
 * <br>类说明：服务记录
 */
public class ServiceRecordsActivity extends BaseActivity<ActivityServiceRecordsBinding> implements View.OnClickListener {

    @Override
    public void initViewAndData() {

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);
        viewBinding.preConsultUV.setOnClickListener(this);
        viewBinding.phoneConsultUV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.preConsultUV) {

            // Each target is the base from EnvConfig plus a fixed hash-route path, so the host
            // follows the environment config while the page paths stay fixed here.
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/resource-center/apply-for-resource")
                    .navigation();
        } else if (id == R.id.phoneConsultUV) {

            // Uses the same web view route as the other entry; only the appended page path
            // differs.
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/resource-centre/list")
                    .navigation();
        }

    }


}
