/*
 * Screen where the user sets a password after signing in; it needs the intent extras "mobile" and
 * "loginRes". The confirm button checks both inputs locally, then posts mobile and password as
 * JSON to setPassword. Only when the reply's code is 0 does loginSuccess turn the saved login
 * reply into a session: it stores the token and user, logs in to chat, posts a login event, closes
 * the login screens and opens the lawyer main page. A non-zero code shows the server's msg and
 * keeps the screen open. A network failure only hides the progress dialog.
 */
package com.caldalia.zhonghuilvshi.newapp.view.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.LawyerLoginActivity;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.lib.base.util.AppManager;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.vo.LoginResVo;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.ChatManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 首次登录设置密码，设置成功后完成登录（loginRes 为登录接口的原始返回）
 */
public class SettingPasswordActivity extends BaseActivity {

    private EditText passwordET, surePasswordET;
    private String mobile, loginRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        mobile = getIntent().getStringExtra("mobile");
        // Kept as raw JSON and parsed only in loginSuccess, after the server accepts the new
        // password.
        loginRes = getIntent().getStringExtra("loginRes");
        TextView mobileTV = findViewById(R.id.mobileTV);
        passwordET = findViewById(R.id.passwordET);
        surePasswordET = findViewById(R.id.surePasswordET);
        mobileTV.setText(mobile);
        findViewById(R.id.sureBtn).setOnClickListener(v -> setPassword());
    }

    private void setPassword() {
        String password = passwordET.getText().toString().trim();
        String surePassword = surePasswordET.getText().toString().trim();
        // Length is counted after trim, so leading and trailing spaces are neither counted nor
        // sent; "  12345 " counts as 5 and is rejected.
        if (password.length() < 6 || password.length() > 20) {
            Toast.makeText(context, "请输入6-20位密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirmation is trimmed the same way before the comparison, so it must equal the
        // trimmed password exactly.
        if (!password.equals(surePassword)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        showProgress();
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/user/setPassword", params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // OkHttp runs this callback on the main thread, so Toast and navigation are
                // allowed here. A reply that is not JSON throws inside this method; OkHttp logs
                // the exception and the screen stays as it is.
                dismissProgress();
                JSONObject object = new JSONObject(result);
                // optInt gives 0 when "code" is absent, so a JSON reply without a code is taken as
                // success.
                if (object.optInt("code") == 0) {
                    loginSuccess();
                } else {
                    Toast.makeText(context, object.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                dismissProgress();
            }
        });
    }

    /**
     * Chat login is skipped when the user has no IM user name. The login screen and
     * DeviceHintActivity are finished before the main page opens, so pressing back from that page
     * does not return to them.
     */
    private void loginSuccess() {
        LoginResVo loginResVo = JsonParseUtil.jsonStrToObject(loginRes, LoginResVo.class);
        TokenManager.getInstance().setToken(loginResVo.getData().getToken());
        UserVo user = loginResVo.getData().getUser();
        UserManager.getInstance().insertOrReplace(user);
        if (!StringUtils.isTrimEmpty(user.getImUserName())) {
            ChatManager.getInstance().login(this, user.getImUserName(), user.getUserSig(), null);
        }
        EventBus.getDefault().post(new EventBusVo<>("登录成功"));
        AppManager.getAppManager().finishActivity(LawyerLoginActivity.class);
        AppManager.getAppManager().finishActivity(DeviceHintActivity.class);
        ARouter.getInstance().build("/app/LawyerMainActivity").navigation();
        finish();
    }
}
