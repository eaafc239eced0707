/*
 * Closes the signed-in account on the server once a non-blank reason is entered, then tears down
 * the local session. Only a successful request changes anything on the device. A failure just
 * shows the server's message.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.util.AppManager;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.databinding.ActivityUnregisterBinding;
import com.taltarex.presenter.SettingPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号: with the reason given, the signed-in account is closed on the server; the user is then
 * signed out and the log-in page opens.
 */
public class UnregisterActivity extends BaseActivity<ActivityUnregisterBinding> {

    private SettingPresenter presenter;

    @Override
    public void initViewAndData() {
        presenter = new SettingPresenter(context);
        viewBinding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unregister();
            }
        });
    }

    private void unregister() {
        String reason = viewBinding.reasonET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(reason)) {
            ToastUtils.showShort("请输入注销原因");
            return;
        }
        presenter.unregister(reason, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {

                //发送退出登录
                EventBus.getDefault().post(new EventBusVo<>("退出登录"));

                //清除登录用户信息
                UserManager.getInstance().deleteAllUser();

                //关闭其他Activity
                AppManager.getAppManager().finishAllActivity();

                //跳转到登录页
                UserManager.goLoginActivity();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
