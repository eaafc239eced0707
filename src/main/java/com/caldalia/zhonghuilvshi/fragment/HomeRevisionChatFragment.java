/*
 * This is the home tab of the app. It lays out a scrollable page whose title bar fades in as the
 * user scrolls, and it fills its sections from four asynchronous GET requests: a carousel, a
 * background image, a news list and the on-duty lawyer card. Two pieces of state drive most click
 * handlers. The first is the login flag read from SPUtils, where "0" sends the user to the login
 * screen. The second is officeIndexInfo, the lawyer card from the last successful request; while
 * it is null, a handler re-requests it and returns without navigating. EventBus registration in
 * onCreateView is paired with unregistration in onDestroy, and a login event refreshes the lawyer
 * card.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerOfficeActivity;
import com.caldalia.zhonghuilvshi.activity.LegalSearchActivity;
import com.caldalia.zhonghuilvshi.activity.MainActivity;
import com.caldalia.zhonghuilvshi.activity.OrderTimeActivity;
import com.caldalia.zhonghuilvshi.activity.ServiceAreaActivity;
import com.caldalia.zhonghuilvshi.activity.UserLoginActivity;
import com.caldalia.zhonghuilvshi.activity.VersionAllServiceActivity;
import com.caldalia.zhonghuilvshi.activity.VersionDynaceMoreActivity;
import com.caldalia.zhonghuilvshi.activity.VersionEnsureActivity;
import com.caldalia.zhonghuilvshi.activity.WebViewActivity;
import com.caldalia.zhonghuilvshi.activity.ZXWTActivity;
import com.caldalia.zhonghuilvshi.activity.ZhlsActivity;
import com.caldalia.zhonghuilvshi.bean.LawyerCardBean;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;
import com.caldalia.zhonghuilvshi.bean.NewBannerBean;
import com.caldalia.zhonghuilvshi.letu.bean.DynamicingBeanNew;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.HoverScrollView;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.PermissionsUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.BannerView;
import com.caldalia.zhonghuilvshi.view.CircleImageView;
import com.caldalia.zhonghuilvshi.view.CornersImageView;
import com.caldalia.zhonghuilvshi.zhls.activity.LawyerHomeActivity;
import com.caldalia.zhonghuilvshi.zhls.adapter.DynamicingAdapterNew;
import com.caldalia.zhonghuilvshi.zhls.utils.NetWorkUtil;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.provider.vo.EventBusVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment fields marked with BindView are filled by ButterKnife.bind in onCreateView, so they
 * must not be touched before that call. The three unannotated LinearLayout fields are never bound
 * here and stay null.
 */
public class HomeRevisionChatFragment extends Fragment {


    @BindView(R.id.tv_StatusBar)
    TextView tvStatusBar;
    @BindView(R.id.fr_chat_ll_tophoverlayout)
    LinearLayout frChatLlTophoverlayout;
    @BindView(R.id.fr_chat_ll_canaddayout)
    LinearLayout frChatLlCanaddayout;
    @BindView(R.id.fr_chat_tv_flgl)
    TextView frChatTvFlgl;
    @BindView(R.id.fr_chat_tv_cpfw)
    TextView frChatTvCpfw;
    @BindView(R.id.fr_chat_tv_zhls)
    TextView frChatTvZhls;
    @BindView(R.id.fr_chat_tv_zxzx)
    TextView frChatTvZxzx;
    @BindView(R.id.fr_chat_tv_flbz)
    TextView frChatTvFlbz;
    @BindView(R.id.fr_chat_tv_jjfa)
    TextView frChatTvJjfa;
    @BindView(R.id.fr_chat_ll_scrolllayout)
    LinearLayout frChatLlScrolllayout;
    @BindView(R.id.fr_chat_tv_height)
    TextView frChatTvHeight;
    @BindView(R.id.fr_chat_ll_height)
    LinearLayout frChatLlHeight;
    @BindView(R.id.fr_chat_ll_six)
    LinearLayout frChatLlSix;
    @BindView(R.id.fr_chat_rl_zhlsImg)
    RelativeLayout frChatRlZhlsImg;
    @BindView(R.id.fr_chat_rl_titleBar)
    RelativeLayout frChatRlTitleBar;
    @BindView(R.id.fr_chat_iv_bgImg)
    ImageView frChatIvBgImg;
    @BindView(R.id.fr_chat_iv_kefuDialog)
    ImageView frChatIvKefuDialog;
    @BindView(R.id.fr_chat_iv_person)
    QMUIRadiusImageView frChatIvPerson;
    @BindView(R.id.fr_chat_iv_xiaoxi)
    ImageView frChatIvXiaoxi;//消息
    @BindView(R.id.fr_chat_sv_scrollView)
    HoverScrollView frChatSvScrollView;
    @BindView(R.id.net_image)
    ImageView netImage;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.bad_net_sec)
    FrameLayout badNetSec;
    @BindView(R.id.version_home_chat_zixu_layout)
    LinearLayout version_home_chat_zixu_layout;
    @BindView(R.id.version_home_chat_voice_layout)
    LinearLayout version_home_chat_voice_layout;
    @BindView(R.id.version_home_chat_video_layout)
    LinearLayout version_home_chat_video_layout;
    LinearLayout version_home_chat_all_layout;
    LinearLayout version_home_chat_weiquan_layout;
    LinearLayout version_home_chat_weituo_layout;
    LinearLayout version_home_chat_baozhang_layout;
    @BindView(R.id.home_chat_service)
    TextView home_chat_service;//服务声明
    @BindView(R.id.version_home_login)
    TextView version_home_login;
    @BindView(R.id.version_home_top_icon_layout)
    LinearLayout version_home_top_icon_layout;
    @BindView(R.id.version_home_top_zixun_icon)
    ImageView version_home_top_zixun_icon;
    @BindView(R.id.version_home_top_voice_icon)
    ImageView version_home_top_voice_icon;
    @BindView(R.id.version_home_top_video_icon)
    ImageView version_home_top_video_icon;
    @BindView(R.id.version_home_top_yuyue_icon)
    ImageView version_home_top_yuyue_icon;
    @BindView(R.id.card_linear)
    RelativeLayout card_linear;
    @BindView(R.id.version_chat_iv_search)
    ImageView version_chat_iv_search;

    @BindView(R.id.home_banner)
    BannerView home_banner;
    @BindView(R.id.white_1)
    QMUIRadiusImageView white1;
    @BindView(R.id.white_2)
    QMUIRadiusImageView white2;
    @BindView(R.id.white_3)
    QMUIRadiusImageView white3;
    @BindView(R.id.white_4)
    QMUIRadiusImageView white4;
    @BindView(R.id.dynamic_more)
    TextView dynamic_more;
    @BindView(R.id.zbls_linear)
    LinearLayout zbls_linear;//值班律师布局

    @BindView(R.id.home_six_zhls)
    ImageView home_six_zhls;//忠慧律师
    @BindView(R.id.home_six_jjfa)
    ImageView home_six_jjfa;//解决方案
    @BindView(R.id.home_six_flbz)
    ImageView home_six_flbz;//法律保障
    @BindView(R.id.home_six_zxwt)
    ImageView home_six_zxwt;//在线委托
    @BindView(R.id.home_six_fwly)
    ImageView home_six_fwly;//服务领域
    @BindView(R.id.home_six_gywq)
    ImageView home_six_gywq;//关于我们

    @BindView(R.id.home_chat_agent)
    TextView home_chat_agent;
    @BindView(R.id.home_chat_head_new)
    CircleImageView home_chat_head;
    @BindView(R.id.home_chat_iscompy_new)
    TextView home_chat_iscompy_new;
    @BindView(R.id.home_chat_name_new)
    TextView home_chat_name;
    @BindView(R.id.home_chat_organization_new)
    TextView home_chat_organization;
    @BindView(R.id.home_chat_phone)
    LinearLayout home_chat_phone;
    @BindView(R.id.home_chat_rv)
    RecyclerView home_chat_rv;
    @BindView(R.id.home_chat_work)
    TextView home_chat_work;
    @BindView(R.id.home_enter_office_new)
    TextView home_enter_office;
    @BindView(R.id.home_chat_field_new)
    TextView home_field;
    @BindView(R.id.home_interview)
    LinearLayout home_interview;
    @BindView(R.id.home_lawyer_lineicon)
    ImageView home_lawyer_lineicon;
    @BindView(R.id.home_lawyer_linestatus)
    TextView home_lawyer_linestatus;
    @BindView(R.id.home_online)
    LinearLayout home_online;
    @BindView(R.id.home_video)
    LinearLayout home_video;
    @BindView(R.id.home_zxdt_linear)
    LinearLayout home_zxdt_linear;

    /**
     * Looked up by hand with findViewById in onCreateView, after binding, rather than through
     * BindView.
     */
    private TextView home_card_work_year;      //年限
    private String TAG = "zhls_HomeChatFragment";

    private View view;
    private DynamicingAdapterNew dynamicAdapter;//动态布局
    /**
     * Login flag copied from SPUtils in onResume and setUserVisibleHint. "0" is treated as logged
     * out everywhere in this class, and "2" is the only other value that onFrChatIvPersonClicked
     * acts on. Starts empty, so equals checks never fail on null.
     */
    private String isLogin = "";
    private String HWH_Telephone = "";

    /**
     * Lawyer card from the last successful updateLawyerVisitCard call. Stays null until a response
     * parses with non-null data, and each lawyer-dependent click handler checks it before reading
     * it.
     */
    private LawyerCardBean.DataBean officeIndexInfo;

    /**
     * Guards the global layout callback so the height adjustment runs on the first layout pass
     * only; later layout passes leave the spacer height alone.
     */
    private boolean isOnce = true;
    private float displayheight;
    private float displayWidth;
    private StringBuffer sb;
    /**
     * Backing list handed to the dynamic adapter in initView. Later updates go through
     * dynamicAdapter.setList, not through this list.
     */
    private ArrayList<DynamicingBeanNew.DynamicBeanNew> DynamicBeansList = new ArrayList<>();
    private int scrollNumber = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_revision_chat, container, false);
        // Must run before initView and requestData, since both read bound views such as badNetSec
        // and home_chat_rv.
        ButterKnife.bind(this, view);
        // Screen size in pixels is captured once here; rotation or a window resize does not update
        // these fields.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        displayheight = dm.heightPixels;
        displayWidth = dm.widthPixels;
        home_card_work_year = view.findViewById(R.id.home_card_work_year);
        // initView hides the bad-network section first, so the requestData call below can still
        // show it when there is no connection.
        initView();
        //获取首界面请求,数据刷新布局
        requestData();
        updateLawyerVisitCard();

        // The isRegistered check keeps a recreated view from registering the same subscriber
        // twice, which EventBus rejects with an exception. The matching unregister happens in
        // onDestroy, not onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * May be called before onCreateView has bound any views, so the body only runs once EmptyUtil
     * reports the bound login view as non-empty.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!EmptyUtil.isEmpty(version_home_login)) {
            isLogin = SPUtils.getIsLogin(getContext());
            // Logged out: the login text is shown only while the top icon strip is hidden, because
            // the two share the title bar area once the page is scrolled past 800 pixels. The
            // avatar is hidden either way. Logged in: the avatar is shown and the login text is
            // hidden. onResume repeats the same rule.
            if (isLogin.equals("0")) {
                if (version_home_top_icon_layout.getVisibility() == View.VISIBLE) {
                    version_home_login.setVisibility(View.GONE);
                } else {
                    version_home_login.setVisibility(View.VISIBLE);
                }

                frChatIvPerson.setVisibility(View.GONE);
            } else {
                version_home_login.setVisibility(View.GONE);
                frChatIvPerson.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置 andoid 6.0以上版本状态栏 文字及图标 为暗色
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // With dark set, the light-status-bar flag makes the system draw dark icons over the white
        // title bar. Both branches keep LAYOUT_FULLSCREEN, so content stays drawn under the status
        // bar.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Builds a listener that sizes the spacer view frChatTvHeight so the first screen of content
     * fills the display. The spacer height is computed from the measured heights of the sections
     * above it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View toolbarLayout) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 测量出contentView在当前窗口的可见区域
                Rect r = new Rect();
                // Fills r with the visible window frame. Only its bottom is read, into a local;
                // the height used below is the full display height.
                decorView.getWindowVisibleDisplayFrame(r);
                int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                float density = decorView.getContext().getResources().getDisplayMetrics().density;
                int bottom = r.bottom;

                // isOnce is cleared before posting the work, so a second layout pass arriving
                // before the Runnable runs does not post a second resize.
                if (isOnce) {
                    isOnce = false;

                    getActivity().runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            // Posted rather than run inline so the view heights read here come
                            // from a finished layout.
                            int frChatRlZhlsImgHeight = frChatRlZhlsImg.getHeight();
                            if (!EnvConfig.isProEnv()) {
                                Log.i("frChatRlZhlsImgHeight", "frChatRlZhlsImgHeight: " + frChatRlZhlsImgHeight);
                            }
                            int cardViewHeight = card_linear.getHeight();
                            int zbls_linearHeight = zbls_linear.getHeight();
                            int scrollLayoutHeight = frChatLlScrolllayout.getHeight();
                            int statusBarHeight = ImmersionBar.getStatusBarHeight(HomeRevisionChatFragment.this);
                            // Sums the heights of the banner block, lawyer card, duty-lawyer
                            // section and scroll layout, the status bar height, and two
                            // density-scaled margins. Example: height 1920 and density 3 give
                            // margins of (int) 69.12 = 69 and (int) 86.4 = 86. With section
                            // heights 600, 300, 200 and 150 and a status bar of 72, the total is
                            // 1477.
                            int ll_1Height = frChatRlZhlsImgHeight + cardViewHeight + zbls_linearHeight + (int) (height * 0.012 * density) + (int) (height * 0.015 * density) + scrollLayoutHeight + statusBarHeight;

                            int scrollViewHeight = frChatSvScrollView.getHeight();
                            if (!EnvConfig.isProEnv()) {
                                Log.e("scrollViewHeight", scrollViewHeight + "");
                            }

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frChatTvHeight.getLayoutParams();
                            // The extra spacer allowance depends on the text in sb: more than 16
                            // characters adds 0.013 of height times density, 1 to 16 characters
                            // adds 0.011, and empty adds 0.01. Continuing the example with empty
                            // text: 1920 - 1477 + (int) 57.6 = 443 + 57 = 500 pixels.
                            if (!EmptyUtil.isEmpty(sb.toString())) {
                                if (!EnvConfig.isProEnv()) {
                                    Log.e("屏幕密度倍数", density + "");
                                }
                                if (sb.toString().length() > 16) {
                                    layoutParams.height = height - ll_1Height + (int) (height * 0.013 * density);
                                } else {
                                    layoutParams.height = height - ll_1Height + (int) (height * 0.011 * density);
                                }
                            } else {
                                layoutParams.height = height - ll_1Height + (int) (height * 0.01 * density);
                            }

                            frChatTvHeight.setLayoutParams(layoutParams);
                        }
                    });
                }
            }
        };

    }

    /**
     * Runs on every return to this tab. The login flag is re-read here, so a login or logout on
     * another screen shows up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        isLogin = SPUtils.getIsLogin(getActivity());
        if (!EnvConfig.isProEnv()) {
            Log.i(TAG, "onResume: isLogin = " + isLogin);
        }

        if (isLogin.equals("0")) {
            if (version_home_top_icon_layout.getVisibility() == View.VISIBLE) {
                version_home_login.setVisibility(View.GONE);
            } else {
                version_home_login.setVisibility(View.VISIBLE);
            }

            frChatIvPerson.setVisibility(View.GONE);
        } else {
            version_home_login.setVisibility(View.GONE);
            frChatIvPerson.setVisibility(View.VISIBLE);
        }

        // A logged-in user with a stored avatar URL gets that image. A logged-in user without one,
        // or a logged-out user, gets the bundled default icon.
        if (!isLogin.equals("0")) {
            if (!EmptyUtil.isEmpty(SPUtils.getAvatar(getContext()))) {
                GlideUtil.loadImage(getContext(), SPUtils.getAvatar(getActivity()), frChatIvPerson);
            } else {
                GlideUtil.loadImage(getContext(), R.drawable.home_chat_card_icon, frChatIvPerson);
            }
        } else {
            GlideUtil.loadImage(getContext(), R.drawable.home_chat_card_icon, frChatIvPerson);
        }

        // The news list, lawyer card and carousel are re-requested on every resume. The background
        // image is fetched only from requestData.
        initDynamic();
        updateLawyerVisitCard();

        getBanner();
    }

    /**
     * Fetches the main-page carousel and configures the banner only when the response code is 0
     * and the detail list is non-empty. A request failure is logged outside production and leaves
     * the banner unchanged.
     */
    private void getBanner() {
        String loginUrl = MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/AppMainPage";

        OkHttp.getAsync(loginUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                if (!EnvConfig.isProEnv()) {
                    Log.e("bannner---------------", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!EnvConfig.isProEnv()) {
                    Log.e("bannner---------------", result);
                }
                Gson gson = new Gson();
                NewBannerBean newBannerBean = gson.fromJson(result, NewBannerBean.class);
                // A code other than 0 is ignored. A null data object would throw from getData()
                // inside requestSuccess, which declares throws Exception.
                if (newBannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = newBannerBean.getData().getDetail();

                    // image URLs and titles are collected in the same order as detail, so banner
                    // position i maps back to detail.get(i) in the click listener.
                    if (detail != null && detail.size() > 0) {
                        List<String> list = new ArrayList<>();
                        List<String> titleList = new ArrayList<>();
                        for (int i = 0; i < detail.size(); i++) {
                            String image_url = detail.get(i).getUrl();
                            list.add(image_url);
                            titleList.add(detail.get(i).getTitle());
                        }

                        //Bannner点
                        home_banner.update(list);
                        //设置banner样式
                        home_banner.setImageLoader(new ImageLoader() {
                            // Each slide is stretched to fill its view with FIT_XY and loaded with
                            // rounded corners of 5, with shape_default as the placeholder.
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                GlideUtil.loadRadiusImage(getContext(), String.valueOf(path), imageView, 5, R.drawable.shape_default);
                            }
                        });
                        //设置banner样式(显示圆形指示器)
                        home_banner.setBannerStyle(1);
                        //设置指示器的位置(居中)
                        home_banner.setIndicatorGravity(6);
                        //设置banner显示时间
                        home_banner.setDelayTime(3000);
                        //设置数据源
                        home_banner.setImages(list);
                        //开始轮播
                        home_banner.start();
                        //banner点击事件
                        home_banner.setOnBannerListener(new OnBannerListener() {
                            // The listener captures this response's detail list. A later getBanner
                            // replaces the listener, so clicks always index into the list that
                            // matches the images currently shown.
                            @Override
                            public void OnBannerClick(int position) {
                                String action = detail.get(position).getAction();
                                // A blank or whitespace-only action makes the slide inert.
                                if (StringUtils.isTrimEmpty(action)) {
                                    return;
                                }

                                // Only absolute http(s) links and paths starting with "/" open the
                                // article screen, titled with the slide title; any other action
                                // value is silently ignored.
                                if (action.startsWith("http") || action.startsWith("/")) {
                                    ArticleWebActivity.openActivity(getContext(), detail.get(position).getTitle(), action);
                                }

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Checks connectivity before the background request. Offline, it shows the bad-network section
     * and makes no request; tapping net_image calls this again.
     */
    private void requestData() {
        if (NetWorkUtil.isConn(getActivity())) {
            if (badNetSec.getVisibility() == View.VISIBLE) {
                badNetSec.setVisibility(View.GONE);
            }

            getImageBack();
        } else {
            badNetSec.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the page background. Only the first entry's URL in the returned detail list is used,
     * and a non-zero code or an empty list leaves the current background in place.
     */
    private void getImageBack() {
        String loginUrl = MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/1080*1920";

        OkHttp.getAsync(loginUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("getImageBack", e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getImageBack", result);
                Gson gson = new Gson();
                NewBannerBean newBannerBean = gson.fromJson(result, NewBannerBean.class);
                if (newBannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = newBannerBean.getData().getDetail();

                    if (detail != null && detail.size() > 0) {
                        GlideUtil.loadImage(getContext(), detail.get(0).getUrl(), frChatIvBgImg, 0);
                    }
                }
            }
        });

    }

    /**
     * Retry handler for the bad-network section. It repeats the same two loads as onCreateView,
     * but not the banner or news requests, which run from onResume.
     */
    @OnClick(R.id.net_image)
    public void reloadData() {
        //获取首界面请求,数据刷新布局
        requestData();
        updateLawyerVisitCard();
    }


    /**
     * Sets up the news list, the scroll-driven title bar and the search button. It also hides the
     * bad-network section, which therefore starts hidden until requestData decides otherwise.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {

        badNetSec.setVisibility(View.GONE);

        // Nested scrolling is turned off because the list sits inside the outer scroll view, and
        // the page should scroll as one piece.
        home_chat_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicAdapter = new DynamicingAdapterNew(DynamicBeansList, getActivity());
        home_chat_rv.setNestedScrollingEnabled(false);
        home_chat_rv.setAdapter(dynamicAdapter);

        // Maps the scroll offset to the title bar state. Below 800 the bar is transparent and the
        // top icons are hidden. From 801 to 1100 the bar fades in linearly. Above 1100 it is fully
        // opaque. At exactly 800 no branch matches, so the previous state stays.
        frChatSvScrollView.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY > 800 && scrollY <= 1100) {
                    setAndroidNativeLightStatusBar(getActivity(), true);
                    version_home_login.setVisibility(View.GONE);
                    frChatIvPerson.setVisibility(View.GONE);
                    // Linear fade across 300 pixels. Example: scrollY 950 gives (950 - 800) / 300
                    // = 0.5, so the white backgrounds get alpha (int) 127.5 = 127 and the icons
                    // get alpha 0.5.
                    float alpha = (scrollY - 800) / 300.0f;
                    version_home_top_icon_layout.setVisibility(View.VISIBLE);
                    frChatRlTitleBar.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    tvStatusBar.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    frChatIvBgImg.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    version_home_top_zixun_icon.setAlpha(alpha);
                    version_home_top_voice_icon.setAlpha(alpha);
                    version_home_top_video_icon.setAlpha(alpha);
                    version_home_top_yuyue_icon.setAlpha(alpha);
                } else if (scrollY < 800) {
                    // Above the fade range, the login text or the avatar comes back depending on
                    // the cached login flag, and the top icon strip is hidden so they don't
                    // overlap.
                    if (isLogin.equals("0")) {
                        version_home_login.setVisibility(View.VISIBLE);
                    } else {
                        frChatIvPerson.setVisibility(View.VISIBLE);
                    }
                    version_home_top_icon_layout.setVisibility(View.GONE);
                    frChatRlTitleBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tvStatusBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    frChatIvBgImg.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    version_home_top_zixun_icon.setAlpha(0);
                    version_home_top_voice_icon.setAlpha(0);
                    version_home_top_video_icon.setAlpha(0);
                    version_home_top_yuyue_icon.setAlpha(0);
                } else if (scrollY > 1100) {
                    // Past 1100 only the colours and icon alphas are pinned to full. Visibility
                    // was already set while passing through the fade range, so a fling that jumps
                    // straight over it leaves visibility unchanged.
                    frChatRlTitleBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tvStatusBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));

                    frChatIvBgImg.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    version_home_top_zixun_icon.setAlpha(1);
                    version_home_top_voice_icon.setAlpha(1);
                    version_home_top_video_icon.setAlpha(1);
                    version_home_top_yuyue_icon.setAlpha(1);
                }
            }
        });

        version_chat_iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LegalSearchActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens the lawyer list screen. The extras are the same fixed name, module 33, banner 6 and
     * isShowSearch 0 that white_1 sends.
     */
    @OnClick(R.id.home_six_zhls)
    public void onFrChatTvZhlsClicked() {
        Intent intent = new Intent(getActivity(), ZhlsActivity.class);
        intent.putExtra("name", "忠慧律师");
        intent.putExtra("module", 33);
        intent.putExtra("banner", 6);
        intent.putExtra("isShowSearch", 0);
        startActivity(intent);
    }

    @OnClick(R.id.home_six_fwly)
    public void onFrChatTvFlglClicked() {
        Intent intent = new Intent(getActivity(), ServiceAreaActivity.class);
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/serviceSector");
        intent.putExtra("h5_title", "服务领域");
        startActivity(intent);
    }

    @OnClick(R.id.home_six_jjfa)
    public void onFrChatTvFlbzClicked() {
        Intent intent = new Intent(getActivity(), ServiceAreaActivity.class);
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/solution");
        intent.putExtra("h5_title", "解决方案");
        startActivity(intent);
    }

    /**
     * Login-gated. A logged-out user goes to the login screen, and a logged-in user goes to the
     * protection page loaded from the h5 base URL. white_4 opens the same page in WebViewActivity
     * without the login check.
     */
    @OnClick({R.id.home_six_flbz, R.id.version_home_chat_baozhang_layout})
    public void onFrChatTvZxzxClicked() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), VersionEnsureActivity.class);
            intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/ServiceScope");
            intent.putExtra("h5_title", "法律保障");
            startActivity(intent);
        }
    }

    //在线委托
    @OnClick({R.id.home_six_zxwt, R.id.version_home_chat_weituo_layout})
    public void onFrChatTvCpfwClicked() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), ZXWTActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    //在线委托
    @OnClick({R.id.home_six_gywq, R.id.version_home_chat_weiquan_layout})
    public void onFrChatTvJjfaClicked() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), ZXWTActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        }
    }

    /**
     * Acts on the cached isLogin value: "0" opens login, "2" opens the lawyer's own home page with
     * the stored id and name, and any other value does nothing.
     */
    @OnClick(R.id.fr_chat_iv_person)
    public void onFrChatIvPersonClicked() {
        if (isLogin.equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else if (isLogin.equals("2")) {
            Intent intent = new Intent(getActivity(), LawyerHomeActivity.class);
            intent.putExtra("lawyer_id", SPUtils.getLawyer_id(getActivity()));//律师id
            intent.putExtra("lawyer_name", SPUtils.getUserName(getActivity()));//律师姓名
            startActivity(intent);
        }
    }

    @OnClick(R.id.fr_chat_iv_kefuDialog)
    public void onFrChatIvKefuDialogClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no runtime
        // permission, unlike the ACTION_CALL used in getDialogTelephone.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400 000 0000");
        intent.setData(data);
        startActivity(intent);

    }

    //消息
    @OnClick(R.id.fr_chat_iv_xiaoxi)
    public void onFrChatIvXiaoxiClicked() {
        // Messages need both a login and a loaded lawyer card. Without the card, the tap only
        // starts a refresh, and the user has to tap again after it arrives.
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            if (officeIndexInfo == null) {
                updateLawyerVisitCard();
                return;
            }

            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }

    //忠慧律师
    @OnClick(R.id.white_1)
    public void onWhite1Clicked() {
        Intent intent = new Intent(getActivity(), ZhlsActivity.class);
        intent.putExtra("name", "忠慧律师");
        intent.putExtra("module", 33);
        intent.putExtra("banner", 6);
        intent.putExtra("isShowSearch", 0);
        startActivity(intent);

    }

    //服务领域
    @OnClick(R.id.white_2)
    public void onWhite2Clicked() {
        Intent intent = new Intent(getActivity(), ServiceAreaActivity.class);
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/serviceSector");
        intent.putExtra("h5_title", "服务领域");
        startActivity(intent);

    }

    //解决方案
    @OnClick(R.id.white_3)
    public void onWhite3Clicked() {
        Intent intent = new Intent(getActivity(), ServiceAreaActivity.class);
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/solution");
        intent.putExtra("h5_title", "解决方案");
        startActivity(intent);
    }

    //法律保障
    @OnClick(R.id.white_4)
    public void onWhite4Clicked() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/ServiceScope");
        intent.putExtra("h5_title", "法律保障");
        startActivity(intent);
    }

    /**
     * 忠慧动态
     */
    private void initDynamic() {
        // Requests page 1 with up to 10 notices for menu 12069, the same menu id that
        // onDynamicMoreClicked passes to the full list screen.
        String newsUrl = MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=10&menuId=12069";

        OkHttp.getAsync(newsUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Parsing and the adapter update are posted to the UI thread. A failed request is
                // ignored and leaves the current list shown.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ArrayList<DynamicingBeanNew.DynamicBeanNew> dynamicBeans = new ArrayList<>();
                        if (!EnvConfig.isProEnv()) {
                            Log.e("dev_huodong", result);
                        }

                        LegalArticleBean legalArticleBean = gson.fromJson(result, LegalArticleBean.class);
                        // A code of 0 with non-empty data replaces the list. If that data holds a
                        // null or empty item list, setList receives an empty list and the section
                        // is cleared.
                        if (legalArticleBean.getCode() == 0 && !EmptyUtil.isEmpty(legalArticleBean.getData())) {
                            List<LegalArticleBean.DataBean.ListBean> listBeans = legalArticleBean.getData().getList();
                            // Only the id, title and picture URL of each notice are carried over
                            // into the adapter's item type; the id is converted to a string.
                            if (listBeans != null && listBeans.size() > 0) {
                                for (LegalArticleBean.DataBean.ListBean t : listBeans) {
                                    DynamicingBeanNew.DynamicBeanNew dynamicBeans1 = new DynamicingBeanNew.DynamicBeanNew();
                                    dynamicBeans1.setId(String.valueOf(t.getId()));
                                    dynamicBeans1.setDynamic_title(t.getTitle());
                                    dynamicBeans1.setBanner2(t.getPictureUrl());
                                    dynamicBeans.add(dynamicBeans1);
                                }
                            }

                            dynamicAdapter.setList(dynamicBeans);
                        }
                    }
                });
            }
        });
    }

    //进入律师所
    @OnClick(R.id.home_enter_office_new)
    public void onEneterOfficeClicked() {
        // Needs a login and a loaded card. When either is missing, the tap goes to the login
        // screen or triggers a refresh instead of opening the office page.
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return;
        }

        if (officeIndexInfo == null) {
            updateLawyerVisitCard();
            return;
        }

        Intent intent = new Intent(getActivity(), LawyerOfficeActivity.class);
        intent.putExtra("lawyer_id", officeIndexInfo.getId());
        startActivity(intent);
    }

    /**
     * Fetches the on-duty lawyer into officeIndexInfo and stores the lawyer id through SPUtils. It
     * is called from onCreateView, onResume, the retry button, the login event and every handler
     * that finds the card missing.
     */
    private void updateLawyerVisitCard() {
        String recommendIndex = MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/basic/params/getDutyLawyer?path=/getDutyLawyer";

        OkHttp.getAsync(recommendIndex, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                if (!EnvConfig.isProEnv()) {
                    Log.d(TAG, "requestFailure: ");
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                try {
                    // A parse error, or a null data object that makes getId() throw, is caught and
                    // printed. In the second case officeIndexInfo is left null, so the next
                    // lawyer-dependent tap requests the card again.
                    LawyerCardBean lawyerCardBean = gson.fromJson(result, LawyerCardBean.class);
                    officeIndexInfo = lawyerCardBean.getData();

                    SPUtils.setDialLawyerId(getContext(), String.valueOf(officeIndexInfo.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //动态更多
    @OnClick(R.id.dynamic_more)
    public void onDynamicMoreClicked() {

        // Opens the full news list for the same menu id 12069 that initDynamic uses for the home
        // preview.
        Intent intent = new Intent(getActivity(), VersionDynaceMoreActivity.class);
        intent.putExtra("homeUrl", "http://admin.app.example/api/getDynamiclist");
        intent.putExtra("title", "忠慧动态");
        intent.putExtra("menuId", 12069);
        startActivity(intent);
    }


    /**
     * Three views share this handler. After the login and card checks, it opens the contact dialog
     * with the duty lawyer's id and mobile number.
     */
    @OnClick({R.id.home_zxdt_linear, R.id.version_home_chat_voice_layout, R.id.version_home_top_voice_icon})
    public void callPhone() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            if (officeIndexInfo == null) {
                updateLawyerVisitCard();
                return;
            }

            getDialogTelephone(officeIndexInfo.getId() + "", officeIndexInfo.getMobile());
        }

    }

    //打电话
    private void getDialogTelephone(String lawyer_id, String Telephone) {

        // Builds a bottom sheet with three choices. Only the telephone choice acts, and the other
        // two just close the dialog.
        View inflate = View.inflate(getActivity(), R.layout.dialog_select_contact_new, null);
        TextView dialog_select_telephone = inflate.findViewById(R.id.dialog_select_telephone);
        TextView dialog_select_voice = inflate.findViewById(R.id.dialog_select_voice);
        TextView nextContact = inflate.findViewById(R.id.dialog_select_nextContact);
        final Dialog dialog = new Dialog(getActivity());

        nextContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // The isShowing check skips the action if the dialog was already dismissed. Without the
        // CALL_PHONE permission, it asks for it with request code 103 and leaves the dialog open,
        // so the user taps again after granting.
        dialog_select_telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    boolean b = PermissionsUtils.selfPermissionGranted(getActivity(),
                            Manifest.permission.CALL_PHONE, 103);
                    if (!b) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 103);
                    } else {
                        // The lawyer id is saved before the call starts, so it is already stored
                        // when the call screen takes over.
                        SPUtils.setDialLawyerId(getActivity(), lawyer_id);
                        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Telephone));
                        getActivity().startActivity(dialIntent);
                        dialog.dismiss();
                    }

                }
            }
        });
        dialog_select_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(inflate);
        dialog.show();
        // Back presses and outside taps don't close the dialog; only its three options dismiss it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window attributes are changed after show(), which makes the sheet span the full width at
        // the bottom of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }

    /**
     * Handles only request code 103 from the call dialog. An empty result array, as returned when
     * the request is interrupted, counts as denied. A grant does not place the call automatically.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 103 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.showShortToast(getContext(), "需要打开拨打电话的权限权限");
        }
    }

    //视频咨询
    @OnClick({R.id.img_home_order, R.id.version_home_top_yuyue_icon, R.id.version_home_chat_yuyue_layout})
    public void interView() {
        // The whole appointment flow is wrapped so that any exception while reading the card or
        // starting the activity is printed rather than crashing the tab.
        try {
            if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // The lawyer id and name passed to the booking screen come from the cached
                // duty-lawyer card.
                if (officeIndexInfo == null) {
                    updateLawyerVisitCard();
                    return;
                }

                Intent intent = new Intent(getActivity(), OrderTimeActivity.class);
                String lawyer_id = officeIndexInfo.getId() + "";
                if (TextUtils.isEmpty(lawyer_id)) {
                    Toast.makeText(getActivity(), "获取律师信息失败，请重新获取", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("lawyer_id", lawyer_id);
                intent.putExtra("lawyer_name", officeIndexInfo.getName());
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //视频会议 功能未开放
    @OnClick({R.id.home_video, R.id.version_home_chat_video_layout, R.id.version_home_top_video_icon})
    public void videoCall() {
        // Only the login check and the card refresh run here. With a card loaded, the handler
        // returns without starting anything.
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            if (officeIndexInfo == null) {
                updateLawyerVisitCard();
                return;
            }


        }
    }

    //在线沟通 功能未开放
    @OnClick({R.id.version_home_chat_zixu_layout, R.id.version_home_top_zixun_icon})
    public void chatOnline() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            if (officeIndexInfo == null) {
                updateLawyerVisitCard();
                return;
            }


        }
    }

    /**
     * Opens the all-services screen for logged-in users; logged-out users go to the login screen.
     */
    @OnClick(R.id.version_home_chat_all_layout)
    public void onClick() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), VersionAllServiceActivity.class));
        }
    }

    /**
     * Always opens login; this text view is only visible while the cached flag is "0".
     */
    @OnClick(R.id.version_home_login)
    public void onLoginClick() {
        startActivity(new Intent(getActivity(), UserLoginActivity.class));
    }

    @OnClick({R.id.home_six_zhls, R.id.home_six_fwly, R.id.home_six_jjfa, R.id.home_six_flbz, R.id.home_six_zxwt, R.id.home_six_gywq})
    public void onSixViewClick(View view) {
        view.getId();
    }

    /**
     * Banner image loader whose createImageView supplies a CornersImageView, so slides get that
     * view type. displayImage loads path.toString() with Glide's default options.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.loadImage(context, path.toString(), imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            CornersImageView cornersImageView = new CornersImageView(context);
            return cornersImageView;

        }
    }


    /**
     * Unregisters here rather than in onDestroyView, so login events still refresh the card while
     * the view is torn down and the fragment is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only an event tagged with the login-success text triggers a
     * card refresh, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        if ("登录成功".equals(eventBusVo.getTag())) {
            updateLawyerVisitCard();
        }
    }


}
