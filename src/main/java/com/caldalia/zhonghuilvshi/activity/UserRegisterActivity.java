/*
 * One screen serves both registration (type 1) and password reset (type 2) by phone, SMS code and
 * password. `type` and `userType` are read once in `onCreate`, and every title, URL and message
 * choice tests `type == 1`. `sendCode` requests an SMS code from the endpoint for the current
 * mode. `submit` checks phone, code and password length, then posts to register or
 * `forgetPassword` with a progress dialog up until the reply. On code 0 it toasts and closes;
 * otherwise it shows the server message.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.FormSubmitValida;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 注册（type 1）或找回密码（type 2）：手机号 + 验证码 + 密码。userType 为接口的用户类型，用户端为 4。
 */
public class UserRegisterActivity extends BaseActivity {

    private EditText phoneET, codeET, passwordET;
    private int type;
    private int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        // Default 1; any value other than 1 takes the reset path, since every branch tests only
        // `type == 1`.
        type = getIntent().getIntExtra("type", 1);
        // Sent as the server's "type" field in both the captcha query for reset and the submit
        // body; defaults to 4.
        userType = getIntent().getIntExtra("userType", 4);
        TextView titleTV = findViewById(R.id.titleTV);
        titleTV.setText(type == 1 ? "注册" : "找回密码");
        phoneET = findViewById(R.id.phoneET);
        codeET = findViewById(R.id.codeET);
        passwordET = findViewById(R.id.passwordET);
        findViewById(R.id.backIV).setOnClickListener(v -> finish());
        findViewById(R.id.sendCodeTV).setOnClickListener(v -> sendCode());
        findViewById(R.id.sureBtn).setOnClickListener(v -> submit());
    }

    private void sendCode() {
        String phone = phoneET.getText().toString().trim();
        // A true result from `phoneSubmit` stops the request here.
        if (FormSubmitValida.phoneSubmit(this, phone)) {
            return;
        }
        // The register captcha carries only the phone; the reset captcha also sends `userType`.
        // For example, type 2 with userType 4 gives "/api/web/captcha?phone=<phone>&type=4".
        String url = type == 1 ? "/api/web/register/captcha?phone=" + phone : "/api/web/captcha?phone=" + phone + "&type=" + userType;
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + url, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject object = new JSONObject(result);
                // Code 0 shows a fixed success text; any other code shows the server's "msg".
                Toast.makeText(context, object.optInt("code") == 0 ? "获取验证码成功" : object.optString("msg"), Toast.LENGTH_SHORT).show();
            }

            // A network failure shows no message, so the user can only tap again.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void submit() {
        String phone = phoneET.getText().toString().trim();
        String code = codeET.getText().toString().trim();
        // The password is trimmed before checking, so surrounding spaces count neither toward the
        // length nor in the value sent.
        String password = passwordET.getText().toString().trim();
        if (FormSubmitValida.phoneSubmit(this, phone)) {
            return;
        }
        if (code.isEmpty()) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bounds are inclusive: 6 and 20 characters pass, while 5 or 21 are rejected.
        if (password.length() < 6 || password.length() > 20) {
            Toast.makeText(this, "请输入6-20位密码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", code);
        params.put("password", password);
        // "type" here is the user type, not the screen mode; the mode only selects the URL below.
        params.put("type", userType);
        String url = MyHttpUrl.newJavaInterface + (type == 1 ? "/api/user/register" : "/api/user/forgetPassword");
        // Shown before the request and dismissed in both callbacks, so the dialog does not stay up
        // after a reply or failure.
        showProgress();
        OkHttp.postObjectAsync(url, params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Dismissed before parsing, so a reply that is not valid JSON still removes the
                // dialog.
                dismissProgress();
                JSONObject object = new JSONObject(result);
                if (object.optInt("code") == 0) {
                    Toast.makeText(context, type == 1 ? "注册成功" : "密码已重置", Toast.LENGTH_SHORT).show();
                    // The screen closes after success, returning to whatever screen opened it.
                    finish();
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
}
