/*
 * Completes a login from a new device with an SMS code. The phone number and password arrive as
 * extras, and the screen shows the number masked. It sends a code request, starts a 60-second
 * countdown when the server accepts it, and posts the code with the device name and identifier to
 * the login endpoint. A successful reply is stored in SPUtils and then handled by loginSuccess.
 * That method either sends a first-time user to password setup, or finishes the login and opens
 * the lawyer main screen with any meeting details.
 */
package com.caldalia.zhonghuilvshi.newapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerLoginActivity;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.newapp.presenter.AppPresenter;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.versionlawyerlogin.LawyerLoginBean;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.util.SmsCountTimer;
import com.lib.base.vo.LoginResVo;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.taltarex.presenter.SettingPresenter;
import com.rennolix.xun.ChatManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 新设备登录，验证码校验
 */
public class DeviceHintActivity extends BaseActivity implements View.OnClickListener {

    private String mobile, password;
    private TextView mobileTV, codeET, sendCodeTV;
    private SettingPresenter presenter;
    private SmsCountTimer smsCountTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_device);
        sendCodeTV = (TextView) findViewById(R.id.sendCodeTV);
        mobileTV = (TextView) findViewById(R.id.mobileTV);
        codeET = (TextView) findViewById(R.id.codeET);
        presenter = new SettingPresenter(context);
        // Counts down 60,000 ms in 1,000 ms steps on the send button. It starts only after the
        // server accepts a code request and is cancelled in onDestroy.
        smsCountTime = new SmsCountTimer(DeviceHintActivity.this, sendCodeTV, sendCodeTV, 60 * 1000L, 1000L);
        sendCodeTV.setOnClickListener(this);
        findViewById(R.id.loginBtn).setOnClickListener(this);

        try {
            mobile = getIntent().getStringExtra("mobile");
            password = getIntent().getStringExtra("password");
            // Masks the middle four of eleven digits, so "12345678901" shows as "123****8901". A
            // missing mobile extra throws here and is caught, which leaves the label unset.
            mobileTV.setText(mobile.replaceAll("(\\d{3})(\\d{4})(\\d{4})", "$1****$3"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The keyboard is hidden before either action.
        KeyboardUtils.hideSoftInput(this);
        if (i == R.id.sendCodeTV) {
            sendMsgCode();
        } else if (i == R.id.loginBtn) {
            login();
        }
    }

    private void sendMsgCode() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/latApiUser/user/device/captcha?phone=" + mobile, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject object = new JSONObject(result);
                // optInt returns 0 when "code" is missing, so such a reply is treated like
                // success. Any other code shows the server's message.
                int code = object.optInt("code");
                String msg = object.optString("msg");
                if (code != 0) {
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort("发送成功");
                    smsCountTime.start();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });

    }

    private void login() {
        String code = codeET.getText().toString().trim();
        // A blank code stops here without sending a request.
        if (StringUtils.isTrimEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("username", mobile);
        map.put("phone", mobile);
        map.put("deviceName", DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel());
        map.put("uniqueIdentification", AppUtil.getUniqueDeviceId());
        map.put("loginType", 2);
        map.put("captcha", code);
        map.put("password", password);
        map.put("type", 3);
        map.put("isNewDevice", true);
        // The progress dialog is dismissed in both callbacks before the result is handled.
        final ProgressHUD progressDialog = new ProgressHUD(context);
        progressDialog.show();
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/user/login", map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                progressDialog.dismiss();
                Toast.makeText(context, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                progressDialog.dismiss();
                getLoginResult(result);
            }
        });
    }

    private void getLoginResult(String result) {
        try {
            LawyerLoginBean bean = new Gson().fromJson(result, LawyerLoginBean.class);
            // Only code 0 stores the session; any other code shows the server's message. A parse
            // failure or missing data lands in the catch below and shows a generic failure toast.
            if (bean.getCode() == 0) {
                LawyerLoginBean.DataBean loginBean = bean.getData();
                String username = loginBean.getUser().getMobile();
                String userName = loginBean.getUser().getName();
                // The display name falls back to the mobile number when the name is blank.
                if (StringUtils.isTrimEmpty(userName)) {
                    userName = username;
                }
                String token = loginBean.getToken();
                String img = loginBean.getUser().getAvatar();

                SPUtils.setOnceLogin(context, "false");
                SPUtils.setIsLogin(context, "2");
                SPUtils.setUserName(context, userName);
                SPUtils.setLawyerMobiles(context, username);
                SPUtils.setAvatar(context, img);
                String Lawyer_id = loginBean.getUser().getUserId();//律师id
                SPUtils.setLawyer_id(context, Lawyer_id);
                SPUtils.setIdentity(DeviceHintActivity.this, 2);
                SPUtils.setToken(context, token);
                // Sets the "device" flag to false in blankj's SPUtils store, which is separate
                // from the app's own SPUtils used above.
                com.blankj.utilcode.util.SPUtils.getInstance().put("device", false);
                // The same raw JSON is parsed again, as LoginResVo, for the navigation step.
                loginSuccess(result);

            } else {
                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    /*===============登录成功===============*/
    private void loginSuccess(String json) {
        try {
            LoginResVo loginResVo = JsonParseUtil.jsonStrToObject(json, LoginResVo.class);
            // A blank first login date sends the user to set a password, passing along the raw
            // login JSON. This screen stays open in that branch.
            if (StringUtils.isTrimEmpty(loginResVo.getData().getFirstLoginDate())) {
                //首次登录
                TokenManager.getInstance().setToken(loginResVo.getData().getToken());
                ARouter.getInstance().build("/app/SettingPasswordActivity").
                        withString("loginRes", json).
                        withString("mobile", loginResVo.getData().getUser().getMobile()).navigation();
            } else {
                TokenManager.getInstance().setToken(loginResVo.getData().getToken());
                UserVo userVo = loginResVo.getData().getUser();
                UserManager.getInstance().insertOrReplace(userVo);
                // Chat login uses the IM user name and signature from the returned user.
                ChatManager.getInstance().login(this, userVo.getImUserName(), userVo.getUserSig(), null);
                new AppPresenter(getApplicationContext()).collectUser();

                EventBus.getDefault().post(new EventBusVo<>("登录成功"));
                // The login-related screens close before the main screen opens, and this activity
                // finishes too, so Back does not return to them.
                AppManager.getAppManager().finishActivity(ArticleWebActivity.class);
                AppManager.getAppManager().finishActivity(CloudWebViewActivity.class);
                AppManager.getAppManager().finishActivity(LawyerLoginActivity.class);
                finish();

                // The meeting number and password are forwarded from this activity's own intent,
                // and either may be null.
                ARouter.getInstance().build("/app/LawyerMainActivity")
                        .withString("meetingNum", getIntent().getStringExtra("meetingNum"))
                        .withString("meetingPassword", getIntent().getStringExtra("meetingPassword"))
                        .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops updating the button once the screen is gone.
        if (smsCountTime != null) {
            smsCountTime.cancel();
        }
        super.onDestroy();
    }
}
