/*
 * Binds the signed-in account to a new phone number in two server steps. First a code is requested
 * for the typed number. Then that number and the typed code are sent together. Both buttons share
 * onClick, which checks the number before either step runs. The countdown starts only after a code
 * request succeeds and is cancelled in onDestroy.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.util.SmsCountTimer;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.taltarex.R;
import com.taltarex.databinding.ActivityBindPhoneBinding;
import com.taltarex.presenter.SettingPresenter;

/**
 * 更换手机号: a code is sent to the new phone; with it the account takes the new phone, and
 * UpdatePhoneSuccessActivity shows it.
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {

    private SettingPresenter presenter;
    private SmsCountTimer smsCountTime;

    @Override
    public void initViewAndData() {
        presenter = new SettingPresenter(context);
        // The send-code view is passed twice, and the timer gets 60000L and 1000L. Nothing runs
        // until sendMsgCode starts it.
        smsCountTime = new SmsCountTimer(this, viewBinding.sendCodeTV, viewBinding.sendCodeTV, 60000L, 1000L);
        viewBinding.sendCodeTV.setOnClickListener(this);
        viewBinding.sureBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number is read and checked before the two buttons are told apart. An empty box
        // therefore stops both sending a code and binding, with the same toast.
        String mobile = viewBinding.phoneET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        int id = v.getId();
        if (id == R.id.sendCodeTV) {
            sendMsgCode(mobile);
        } else if (id == R.id.sureBtn) {
            bindPhone(mobile);
        }
    }

    /**
     * 获取验证码
     */
    private void sendMsgCode(String mobile) {
        presenter.sendBindPhoneCode(mobile, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                // Started only once the server accepts the request; a failed send shows the
                // message and no countdown runs.
                smsCountTime.start();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 绑定新手机号
     */
    private void bindPhone(final String mobile) {
        String verifyCode = viewBinding.verifyCodeET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        presenter.bindPhone(mobile, verifyCode, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                // UpdatePhoneSuccessActivity's injector reads the phone extra into its phone
                // field. finish() then keeps this screen off the back stack.
                ARouter.getInstance().build("/setting/UpdatePhoneSuccessActivity").withString("phone", mobile).navigation();
                finish();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // This is null when initViewAndData never ran. Cancelling stops a running countdown from
        // outliving the activity.
        if (smsCountTime != null) {
            smsCountTime.cancel();
        }
        super.onDestroy();
    }
}
