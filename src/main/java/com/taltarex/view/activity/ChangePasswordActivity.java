/*
 * Lets the logged-in user reset their password with an SMS code sent to their stored mobile
 * number. Requesting a code starts a 60-second countdown on the send button. The confirm button
 * checks the three fields locally before calling the presenter. A successful change logs the user
 * out completely: it broadcasts a logout event, deletes the stored users, closes every activity
 * and returns to the launch screen. The countdown timer is the one piece of state that is
 * cancelled when the screen is destroyed.
 */
package com.taltarex.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.SmsCountTimer;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityChangePasswordBinding;
import com.taltarex.presenter.SettingPresenter;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> implements View.OnClickListener {

    /**
     * Read once from UserManager at start, and its mobile number and type feed both requests, so
     * the screen assumes a logged-in user exists when it opens.
     */
    private UserVo userVo;

    private SettingPresenter presenter;
    private SmsCountTimer smsCountTime;

    @Override
    public void initViewAndData() {
        presenter = new SettingPresenter(context);
        userVo = UserManager.getInstance().queryLoginUser();
        viewBinding.mobileTV.setText(AppUtil.replacePhone(userVo.getMobile()));
        // A total of 60000 ms with 1000 ms ticks gives 60 one-second steps, and the same send-code
        // view is passed in both view slots.
        smsCountTime = new SmsCountTimer(this, viewBinding.sendCodeTV,viewBinding.sendCodeTV, 60000L, 1000L);
        viewBinding.sendCodeTV.setOnClickListener(this);
        viewBinding.sureBtn.setOnClickListener(this);


        // The red theme uses the same #D73E3E value in four places: the hint icon, the send text,
        // the confirm button and the timer's selected colour. Changing the colour means changing
        // all four.
        viewBinding.hintIV.setImageResource(R.drawable.icon_tag_sigh_hao_red);
        viewBinding.sendCodeTV.setTextColor(Color.parseColor("#D73E3E"));
        viewBinding.sureBtn.setShapeSolidColor(Color.parseColor("#D73E3E")).setUseShape();
        smsCountTime.setSelectColor("#D73E3E");
        // The cursor drawable is set by reflection on TextView's private mCursorDrawableRes field.
        // Any exception is ignored, so if the field can't be set the three inputs keep their
        // default cursor.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(viewBinding.verifyCodeET, R.drawable.my_cursor_red);
            mCursorDrawableRes.set(viewBinding.newPasswordET, R.drawable.my_cursor_red);
            mCursorDrawableRes.set(viewBinding.surePasswordET, R.drawable.my_cursor_red);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.sendCodeTV) {
            sendMsgCode();
        } else if (id == R.id.sureBtn) {
            updatePassword();
        }

    }

    /**
     * 获取验证码
     */
    private void sendMsgCode() {

        // The user type is parsed as an int, so it must be a numeric string or parseInt throws
        // before any request is sent.
        presenter.sendMsgCode(userVo.getMobile(), Integer.parseInt(userVo.getType()), new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                // The countdown and hint appear only after the server accepts the request. On
                // failure the send button stays usable and only the message is toasted.
                smsCountTime.start();
                viewBinding.hintTV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * 更新密码
     */
    private void updatePassword() {
        // Checks run in order and stop at the first failure: code present, new password present,
        // its length at least 6, confirmation present, its length, then equality. For example, a
        // new password of "12345" fails the length check before the confirmation is even read.
        // Values are trimmed first, so surrounding spaces don't count toward the six characters.
        String verifyCode = viewBinding.verifyCodeET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        String newPassword = viewBinding.newPasswordET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(newPassword)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (newPassword.length() < 6) {
            ToastUtils.showShort("密码长度不能少于6位");
            return;
        }
        String surePassword = viewBinding.surePasswordET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(surePassword)) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        if (surePassword.length() < 6) {
            ToastUtils.showShort("密码长度不能少于6位");
            return;
        }
        if (!newPassword.equals(surePassword)) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }
        // Only the new password is sent; the confirmation is used only for the local equality
        // check.
        presenter.updatePassword(userVo.getMobile(), verifyCode, newPassword, new RequestListener<Object>() {
            // The teardown runs in a set order. The logout event reaches subscribers first, then
            // stored users are deleted and all activities are finished, and finally the launch
            // screen starts from a clean state.
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {

                //发送退出登录
                EventBus.getDefault().post(new EventBusVo<>("退出登录"));

                //清除登录用户信息
                UserManager.getInstance().deleteAllUser();

                //退出登录之前，关闭其他Activity
                AppManager.getAppManager().finishAllActivity();

                //跳转到登录页
                UserManager.goLaunchActivity();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further countdown ticks from updating the send-code view after this
        // screen is gone.
        if (smsCountTime != null) {
            smsCountTime.cancel();
        }
        super.onDestroy();
    }


}
