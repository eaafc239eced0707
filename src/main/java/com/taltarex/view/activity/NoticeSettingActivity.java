/*
 * Keeps a stored notifications-off flag, shows it as a switch image, applies it to the push
 * service, and links to the about screen.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bm.push.PushManager;
import com.lib.base.view.BaseActivity;
import com.taltarex.R;
import com.taltarex.databinding.ActivityNoticeSettingBinding;

public class NoticeSettingActivity extends BaseActivity<ActivityNoticeSettingBinding> implements View.OnClickListener {

    /**
     * True means notifications are turned off. It is stored under the closeNotice key and reads as
     * false when nothing has been saved yet.
     */
    private boolean flag;

    @Override
    public void initViewAndData() {
        findViewById(R.id.switchIV).setOnClickListener(this);
        findViewById(R.id.aboutRL).setOnClickListener(this);
        flag = SPUtils.getInstance().getBoolean("closeNotice");
        // initUi also sets the push switch, so opening the screen reapplies the stored choice to
        // the push service.
        initUi();

        viewBinding.aboutTitleTV.setText("关于"+ AppUtils.getAppName());
        viewBinding.versionTV.setText("v"+ AppUtils.getAppVersionName());


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switchIV) {
            // The order is flip, apply to the image and push service, then save. For example, a
            // stored false becomes true, the unselect image shows and the push notify switch is
            // set to false.
            flag = !flag;
            initUi();
            SPUtils.getInstance().put("closeNotice", flag);
        } else if (id == R.id.aboutRL) {
            ARouter.getInstance().build("/setting/AboutActivity").navigation();
        }

    }

    private void initUi() {
        if (flag) {
            viewBinding.switchIV.setImageResource(R.drawable.icon_switch_unselect);
        } else {
            viewBinding.switchIV.setImageResource(R.drawable.icon_switch_select);
        }
        PushManager.getInstance().setNotifySwitch(context, !flag);
    }

}
