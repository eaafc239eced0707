/*
 * Runs a login screen with two modes, password (type 1) and SMS code (type 2), switched by tab
 * clicks that clear and re-filter both input fields. Text watchers on both fields call
 * updateConfirm, which enables the login button only when the current mode's length rules hold.
 * login posts one form and passes the reply to getLoginResult. That method then does one of three
 * things: sends a password login from a new device to a device-hint screen, sends a user with no
 * first-login date to a set-password screen, or stores the session through loginSuccess and opens
 * the lawyer main screen. Requesting a code starts a 60-second countdown driven by a Handler,
 * which resetSendCode and onDestroy stop.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bm.push.PushManager;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.newapp.presenter.AppPresenter;
import com.caldalia.zhonghuilvshi.newapp.view.activity.DeviceHintActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EditTextUtil;
import com.caldalia.zhonghuilvshi.utils.FormSubmitValida;
import com.caldalia.zhonghuilvshi.utils.Md5;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.utils.SoftHideKeyBoardUtil;
import com.caldalia.zhonghuilvshi.versionlawyer.versionlawyerlogin.LawyerLoginBean;
import com.lib.base.app.BaseApplication;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.vo.LoginResVo;
import com.lib.config.EnvConfig;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.taltarex.view.activity.SelectIdentityActivity;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.rennolix.xun.ChatManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names do not match their roles: user_psw_edit holds the account or phone number, and
 * user_msg_edit holds the password or the SMS code, depending on type.
 */
public class LawyerLoginActivity extends BaseActivity {
    /**
     * Holds this activity so the anonymous callbacks below can pass it as a Context.
     */
    private LawyerLoginActivity activity;
    private boolean isShowPsw = false;
    /**
     * Login mode read by updateConfirm, login and getLoginResult: 1 is password, 2 is SMS code. It
     * starts at 1, so the password rules apply before any tab is tapped.
     */
    private int type = 1;
    @BindView(R.id.user_psw_line)
    TextView user_psw_line;
    @BindView(R.id.user_psw_indicator)
    ImageView user_psw_indicator;
    @BindView(R.id.user_msg_indicator)
    ImageView user_msg_indicator;
    //密码登录
    @BindView(R.id.user_psw_login)
    TextView user_psw_login;
    //验证码登录
    @BindView(R.id.user_msg_login)
    TextView user_msg_login;
    //输入账号
    @BindView(R.id.user_psw_edit)
    EditText user_psw_edit;
    @BindView(R.id.user_psw_see)
    ImageView user_psw_see;
    //密码
    @BindView(R.id.user_msg_edit)
    EditText user_msg_edit;
    @BindView(R.id.user_msg_line)//验证码
            TextView user_msg_line;
    //登录
    @BindView(R.id.user_login)
    Button user_login;
    @BindView(R.id.user_get_msg)
    TextView user_get_msg;
    private String TAG = "UserLoginActivity";
    /**
     * Message "what" code for countdown ticks; removeMessages(Timer) drops only these messages.
     */
    private final int Timer = 1;
    //忘记密码
    @BindView(R.id.user_forget_psw)
    TextView user_forget_psw;
    @BindView(R.id.checkBoxIV)
    ImageView checkBoxIV;
    /**
     * Flipped by checkBoxIV; a tap on login is refused while this is false.
     */
    private boolean isCheckAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_login);
        activity = this;
        // Binding must come before initEditLine and initConfirmStatus, because both use the bound
        // views.
        ButterKnife.bind(this);
        initEditLine();
        initConfirmStatus();
        SoftHideKeyBoardUtil.assistActivity(this);
        PushManager.getInstance().getHuaWeiToken(this);
        // A non-empty meetingNum extra hides the forget-password link, and the extra is passed on
        // again after a successful login.
        String meetingNum = getIntent().getStringExtra("meetingNum");
        if (!StringUtils.isTrimEmpty(meetingNum)) {
            user_forget_psw.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, if EditTextUtil says the focused view should give up the keyboard,
        // the keyboard is closed and focus is cleared before the event continues to the normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();    // 返回当前获得焦点的控件
            if (EditTextUtil.isShouldHideKeyboard(v, ev)) {     // 判断得到的焦点控件是否包含EditText
                EditTextUtil.hideKeyboard(v.getWindowToken(), this);   //隐藏键盘
                v.clearFocus();     // 隐藏键盘后，将焦点不落入EditText上
            }
        }
        return super.dispatchTouchEvent(ev);     // 必不可少，否则所有的组件都不会有TouchEvent了
    }

    private void initEditLine() {
        // The button starts disabled and grey; only updateConfirm enables it.
        user_login.setEnabled(false);
        user_login.setBackgroundResource(R.drawable.user_login_bg);
        user_login.setTextColor(Color.parseColor("#999999"));

        // Focus changes recolour the underline (red when focused, light grey otherwise) and show
        // or hide the soft keyboard.
        user_psw_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    user_psw_line.setBackgroundColor(Color.parseColor("#C9141E"));
                    showKeyboard(user_psw_edit);
                } else {
                    user_psw_line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    hideKeyboard(user_psw_edit);
                }
            }
        });
        user_msg_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    user_msg_line.setBackgroundColor(Color.parseColor("#C9141E"));
                    showKeyboard(user_msg_edit);
                } else {
                    user_msg_line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    hideKeyboard(user_msg_edit);
                }
            }
        });
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested before showSoftInput because the input method acts on the focused
            // view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initConfirmStatus() {
        // Both fields re-run updateConfirm after every edit, so clearing the fields on a mode
        // switch also re-disables the button.
        user_psw_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirm();
            }
        });
        user_msg_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirm();
            }
        });
    }

    /**
     * Example: in mode 1, account "a" with password "123456" (6 chars) enables the button, but
     * "12345" does not; in mode 2 the phone must be exactly 11 chars and the code exactly 6. Any
     * other type value leaves the button as it is. Lengths are measured on trimmed text.
     */
    private void updateConfirm() {
        String number = user_psw_edit.getText().toString().trim();
        String pass_word = user_msg_edit.getText().toString().trim();
        if (type == 1) {
            if (number.length() > 0 && !TextUtils.isEmpty(pass_word) && pass_word.length() >= 6 && pass_word.length() <= 20) {
                user_login.setEnabled(true);
                user_login.setBackgroundResource(R.drawable.lawyer_is_login_bg);
                user_login.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                user_login.setEnabled(false);
                user_login.setBackgroundResource(R.drawable.user_login_bg);
                user_login.setTextColor(Color.parseColor("#999999"));
            }
        } else if (type == 2) {
            if (number.length() == 11 && !TextUtils.isEmpty(pass_word) && pass_word.length() == 6) {
                user_login.setEnabled(true);
                user_login.setBackgroundResource(R.drawable.lawyer_is_login_bg);
                user_login.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                user_login.setEnabled(false);
                user_login.setBackgroundResource(R.drawable.user_login_bg);
                user_login.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * 登录方式选择
     *
     * @param view
     */
    @OnClick({R.id.user_psw_login, R.id.user_msg_login, R.id.user_login, R.id.user_psw_see,
            R.id.user_get_msg, R.id.user_forget_psw, R.id.checkBoxIV, R.id.userAgreeTV, R.id.privacyPolicyTV})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.checkBoxIV:
                // Each tap flips the flag and swaps the checkbox icon to match.
                isCheckAgree = !isCheckAgree;
                if (isCheckAgree) {
                    checkBoxIV.setImageResource(R.drawable.icon_checked_red);
                } else {
                    checkBoxIV.setImageResource(R.drawable.icon_un_checked);
                }
                break;
            case R.id.userAgreeTV:
                ARouter.getInstance()
                        .build("/h5/BrowserActivity")
                        .withString("title", "用户服务协议")
                        .withString("h5Url", EnvConfig.getH5Main() + "/pages/ltprotocol/ltprotocol")
                        .navigation();
                break;
            case R.id.privacyPolicyTV:
                ARouter.getInstance()
                        .build("/h5/BrowserActivity")
                        .withString("title", "用户隐私政策")
                        .withString("h5Url", "https://cdn.app.example/privacyAgreementForLvsuo.html")
                        .navigation();
                break;
            case R.id.user_forget_psw:
                Intent intent = new Intent(this, LawyerForgetActivity.class);
                startActivity(intent);
                break;
            //密码登录切换
            case R.id.user_psw_login:
                // type is set before the field reset, so the watchers fired by the cleared text
                // check against the new mode.
                type = 1;
                changetoPsw();
                break;
            //验证码登录切换
            case R.id.user_msg_login:
                type = 2;
                changetoMsg();
                break;
            //密码是否显示
            case R.id.user_psw_see:
                // The flag and the transformation change together: HideReturnsTransformationMethod
                // shows plain text, and PasswordTransformationMethod masks it.
                if (!isShowPsw) {
                    isShowPsw = true;
                    user_psw_see.setImageResource(R.drawable.user_login_see);
                    user_msg_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPsw = false;
                    user_psw_see.setImageResource(R.drawable.user_login_nosee);
                    user_msg_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //设置光标位置到文字末尾
                Spannable text = user_msg_edit.getText();
                if (text != null) //保证Spannable对象不是空
                {
                    Selection.setSelection(text, text.length());//将光标移到Spannable对象的最后
                }
                break;
            //获取验证码
            case R.id.user_get_msg:
                getVerificationCode();
                break;
            //登录
            case R.id.user_login:
                // The agreement is checked here, not in updateConfirm, so the button can be
                // enabled while the box is unchecked and a tap only shows a toast.
                if (!isCheckAgree) {
                    Toast.makeText(this, "请确认并勾选用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                login(type);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 103 is handled. A toast asks the user to open the phone permission for
        // each denied permission where shouldShowRequestPermissionRationale is false.
        switch (requestCode) {
            case 103:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        //权限没有开启
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            ToastUtils.showShortToast(this, "需要打开电话的权限");
                        }
                    }
                }
                break;
        }
    }

    private void login(int logintype) {
        //账号
        String number = user_psw_edit.getText().toString().trim();
        //密码或者验证码
        String code = user_msg_edit.getText().toString().trim();
        // One form serves both modes: the account goes under username and phone, and the second
        // field's value goes under both captcha and password.
        Map<String, Object> params = new HashMap<>();
        params.put("username", number);
        params.put("phone", number);
        // The mapping is reversed: screen type 1 (password) sends loginType 2 plus device name and
        // id, and type 2 (SMS) sends loginType 1.
        if (logintype == 1) {
            params.put("loginType", 2);
            // Example: manufacturer "Acme" and model "X1" give "Acme_X1".
            params.put("deviceName", DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel());
            params.put("uniqueIdentification", AppUtil.getUniqueDeviceId());
        } else {
            params.put("loginType", 1);
        }
        params.put("captcha", code);
        params.put("password", code);
        params.put("type", 3);

        // The progress HUD is dismissed in both callbacks before the result is handled or the
        // failure toast is shown.
        final ProgressHUD progressDialog = new ProgressHUD(activity);
        progressDialog.show();
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/user/login", params,
                new OkHttp.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        progressDialog.dismiss();
                        getLoginResult(result);
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        progressDialog.dismiss();
                        Toast.makeText(activity, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A reply code of 0 means success; any other code shows the server's msg. Parse errors,
     * including a missing data or user object, fall into the catch and show a generic failure
     * toast.
     */
    private void getLoginResult(String result) {
        // the response carries the login token, so it is not written to the log
        Log.i(TAG, "getLoginResult");
        try {
            Gson gson = new Gson();
            LawyerLoginBean loginBean = gson.fromJson(result, LawyerLoginBean.class);
            if (loginBean.getCode() == 0) {
                LawyerLoginBean.DataBean data = loginBean.getData();
                // A password login from a device the server flags as new goes to
                // DeviceHintActivity with the mobile, the typed password and any meeting extras,
                // and nothing is stored here.
                if (type == 1 && data.isNewDevice()) {//新设备密码登录
                    Intent intent = new Intent(context, DeviceHintActivity.class);
                    intent.putExtra("mobile", data.getMobile());
                    intent.putExtra("password", user_msg_edit.getText().toString().trim());
                    intent.putExtra("meetingNum", getIntent().getStringExtra("meetingNum"));
                    intent.putExtra("meetingPassword", getIntent().getStringExtra("meetingPassword"));
                    context.startActivity(intent);
                } else {
                    String mobile = data.getUser().getMobile();
                    String nickname = data.getUser().getName();
                    if (StringUtils.isTrimEmpty(nickname)) {
                        // If the name is blank, the mobile is used as the display name.
                        nickname = mobile;
                    }
                    String token = data.getToken();
                    String avatar = data.getUser().getAvatar();
                    String userId = data.getUser().getUserId();
                    String imId = data.getUser().getImUserName();
                    String userSig = data.getUser().getUserSig();
                    // These preferences mark a lawyer session: isLogin "2", identity 2, plus the
                    // name, mobile, avatar, id and token.
                    SPUtils.setOnceLogin(activity, "false");
                    SPUtils.setIsLogin(activity, "2");
                    SPUtils.setUserName(activity, nickname);
                    SPUtils.setLawyerMobiles(activity, mobile);
                    SPUtils.setAvatar(activity, avatar);
                    SPUtils.setLawyer_id(activity, userId);
                    SPUtils.setIdentity(this, 2);
                    SPUtils.setToken(activity, token);
                    MyUtils.hideSoftKeyboard(activity);
                    com.blankj.utilcode.util.SPUtils.getInstance().put("device", false);
                    // The same reply is parsed again as LoginResVo to read firstLoginDate.
                    LoginResVo loginResVo = JsonParseUtil.jsonStrToObject(result, LoginResVo.class);
                    String meetingId = getIntent().getStringExtra("meetingNum");
                    // A meeting join goes straight to loginSuccess and skips the first-login
                    // check.
                    if (!StringUtils.isTrimEmpty(meetingId)) {
                        loginSuccess(result, meetingId);
                    } else {
                        // An empty first-login date sends the user to set a password. Only the
                        // token is stored before leaving, and the full reply is passed along so
                        // that screen can finish the login.
                        if (StringUtils.isTrimEmpty(loginResVo.getData().getFirstLoginDate())) {
                            TokenManager.getInstance().setToken(token);
                            ARouter.getInstance()
                                    .build("/app/SettingPasswordActivity")
                                    .withString("loginRes", result)
                                    .withString("mobile", mobile)
                                    .navigation();
                        } else {
                            loginSuccess(result, "");
                        }
                    }
                }
            } else {
                Toast.makeText(activity, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the token and user, and logs into chat with the IM name and signature, whose
     * callbacks do nothing. It then reports the user, posts a login event, closes earlier screens
     * and opens the lawyer main screen with the meeting number and password. Exceptions are only
     * printed, so the user sees no message.
     */
    private void loginSuccess(String result, String meetingNum) {
        try {
            LoginResVo loginResVo = JsonParseUtil.jsonStrToObject(result, LoginResVo.class);
            String token = loginResVo.getData().getToken();
            TokenManager.getInstance().setToken(token);
            UserVo user = loginResVo.getData().getUser();
            UserManager.getInstance().insertOrReplace(user);
            ChatManager.getInstance().login(this, user.getImUserName(), user.getUserSig(), new TUICallback() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {

                }
            });
            new AppPresenter(getApplicationContext()).collectUser();
            EventBus.getDefault().post(new EventBusVo<>("登录成功"));
            // Earlier screens are closed by class through AppManager, including any older lawyer
            // main screen, so only the new one remains; this screen itself is not finished here.
            AppManager.getAppManager().finishActivity(SelectIdentityActivity.class);
            AppManager.getAppManager().finishActivity(UserLoginActivity.class);
            AppManager.getAppManager().finishActivity(LawyerMainActivity.class);
            ARouter.getInstance()
                    .build("/app/LawyerMainActivity")
                    .withString("meetingNum", meetingNum)
                    .withString("meetingPassword", getIntent().getStringExtra("meetingPassword"))
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores password mode: the second field is masked text of up to 20 chars, and the account
     * field is plain text of up to 30 chars. Both are cleared, and the eye icon and isShowPsw are
     * reset.
     */
    private void changetoPsw() {
        user_psw_login.setTextColor(Color.parseColor("#000000"));
        user_psw_login.setTextSize(28);
        user_msg_login.setTextColor(Color.parseColor("#666666"));
        user_msg_login.setTextSize(22);
        user_psw_indicator.setVisibility(View.VISIBLE);
        user_msg_indicator.setVisibility(View.GONE);

        //进行还原之前的工作
        user_msg_edit.setText("");
        user_msg_edit.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        user_msg_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        user_psw_see.setImageResource(R.drawable.user_login_nosee);
        isShowPsw = false;
        user_msg_edit.setHint("请输入您的密码");
        user_msg_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        user_psw_see.setVisibility(View.VISIBLE);
        user_get_msg.setVisibility(View.GONE);

        // The default typeface is set again after setInputType, since a password input type can
        // change the field's typeface.
        user_msg_edit.setTypeface(BaseApplication.defaultFace);
        user_psw_edit.setHint("请输入账号");
        user_psw_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        user_psw_edit.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        user_psw_edit.setText("");
    }


    //短信
    private void changetoMsg() {
        // SMS mode: the code field is numeric, up to 6 chars and shown unmasked, and the phone
        // field is numeric, up to 11 chars. The eye is hidden and the send button shown. These
        // limits match the exact lengths updateConfirm checks in type 2.
        user_msg_login.setTextColor(Color.parseColor("#000000"));
        user_msg_login.setTextSize(28);
        user_psw_login.setTextColor(Color.parseColor("#666666"));
        user_psw_login.setTextSize(22);
        user_psw_indicator.setVisibility(View.GONE);
        user_msg_indicator.setVisibility(View.VISIBLE);

        user_msg_edit.setHint("请输入验证码");
        user_msg_edit.setText("");
        user_msg_edit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        user_msg_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        user_psw_see.setImageResource(R.drawable.user_login_nosee);
        isShowPsw = false;
        user_msg_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        user_psw_see.setVisibility(View.GONE);
        user_get_msg.setVisibility(View.VISIBLE);

        user_msg_edit.setTypeface(BaseApplication.defaultFace);
        user_psw_edit.setHint("请输入手机号");
        user_psw_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        user_psw_edit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        user_psw_edit.setText("");
    }

    /**
     * 去除字符串两边空格及中间所有空格的方法：
     */
    private String phoneNumberTrim(String string) {
        // Drops only the plain space character. For example, "12 34 5" becomes "12345"; tabs and
        // other whitespace stay.
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : string.toCharArray()) {
            if (c != ' ') {
                stringBuilder.append(c);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        String phoneNo = user_psw_edit.getText().toString().trim();
        phoneNo = phoneNumberTrim(phoneNo);
        // A true result from phoneSubmit means the number failed its check, so the method returns
        // before any state changes.
        if (FormSubmitValida.phoneSubmit(LawyerLoginActivity.this, phoneNo)) {
            return;
        }
        // The number is stored first and then read back to build the request query.
        SPUtils.setLawyerMobiles(LawyerLoginActivity.this, phoneNo);
        user_get_msg.setEnabled(false);
        user_get_msg.setText("60秒后重发");
        user_get_msg.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_999));
        // The first tick is posted for one second later. time is set to 60 right after, and the
        // tick runs on this same thread, so it only runs after this method returns.
        handler.sendEmptyMessageDelayed(Timer, 1000);
        time = 60;
        user_msg_edit.requestFocus();

        String signSource = phoneNo + "examplesalt";
        String sign = null;
        try {
            sign = Md5.encode(signSource).substring(0, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //请求参数
        String params = "?phone=" + SPUtils.getLawyerMobiles(LawyerLoginActivity.this) + "&type=3";
        // The stored phone goes in the query with type=3, the same type the login form sends.
        String url = MyHttpUrl.newJavaInterface + "/api/web/captcha" + params;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i(TAG, "yzm  Success: " + result);
                getValidateCodeResult(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure restores the send button at once and shows a failure toast.
                resetSendCode();
                Toast.makeText(LawyerLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Seconds left on the countdown: set to 60 by getVerificationCode, decremented once per tick,
     * and zeroed by resetSendCode.
     */
    private int time;

    /**
     * 获取验证码结果
     *
     * @param result
     */
    private void getValidateCodeResult(String result) {
        // On code 0, the success toast shows only when the first element of data is non-zero. An
        // empty or missing data array shows nothing, and the countdown keeps running either way.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                JSONArray data = jsonObject.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    int status = data.optInt(0);
                    if (status != 0) {
                        Toast.makeText(LawyerLoginActivity.this, "获取验证码成功", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            } else {
                // A non-zero code stops the countdown at once and restores the send button.
                resetSendCode();
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; the countdown continues.
            e.printStackTrace();
        }
    }

    /**
     * Created with the thread's looper when the activity is built, so handleMessage runs on the UI
     * thread and may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Trace from 60: the first tick shows "59秒后重发", and so on down. The sixtieth tick
            // brings time to 0, which re-enables the button as "重新获取".
            time--;
            if (time <= 0) {
                handler.removeMessages(Timer);
                user_get_msg.setEnabled(true);
                user_get_msg.setText("重新获取");
                user_get_msg.setTextColor(Color.parseColor("#C9141E"));
            } else {
                user_get_msg.setText(time + "秒后重发");
                // Removing before re-posting keeps at most one pending tick, even if another was
                // already queued.
                handler.removeMessages(Timer);
                handler.sendEmptyMessageDelayed(Timer, 1000);
            }
        }
    };

    /**
     * Stops the countdown and gives the send button back. time is set to 0 so a stray tick cannot
     * show a count.
     */
    private void resetSendCode() {
        handler.removeMessages(Timer);
        user_get_msg.setEnabled(true);
        user_get_msg.setText("发送验证码");
        user_get_msg.setTextColor(Color.parseColor("#C9141E"));
        time = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so it cannot update views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
