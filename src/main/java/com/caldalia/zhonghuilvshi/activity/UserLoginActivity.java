/*
 * Runs a phone login screen with two modes, password login and SMS-code login, plus a WeChat
 * sign-in through UMShareAPI. The `type` field picks the mode. The two mode switchers reshape the
 * second input, and updateConfirm runs after every edit of either input to enable the login button
 * only when both inputs fit the current mode. Sending a code starts a 60-second countdown on the
 * Handler and calls the captcha endpoint. login posts both inputs to the login endpoint, and
 * getLoginresult stores the returned user and token in TokenManager, UserManager and SPUtils,
 * posts an EventBus event and closes the screen.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.githang.statusbar.StatusBarCompat;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.MyJavaUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EditTextUtil;
import com.caldalia.zhonghuilvshi.utils.FormSubmitValida;
import com.caldalia.zhonghuilvshi.utils.Md5;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.PermissionsUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.utils.SoftHideKeyBoardUtil;
import com.caldalia.zhonghuilvshi.utils.SysUtils;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginActivity extends BaseActivity {

    @BindView(R.id.user_login_back)
    ImageView user_login_back;
    @BindView(R.id.user_msg_login)
    TextView user_msg_login;
    @BindView(R.id.user_psw_login)
    TextView user_psw_login;
    @BindView(R.id.user_psw_edit)
    EditText user_psw_edit;
    @BindView(R.id.user_msg_edit)
    EditText user_msg_edit;
    @BindView(R.id.user_psw_line)
    TextView user_psw_line;
    @BindView(R.id.user_msg_line)
    TextView user_msg_line;
    @BindView(R.id.user_psw_see)
    ImageView user_psw_see;
    @BindView(R.id.user_forget_psw)
    TextView user_forget_psw;
    @BindView(R.id.user_get_msg)
    TextView user_get_msg;
    @BindView(R.id.user_login)
    Button user_login;
    @BindView(R.id.user_wechat_login)
    LinearLayout user_wechat_login;
    @BindView(R.id.user_login_register)
    TextView user_login_register;
    @BindView(R.id.user_psw_indicator)
    ImageView user_psw_indicator;
    @BindView(R.id.user_msg_indicator)
    ImageView user_msg_indicator;
    /**
     * True while the second input shows its text unmasked; the eye toggle flips it, and both mode
     * switchers reset it to false.
     */
    private boolean isShowPsw = false;
    /**
     * Login mode: 1 is password mode, the starting state, and 2 is code mode. updateConfirm reads
     * it for its length rules, and login maps it to the server's loginType.
     */
    private int type = 1;
    private String TAG = "UserLoginActivity";
    /**
     * Seconds left in the resend countdown: set to 60 when a code is requested, decremented by the
     * handler on each tick, and zeroed by resetSendCode.
     */
    private int time;
    /**
     * Message `what` for the countdown tick; removeMessages uses the same value so that only this
     * tick is cancelled.
     */
    private final int Timer = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this,0,true);
        // Both init calls touch views bound on the line before, so they must come after
        // ButterKnife.bind; the screen opens in password mode with the login button disabled.
        initEditLine();
        initConfirmStatus();
        SoftHideKeyBoardUtil.assistActivity(this);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, EditTextUtil decides whether the touch falls outside the focused
        // view; if so the keyboard is hidden and focus cleared, which also fires the focus
        // listeners below and greys the underline again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (EditTextUtil.isShouldHideKeyboard(v, ev)) {
                EditTextUtil.hideKeyboard(v.getWindowToken(), this);
                v.clearFocus();
            }
        }
        // The event is always passed on, so taps still reach the buttons after the keyboard is
        // dismissed.
        return super.dispatchTouchEvent(ev);
    }

    private void initEditLine() {
        // Starts disabled and grey; from here on only updateConfirm changes the button state.
        user_login.setEnabled(false);
        user_login.setBackgroundResource(R.drawable.user_login_bg);
        user_login.setTextColor(Color.parseColor("#999999"));
        // Each input tints its own underline while focused and grey otherwise, showing or hiding
        // the keyboard as focus comes and goes.
        user_psw_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    user_psw_line.setBackgroundColor(Color.parseColor("#D62027"));
                    showKeyboard(user_psw_edit);
                } else {
                    user_psw_line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    hideKeyboard(user_psw_edit);
                }
            }
        });
        user_msg_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    user_msg_line.setBackgroundColor(Color.parseColor("#D62027"));
                    showKeyboard(user_msg_edit);
                } else {
                    user_msg_line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    hideKeyboard(user_msg_edit);
                }
            }
        });

    }

    @OnClick({R.id.user_login_back, R.id.user_login, R.id.user_wechat_login, R.id.user_msg_login,
            R.id.user_psw_login, R.id.user_psw_see, R.id.user_get_msg, R.id.user_forget_psw, R.id.user_login_register})
    public void onViewClick(View v) {
        // All ids listed in @OnClick reach this one method and are dispatched by view id below.
        Log.e("UserLoginOnClick", "--------登录模块点击事件UserLoginOnClick");
        switch (v.getId()) {
            case R.id.user_login_back:
                finish();
                break;
            case R.id.user_forget_psw: //忘记密码
                // Forgot-password and register both open UserRegisterActivity; only the "type"
                // extra differs, 2 here and 1 for register.
                Intent intent1 = new Intent(this, UserRegisterActivity.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.user_get_msg://获取验证码
                getVerificationCode();
                break;
            case R.id.user_login://登录
                // Without READ_PHONE_STATE the permission is requested under code 103 and the
                // click ends. onRequestPermissionsResult does not retry, so the user has to tap
                // again after granting.
                if (!PermissionsUtils.selfPermissionGranted(this, Manifest.permission.READ_PHONE_STATE, 103)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 103);
                    return;
                }
                login();
                break;
            case R.id.user_psw_see://显示密码
                // The toggle acts on user_msg_edit, the second input, switching between plain and
                // masked text and swapping the eye icon to match.
                if (!isShowPsw) {
                    isShowPsw = true;
                    user_psw_see.setImageResource(R.drawable.user_login_see);
                    user_msg_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPsw = false;
                    user_psw_see.setImageResource(R.drawable.user_login_nosee);
                    user_msg_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret back at the end of the text after the transformation changes, so
                // typing continues after the last character.
                Spannable spanText = user_msg_edit.getText();
                if (spanText != null) {
                    Selection.setSelection(spanText, spanText.length());
                }
                break;
            case R.id.user_wechat_login://微信登录
                if (!PermissionsUtils.selfPermissionGranted(this, Manifest.permission.READ_PHONE_STATE, 103)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 103);
                    return;
                }
                // wechatLogin runs only when MyUtils.isFastClick returns true.
                if (MyUtils.isFastClick()) {
                    wechatLogin();
                }
                break;
            case R.id.user_msg_login://验证码登录
                // type is set before the switch because the switch clears the input, which fires
                // updateConfirm; the button state is then recomputed under the new mode.
                type = 2;
                changetoMsg();
                break;
            case R.id.user_psw_login://密码登录
                type = 1;
                changetoPsw();
                break;
            case R.id.user_login_register: //立即注册
                Intent intent = new Intent(this, UserRegisterActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 103) {
            for (int i = 0; i < grantResults.length; i++) {
                // Warns only when a permission was denied and the system would not show a
                // rationale, which includes the case where further requests are blocked; otherwise
                // a denial passes silently.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    //提示用户开启电话权限
                    ToastUtils.showShortToast(this, "需要打开电话的权限");
                }
            }
        }
    }

    private void initConfirmStatus() {
        // Both inputs share one rule: after any edit, updateConfirm re-checks the pair, so the
        // button always reflects the current text and mode.
        user_psw_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirm();
            }
        });
        user_msg_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirm();
            }
        });
    }

    private void updateConfirm() {
        // The first input is treated as the phone number and the second as the password or code;
        // both are trimmed at the ends only, so spaces inside still count toward the lengths.
        String phone = user_psw_edit.getText().toString().trim();
        String msg = user_msg_edit.getText().toString().trim();
        if (type == 1) {
            // Password mode needs an 11-character phone and a secret of 6 to 20 characters. For
            // example, "13800000000" with "abc123" enables the button, and "abc12" disables it.
            if (phone.length() == 11 && (!TextUtils.isEmpty(msg)) && msg.length() >= 6 && msg.length() <= 20) {
                user_login.setEnabled(true);
                user_login.setBackgroundResource(R.drawable.user_is_login_bg);
                user_login.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                user_login.setEnabled(false);
                user_login.setBackgroundResource(R.drawable.user_login_bg);
                user_login.setTextColor(Color.parseColor("#999999"));
            }
        } else if (type == 2) {
            // Code mode needs the code to be exactly 6 characters, which matches the 6-character
            // filter set in changetoMsg; "12345" keeps the button disabled.
            if (phone.length() == 11 && (!TextUtils.isEmpty(msg)) && msg.length() == 6) {
                user_login.setEnabled(true);
                user_login.setBackgroundResource(R.drawable.user_is_login_bg);
                user_login.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                user_login.setEnabled(false);
                user_login.setBackgroundResource(R.drawable.user_login_bg);
                user_login.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    private void wechatLogin() {
        UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {}
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
                //只记录字段名，不记录令牌
                Log.d(TAG, "" + (info != null ? info.keySet() : null));
                String openid = info.get("openid");
                String country = info.get("country");
                String province = info.get("province");
                String city = info.get("city");
                String name = info.get("unionid");              //用于微信服务器与各个AppId统一
                String sex = info.get("gender");
                String icon = info.get("profile_image_url");
                String accessToken = info.get("accessToken");
                String uid = info.get("uid");
                String screen_name = info.get("screen_name");
                String expiration = info.get("expiration");
                String refreshToken = info.get("refreshToken");
                // Of the WeChat profile, only unionid and openId are sent to the server. They go
                // with fixed channel, osType and userAgent values plus this device's push token,
                // device ID and SDK level.
                Map<String, String> params = new HashMap<>();
                params.put("unionid", name);
                params.put("channel", "6");
                params.put("deviceToken", SPUtils.getToken(UserLoginActivity.this));
                params.put("osType", "2");
                params.put("socialId", SysUtils.getDevicesID(UserLoginActivity.this));
                params.put("systemVersion", SysUtils.getAndroidVersion(UserLoginActivity.this).getAndroidSDK() + "");
                params.put("userAgent", "androidHZLS");
                params.put("openId", openid);
                // The server reply is only logged. No session is stored and the screen stays open
                // on this path.
                OkHttp.postAsync(MyJavaUrl.java+"/api/userLogin/loginByWeChat", params, new OkHttp.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        Log.i(TAG, "requestFailure");
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        Log.i(TAG, "requestSuccess：" + result);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
        // Hands control to the WeChat authorization flow, which reports back through authListener;
        // the error and cancel callbacks do nothing.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    private void getValidateCodeResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // A response code of 0 means the request was accepted; the success toast appears only
            // when the first element of data is non-zero. For example, {"code":0,"data":[1]} shows
            // the toast, while {"code":0,"data":[]} stays silent and the countdown keeps running.
            if (code == 0) {
                JSONArray data = jsonObject.optJSONArray("data");
                if (data != null && data.length() > 0 && data.optInt(0) != 0) {
                    Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On a non-zero code the countdown is stopped so the user can ask again, and the
                // server's msg is shown when it is not blank.
                resetSendCode();
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only printed, so the countdown keeps running.
            e.printStackTrace();
        }
    }
    private String phoneNumberTrim(String phone){
        //去除手机号中的所有空格
        StringBuilder strBuilder = new StringBuilder();
        char[] chars1 = phone.toCharArray();
        // Drops only the ASCII space character: "138 0000 0000" becomes "13800000000", while tabs
        // and other whitespace stay in.
        for (int i = 0; i < chars1.length; i++) {
            if(chars1[i] != ' ')
                strBuilder.append(chars1[i]);
        }
        return strBuilder.toString();
    }
    private void getVerificationCode() {
        String phone = phoneNumberTrim(user_psw_edit.getText().toString().trim());//去掉手机号中的空格
        // A true result from FormSubmitValida.phoneSubmit aborts before any state changes, so no
        // countdown starts for a rejected number.
        if (FormSubmitValida.phoneSubmit(UserLoginActivity.this, phone)) {
            return;
        }
        // The number is saved before the request is sent, whatever the outcome of the request.
        SPUtils.setLawyerMobiles(UserLoginActivity.this, phone);
        user_get_msg.setEnabled(false);
        user_get_msg.setText("60秒后重发");
        user_get_msg.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_999));
        // The first tick is handled on this thread's looper after this method returns, so time is
        // already 60 by then. The label then reads 59, 58 and so on, and on the 60th tick time
        // reaches 0 and the button re-enables.
        handler.sendEmptyMessageDelayed(Timer, 1000);
        time = 60;
        // Moves the cursor to the code input so the user can type the code as soon as it arrives.
        user_msg_edit.requestFocus();
        String key = phone + "letuzhonghui";
        try {
            String md5 = Md5.encode(key);
            String substring = md5.substring(0, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // type=4 matches the type sent with the login request.
        String params = "?phone=" + phone + "&type=4";
        //获取验证码
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/web/captcha" + params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i(TAG, "yzm  Success: " + result);
                getValidateCodeResult(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure stops the countdown at once rather than making the user wait
                // out the full 60 seconds.
                resetSendCode();
                Toast.makeText(UserLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void login() {
        String phone = user_psw_edit.getText().toString().trim();
        String msg = user_msg_edit.getText().toString().trim();
        // Checks run in order (empty phone, wrong length, empty secret), and the first failure
        // shows its own toast and returns before any request is made.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.length() != 11) {
            Toast.makeText(this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress dialog opened here is closed on both paths, in getLoginresult on a reply
        // and in requestFailure on a network error.
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("username", phone);
        params.put("phone", phone);
        // The same text is sent as both captcha and password, and the server tells them apart by
        // loginType: password mode (type 1) sends 2, and code mode (type 2) sends 1.
        params.put("loginType", type == 1 ? 2 : 1);
        params.put("captcha", msg);
        params.put("password", msg);
        params.put("type", 4);
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/user/login", params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                getLoginresult(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                dismissProgress();
                Toast.makeText(UserLoginActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void changetoMsg() {
        // The active tab gets larger black text and the other smaller grey text; changetoPsw does
        // the reverse.
        user_msg_login.setTextColor(Color.parseColor("#000000"));
        user_msg_login.setTextSize(28);
        user_psw_login.setTextColor(Color.parseColor("#666666"));
        user_psw_login.setTextSize(22);

        user_psw_indicator.setVisibility(View.GONE);
        user_msg_indicator.setVisibility(View.VISIBLE);
        user_msg_edit.setHint("请输入验证码");
        // Code mode limits the second input to digits and at most 6 characters, so updateConfirm's
        // exact-6 rule is reached by typing alone.
        user_msg_edit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        user_msg_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Clearing the input fires updateConfirm under the mode just set, which disables the
        // button.
        user_msg_edit.setText("");
        user_psw_see.setImageResource(R.drawable.user_login_nosee);
        isShowPsw = false;
        // A code is shown as plain text, so the eye toggle is hidden and the send-code button
        // shown in its place.
        user_msg_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        user_psw_see.setVisibility(View.GONE);
        user_get_msg.setVisibility(View.VISIBLE);
    }

    private void changetoPsw() {
        user_psw_login.setTextColor(Color.parseColor("#000000"));
        user_psw_login.setTextSize(28);
        user_msg_login.setTextColor(Color.parseColor("#666666"));
        user_msg_login.setTextSize(22);

        user_psw_indicator.setVisibility(View.VISIBLE);
        user_msg_indicator.setVisibility(View.GONE);
        user_msg_edit.setText("");
        // The 20-character cap matches the upper bound updateConfirm checks in password mode.
        user_msg_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        user_psw_see.setImageResource(R.drawable.user_login_nosee);
        isShowPsw = false;
        user_msg_edit.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        EditTextUtil.setEditTextKeyListener(user_msg_edit);
        user_msg_edit.setHint("请输入您的密码");
        // Password mode starts masked, which matches isShowPsw being reset to false and the
        // closed-eye icon.
        user_msg_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        user_psw_see.setVisibility(View.VISIBLE);
        user_get_msg.setVisibility(View.GONE);
    }

    private void getLoginresult(String result) {
        try {
            // The dialog is dismissed first so it closes even if the parsing below throws.
            dismissProgress();
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                JSONObject data = jsonObject.optJSONObject("data");
                // Any exception here, including a reply without a data or user object, ends in the
                // generic failure toast in the catch below.
                JSONObject jsonObject1 = data.optJSONObject("user");
                String phone = jsonObject1.optString("mobile");
                String mobile = jsonObject1.optString("name");
                // In this method `phone` holds the "mobile" field and `mobile` holds the "name"
                // field. When the name is blank or the text "null", the number is used as the
                // display name instead; for example, name "null" with mobile "13800000000" stores
                // "13800000000" as the user name.
                if (StringUtils.isTrimEmpty(mobile) || "null".equals(mobile)) {
                    mobile = phone;
                }
                String token = data.optString("token");
                String userId = jsonObject1.optString("userId");
                String avatar = jsonObject1.optString("avatar");
                String imUserName = jsonObject1.optString("imUserName");
                String userSig = jsonObject1.optString("userSig");
                String type = jsonObject1.optString("type");
                int orgId = jsonObject1.optInt("orgId");
                int isCompany = jsonObject1.optInt("isCompany");

                // The session is stored in three places, TokenManager, UserManager and SPUtils,
                // and other screens may read any of them.
                TokenManager.getInstance().setToken(token);
                UserVo userVo = new UserVo(userId, mobile, phone, avatar, 1, 1, imUserName, userSig, type, orgId, isCompany);
                UserManager.getInstance().insertOrReplace(userVo);

                //用户信息保存本地
                SPUtils.setLawyer_id(this, userId);
                SPUtils.setLawyerMobiles(this, phone);
                SPUtils.setUserName(this, mobile);
                SPUtils.setAvatar(this, avatar);
                SPUtils.setPassword(this, user_msg_edit.getText().toString());
                SPUtils.setToken(this, token);
                SPUtils.setIdentity(this, 1);
                SPUtils.setIsLogin(this, "1");
                Log.d("ddddddsetIsLogin", SPUtils.getIsLogin(this));
                //判断是否是VIP
                if (jsonObject1.optString("status").equals("1")) {
                    SPUtils.setVip(this, "1");
                }

                //标记不是第一次登录
                SPUtils.setOnceLogin(this, "false");

                //登录成功,发送事件总线通知
                EventBus.getDefault().post(new EventBusVo<>("登录成功"));
                // The login event is posted before the screen closes; the isFinishing check skips
                // a second finish if the screen is already closing.
                if (!isFinishing()) {
                    finish();
                }
            } else {
                // A non-zero code shows the server's msg as it is, even when that message is
                // empty.
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** Stops the countdown and gives the send button back. */
    private void resetSendCode() {
        // Unlike the countdown's natural end, which shows a retry label, this restores the initial
        // send label, so a failed send looks like no send at all.
        handler.removeMessages(Timer);
        user_get_msg.setEnabled(true);
        user_get_msg.setText("发送验证码");
        user_get_msg.setTextColor(Color.parseColor("#D62027"));
        // Zeroing time matches the stopped state; the next send sets it back to 60.
        time = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending tick so the countdown never updates views after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
    //验证码倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time = time - 1;
            if (time <= 0) {
                handler.removeMessages(Timer);
                user_get_msg.setEnabled(true);
                user_get_msg.setText("重新获取");
                user_get_msg.setTextColor(Color.parseColor("#D62027"));
                return;
            }
            user_get_msg.setText(time + "秒后重发");
            // Removing before sending keeps at most one tick queued, so the countdown never runs
            // at double speed.
            handler.removeMessages(Timer);
            handler.sendEmptyMessageDelayed(Timer, 1000);
        }
    };
    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus is requested first because the input method shows the keyboard for the view
            // that has focus.
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Hiding uses the view's window token, so it works even after focus has already left
            // the view.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
