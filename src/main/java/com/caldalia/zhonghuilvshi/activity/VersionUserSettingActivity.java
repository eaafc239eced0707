/*
 * Settings screen whose rows open the profile, favourites, contact, feedback, followed-office,
 * notice, phone-report, device, about and password pages. Most rows first send a logged-out user
 * to the login screen. onCreate inflates the layout, then initView finds the rows and fills in the
 * app name and version, then initClick attaches the handlers. initClick must run after initView
 * because it dereferences the fields initView sets. Login state is read from two places, the
 * UserManager instance and a string flag in SPUtils. Confirmed logout clears both, along with the
 * token and chat session, and then closes the screen.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.office.open.model.vo.PrivacyInfoVo;
import com.bm.law.office.open.presenter.LawOfficePresenter;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.letu.activity.FeedBackActivity;
import com.company.office.view.activity.EditPersonInfoActivity;
import com.caldalia.zhonghuilvshi.letu.activity.WebActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.company.office.view.activity.MyCollectActivity;
import com.lib.base.util.AppManager;
import com.lib.base.view.dialog.AppDialog;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.rennolix.xun.ChatManager;
import com.umeng.analytics.MobclickAgent;

public class VersionUserSettingActivity extends BaseActivity {

    /**
     * Set only by initView and null before it runs; the three rows that have no field are looked
     * up directly in initClick.
     */
    private RelativeLayout version_setting_grzl, version_setting_wdsc, version_setting_lxwm, version_setting_yjfk, version_setting_gzls, version_setting_lsdl, changePasswordLL;
    private TextView version_setting_logout, aboutTitleTV, versionTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or its findViewById calls would return null.
        setContentView(R.layout.activity_version_user_setting);
        initView();
        initClick();
    }

    private void initClick() {
        // A single Intent shared by the profile row: each tap reuses it and resets its target
        // class before starting.
        Intent intent = new Intent();
        version_setting_grzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The UserManager login check guards this row and most others; when it fails, the
                // login screen opens and the row does nothing else.
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                intent.setClass(VersionUserSettingActivity.this, EditPersonInfoActivity.class);
                startActivity(intent);
            }
        });

        version_setting_wdsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                startActivity(new Intent(VersionUserSettingActivity.this, MyCollectActivity.class));
            }
        });
        version_setting_lxwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact page needs no login. It opens a web page at a fixed path under the
                // H5 base address, with a fixed title passed as an extra.
                Intent intent = new Intent(VersionUserSettingActivity.this, WebActivity.class);
                intent.putExtra("web_title", "联系我们");
                intent.putExtra("web_url", EnvConfig.getH5Main() + "/pages/contact/contact");
                startActivity(intent);
            }
        });
        version_setting_yjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                startActivity(new Intent(VersionUserSettingActivity.this, FeedBackActivity.class));
            }
        });
        version_setting_gzls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                // The route path must match the route registered on the target screen. The current
                // user id is appended to the page address through plain string concatenation.
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud()+"/#/pages/office/followList?userId="+UserManager.getInstance().queryLoginUser().getUserId()).navigation();
            }
        });
        version_setting_lsdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other rows, this one checks the SPUtils flag rather than UserManager.
                // Only when the flag is not "1" does it open the lawyer login, for a result under
                // request code 200, which onActivityResult watches; when the flag is "1" the tap
                // does nothing.
                if (!SPUtils.getIsLogin(VersionUserSettingActivity.this).equals("1")) {
                    Intent intent = new Intent();
                    intent.setClass(VersionUserSettingActivity.this, LawyerLoginActivity.class);
                    startActivityForResult(intent, 200);
                }
            }
        });

        version_setting_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userLogout();
            }
        });

        //通知设置
        findViewById(R.id.noticeSettingRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/setting/NoticeSettingActivity").navigation();
            }
        });

        //手机号报备
        findViewById(R.id.phoneReportRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                // A new presenter per tap asks the server for the user's phone-report record; the
                // callback chooses between opening the reporting screen and showing a toast.
                LawOfficePresenter presenter = new LawOfficePresenter(context);
                presenter.getPrivacyRecordInfo(new RequestListener<PrivacyInfoVo>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PrivacyInfoVo> result) {
                        //status为3表示未报备
                        if (result != null && result.getData() != null) {
                            // A null result or null data is treated like status 3 and also opens
                            // the reporting screen, while any other status shows the
                            // already-reported toast. For example, status 1 gives the toast, and
                            // null data opens reporting.
                            if (result.getData().getStatus() == 3) {
                                ARouter.getInstance()
                                        .build("/LawOfficeOpenRoute/ActivityPrivacyNumberReportingBinding")
                                        .navigation();
                            } else {
                                ToastUtils.showShort("您已完成报备，不需要重复报备。");
                            }
                        } else {
                            ARouter.getInstance()
                                    .build("/LawOfficeOpenRoute/ActivityPrivacyNumberReportingBinding")
                                    .navigation();
                        }
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        // Failure shows the message passed to the callback as is; nothing is
                        // retried.
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });

        //设备授权
        findViewById(R.id.deviceRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                // The device page gets both the user id and the mobile number in its query string.
                // Both are read from queryLoginUser, which is why the login check above must pass
                // first.
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud()+"/#/pages/app/accredit-device?userId="+UserManager.getInstance().queryLoginUser().getUserId() + "&mobile=" + UserManager.getInstance().queryLoginUser().getMobile()).navigation();
            }
        });

        //关于应用
        findViewById(R.id.aboutRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/setting/AboutActivity").navigation();
            }
        });

        //修改密码
        changePasswordLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                ARouter.getInstance().build("/setting/ChangePasswordActivity").navigation();
            }
        });
    }

    private void initView() {
        version_setting_grzl = (RelativeLayout) findViewById(R.id.version_setting_grzl);
        changePasswordLL = findViewById(R.id.changePasswordLL);
        version_setting_lxwm = (RelativeLayout) findViewById(R.id.version_setting_lxwm);
        version_setting_yjfk = (RelativeLayout) findViewById(R.id.version_setting_yjfk);
        version_setting_gzls = (RelativeLayout) findViewById(R.id.version_setting_gzls);
        version_setting_lsdl = (RelativeLayout) findViewById(R.id.version_setting_lsdl);
        version_setting_wdsc = (RelativeLayout) findViewById(R.id.version_setting_wdsc);
        version_setting_logout = (TextView) findViewById(R.id.version_setting_logout);
        aboutTitleTV = findViewById(R.id.aboutTitleTV);
        versionTV = findViewById(R.id.versionTV);
        // Title and version text come from the installed package; the version name is shown
        // prefixed with "v".
        aboutTitleTV.setText("关于" + AppUtils.getAppName());
        versionTV.setText("v" + AppUtils.getAppVersionName());
        // The logout button is hidden only when the flag equals "0" exactly; any other value
        // leaves it visible.
        if (SPUtils.getIsLogin(this).equals("0")) {
            version_setting_logout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes settings once the lawyer login started by the lsdl row reports RESULT_OK; a
        // cancelled login or another result code keeps this screen open.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void userLogout() {
        AppDialog dialog = new AppDialog(context)
                .title("温馨提示")
                .message("确认是否退出登录？")
                .positiveBtn("确认", new AppDialog.OnClickListener() {
                    @Override
                    public void onClick(final AppDialog dialog) {
                        dialog.dismiss();

                        // Clears the stored flag, token, lawyer mobiles and cookies, ends the chat
                        // session, then clears the in-memory token and user records, so both
                        // sources of login state used in this class are reset.
                        SPUtils.setIsLogin(context, "0");
                        SPUtils.setToken(context, "");
                        SPUtils.setLawyerMobiles(context, "");
                        SPUtils.setSso_cookies(context, "");
                        ChatManager.getInstance().logout();

                        TokenManager.getInstance().setToken("");
                        UserManager.getInstance().deleteAllUser();

                        // Closes only this screen; other open activities stay on the stack.
                        finish();
                    }
                })
                .negativeBtn("取消", new AppDialog.OnClickListener() {
                    @Override
                    public void onClick(AppDialog dialog) {
                        dialog.dismiss();
                    }
                });
        // Not cancelable, so back or outside taps cannot close the dialog, and its two buttons are
        // the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void userLogoutResult(String json) {
        // Clears the same stored values as the dialog path, also signs off the analytics profile,
        // then finishes every activity tracked by AppManager rather than just this one. Any
        // exception is printed and swallowed, so a failure partway through leaves the later steps
        // undone.
        try {
            MobclickAgent.onProfileSignOff();
            SPUtils.setIsLogin(this, "0");
            SPUtils.setToken(this, "");
            SPUtils.setSso_cookies(this, "");
            SPUtils.setLawyerMobiles(this, "");
            UserManager.getInstance().deleteAllUser();
            AppManager.getAppManager().finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
