/*
 * Builds and refreshes the user's "my" page: a header, an offline banner, a product grid, up to
 * four community articles, a lawyer card and a two-tab area whose pages a helper shows in a
 * RecyclerView. Nearly every handler first reads the login flag from SPUtils; "0" means logged out
 * and sends the user to UserLoginActivity, and "1" and "2" pick different branches in a few
 * handlers. The field isLogin holds a snapshot of that flag, and the refresh paths (onResume,
 * becoming visible, tapping the offline banner, logging out) compare it with the current flag to
 * decide whether showCommFragment must rebuild the tab area. Network results arrive through OkHttp
 * callbacks, and the Gson parsing and view updates run inside getActivity().runOnUiThread.
 * EventBus registration follows the view lifecycle and page visibility, and a login event makes
 * the helper load tab 0 again.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.activity.AttentionActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerLoginActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerOfficeActivity;
import com.caldalia.zhonghuilvshi.activity.LifeAndCareerActivity;
import com.caldalia.zhonghuilvshi.activity.LpyxDetailActivity;
import com.caldalia.zhonghuilvshi.activity.LpyxOrderActivity;
import com.caldalia.zhonghuilvshi.activity.MyProtectionActivity;
import com.caldalia.zhonghuilvshi.activity.OrderTimeActivity;
import com.caldalia.zhonghuilvshi.activity.UserLoginActivity;
import com.caldalia.zhonghuilvshi.activity.VersionDynaceMoreActivity;
import com.caldalia.zhonghuilvshi.activity.VersionOfficeIntroduceActivity;
import com.caldalia.zhonghuilvshi.activity.VersionUserSettingActivity;
import com.caldalia.zhonghuilvshi.adapter.LpyxListAdapter;
import com.caldalia.zhonghuilvshi.adapter.MyUserFragmentPagerAdapter;
import com.caldalia.zhonghuilvshi.bean.HomeCenterBean;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;
import com.caldalia.zhonghuilvshi.bean.NewLpyxBean;
import com.caldalia.zhonghuilvshi.bean.OfficeInfoBean;
import com.caldalia.zhonghuilvshi.letu.activity.FeedBackActivity;
import com.caldalia.zhonghuilvshi.letu.activity.IntegralActivity;
import com.company.office.view.activity.EditPersonInfoActivity;
import com.taltarex.view.activity.ServiceRecordsActivity;
import com.caldalia.zhonghuilvshi.letu.activity.PersonMoreActivity;
import com.caldalia.zhonghuilvshi.letu.activity.WebActivity;
import com.caldalia.zhonghuilvshi.letu.bean.ADBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.MyJavaUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.HoverScrollView;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.utils.SingleClick;
import com.caldalia.zhonghuilvshi.view.CircleImageView;
import com.caldalia.zhonghuilvshi.zhls.dialog.Mdialog;
import com.caldalia.zhonghuilvshi.zhls.utils.NetWorkUtil;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zyp.cardview.YcCardView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every view registered with setOnClickListener(this) in
 * onCreateView. As a FragmentPreDrawListener it receives each tab page's measured height so that
 * it can resize the page container.
 */
public class HomeMyFragmentNew extends Fragment implements View.OnClickListener, CommunitRecommendFragment.FragmentPreDrawListener {
    /**
     * Offline banner. It is shown whenever NetWorkUtil.isConn reports no connection, and tapping
     * it retries the full refresh in lawyerLogin. Its null check in setUserVisibleHint also tells
     * whether onCreateView has run yet.
     */
    private FrameLayout bad_net_sec;
    /**
     * Ad carousel. Only updateAd fills it, and updateAd sets its image list and click targets from
     * the same parsed ad list.
     */
    @BindView(R.id.banner)
    Banner banner;
    private QMUIRadiusImageView comm_articles_one_img;
    private TextView comm_articles_one_text;
    private QMUIRadiusImageView comm_articles_three_img;
    private QMUIRadiusImageView comm_articles_three_img2;
    private TextView comm_articles_three_text;
    private TextView comm_articles_three_text2;
    private TextView comm_articles_time;
    private QMUIRadiusImageView comm_articles_tow_img;
    private TextView comm_articles_tow_text;
    /**
     * Community articles from the most recent initCommunityArticlesData response. onClick reads
     * indexes 0 to 3, which match the four article slots on screen.
     */
    private List<LegalArticleBean.DataBean.ListBean> dataList;
    /**
     * Screen width in pixels, read once in onCreateView from the activity's default display.
     */
    private int displayWidth;
    /**
     * Drawer locked closed in onCreateView, so the user can't swipe it open. Several click
     * handlers still call closeDrawer(Gravity.LEFT) before they open a new screen.
     */
    private DrawerLayout drawerlayout;
    @BindView(R.id.fg_my_civ_header)
    QMUIRadiusImageView fgMyCivHeader;
    @BindView(R.id.fg_my_tv_username)
    TextView fgMyTvUsername;
    @BindView(R.id.fg_my_civ_header1)
    QMUIRadiusImageView fg_my_civ_header1;
    @BindView(R.id.fg_my_tv_username1)
    TextView fg_my_tv_username1;
    /**
     * Points text. restoreDefault sets it to "0" while the user is logged out.
     */
    @BindView(R.id.fr_my_tv_integral)
    TextView frMyTvIntegral;

    /**
     * The two tab pages, built in onCreateView with arguments 1 and 2. showCommFragment clears the
     * list when the user is logged out.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Created at the end of onCreateView and attached to user_view_pager. The tab listener calls
     * onTabChanged on it, and watchEvent calls realLoadData(0) on it. The first tab is selected
     * only after it exists.
     */
    HomeMyFragmentNewHelper helper;
    @BindView(R.id.home_center_buy)
    TextView home_center_buy;
    @BindView(R.id.home_center_score)
    TextView home_center_score;
    @BindView(R.id.home_change_lawyer)
    LinearLayout home_change_lawyer;
    @BindView(R.id.home_chat_agent)
    TextView home_chat_agent;
    @BindView(R.id.home_chat_field_new)
    TextView home_chat_field_new;
    @BindView(R.id.home_chat_head_new)
    CircleImageView home_chat_head_new;
    @BindView(R.id.home_chat_iscompy_new)
    TextView home_chat_iscompy_new;
    @BindView(R.id.home_chat_name_new)
    TextView home_chat_name_new;
    @BindView(R.id.home_chat_organization_new)
    TextView home_chat_organization_new;
    @BindView(R.id.home_chat_phone)
    LinearLayout home_chat_phone;
    @BindView(R.id.home_chat_service)
    TextView home_chat_service;
    @BindView(R.id.home_chat_work)
    TextView home_chat_work;
    @BindView(R.id.home_enter_office_new)
    TextView home_enter_office_new;
    @BindView(R.id.home_interview)
    LinearLayout home_interview;
    @BindView(R.id.home_lawyer_card)
    LinearLayout home_lawyer_card;
    @BindView(R.id.home_lawyer_lineicon)
    ImageView home_lawyer_lineicon;
    @BindView(R.id.home_lawyer_linestatus)
    TextView home_lawyer_linestatus;
    @BindView(R.id.home_lawyer_login)
    TextView home_lawyer_login;
    @BindView(R.id.home_lawyer_relative)
    RelativeLayout home_lawyer_relative;
    @BindView(R.id.home_login_relative)
    RelativeLayout home_login_relative;
    @BindView(R.id.home_online)
    LinearLayout home_online;
    @BindView(R.id.home_score_detail)
    TextView home_score_detail;
    @BindView(R.id.home_video)
    LinearLayout home_video;
    /**
     * Snapshot of the login flag. onCreateView and showCommFragment set it. The refresh paths
     * compare it with the live flag, and setLpyxData uses it to decide whether the product section
     * is shown.
     */
    private String isLogin;
    @BindView(R.id.home_lawyer_belong)
    TextView lawyerBelong;
    @BindView(R.id.home_lawyer_comment)
    TextView lawyerComment;
    @BindView(R.id.home_lawyer_image)
    CircleImageView lawyerImage;
    @BindView(R.id.home_lawyer_name)
    TextView lawyerName;
    @BindView(R.id.home_lawyer_number)
    TextView lawyerNumber;
    @BindView(R.id.home_lawyer_star1)
    ImageView lawyerStar1;
    @BindView(R.id.home_lawyer_star2)
    ImageView lawyerStar2;
    @BindView(R.id.home_lawyer_star3)
    ImageView lawyerStar3;
    @BindView(R.id.home_lawyer_star4)
    ImageView lawyerStar4;
    @BindView(R.id.home_lawyer_star5)
    ImageView lawyerStar5;
    @BindView(R.id.home_lawyer_type)
    TextView lawyerType;
    @BindView(R.id.home_lawyer_year)
    TextView lawyerYear;
    /**
     * Product list shown in the grid. It starts as an empty list shared with the adapter.
     * setLpyxData replaces it with each successful response and passes the new list to the
     * adapter, so the adapter's click positions index the same list.
     */
    private List<NewLpyxBean.DataBean.ListBean> listData;
    private LpyxListAdapter lpyxListAdapter;
    private RecyclerView lpyx_rv;

    private MyUserFragmentPagerAdapter myUserFragmentPagerAdapter;
    private TextView my_gyzh;
    private TextView my_logout;
    private ImageView my_logout_img;
    private TextView my_lxwm;
    private TextView my_wdls;
    private TextView my_yjfk;
    @BindView(R.id.my_private_lawyer)
    RelativeLayout privateLawyer;
    /**
     * The progress HUD currently shown, if any. showProgress dismisses it before creating a new
     * one, so the fragment holds at most one.
     */
    private ProgressHUD progressDialog;
    /**
     * Recommended lawyers, indexed by lawyerPosition. The change-lawyer, interview, office and
     * my_wdls handlers read it, and several of them check it for null or empty first.
     */
    private List<HomeCenterBean.DataBean.RecommedLawyersBean> recommedLawyers;
    private RelativeLayout redian_text_one;
    private RelativeLayout redian_text_tow;
    private RelativeLayout redian_text_tow2;
    private LinearLayout score_layout;
    private ImageView shezhi;

    @BindView(R.id.home_enter_office)
    TextView textViewEnteroffice;
    private ArrayList<String> titleList;
    private ImageView title_iv;
    private TextView title_tv;
    private View userCardview_line;
    private View user_button_line;
    private View user_button_line2;
    private YcCardView user_cardView;
    private TextView user_massage;
    private TabLayout user_tab;
    private View user_tablayout_line;

    private ImageView user_title_bg_img;
    private ImageView user_title_login_bg;
    private RecyclerView user_view_pager;
    private RelativeLayout version_user_bz_layout;
    private RelativeLayout version_user_fu_layout;
    private View version_user_hore_line;
    private LinearLayout version_user_lpyx_layout;
    private View version_user_lpyx_line;
    private TextView version_user_lpyx_more;
    private RelativeLayout version_user_ls_layout;
    private HoverScrollView version_user_scrollview;
    private View version_user_tab_line;
    private View version_user_title_bar_view;
    private RelativeLayout version_user_title_layout;
    private String TAG = "zhls_HomeMyFragment";
    /**
     * Shared parser used by updateAd and updateLawyerVisitCard. The network callbacks create their
     * own Gson instances.
     */
    Gson gson = new Gson();
    /**
     * Lawyer card data, replaced by updateLawyerVisitCard. The home_visiting_card click reads its
     * id to open the lawyer's office page.
     */
    OfficeInfoBean.DataBean HomeDataBean = new OfficeInfoBean.DataBean();

    /**
     * Index of the lawyer currently shown from recommedLawyers. home_change_lawyer moves it
     * forward and wraps it back to 0 after the last entry.
     */
    private int lawyerPosition = 0;

    /**
     * Inflates the page, binds views, wires every listener, builds the two tabs, starts the
     * product request and sets the offline banner. It then attaches the helper, selects the first
     * tab and registers with EventBus. The tab selection must follow the helper's creation,
     * because the tab listener calls into the helper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_home_my_new, container, false);
        // Must run before the @BindView fields are used further down, for example
        // textViewEnteroffice and the views touched by showCommFragment.
        ButterKnife.bind(this, inflate);

        bad_net_sec = inflate.findViewById(R.id.bad_net_sec);
        version_user_lpyx_more = inflate.findViewById(R.id.version_user_lpyx_more);

        // Opens the product list through its ARouter path without checking the login flag, unlike
        // the other entries on this page.
        version_user_lpyx_more.setOnClickListener(i -> ARouter.getInstance().build("/community/LtProductListActivity").navigation());

        user_tablayout_line = inflate.findViewById(R.id.user_tablayout_line);
        version_user_title_layout = inflate.findViewById(R.id.version_user_title_layout);
        version_user_title_bar_view = inflate.findViewById(R.id.version_user_title_bar_view);
        shezhi = inflate.findViewById(R.id.shezhi);
        user_massage = inflate.findViewById(R.id.user_massage);
        drawerlayout = inflate.findViewById(R.id.drawerlayout);
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        my_yjfk = inflate.findViewById(R.id.my_yjfk);
        redian_text_tow2 = inflate.findViewById(R.id.redian_text_tow2);
        user_button_line2 = inflate.findViewById(R.id.user_button_line2);
        comm_articles_three_text2 = inflate.findViewById(R.id.comm_articles_three_text2);
        comm_articles_three_img2 = inflate.findViewById(R.id.comm_articles_three_img2);
        my_lxwm = inflate.findViewById(R.id.my_lxwm);
        my_gyzh = inflate.findViewById(R.id.my_gyzh);
        my_logout = inflate.findViewById(R.id.my_logout);
        my_logout_img = inflate.findViewById(R.id.my_logout_img);

        user_tab = inflate.findViewById(R.id.user_tab);
        user_cardView = inflate.findViewById(R.id.user_cardView);
        userCardview_line = inflate.findViewById(R.id.userCardview_line);
        user_title_bg_img = inflate.findViewById(R.id.user_title_bg_img);
        title_iv = inflate.findViewById(R.id.title_iv);
        title_tv = inflate.findViewById(R.id.title_tv);
        user_title_login_bg = inflate.findViewById(R.id.user_title_login_bg);
        user_view_pager = inflate.findViewById(R.id.user_view_pager);
        my_wdls = inflate.findViewById(R.id.my_wdls);
        score_layout = inflate.findViewById(R.id.score_layout);

        comm_articles_one_img = inflate.findViewById(R.id.comm_articles_one_img);
        comm_articles_one_text = inflate.findViewById(R.id.comm_articles_one_text);
        comm_articles_tow_img = inflate.findViewById(R.id.comm_articles_tow_img);
        comm_articles_tow_text = inflate.findViewById(R.id.comm_articles_tow_text);
        comm_articles_three_img = inflate.findViewById(R.id.comm_articles_three_img);
        comm_articles_three_text = inflate.findViewById(R.id.comm_articles_three_text);
        comm_articles_time = inflate.findViewById(R.id.comm_articles_time);
        redian_text_one = inflate.findViewById(R.id.redian_text_one);
        version_user_hore_line = inflate.findViewById(R.id.version_user_hore_line);
        redian_text_tow = inflate.findViewById(R.id.redian_text_tow);
        user_button_line = inflate.findViewById(R.id.user_button_line);
        version_user_lpyx_line = inflate.findViewById(R.id.version_user_lpyx_line);
        version_user_tab_line = inflate.findViewById(R.id.version_user_tab_line);

        lpyx_rv = inflate.findViewById(R.id.lpyx_rv);
        version_user_scrollview = inflate.findViewById(R.id.version_user_scrollview);
        version_user_lpyx_layout = inflate.findViewById(R.id.version_user_lpyx_layout);

        // The click handler for each of these views is the matching case in onClick. For views
        // whose id has no case there, the click does nothing.
        comm_articles_one_img.setOnClickListener(this);
        redian_text_one.setOnClickListener(this);
        redian_text_tow.setOnClickListener(this);
        redian_text_tow2.setOnClickListener(this);

        my_wdls.setOnClickListener(this);
        my_yjfk.setOnClickListener(this);
        my_lxwm.setOnClickListener(this);
        my_gyzh.setOnClickListener(this);
        my_logout.setOnClickListener(this);

        score_layout.setOnClickListener(this);
        user_massage.setOnClickListener(this);
        comm_articles_time.setOnClickListener(this);

        //服务layout
        version_user_fu_layout = inflate.findViewById(R.id.version_user_fu_layout);
        //保障layout
        version_user_bz_layout = inflate.findViewById(R.id.version_user_bz_layout);
        //律所layout
        version_user_ls_layout = inflate.findViewById(R.id.version_user_ls_layout);

        // The service, protection and law-firm rows each send a logged-out user (flag "0") to
        // login, and open their own screen otherwise.
        version_user_fu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getIsLogin(getContext()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ServiceRecordsActivity.class));
                }
            }
        });

        version_user_bz_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getIsLogin(getContext()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyProtectionActivity.class));
                }
            }
        });

        // Passes the lawyer id saved by SPUtils.setDialLawyerId, which the call option in
        // getDialogTelephone writes. Before any call has been made it gets whatever that getter
        // returns.
        version_user_ls_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getIsLogin(getContext()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), VersionOfficeIntroduceActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("lawyer_id", SPUtils.getDialLawyerId(getContext()));
                    intent.putExtra("isShowFollow", 0);
                    startActivity(intent);
                }
            }
        });


        // The same empty list object goes to the adapter below. A tap before the first response
        // would index an empty list.
        listData = new ArrayList<>();
        // A two-column grid that refuses vertical scrolling, so the outer HoverScrollView does all
        // the scrolling and the grid shows every item in place.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置布局管理器
        lpyx_rv.setLayoutManager(gridLayoutManager);
        //设置适配器
        lpyxListAdapter = new LpyxListAdapter(getContext(), listData);
        // The position comes from the adapter and is looked up in listData. This stays consistent
        // because setLpyxData always updates both together.
        lpyxListAdapter.setCustomNameListener(new LpyxListAdapter.CustomNameListener() {
            @Override
            public void onItemClick(int position) {

                NewLpyxBean.DataBean.ListBean listBean = listData.get(position);
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LpyxDetailActivity.class);
                    intent.putExtra("h5_id", String.valueOf(listBean.getId()));
                    intent.putExtra("h5_title", listBean.getName());
                    // The detail page URL is the H5 base address plus a fixed page path, with the
                    // product id as the query value. For id 42 it ends in "?id=42".
                    intent.putExtra("h5_url", EnvConfig.getH5Main() + "/pages/lepinOptimizationDetails/lepinOptimizationDetails?id=" + listBean.getId());
                    intent.putExtra("h5_price", String.valueOf(listBean.getPrice()));
                    intent.putExtra("h5_banner", listBean.getBanner());
                    intent.putExtra("h5_introduction", listBean.getIntroduction());
                    startActivity(intent);
                }

            }
        });
        //设置适配器
        lpyx_rv.setAdapter(lpyxListAdapter);

        shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), VersionUserSettingActivity.class));
            }
        });

        // Hides the old office entry. This page uses home_enter_office_new, handled in
        // onViewClick, instead.
        textViewEnteroffice.setVisibility(View.GONE);

        // Switches the title bar at a scroll offset of 400 px. At 0 to 399 the bar is transparent
        // with white text and a white settings icon. From 400 on it is white with dark text and a
        // black icon. For example, scrollY 399 stays transparent and 400 turns white.
        version_user_scrollview.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY >= 0 && scrollY < 400) {
                    version_user_title_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    version_user_title_bar_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                    title_iv.setBackgroundColor(getResources().getColor(R.color.transparent));
                    title_tv.setTextColor(getResources().getColor(R.color.white));
                    shezhi.setColorFilter(Color.WHITE);
                } else {
                    version_user_title_layout.setBackgroundColor(getResources().getColor(R.color.white));
                    version_user_title_bar_view.setBackgroundColor(getResources().getColor(R.color.white));
                    title_iv.setBackgroundColor(getResources().getColor(R.color.white));
                    title_tv.setTextColor(getResources().getColor(R.color.color_333));
                    shezhi.setColorFilter(Color.BLACK);
                }

            }
        });

        // Reads the real display width through the activity's WindowManager. This needs
        // getActivity() to be non-null, which holds during onCreateView.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(
                dm);
        displayWidth = dm.widthPixels;

        if (SPUtils.getIsLogin(getContext()).equals("1")) {

        }

        // Clears the tabs and both lists before adding, so the two tabs and two pages are always
        // built from a clean state in matching order: index 0 is the first title and
        // CommunitRecommendFragment(1), and index 1 is the second title and
        // CommunitRecommendFragment(2).
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        user_tab.removeAllTabs();
        titleList.clear();
        fragmentList.clear();
        TabLayout.Tab myTab1 = user_tab.newTab();
        TabLayout.Tab myTab2 = user_tab.newTab();
        user_tab.addTab(myTab1);
        user_tab.addTab(myTab2);
        titleList.add("生活帮");
        titleList.add("事业帮");
        myTab1.setText(titleList.get(0));
        myTab2.setText(titleList.get(1));
        fragmentList.add(new CommunitRecommendFragment(1));
        fragmentList.add(new CommunitRecommendFragment(2));

        // Each tab gets a custom view from category_mytab, holding a title text and an indicator
        // image that starts hidden. The tab listener later toggles both through getCustomView.
        for (int i = 0; i < user_tab.getTabCount(); i++) {
            //这里获取到tabLayout的每一个tab
            TabLayout.Tab tab = user_tab.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.category_mytab, null);
                TextView textView = view.findViewById(R.id.tv_header);
                textView.setText(titleList.get(i));
                ImageView tv_imageView = view.findViewById(R.id.tv_imageView);
                tv_imageView.setVisibility(View.GONE);
                tab.setCustomView(view);
            }
        }
        // Sets tab 0 to its selected look by hand, with a bold title and the indicator visible.
        // TabLayout reports the first added tab as selected before the listener below exists, so
        // the listener never styles it.
        View views = user_tab.getTabAt(0).getCustomView();
        ImageView tv_imageViews = views.findViewById(R.id.tv_imageView);
        tv_imageViews.setVisibility(View.VISIBLE);
        TextView textViews = views.findViewById(R.id.tv_header);
        textViews.getPaint().setFakeBoldText(true);
        textViews.setText(titleList.get(0));

        // On select, the tab gets a bold title and a visible indicator, and on unselect both are
        // reversed. Select and reselect both forward the position to the helper, so tapping the
        // current tab reloads it too.
        user_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = user_tab.getTabAt(tab.getPosition()).getCustomView();
                if (!EmptyUtil.isEmpty(view)) {
                    TextView textView = view.findViewById(R.id.tv_header);
                    ImageView tv_imageView = view.findViewById(R.id.tv_imageView);
                    tv_imageView.setVisibility(View.VISIBLE);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setText(titleList.get(tab.getPosition()));
                }
                helper.onTabChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = user_tab.getTabAt(tab.getPosition()).getCustomView();
                if (!EmptyUtil.isEmpty(view)) {
                    ImageView tv_imageView = view.findViewById(R.id.tv_imageView);
                    tv_imageView.setVisibility(View.GONE);
                    TextView textView = view.findViewById(R.id.tv_header);
                    textView.getPaint().setFakeBoldText(false);
                    textView.setText(titleList.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                helper.onTabChanged(tab.getPosition());
            }
        });
        // Sets the visibility of the tab area and the logout button from the current flag. When
        // the user is logged in it also calls setLpyxData, so in that case the product list is
        // requested twice during onCreateView.
        showCommFragment();
        setLpyxData();
        // Takes the flag snapshot that the later refresh paths compare against.
        isLogin = SPUtils.getIsLogin(getActivity());
        if (NetWorkUtil.isConn(getContext())) {
            bad_net_sec.setVisibility(View.GONE);
        } else {
            bad_net_sec.setVisibility(View.VISIBLE);
        }
        // The helper has to exist before the select call below, because both listener paths call
        // helper.onTabChanged.
        helper = new HomeMyFragmentNewHelper();
        helper.attach(this, user_view_pager);
        // Tab 0 is already selected, so TabLayout treats this as a reselection. onTabReselected
        // then calls helper.onTabChanged(0), which loads the first page.
        user_tab.getTabAt(0).select();
        // The guard is needed because setUserVisibleHint may already have registered this
        // fragment, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return inflate;
    }

    //请求乐品优选商品列表
    private void setLpyxData() {

        String url = MyHttpUrl.newJavaInterface + "/api/zhApiOrder/order/services/product/getPageList?page=1&limit=10&serviceClassifyId=/servicesProduct/lp";
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                String message = e.getMessage();
                Log.e("userLp", message);
            }

            @Override
            public void requestSuccess(String result) throws Exception {

                // Parsing and view updates both run on the UI thread. The callback itself makes no
                // assumption about which thread it arrives on.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        NewLpyxBean lpyxBean = gson.fromJson(result, NewLpyxBean.class);
                        int code = lpyxBean.getCode();
                        if (code == 0) {
                            NewLpyxBean.DataBean ltDataBean = lpyxBean.getData();
                            listData = ltDataBean.getList();
                            lpyxListAdapter.setDataBeanList(listData);
                            if (listData.size() == 0) {
                                version_user_lpyx_line.setVisibility(View.GONE);
                                version_user_lpyx_layout.setVisibility(View.GONE);
                            } else {
                                // Uses the cached isLogin rather than reading SPUtils again, so
                                // the decision follows the most recent snapshot taken by
                                // onCreateView or showCommFragment.
                                if (isLogin.equals("0")){
                                    version_user_lpyx_line.setVisibility(View.GONE);
                                    version_user_lpyx_layout.setVisibility(View.GONE);
                                }else {
                                    version_user_lpyx_line.setVisibility(View.VISIBLE);
                                    version_user_lpyx_layout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Tracks whether this page is visible inside its pager. Once the view exists, becoming visible
     * reregisters EventBus and either shows the offline banner or runs the full refresh sequence
     * that onResume also runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // A hidden page stops receiving EventBus events until it is shown again.
            EventBus.getDefault().unregister(this);
        }else {
            // This method can be called before onCreateView. In that case bad_net_sec is still
            // null, and no views can be touched yet.
            if (!EmptyUtil.isEmpty(bad_net_sec)){
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                if (!NetWorkUtil.isConn(getContext())) {
                    bad_net_sec.setVisibility(View.VISIBLE);
                }else {
                    bad_net_sec.setVisibility(View.GONE);
                    // Step order: restoreDefault and resetData act only when logged out, while
                    // initData and requestData act only when logged in. Running all four leaves
                    // the page matching whichever state the flag is in.
                    restoreDefault();
                    initData();
                    resetData();
                    requestData();
                    String isLogins = SPUtils.getIsLogin(getActivity());
                    // Rebuilds the tab area only when the flag differs from the snapshot. For
                    // example, the snapshot "0" with a live flag of "1" means a login happened
                    // elsewhere.
                    if (!isLogins.equals(isLogin)) {
                        showCommFragment();
                    }
                }
            }
        }
    }


    /**
     * With dark true it adds the light-status-bar flag, which gives dark status bar icons, to a
     * fullscreen layout. With false it asks for a stable fullscreen layout. The call replaces any
     * previous system UI flags.
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offline banner follows connectivity; the refresh below still runs so that a login
        // change made elsewhere is shown.
        if (!NetWorkUtil.isConn(getContext())) {
            bad_net_sec.setVisibility(View.VISIBLE);
        } else {
            bad_net_sec.setVisibility(View.GONE);
        }
        // Runs on every resume. Each step checks the login flag itself, so it is safe to repeat
        // whether or not anything has changed.
        restoreDefault();
        initData();
        resetData();
        requestData();
        String isLogins = SPUtils.getIsLogin(getActivity());
        if (!isLogins.equals(isLogin)) {
            showCommFragment();
        }
    }

    /**
     * Returns true when the stored flag is "0". Outside the production environment it also logs
     * the flag as read from both the activity and the application context.
     */
    private boolean checkNeverLoginStatus() {
        if (!EnvConfig.isProEnv()) {
            Log.d("login", SPUtils.getIsLogin(getActivity()));
            Log.d("login2", SPUtils.getIsLogin(getActivity().getApplication()));
        }
        return SPUtils.getIsLogin(getActivity()).equals("0");
    }


    /**
     * Parses adVOList into two lists kept in the same order, one of ADBean objects and one of
     * picture URLs. It then configures the banner on the UI thread. A banner position therefore
     * indexes both lists the same way.
     */
    private void updateAd(JSONObject dataJson) throws Exception {
        String adDisplayFlag = dataJson.getString("adDisplayFlag");
        JSONArray adVOList = dataJson.getJSONArray("adVOList");
        if (adVOList == null) {
            return;
        }
        final List<ADBean> adBeanList = new ArrayList<>();
        final List<Object> imageListStr = new ArrayList<>();
        for (int i = 0; i < adVOList.length(); i++) {
            String adjson = adVOList.get(i).toString();
            ADBean adBean = gson.fromJson(adjson, ADBean.class);
            adBeanList.add(adBean);
            imageListStr.add(adBean.getPictureUrl());
        }
        // The banner is configured on the UI thread because this method may be called from a
        // network callback. Its images are the URL strings collected above.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.setImageLoader(new MyLoader());
                banner.setImages(imageListStr);
                banner.setBannerAnimation(Transformer.Default);
                // Each slide stays for 3000 ms while auto-play is on. The indicator is drawn as
                // circles and centered.
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                        intent.putExtra("url", adBeanList.get(position).getH5Url());
                        // The id extra is the substring starting at "?id=", so the prefix is kept.
                        // For a URL ending in "page?id=42" the extra is "?id=42".
                        intent.putExtra("id", adBeanList.get(position).getH5Url().substring(adBeanList.get(position).getH5Url().indexOf("?id=")));
                        intent.putExtra("type", 2);
                        intent.putExtra("isGood", 1);
                        intent.putExtra("good_num", 1);
                        intent.putExtra("title", adBeanList.get(position).getTitle());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Image loader for the banner. Its images are held as Objects, so it converts each path with
     * toString() and hands it to GlideUtil.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.loadImage(context, path.toString(), imageView);
        }
    }

    /**
     * Fills the private lawyer card from the lawyerSmallCardVO string inside dataJson and stores
     * the result in HomeDataBean for the visiting-card click. lawyerDisplayFlag "1" shows the
     * card, and any other value hides it.
     */
    private void updateLawyerVisitCard(JSONObject dataJson) throws Exception {
        String lawyerDisplayFlag = dataJson.getString("lawyerDisplayFlag");
        String lawyerSmallCardVO = dataJson.getString("lawyerSmallCardVO");
        final OfficeInfoBean.DataBean officeInfoBean = gson.fromJson(lawyerSmallCardVO, OfficeInfoBean.DataBean.class);
        if (officeInfoBean == null) {
            return;
        }
        HomeDataBean = officeInfoBean;
        if ("1".equals(lawyerDisplayFlag)) {
            privateLawyer.setVisibility(View.VISIBLE);
        } else {
            privateLawyer.setVisibility(View.GONE);
        }
        GlideUtil.loadImage(getContext(), officeInfoBean.getAvatar(), lawyerImage,
                R.drawable.home_chat_card_icon);
        lawyerName.setText(officeInfoBean.getName());
        lawyerYear.setText("执业" + officeInfoBean.getWorkYears() + "年");
        String locationCityName = officeInfoBean.getLocationCityName();
        // A missing city becomes an empty string, so company "A" with no city shows "A·" rather
        // than "A·null".
        if (locationCityName == null) {
            locationCityName = "";
        }
        lawyerBelong.setText(officeInfoBean.getCompanyName() + "·" + locationCityName);
        lawyerNumber.setText("执业证号：" + officeInfoBean.getCertificateNo());
        // A star level of n lights the first n stars and greys the rest. Level 3, for example,
        // gives three lit stars and two grey ones. Any level outside 1 to 5 leaves the star images
        // as they were.
        switch (officeInfoBean.getStarLevel()) {
            case 1:
                lawyerStar1.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar2.setImageResource(R.drawable.ic_user_pingfen_grey);
                lawyerStar3.setImageResource(R.drawable.ic_user_pingfen_grey);
                lawyerStar4.setImageResource(R.drawable.ic_user_pingfen_grey);
                lawyerStar5.setImageResource(R.drawable.ic_user_pingfen_grey);
                break;
            case 2:
                lawyerStar1.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar2.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar3.setImageResource(R.drawable.ic_user_pingfen_grey);
                lawyerStar4.setImageResource(R.drawable.ic_user_pingfen_grey);
                lawyerStar5.setImageResource(R.drawable.ic_user_pingfen_grey);
                break;
            case 3:
                lawyerStar1.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar2.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar3.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar4.setImageResource(R.drawable.ic_user_pingfen_grey);
                lawyerStar5.setImageResource(R.drawable.ic_user_pingfen_grey);
                break;
            case 4:
                lawyerStar1.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar2.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar3.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar4.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar5.setImageResource(R.drawable.ic_user_pingfen_grey);
                break;
            case 5:
                lawyerStar1.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar2.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar3.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar4.setImageResource(R.drawable.ic_user_pingfen_d);
                lawyerStar5.setImageResource(R.drawable.ic_user_pingfen_d);
                break;
        }
        lawyerComment.setText(officeInfoBean.getCommentCount() + "条评论");
    }

    /**
     * Only when logged in: it writes the stored user name and avatar into the header, falling back
     * to R.mipmap.touxiang, and then requests the community articles.
     */
    private void initData() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            return;
        }

        fgMyTvUsername.setText(SPUtils.getUserName(getActivity()));
        GlideUtil.loadImage(getContext(), SPUtils.getAvatar(getActivity()), fgMyCivHeader, R.mipmap.touxiang);
        initCommunityArticlesData();
    }

    /**
     * Requests four articles of menu 12077. On code 0 with data, it first makes all four slots
     * visible and then hides each slot the list can't fill. A shorter list that arrives after a
     * longer one therefore never leaves stale rows on screen. An empty or null list hides every
     * slot.
     */
    private void initCommunityArticlesData() {
        String ARTICLESJVAUURL = MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=4&menuId=12077";
        OkHttp.getAsync(ARTICLESJVAUURL, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e(TAG, "requestFailure: ");
            }

            @Override
            public void requestSuccess(final String result) throws Exception {
                if (!EnvConfig.isProEnv()) {
                    Log.i(TAG, "initLTData  result: " + result);
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any parse or view error inside this block is caught and only printed, so
                        // a malformed response leaves the slots as they were.
                        try {
                            Gson gson = new Gson();
                            LegalArticleBean legalArticleBean = gson.fromJson(result, LegalArticleBean.class);
                            if (legalArticleBean.getCode() == 0) {
                                if (!EmptyUtil.isEmpty(legalArticleBean.getData())) {
                                    dataList = legalArticleBean.getData().getList();
                                    if (dataList != null && dataList.size() > 0) {

                                        comm_articles_one_img.setVisibility(View.VISIBLE);
                                        comm_articles_one_text.setVisibility(View.VISIBLE);
                                        redian_text_one.setVisibility(View.VISIBLE);
                                        version_user_hore_line.setVisibility(View.VISIBLE);
                                        redian_text_tow.setVisibility(View.VISIBLE);
                                        user_button_line.setVisibility(View.VISIBLE);
                                        redian_text_tow2.setVisibility(View.VISIBLE);
                                        user_button_line2.setVisibility(View.VISIBLE);

                                        String pictureUrl = dataList.get(0).getPictureUrl();
                                        String pictureUrl1 = "";
                                        // Image URLs that are empty or already start with "http"
                                        // are used as they are. Other values get the server
                                        // address as a prefix, so "/img/a.png" becomes the server
                                        // address followed by "/img/a.png".
                                        if (StringUtils.isEmpty(pictureUrl) || pictureUrl.startsWith("http")) {
                                            pictureUrl1 = pictureUrl;
                                        } else {
                                            pictureUrl1 = EnvConfig.getServerAddress() + pictureUrl;
                                        }
                                        GlideUtil.loadImage(getContext(), pictureUrl1, comm_articles_one_img, R.drawable.shenghuo_list);
                                        comm_articles_one_text.setText(dataList.get(0).getTitle());

                                        // A list of one article shows only the first slot. The
                                        // second slot's row and the divider after it are hidden.
                                        if (dataList.size() > 1) {
                                            String pictureUrl_two = dataList.get(1).getPictureUrl();
                                            String pictureUrl_two1 = "";
                                            if (StringUtils.isEmpty(pictureUrl_two) || pictureUrl_two.startsWith("http")) {
                                                pictureUrl_two1 = pictureUrl_two;
                                            } else {
                                                pictureUrl_two1 = EnvConfig.getServerAddress() + pictureUrl_two;
                                            }
                                            GlideUtil.loadImage(getContext(), pictureUrl_two1, comm_articles_tow_img, R.drawable.shenghuo_list);
                                            comm_articles_tow_text.setText(dataList.get(1).getTitle());
                                        } else {
                                            redian_text_one.setVisibility(View.GONE);
                                            version_user_hore_line.setVisibility(View.GONE);
                                        }

                                        // With fewer than three articles the third row and its
                                        // divider are hidden. The fourth row follows the same rule
                                        // below.
                                        if (dataList.size() > 2) {
                                            String pictureUrl_three = dataList.get(2).getPictureUrl();
                                            String pictureUrl_three1 = "";
                                            if (StringUtils.isEmpty(pictureUrl_three) || pictureUrl_three.startsWith("http")) {
                                                pictureUrl_three1 = pictureUrl_three;
                                            } else {
                                                pictureUrl_three1 = EnvConfig.getServerAddress() + pictureUrl_three;
                                            }
                                            GlideUtil.loadImage(getContext(), pictureUrl_three1, comm_articles_three_img, R.drawable.shenghuo_list);
                                            comm_articles_three_text.setText(dataList.get(2).getTitle());
                                        } else {
                                            redian_text_tow.setVisibility(View.GONE);
                                            user_button_line.setVisibility(View.GONE);
                                        }

                                        if (dataList.size() > 3) {
                                            String pictureUrl_fur = dataList.get(3).getPictureUrl();
                                            String pictureUrl_three1 = "";
                                            if (StringUtils.isEmpty(pictureUrl_fur) || pictureUrl_fur.startsWith("http")) {
                                                pictureUrl_three1 = pictureUrl_fur;
                                            } else {
                                                pictureUrl_three1 = EnvConfig.getServerAddress() + pictureUrl_fur;
                                            }
                                            GlideUtil.loadImage(getContext(), pictureUrl_three1, comm_articles_three_img2, R.drawable.shenghuo_list);
                                            comm_articles_three_text2.setText(dataList.get(3).getTitle());
                                        } else {
                                            redian_text_tow2.setVisibility(View.GONE);
                                            user_button_line2.setVisibility(View.GONE);
                                        }
                                    } else {
                                        comm_articles_one_img.setVisibility(View.GONE);
                                        comm_articles_one_text.setVisibility(View.GONE);
                                        redian_text_one.setVisibility(View.GONE);
                                        version_user_hore_line.setVisibility(View.GONE);
                                        redian_text_tow.setVisibility(View.GONE);
                                        user_button_line.setVisibility(View.GONE);
                                        redian_text_tow2.setVisibility(View.GONE);
                                        user_button_line2.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Undoes the registration made in onCreateView. A new view registers again there, behind the
     * isRegistered guard.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches clicks from the views registered with this. The article rows open the content
     * page for the article at the same index as their slot. Any exception, such as an empty
     * dataList before articles load or a null recommedLawyers, is caught and only printed, so the
     * tap does nothing.
     */
    @Override
    public void onClick(View v) {

        try {
            switch (v.getId()) {
                case R.id.comm_articles_one_img:
                    Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                    intent.putExtra("url", EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + dataList.get(0).getId());
                    startActivity(intent);
                    break;
                case R.id.redian_text_one:
                    Intent intent_one = new Intent(getActivity(), ArticleWebActivity.class);
                    intent_one.putExtra("url", EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + dataList.get(1).getId());
                    startActivity(intent_one);
                    break;
                case R.id.redian_text_tow:
                    Intent intent_tow = new Intent(getActivity(), ArticleWebActivity.class);
                    intent_tow.putExtra("url", EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + dataList.get(2).getId());
                    startActivity(intent_tow);
                    break;
                // Opens the full article list for menu 12077, the same menu as the four-article
                // request, whatever the login state.
                case R.id.comm_articles_time:
                    Intent intent_time = new Intent(getContext(), VersionDynaceMoreActivity.class);
                    intent_time.putExtra("title", "社区热点");
                    intent_time.putExtra("url", MyJavaUrl.java + "/api/latFeedArticle/latCommunityArticles");
                    intent_time.putExtra("menuId", 12077);
                    startActivity(intent_time);
                    break;
                // The points screen needs a login. A logged-in user opens it with loginType "1",
                // the same extra that jumpIntegral and home_score_detail use.
                case R.id.score_layout:
                    if (SPUtils.getIsLogin(getContext()).equals("0")) {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        intent = new Intent();
                        intent.setClass(getActivity(), IntegralActivity.class);
                        intent.putExtra("loginType", "1");
                        startActivity(intent);
                    }
                    break;
                // The about and contact rows close the drawer and then open WebActivity with a
                // fixed title and a fixed page address.
                case R.id.my_gyzh:
                    drawerlayout.closeDrawer(Gravity.LEFT);
                    Intent intent_gyzh = new Intent(getContext(), WebActivity.class);
                    intent_gyzh.putExtra("web_title", "关于我们");
                    intent_gyzh.putExtra("web_url", "http://h5.company.example/#/about");
                    startActivity(intent_gyzh);
                    break;
                case R.id.my_lxwm:
                    drawerlayout.closeDrawer(Gravity.LEFT);
                    Intent intent_lxwm = new Intent(getContext(), WebActivity.class);
                    intent_lxwm.putExtra("web_title", "联系我们");
                    intent_lxwm.putExtra("web_url", "http://h5.company.example/#/contact");
                    startActivity(intent_lxwm);
                    break;
                case R.id.my_yjfk:
                    drawerlayout.closeDrawer(Gravity.LEFT);
                    startActivity(new Intent(getContext(), FeedBackActivity.class));
                    break;
                // Uses the lawyer at lawyerPosition. If recommedLawyers has not been filled, the
                // exception is swallowed by the surrounding catch.
                case R.id.my_wdls:
                    if (SPUtils.getIsLogin(getContext()).equals("0")) {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        drawerlayout.closeDrawer(Gravity.LEFT);

                        Intent office_intent = new Intent(getContext(), VersionOfficeIntroduceActivity.class);
                        office_intent.putExtra("type", 0);
                        office_intent.putExtra("lawyer_id", "" + recommedLawyers.get(lawyerPosition).getId());
                        office_intent.putExtra("isShowFollow", 0);
                        startActivity(office_intent);
                    }
                    break;
                // This one view is both the login and the logout button. Its label is set in
                // showCommFragment; a logged-in user gets the logout confirmation and a logged-out
                // user goes to login.
                case R.id.user_massage:
                    if (!SPUtils.getIsLogin(getContext()).equals("0")) {
                        userLogout();
                    } else {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    }
                    break;
                case R.id.redian_text_tow2:
                    Intent intent_three = new Intent(getActivity(), ArticleWebActivity.class);
                    intent_three.putExtra("url", EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + dataList.get(3).getId());
                    startActivity(intent_three);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by a tab page with its measured size. Only the height is copied onto user_view_pager,
     * so a page measuring 1200 px makes the container 1200 px tall. Nothing happens until the
     * container has layout params.
     */
    @Override
    public void onPreDrawSize(int height, int width) {
        ViewGroup.LayoutParams layoutParams = user_view_pager.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = height;
        user_view_pager.setLayoutParams(layoutParams);
    }

    /**
     * Refreshes the isLogin snapshot and switches the lower area between two states. When logged
     * out, the tabs, pages and product section are hidden and fragmentList is cleared. INVISIBLE
     * keeps the tab area's space in the layout. When logged in, everything is shown and the
     * product list is fetched again.
     */
    private void showCommFragment() {
        isLogin = SPUtils.getIsLogin(getActivity());
        if (SPUtils.getIsLogin(getContext()).equals("0")) {
            user_tablayout_line.setVisibility(View.GONE);
            my_logout.setVisibility(View.GONE);
            my_logout_img.setVisibility(View.GONE);
            version_user_lpyx_line.setVisibility(View.GONE);
            version_user_lpyx_layout.setVisibility(View.GONE);
            user_massage.setText("立即登录");
            version_user_tab_line.setVisibility(View.INVISIBLE);
            fragmentList.clear();
            user_tab.setVisibility(View.INVISIBLE);
            user_view_pager.setVisibility(View.INVISIBLE);
        } else {
            user_tab.setVisibility(View.VISIBLE);
            user_tablayout_line.setVisibility(View.VISIBLE);
            user_view_pager.setVisibility(View.VISIBLE);
            my_logout.setVisibility(View.VISIBLE);
            my_logout_img.setVisibility(View.VISIBLE);
            version_user_tab_line.setVisibility(View.VISIBLE);
            setLpyxData();
            user_massage.setText("退出登录");
        }
    }

    /**
     * Resets the header to its logged-out look: a placeholder avatar, a prompt label, zero points,
     * and hidden score, lawyer and user-card areas. When logged in it does nothing.
     */
    private void restoreDefault() {
        if (SPUtils.getIsLogin(getContext()).equals("0")) {
            privateLawyer.setVisibility(View.GONE);
            fgMyTvUsername.setText("登录/注册");
            score_layout.setVisibility(View.GONE);
            GlideUtil.loadImage(getContext(), R.mipmap.ic_wo_touxiang, fgMyCivHeader, R.mipmap.ic_wo_touxiang);
            frMyTvIntegral.setText("0");
            user_cardView.setVisibility(View.GONE);
            userCardview_line.setVisibility(View.GONE);
        }
    }

    /**
     * Only when logged in: it shows the score row and copies the stored name and avatar into the
     * card header. It hides both lawyer areas, shows the user card and puts the stored lawyer
     * phone numbers into the score text. The two locals at the end are read but not passed
     * anywhere.
     */
    private void requestData() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            return;
        }

        score_layout.setVisibility(View.VISIBLE);
        fg_my_tv_username1.setText(SPUtils.getUserName(getActivity()));
        GlideUtil.loadImage(getContext(), SPUtils.getAvatar(getActivity()), fg_my_civ_header1, R.drawable.home_chat_card_icon);

        home_lawyer_relative.setVisibility(View.GONE);
        home_lawyer_card.setVisibility(View.GONE);
        user_cardView.setVisibility(View.VISIBLE);
        userCardview_line.setVisibility(View.VISIBLE);
        home_center_score.setText(SPUtils.getLawyerMobiles(getContext()));

        String switchUserLawyerId = MyJavaUrl.javaScore;
        String lawyerId = SPUtils.getLawyer_id(getActivity());

    }

    /**
     * Counterpart of requestData for a logged-out user. It puts the placeholder avatar and label
     * into the card header, clears the score text and hides both lawyer areas.
     */
    private void resetData() {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            GlideUtil.loadImage(getContext(), R.drawable.home_chat_card_icon, fg_my_civ_header1);
            fg_my_tv_username1.setText("未登录");
            home_center_score.setText("");
            home_lawyer_relative.setVisibility(View.GONE);
            home_lawyer_card.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.bad_net_sec, R.id.home_lawyer_login})
    @SingleClick(6000L)
    public void lawyerLogin(View v) {
        switch (v.getId()) {
            case R.id.home_lawyer_login:
                // Flag "1" tries to switch the session through switchLogin. Any other flag opens
                // the lawyer login screen directly.
                if (SPUtils.getIsLogin(getActivity()).equals("1")) {
                    // 执业帮切换登录
                    switchLogin();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LawyerLoginActivity.class);
                    startActivity(intent);
                }
                break;
            // The retry runs only when a connection is present. It then repeats the refresh
            // sequence from onResume, and the banner stays up while offline.
            case R.id.bad_net_sec:
                if (NetWorkUtil.isConn(getContext())) {
                    bad_net_sec.setVisibility(View.GONE);
                    restoreDefault();
                    initData();
                    resetData();
                    requestData();
                    String isLogins = SPUtils.getIsLogin(getActivity());
                    if (!isLogins.equals(isLogin)) {
                        showCommFragment();
                    }
                } else {
                    bad_net_sec.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Posts a switch request with fixed channel and os_type values and empty device fields.
     * optString turns a numeric code of 200 into "200", so both number and string codes match. Any
     * other code opens the lawyer login screen with login_status 100.
     */
    private void switchLogin() {
        String url = MyHttpUrl.javaInterface + "/api/lawyerLogin/switch";
        Map<String, String> map = new HashMap<>();
        map.put("channel", "4");
        map.put("deviceToken", "");
        map.put("os_type", "2");
        map.put("socialId", "");
        map.put("systemVersion", "");
        map.put("userAgent", "");
        OkHttp.postAsync(url, map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject resultJson = new JSONObject(result);
                String code = resultJson.optString("code");
                String msg = resultJson.optString("msg");
                if (code.equals("200")) {
                    JSONObject jsonObject = resultJson.getJSONObject("data");
                    userLogoutResult(result, jsonObject);
                } else {
                    Intent intent = new Intent(getActivity(), LawyerLoginActivity.class);
                    intent.putExtra("login_status", 100);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Re-reads the code from the raw response. On 200 it clears the login flag and token, signs
     * out of Umeng analytics, closes the drawer and calls fragmentLogout. Otherwise it shows the
     * server's message. From switchLogin it is only called after the same code has already
     * matched.
     */
    private void userLogoutResult(String result, JSONObject data) {
        try {
            drawerlayout.closeDrawer(Gravity.LEFT);
            JSONObject object = new JSONObject(result);
            int code = object.optInt("code");
            String msg = object.optString("msg");
            if (code == 200) {
                SPUtils.setIsLogin(getActivity(), "0");
                SPUtils.setToken(getActivity(), "");
                MobclickAgent.onProfileSignOff();
                fragmentLogout(getActivity(), data);
            } else {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a new progress HUD through showProgress. The flag is already "0" when userLogoutResult
     * calls this.
     */
    public void fragmentLogout(FragmentActivity context, JSONObject data) {
        showProgress();
        if (SPUtils.getIsLogin(context).equals("1")) {
        } else if (SPUtils.getIsLogin(context).equals("2")) {
        }
    }

    /**
     * ButterKnife handler for the header, points, rules and drawer entries. A logged-out user is
     * sent to login before any other check. A click is dropped when MyUtils.isFastClick() returns
     * false.
     */
    @OnClick({R.id.fg_my_civ_header, R.id.fg_my_tv_username, R.id.fg_my_tv_personpage, R.id.memebership_rights, R.id.fr_my_rl_integral, R.id.fg_my_tv_score, R.id.my_rule, R.id.my_fwjl, R.id.my_zhgl, R.id.my_flbz, R.id.my_gzls, R.id.my_shb, R.id.my_syb, R.id.my_lp, R.id.my_more, R.id.home_visiting_card})
    public void onViewClicked(View v) {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return;
        }
        if (!MyUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.fr_my_rl_integral:
            case R.id.fg_my_tv_score:
                jumpIntegral();
                break;
            case R.id.my_rule:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("web_title", "积分规则说明");
                // The rules page address depends on the flag. "1" and "2" each choose their own
                // page, and any other logged-in flag opens WebActivity without a web_url extra.
                if (SPUtils.getIsLogin(getActivity()).equals("1")) {
                    intent.putExtra("web_url", MyHttpUrl.h5Url + "/#/withdrawal");
                } else if (SPUtils.getIsLogin(getActivity()).equals("2")) {
                    intent.putExtra("web_url", MyHttpUrl.h5Url + "/#/integralDescription");
                }
                startActivity(intent);
                break;
            case R.id.fg_my_civ_header:
            case R.id.fg_my_tv_username:
            // my_person_line shares the profile case, but it is not in the @OnClick id list above.
            case R.id.my_person_line:
                startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
                break;
            case R.id.fg_my_tv_personpage:
                startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
                break;
            case R.id.memebership_rights:
                drawerlayout.closeDrawer(Gravity.LEFT);
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.my_gzls:
                drawerlayout.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(getActivity(), AttentionActivity.class));
                break;
            case R.id.my_zhgl:
                drawerlayout.closeDrawer(Gravity.LEFT);
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.my_flbz:
                drawerlayout.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(getActivity(), MyProtectionActivity.class));
                break;
            case R.id.my_lp:
                startActivity(new Intent(getActivity(), LpyxOrderActivity.class));
                break;
            case R.id.my_fwjl:
                drawerlayout.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(getActivity(), ServiceRecordsActivity.class));
                break;
            // Both entries open LifeAndCareerActivity. Only the title, the module, the banner and
            // the res_type extras differ between them.
            case R.id.my_shb:
                intent = new Intent(getActivity(), LifeAndCareerActivity.class);
                intent.putExtra("name", "生活帮");
                intent.putExtra("module", 22);
                intent.putExtra("isShowSearch", 0);
                intent.putExtra("banner", 5);
                intent.putExtra("res_type", 1);
                startActivity(intent);
                break;
            case R.id.my_syb:
                intent = new Intent(getActivity(), LifeAndCareerActivity.class);
                intent.putExtra("name", "事业帮");
                intent.putExtra("module", 26);
                intent.putExtra("isShowSearch", 0);
                intent.putExtra("banner", 7);
                intent.putExtra("res_type", 2);
                startActivity(intent);
                break;
            case R.id.my_more:
                startActivity(new Intent(getActivity(), PersonMoreActivity.class));
                break;
            case R.id.home_visiting_card:
                intent.setClass(getActivity(), LawyerOfficeActivity.class);
                // HomeDataBean starts as an empty DataBean, so this click depends on
                // updateLawyerVisitCard having filled it with a parsable id.
                intent.putExtra("lawyer_id", Integer.valueOf(HomeDataBean.getId()));
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * ButterKnife handler for the lawyer card and the home action buttons. It applies the same
     * login gate and isFastClick drop as onViewClicked before dispatching.
     */
    @OnClick({R.id.home_online, R.id.home_score_detail, R.id.home_change_lawyer, R.id.home_enter_office_new, R.id.home_online_tv, R.id.home_video, R.id.home_interview, R.id.home_chat_phone})
    public void onViewClick(View view) {
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return;
        }
        if (!MyUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_change_lawyer:
                if (recommedLawyers != null) {
                    Log.e("position", "currentPosition:" + lawyerPosition + "------------size:" + recommedLawyers.size());
                    // Cycles through the recommended lawyers. requestData runs, then the index
                    // moves on, wrapping at the end: with three lawyers the index goes 0, 1, 2, 0.
                    // A null list leaves the index unchanged.
                    if (lawyerPosition + 1 < recommedLawyers.size()) {
                        requestData();
                        lawyerPosition += 1;
                    } else {
                        if (lawyerPosition + 1 == recommedLawyers.size()) {
                            requestData();
                            lawyerPosition = 0;
                        }
                    }
                }
                break;
            case R.id.home_chat_phone:
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.home_interview:
                //线上面谈
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    break;
                }
                // Before opening the booking screen it makes sure there is a lawyer at
                // lawyerPosition with a non-empty id. Otherwise it shows a retry toast and stops.
                if (recommedLawyers == null || recommedLawyers.isEmpty()) {
                    Toast.makeText(getActivity(), "获取律师信息失败，请重新获取", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(getActivity(), OrderTimeActivity.class);
                String lawyerId = "" + recommedLawyers.get(lawyerPosition).getId();
                if (TextUtils.isEmpty(lawyerId)) {
                    Toast.makeText(getActivity(), "获取律师信息失败，请重新获取", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("lawyer_id", lawyerId);
                intent.putExtra("lawyer_name", recommedLawyers.get(lawyerPosition).getName());
                startActivity(intent);
                break;
            case R.id.home_online:
                //在线提问
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    return;
                }
                break;
            case R.id.home_score_detail:
                //积分明细
                intent = new Intent();
                intent.setClass(getActivity(), IntegralActivity.class);
                intent.putExtra("loginType", "1");
                startActivity(intent);
                break;
            case R.id.home_video:
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.home_enter_office_new:
                // Same empty-list guard as the interview case. The id is then passed to
                // LawyerOfficeActivity as an Integer.
                if (recommedLawyers == null || recommedLawyers.isEmpty()) {
                    Toast.makeText(getActivity(), "获取律师信息失败，请重新获取", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(getActivity(), LawyerOfficeActivity.class);
                intent.putExtra("lawyer_id", Integer.valueOf(recommedLawyers.get(lawyerPosition).getId()));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 电话弹窗
     */
    private void getDialogTelephone(final String lawyer_id, final String Telephone) {
        View view = View.inflate(getActivity(), R.layout.dialog_select_contact_new, null);
        //呼叫律师
        TextView diallPhoneConsultation = view.findViewById(R.id.dialog_select_telephone);
        //语音客服
        TextView dialoVoiceCustomerService = view.findViewById(R.id.dialog_select_voice);
        //下次联系
        TextView diallPhoneNext = view.findViewById(R.id.dialog_select_nextContact);

        final Dialog dialog = new Dialog(getActivity());

        diallPhoneNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        diallPhoneConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check stops the call from starting twice, because the dialog is
                // dismissed right after the first call.
                if (dialog.isShowing()) {
                    SPUtils.setDialLawyerId(getActivity(), lawyer_id);
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Telephone));
                    getActivity().startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialoVoiceCustomerService.setOnClickListener(v -> dialog.dismiss());

        // The title feature must be requested before setContentView. Android throws if a window
        // feature is requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        // With cancelable false, back presses and outside taps don't close the dialog, so only its
        // three buttons dismiss it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Removing the decor padding and setting MATCH_PARENT width lets the white sheet reach
        // both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }

    /**
     * 用户登出
     */
    private void userLogout() {
        Mdialog mdialog = new Mdialog(getContext());
        mdialog.setOperateBtnColor(Color.parseColor("#CE0000"));
        mdialog.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdialog.isShowing()) {
                    Map<String, String> putPar = new HashMap<>();
                    String url = MyHttpUrl.newJavaInterface + "/api/web/logout";
                    OkHttp.postAsync(url, putPar, new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            Log.i("zhls_outLogin", "requestFailure: ");
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            // This call has to come first, because the refresh steps after it read
                            // the flag and must see "0" to draw the logged-out page.
                            userLogoutResult(result);
                            restoreDefault();
                            initData();
                            resetData();
                            requestData();
                            showCommFragment();
                            drawerlayout.closeDrawer(Gravity.LEFT);
                            mdialog.dismiss();
                        }
                    });
                }
            }
        });
        mdialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdialog != null && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
            }
        });
        mdialog.show();
    }

    /**
     * Ignores result and clears the local session: the Umeng profile, the login flag, the token,
     * the cookies, the stored lawyer phone numbers and all users held by UserManager. Any
     * exception is printed and the remaining steps are skipped.
     */
    private void userLogoutResult(String result) {
        try {
            MobclickAgent.onProfileSignOff();
            SPUtils.setIsLogin(getContext(), "0");
            SPUtils.setToken(getContext(), "");
            SPUtils.setSso_cookies(getContext(), "");
            SPUtils.setLawyerMobiles(getContext(), "");
            UserManager.getInstance().deleteAllUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转积分列表
     */
    private void jumpIntegral() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), IntegralActivity.class);
        intent.putExtra("loginType", "1");
        startActivity(intent);
    }

    //加载进度条
    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(getContext());
        progressDialog.show();
    }

    /**
     * Dismisses the last HUD created by showProgress, if there is one.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Runs on the main thread. Only an event whose tag matches the login-success string makes the
     * helper reload tab 0; events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> event) {
        if ("登录成功".equals(event.getTag())){
            helper.realLoadData(0);
        }
    }

}
