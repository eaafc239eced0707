/*
 * Acts as a launch point that sets its layout and runs the application's setup on create. Then on
 * every resume it asks the push manager for a token, clears notifications and uses ARouter to open
 * a law-office route, passing along the meeting number and password from its own intent.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.app.NotificationManager;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.push.PushManager;
import com.caldalia.zhonghuilvshi.MyApplication;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.newapp.view.widget.dialog.NoticeDialog;
import com.caldalia.zhonghuilvshi.view.NoScrollViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class LawyerMainActivity extends BaseActivity {
    private PageNavigationView ac_main_pngv_bottom;
    private NoScrollViewPager ac_main_vp_viewpager;
    private MyApplication myApplication;
    private String TAG = "zhls_MainActivity";
    private long exitTime = 0;
    private NoticeDialog noticeDialog;

    private static final int sleepTime = 2000;

    private int MIN_VERSION = 207;
    private int VERSION = 207;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MyApplication.initUmengAndBugly(getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the token request repeats each time this screen returns to the
        // foreground.
        PushManager.getInstance().getHuaWeiToken(this);
        //清除通知栏所有通知
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationManager.cancelAll removes the notifications this app has posted, so pending
        // ones disappear whenever this screen resumes.
        manager.cancelAll();

        // Navigation happens on each resume, not just once, so coming back here opens the route
        // again; getStringExtra gives null for a missing extra and that null is forwarded
        // unchanged.
        ARouter.getInstance()
                .build("/LawOfficeOpenRoute/LawOfficeMainActivity")
                .withString("meetingNum", getIntent().getStringExtra("meetingNum"))
                .withString("meetingPassword", getIntent().getStringExtra("meetingPassword"))
                .navigation();
    }
}
