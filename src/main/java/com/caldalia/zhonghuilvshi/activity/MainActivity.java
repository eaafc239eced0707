/*
 * Runs the main screen: a five-tab bottom navigation bar tied to a pager, plus a phone-state
 * broadcast receiver that stays registered while the activity lives. onCreate reads screen
 * metrics, builds the tabs and pager in initUI, then calls initView, which stores the activity
 * reference and selects page 2. Each resume may send a request to unbind a phone consult; when
 * ChatHintUtils reports one is active, the stored subid is reset afterwards whether the request
 * fails or succeeds. A resume also hands off to LawyerMainActivity when the stored login state is
 * "2". The back key has to be pressed twice within two seconds to exit the app.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.caldalia.zhonghuilvshi.MyApplication;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.HomeViewPagerAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.broadcast.PhoneReceiver;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.ChatHintUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.NoScrollViewPager;
import com.caldalia.zhonghuilvshi.view.SpecialTab;
import com.caldalia.zhonghuilvshi.view.SpecialTabRound;
import com.lib.base.util.AppManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {


    private static final int sleepTime = 2000;
    private MainActivity activity;
    private PageNavigationView ac_main_pngv_bottom;
    private NoScrollViewPager ac_main_vp_viewpager;
    PhoneReceiver phoneReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不需要主题一定要注释该句代码
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //获取屏幕宽度
        DisplayMetrics metric = new DisplayMetrics();
        // Width comes straight from the Display, and density comes from the DisplayMetrics that
        // getMetrics fills in.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(metric);
        width = defaultDisplay.getWidth();
        density = metric.density;

        // initUI must run before initView, because initView calls setCurrentItem on the pager
        // field that initUI assigns; swapped, that field would still be null.
        initUI();
        initView();
        // Listens for phone-state changes and new outgoing calls; onDestroy unregisters the same
        // instance, so each register has a matching unregister.
        phoneReceiver = new PhoneReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        registerReceiver(phoneReceiver, filter);
    }

    /**
     * 设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
     *
     * @param activity
     * @param dark     状态栏字体是否为深色
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // dark=true adds LIGHT_STATUS_BAR so status-bar icons and text draw dark; false swaps it
        // for LAYOUT_STABLE. Both keep LAYOUT_FULLSCREEN, so content draws behind the status bar.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e("mainActivity", "------------onDestroy");

        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(phoneReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        Log.e("mainActivity", "------------onResume");

        // Both callbacks reset the subid to "0" and clear the flag, so a failed request is not
        // retried on the next resume.
        if (ChatHintUtils.getHWH()) {
            Map<String, String> enterpriseMap = new HashMap<>();
            enterpriseMap.put("subid", SPUtils.getSubid(activity));
            OkHttp.postAsync(MyHttpUrl.ltsq + "/App/PhoneConsult/unBindViewPhone", enterpriseMap, new OkHttp.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    Log.e("zhls_MainActivity", "requestFailure: ");

                    SPUtils.setSubid(activity, "0");
                    ChatHintUtils.setHWH(false);
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    Log.i("zhls_MainActivity", "result: " + result);

                    SPUtils.setSubid(activity, "0");
                    ChatHintUtils.setHWH(false);
                }
            });
        }


        // Login state "2" sends the user to LawyerMainActivity and finishes this one; the unbind
        // request above may still be running when this happens.
        if (SPUtils.getIsLogin(activity).equals("2")) {
            startActivity(new Intent(activity, LawyerMainActivity.class));
            finish();
            return;
        }


    }

    private void initView() {
        // Assigned here, during onCreate, so onResume and the request callbacks that use this
        // field find it set.
        activity = this;
        myApplication = (MyApplication) getApplication();
        // Index 2 is the third of the five tabs built in initUI, the one with an empty title.
        ac_main_vp_viewpager.setCurrentItem(2);
    }


    private int width;
    private float density;
    /**
     * Time of the last back press. Starting at 0 means the first press always passes the
     * two-second check and shows the toast.
     */
    private long exitTime = 0;
    private MyApplication myApplication;

    private void initUI() {
        ac_main_vp_viewpager = (NoScrollViewPager) findViewById(R.id.ac_main_vp_viewpager);
        ac_main_pngv_bottom = (PageNavigationView) findViewById(R.id.ac_main_pngv_bottom);

        //配置导航项 自定义布局
        NavigationController controller = ac_main_pngv_bottom.custom()
                .addItem(newItem(R.drawable.version_man_tab_no_teacher, R.drawable.version_man_tab_un_teacher, "家庭律师"))
                .addItem(newItem(R.drawable.version_man_tab_no_chuangye, R.drawable.version_man_tab_un_chuangye, "云端创业"))
                .addItem(newItem(R.drawable.version_man_tab_no_home, R.drawable.version_man_tab_un_home, ""))
                .addItem(newItem(R.drawable.version_man_tab_no_guanli, R.drawable.version_man_tab_un_guanli, "法律管理"))
                .addItem(newItem(R.drawable.version_man_tab_no_shequ, R.drawable.version_man_tab_un_shequ, "乐土社区")).build();


        //适配ViewPage
        ac_main_vp_viewpager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), controller.getItemCount()));
        // Keeps one page on each side of the current page loaded.
        ac_main_vp_viewpager.setOffscreenPageLimit(1);

        //建立ViewPage导航联动
        controller.setupWithViewPager(ac_main_vp_viewpager);
        ac_main_vp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the position of the page being scrolled from; every case from 0 to 4 asks
                // for dark status-bar text, so the result is the same on every page.
                switch (i) {
                    case 0:
                        //家庭律师
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        break;
                    case 1:
                        //云端创业
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        break;

                    case 2:
                        //中心首页
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        break;
                    case 3:
                        //法律管理
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        break;
                    case 4:
                        //社区
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Builds a SpecialTab with its two icons and title, then sets the text colors for the
     * unselected and checked states; all five tabs come from here.
     */
    private BaseTabItem newItem(int drawable, int selectedDrawable, String title) {
        SpecialTab item = new SpecialTab(this);
        item.initialize(drawable, selectedDrawable, title);
        item.setTextDefaultColor(Color.parseColor("#999999"));
        item.setTextCheckedColor(Color.parseColor("#cc0000"));
        return item;
    }

    /**
     * Same as newItem, but builds a SpecialTabRound with a different unselected text color.
     */
    private BaseTabItem newRoundItem(int drawable, int selectedDrawable, String title) {
        SpecialTabRound roundItem = new SpecialTabRound(this);
        roundItem.initialize(drawable, selectedDrawable, title);
        roundItem.setTextDefaultColor(Color.parseColor("#757575"));
        roundItem.setTextCheckedColor(Color.parseColor("#cc0000"));
        return roundItem;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press exit. Example: exitTime 0, press at t=10000 gives a difference over 2000,
        // so the toast shows and exitTime becomes 10000; a press at t=11500 gives 1500, which is
        // within 2000, so appExit runs. Returning true consumes the key, so the default back
        // handling never finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > sleepTime) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().appExit(context);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
