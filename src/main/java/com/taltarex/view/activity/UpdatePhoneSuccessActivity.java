/*
 * Confirms a phone number change by showing the new number. Both the confirm button and the header
 * back arrow act as an exit to login: each posts a logout event on EventBus and opens the login
 * screen.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lib.base.view.BaseActivity;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityUpdatePhoneSuccessBinding;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneSuccessActivity extends BaseActivity<ActivityUpdatePhoneSuccessBinding> implements View.OnClickListener {

    /**
     * Filled from the route extra and shown exactly as passed.
     */
    @Autowired
    String phone;


    @Override
    public void initViewAndData() {

        viewBinding.phoneTV.setText(phone);
        findViewById(R.id.sureTV).setOnClickListener(this);
        // The header back arrow runs the same logout path as the confirm button instead of just
        // closing the screen.
        viewBinding.headerBar.getBackIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //发送退出登录
                EventBus.getDefault().post(new EventBusVo<>("退出登录"));
                //跳转到登录页
                UserManager.goLoginActivity();
            }
        });

    }

    @Override
    public void onClick(View v) {

        //发送退出登录
        EventBus.getDefault().post(new EventBusVo<>("退出登录"));
        //跳转到登录页
        UserManager.goLoginActivity();

    }

}
