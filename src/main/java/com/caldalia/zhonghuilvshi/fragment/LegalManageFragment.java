/*
 * Shows a legal-content page built from a banner carousel, a horizontal course strip, two short
 * featured article lists and a paged article list, each filled from a JSON HTTP endpoint through
 * OkHttp and parsed with Gson. initData sends three independent async requests (banners, free
 * courses, articles by category) when the view is created, on pull-to-refresh and on every
 * onResume. Page 1 of the articles is split between the two featured lists and the main list,
 * while later pages append to the main list. All backing lists are created once in initView and
 * handed by reference to their adapters, so the callbacks refill those same lists and then tell
 * the adapters to redraw. Item clicks open web or course screens and record opened ids in
 * clickList, like buttons call a separate endpoint once the user is logged in, and two id lists
 * travel to and from course screens through startActivityForResult.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.activity.FreeCourseActivity;
import com.caldalia.zhonghuilvshi.activity.FreeCourseSpecialActivity;
import com.caldalia.zhonghuilvshi.activity.LegalSearchActivity;
import com.caldalia.zhonghuilvshi.activity.UserLoginActivity;
import com.caldalia.zhonghuilvshi.adapter.LegalCourseAdapter;
import com.caldalia.zhonghuilvshi.adapter.LegalCourseTowAdapter;
import com.caldalia.zhonghuilvshi.adapter.LegalHotAdapter;
import com.caldalia.zhonghuilvshi.bean.FeedArticleBySpecialBean;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;
import com.caldalia.zhonghuilvshi.bean.LegalBannerBean;
import com.caldalia.zhonghuilvshi.bean.PageSpecialByParamsBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.DynamicTimeFormat;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.Request;

import org.json.JSONObject;

public class LegalManageFragment extends Fragment implements View.OnClickListener {


    public static final String TAG = "LegalManageFragment";
    /**
     * ButterKnife fills these annotated views in onCreateView, so they can be used only after bind
     * has run and until onDestroy unbinds them.
     */
    @BindView(R.id.legal_manage_course_rv)
    RecyclerView legal_manage_course_rv;
    @BindView(R.id.legal_manage_hot_rv)
    RecyclerView legal_manage_hot_rv;
    @BindView(R.id.legal_manage_title)
    TextView legal_manage_title;
    @BindView(R.id.legal_manage_banner)
    BannerViewPager legal_manage_banner;
    @BindView(R.id.list_refreshlayout)
    SmartRefreshLayout listRefreshlayout;
    @BindView(R.id.list_userNull)
    LinearLayout list_userNull;
    @BindView((R.id.legal_manage_list_rv))
    RecyclerView legal_manage_list_rv;

    /**
     * These views are not annotated and are looked up with findViewById on the inflated root in
     * initView.
     */
    private RecyclerView legal_manage_hot_rv_tow;
    private RecyclerView legal_manage_course_rv_tow;
    private TextView legal_manage_more_tow;
    /**
     * Made visible when the first page for the fragment's category comes back empty.
     */
    private LinearLayout tongzhi;
    /**
     * Kept alongside bannerList in the same order, so a banner click position can be used to read
     * that banner's title and infoUrl.
     */
    private List<LegalBannerBean.DataBean> bannerBeanData;
    private List<String> bannerList;
    private View inflate;

    private Unbinder unbinder;

    private FeedArticleBySpecialBean.DataBean data;

    /**
     * Holds the most recently parsed free-course response.
     */
    private FeedArticleBySpecialBean legalCourseBean;
    /**
     * Backs LegalCourseAdapter by reference; getFreeCourse clears and refills it rather than
     * replacing it.
     */
    private List<FeedArticleBySpecialBean.DataBean.ArticleBean> courseList;
    private LegalCourseAdapter legalCourseAdapter;

    /**
     * Backs the second course adapter; its items are read by position when that strip is clicked.
     */
    private List<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> courseList_tow;
    private LegalCourseTowAdapter legalCourseAdapter_tow;

    /**
     * Page number and size sent with the free-course request.
     */
    private int courseNum = 1, courseSize = 10;

    /**
     * typeId is the category read from the fragment arguments; listNum is the current article
     * page, reset to 1 on refresh and resume and incremented on load-more.
     */
    private int typeId, listNum = 1, listSize = 10;

    /**
     * From page 1, articleListwithCommend receives items 0 to 2, articleListwithCommend_tow items
     * 3 to 5, and articleList the rest, with later pages appended to articleList only.
     */
    private List<LegalArticleBean.DataBean.ListBean> articleListwithCommend, articleListwithCommend_tow, articleList;
    private LegalHotAdapter legalHotAdapter, legalArticleAdapter, legalHotAdapter_tow;
    /**
     * Maps the id of each article the user has opened to true; all three article adapters receive
     * this same map through setListBeanList.
     */
    private HashMap<Integer, Boolean> clickList;
    /**
     * Id list exchanged with FreeCourseActivity: sent as an extra and replaced by the list that
     * activity returns for request 100.
     */
    private ArrayList<Integer> clickArray;
    /**
     * Id list exchanged with FreeCourseSpecialActivity: sent as an extra and replaced by the list
     * returned for request 200.
     */
    private ArrayList<Integer> freeArray;
    private boolean isRefresh = false;
    private ClassicsHeader mClassicsHeader;

    /**
     * Key used both to send clickArray in the intent and to read it back from the result.
     */
    private final String CLICKARRAYSTR = "clickArray";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the Fragment returns the view and the
        // framework attaches it.
        inflate = inflater.inflate(R.layout.fragment_legal_manage, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        // Bundle.getInt gives 0 when "typeId" is absent, and 0 is also the category used as the
        // article fallback.
        typeId = getArguments().getInt("typeId");

        DisplayMetrics dm = new DisplayMetrics();
        // 获取屏幕参数
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // initView must run before initData: it creates the lists and adapters that the network
        // callbacks fill.
        initView();
        initData();
        return inflate;
    }

    /**
     * The three requests are independent and their responses can arrive in any order; each updates
     * only its own section.
     */
    private void initData() {

        getBannerData();

        getFreeCourse();

        getArticleList(typeId, listNum, listSize);
    }

    /**
     * Asks for category 0 at page courseNum and size courseSize. Here success means code 0, unlike
     * the article and banner requests, which expect "200". A failure is only logged and leaves the
     * strip unchanged.
     */
    private void getFreeCourse() {
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/latFeedArticle/getPageFeedArticleBySpecial?categoryId=0" + "&pageNum=" + courseNum + "&pageSize=" + courseSize, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("11111111111", result);
                Gson gson = new Gson();
                legalCourseBean = gson.fromJson(result, FeedArticleBySpecialBean.class);
                if (legalCourseBean.getCode() == 0) {
                    if (!EmptyUtil.isEmpty(legalCourseBean.getData())) {
                        if (!EmptyUtil.isEmpty(legalCourseBean.getData().getList())) {
                            List<FeedArticleBySpecialBean.DataBean.ArticleBean> list = legalCourseBean.getData().getList();
                            if (list != null) {
                                // Clears and refills the list the adapter already holds, then
                                // passes it back so the adapter redraws.
                                courseList.clear();
                                courseList.addAll(list);
                                legalCourseAdapter.setCourseList(courseList);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * The listNum parameter decides whether the featured lists are rebuilt, while the field
     * this.listNum decides whether the main list is replaced or appended to. Both equal the field
     * in the shown callers.
     */
    private void getArticleList(int typeId, int listNum, int listSize) {
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/latFeedArticle/getPageFeedArticleByChannel?categoryId=" + typeId + "&pageNum=" + listNum + "&pageSize=" + listSize, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("1111111111111", result);
                Gson gson = new Gson();
                LegalArticleBean bean = gson.fromJson(result, LegalArticleBean.class);
                // The response code is turned into text and compared with "200", so this check
                // works whatever numeric type getCode returns.
                if (String.valueOf(bean.getCode()).equals("200")) {
                    if (!EmptyUtil.isEmpty(bean.getData())) {
                        List<LegalArticleBean.DataBean.ListBean> list = bean.getData().getList();
                        // Only page 1 rebuilds the two featured lists; later pages leave them as
                        // they are.
                        if (listNum == 1) {
                            if (!EmptyUtil.isEmpty(list)) {
                                articleListwithCommend.clear();
                                articleListwithCommend_tow.clear();
                                // Example: 10 items give items 0 to 2 for the first list and 3 to
                                // 5 for the second, with 6 to 9 ignored here. Exactly 3 items fill
                                // only the first list, and the i < 6 bound caps the second list at
                                // three.
                                if (list.size() > 2) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i < 3) {
                                            articleListwithCommend.add(list.get(i));
                                        } else if (i > 2) {
                                            if (i < 6)
                                                articleListwithCommend_tow.add(list.get(i));
                                        }
                                    }
                                } else {
                                    // With one or two items, all of them go into the first
                                    // featured list and the second stays empty after being
                                    // cleared.
                                    articleListwithCommend.addAll(list);
                                }
                                legalHotAdapter.setListBeanList(articleListwithCommend, clickList);
                                legalHotAdapter_tow.setListBeanList(articleListwithCommend_tow, clickList);
                            } else {
                                // An empty first page for this category shows the notice and, unless
                                // this already was category 0, asks again for category 0, using the
                                // current field page and size.
                                tongzhi.setVisibility(View.VISIBLE);
                                if (typeId != 0) {
                                    getArticleList(0, LegalManageFragment.this.listNum, LegalManageFragment.this.listSize);
                                }
                            }
                        }

                        // An empty page leaves the main list untouched, so a load-more that
                        // returns nothing changes nothing here.
                        if (!EmptyUtil.isEmpty(list)) {
                            if (LegalManageFragment.this.listNum == 1) {
                                articleList.clear();
                                articleList.addAll(list);
                                // Removes the six items already shown in the featured lists.
                                // Example: 10 items leave items 6 to 9, while 6 items leave an
                                // empty list. With five or fewer, every item is already featured,
                                // so the main list is emptied.
                                if (articleList.size() > 5) {
                                    for (int i = 0; i < 6; i++) {
                                        articleList.remove(0);
                                    }
                                } else {
                                    articleList.clear();
                                }
                            } else {
                                // Pages after the first are appended with no duplicate check.
                                articleList.addAll(list);
                            }
                            legalArticleAdapter.setListBeanList(articleList, clickList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on every initData call and rebuilds the banner each time.
     */
    private void getBannerData() {

        //广告图
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/latFeedBanner/getAppBannerList", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getBannerData", result);
                LegalBannerBean bean = new Gson().fromJson(result, LegalBannerBean.class);
                // Here getCode is compared with equals, so the banner bean's code is text.
                if (bean.getCode().equals("200")) {
                    bannerBeanData = bean.getData();
                    if (bannerBeanData != null) {
                        if (bannerBeanData.size() > 0) {
                            // Fresh lists are built for each response. bannerList holds image URLs
                            // in the same order as bannerBeanData, which keeps click positions
                            // aligned.
                            bannerList = new ArrayList<>();
                            List<String> titleList = new ArrayList<>();
                            for (int i = 0; i < bannerBeanData.size(); i++) {
                                bannerList.add(bannerBeanData.get(i).getBannerUrl());
                                titleList.add(bannerBeanData.get(i).getTitle());
                            }

                            FragmentActivity activity = getActivity();
                            // A fragment no longer attached to an activity gets null here; the
                            // response is then dropped without touching views.
                            if (activity == null) {
                                return;
                            }
                            // The banner views are configured through runOnUiThread, so this part
                            // runs on the main thread whichever thread delivered the response.
                            activity.runOnUiThread(() -> {
                                // Clears the banner's previous child views before it is configured
                                // again, since this runs on every reload.
                                legal_manage_banner.removeAllViews();
                                legal_manage_banner.initBanner(bannerList, true)
                                        .addPageMargin(-5, 30)
                                        .addRoundCorners(8)
                                        .addStartTimer(3)
                                        .addDefaultImg(R.drawable.shenghuo_list)
                                        .finishConfig()
                                        .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                                            @Override
                                            public void onBannerClick(int position) {
                                                if (bannerList != null && bannerList.size() > 0) {
                                                    // The position indexes bannerBeanData, which has the
                                                    // same order and size as bannerList. Banners with an
                                                    // empty infoUrl open nothing.
                                                    String infoUrl = bannerBeanData.get(position).getInfoUrl();
                                                    if (!TextUtils.isEmpty(infoUrl)) {
                                                        Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                                                        intent.putExtra("title", bannerBeanData.get(position).getTitle());
                                                        // The id extra keeps the "?id=" marker itself.
                                                        // Example: ".../detail?id=42" gives "?id=42".
                                                        // Without that marker no id extra is sent.
                                                        int idIndex = infoUrl.indexOf("?id=");
                                                        if (idIndex >= 0) {
                                                            String substring = infoUrl.substring(idIndex);
                                                            intent.putExtra("id", substring);
                                                        }
                                                        intent.putExtra("url", infoUrl);
                                                        // Banner and course clicks send type 2, while
                                                        // article clicks send type 1.
                                                        intent.putExtra("type", 2);
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        });
                            });
                        }
                    }
                }
            }
        });
    }

    private void initView() {

        // These four views are looked up by hand, and the listener for the second "more" view is
        // this fragment.
        legal_manage_hot_rv_tow = inflate.findViewById(R.id.legal_manage_hot_rv_tow);
        legal_manage_course_rv_tow = inflate.findViewById(R.id.legal_manage_course_rv_tow);
        legal_manage_more_tow = inflate.findViewById(R.id.legal_manage_more_tow);
        tongzhi = inflate.findViewById(R.id.tongzhi);

        legal_manage_more_tow.setOnClickListener(this);

        // The lists are created here once and never reassigned later in this class, because the
        // adapters built next keep these exact references.
        courseList_tow = new ArrayList<>();

        courseList = new ArrayList<>();

        articleListwithCommend = new ArrayList<>();
        articleListwithCommend_tow = new ArrayList<>();

        articleList = new ArrayList<>();

        clickList = new HashMap<>();
        clickArray = new ArrayList<>();

        freeArray = new ArrayList<>();

        initTitle();
        initSmartRefreshLayout();
        initHotRv();
        initCourseRv();
        initListRv();
    }

    /**
     * The main article list uses the same LegalHotAdapter class as the featured lists, backed by
     * articleList.
     */
    private void initListRv() {
        legal_manage_list_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        legalArticleAdapter = new LegalHotAdapter(getActivity(), articleList);
        legal_manage_list_rv.setAdapter(legalArticleAdapter);
        legalArticleAdapter.setLegalHotListener(new LegalHotAdapter.LegalHotListener() {
            @Override
            public void onItemClick(int position) {
                // Records the id in clickList before redrawing, so the adapter, which holds the
                // same map, can show this item as opened.
                putClickMap(articleList.get(position).getId());
                legalArticleAdapter.notifyDataSetChanged();

                Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                // Type 1 marks an article click, with its like count and like flag passed along.
                intent.putExtra("url", articleList.get(position).getDetailUrl());
                intent.putExtra("good_num", articleList.get(position).getGoodNum());//点赞数量
                intent.putExtra("isGood", articleList.get(position).getThumbsFlag());//是否点赞标志
                intent.putExtra("id", articleList.get(position).getId());
                intent.putExtra("type", 1);
                intent.putExtra("title", articleList.get(position).getTitle());
                intent.putExtra("image", articleList.get(position).getBanner());
                startActivity(intent);
            }

            @Override
            public void onGoodClick(int position) {
                // SPUtils.getIsLogin returning "0" sends the user to login, and no like request is
                // made.
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent);
                } else {
                    int id = articleList.get(position).getId();
                    int it = articleList.get(position).getThumbsFlag();
                    int it_v = articleList.get(position).getGoodNum();
                    // Toggles the like state: a flag of 0 sends op 1, and any other flag sends op
                    // 0.
                    int op = (it == 0) ? 1 : 0;
                    // The like request goes to the MyHttpUrl.ltsq base rather than javaInterface.
                    // The id, op and count are captured now and used when the answer arrives.
                    OkHttp.getAsync(MyHttpUrl.ltsq + "/App/Article/postLike?id=" + id + "&op=" + op + "&target_obj=" + 1, new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            LogUtils.e(TAG, e.getMessage());
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e(TAG, result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            // 10000 applies the change locally. Example: count 7 with flag 0 sends
                            // op 1 and becomes 8 with flag 1. 10003 and 10004 show a short toast,
                            // and any other code changes nothing.
                            switch (code) {
                                case 10000:
                                    // The item is looked up again by the captured position when
                                    // the response arrives.
                                    articleList.get(position).setThumbsFlag(op);
                                    if (op == 1) {
                                        articleList.get(position).setGoodNum(it_v + 1);
                                    } else {
                                        articleList.get(position).setGoodNum(it_v - 1);
                                    }
                                    legalArticleAdapter.notifyDataSetChanged();
                                    break;
                                case 10003:
                                    ToastUtils.showShortToast(getContext(), "重复点赞");
                                    break;
                                case 10004:
                                    ToastUtils.showShortToast(getContext(), "点赞失败");
                                    break;
                            }
                        }
                    });
                }
            }
        });

    }

    private void initSmartRefreshLayout() {
        // A random offset below one week in milliseconds (7*24*3600*1000 = 604,800,000, within int
        // range), used to backdate the header's "last updated" time.
        int random_time = new Random().nextInt(7 * 24 * 3600 * 1000);
        mClassicsHeader = (ClassicsHeader) listRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - random_time));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // The DynamicTimeFormat set here is the last format applied, following the
        // SimpleDateFormat set on the line above.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));//修改时间文字样式
        listRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Advances the page and requests it. Page 2 onwards appends to articleList only.
                listNum++;
                getArticleList(typeId, listNum, listSize);
                // Finishes the load-more animation right after sending the request, without
                // waiting for its response.
                listRefreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Resets to page 1 before initData, so the article response rebuilds the featured
                // lists and replaces the main list.
                listNum = 1;
                initData();
                listRefreshlayout.finishRefresh();
            }
        });
    }

    private void initTitle() {
        // Pushes the title down by the status-bar height so it sits below the status bar. The cast
        // requires the title's parent to be a LinearLayout.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearlayoutParams = (LinearLayout.LayoutParams) legal_manage_title.getLayoutParams();
        linearlayoutParams.topMargin = statusBarHeight;
        legal_manage_title.setLayoutParams(linearlayoutParams);
    }

    private void initCourseRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        legal_manage_course_rv.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager_tow = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        legal_manage_course_rv_tow.setLayoutManager(linearLayoutManager_tow);

        // Both course strips scroll horizontally; each adapter keeps the list reference it is
        // given here.
        legalCourseAdapter_tow = new LegalCourseTowAdapter(getActivity(), courseList_tow);

        legalCourseAdapter = new LegalCourseAdapter(getActivity(), courseList);
        legal_manage_course_rv.setAdapter(legalCourseAdapter);
        legal_manage_course_rv_tow.setAdapter(legalCourseAdapter_tow);
        // A first-strip click opens the article web screen with type 2, passing the course item's
        // id and title.
        legalCourseAdapter.setLegalCourseListener(position -> {
            Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
            intent.putExtra("id", courseList.get(position).getId());
            intent.putExtra("type", 2);
            intent.putExtra("title", courseList.get(position).getTitle());
            startActivity(intent);
        });

        // A second-strip click opens the course list for request 100, passing clickArray so that
        // screen can return an updated list.
        legalCourseAdapter_tow.setLegalCourseTowListener(position -> {
            Intent intent = new Intent(getActivity(), FreeCourseActivity.class);
            intent.putExtra("courseId", courseList_tow.get(position).getId());
            intent.putExtra("titleText", courseList_tow.get(position).getName());
            intent.putExtra("feedNum", courseList_tow.get(position).getArticleNum());
            intent.putExtra("imageUrl", courseList_tow.get(position).getCover());
            intent.putExtra(CLICKARRAYSTR, clickArray);
            startActivityForResult(intent, 100);
        });
    }

    /**
     * Sets up the two vertical featured lists, each with its own LegalHotAdapter over its own
     * backing list.
     */
    private void initHotRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        legal_manage_hot_rv.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager_tow = new LinearLayoutManager(getActivity());
        legal_manage_hot_rv_tow.setLayoutManager(linearLayoutManager_tow);

        legalHotAdapter = new LegalHotAdapter(getActivity(), articleListwithCommend);
        legalHotAdapter_tow = new LegalHotAdapter(getActivity(), articleListwithCommend_tow);
        legal_manage_hot_rv.setAdapter(legalHotAdapter);
        legal_manage_hot_rv_tow.setAdapter(legalHotAdapter_tow);
        legalHotAdapter.setLegalHotListener(new LegalHotAdapter.LegalHotListener() {
            @Override
            public void onItemClick(int position) {
                //记录已点击过的文章
                putClickMap(articleListwithCommend.get(position).getId());
                legalHotAdapter.notifyDataSetChanged();

                Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                intent.putExtra("url", articleListwithCommend.get(position).getDetailUrl());
                intent.putExtra("good_num", articleListwithCommend.get(position).getGoodNum());//点赞数量
                intent.putExtra("isGood", articleListwithCommend.get(position).getThumbsFlag());//是否点赞标志
                intent.putExtra("id", articleListwithCommend.get(position).getId());
                intent.putExtra("type", 1);
                intent.putExtra("title", articleListwithCommend.get(position).getTitle());
                intent.putExtra("image", articleListwithCommend.get(position).getBanner());
                startActivity(intent);
            }

            @Override
            public void onGoodClick(int position) {
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent);
                } else {
                    int id = articleListwithCommend.get(position).getId();
                    int it = articleListwithCommend.get(position).getThumbsFlag();
                    int it_v = articleListwithCommend.get(position).getGoodNum();
                    int op = (it == 0) ? 1 : 0;
                    OkHttp.getAsync(MyHttpUrl.ltsq + "/App/Article/postLike?id=" + id + "&op=" + op + "&target_obj=" + 1, new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            LogUtils.e(TAG, e.getMessage());
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e(TAG, result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 10000) {
                                articleListwithCommend.get(position).setThumbsFlag(op);
                                if (op == 1) {
                                    articleListwithCommend.get(position).setGoodNum(it_v + 1);
                                } else {
                                    articleListwithCommend.get(position).setGoodNum(it_v - 1);
                                }
                                // After a successful like, the list and clickList are passed to
                                // the adapter again rather than calling notifyDataSetChanged.
                                legalHotAdapter.setListBeanList(articleListwithCommend, clickList);
                            } else if (code == 10003) {
                                Toast.makeText(getActivity(), "重复点赞", Toast.LENGTH_SHORT).show();
                            } else if (code == 10004) {
                                Toast.makeText(getActivity(), "点赞失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        // Same click and like handling as the first featured list, applied to
        // articleListwithCommend_tow and its adapter.
        legalHotAdapter_tow.setLegalHotListener(new LegalHotAdapter.LegalHotListener() {
            @Override
            public void onItemClick(int position) {
                //记录已点击过的文章
                putClickMap(articleListwithCommend_tow.get(position).getId());
                legalHotAdapter_tow.notifyDataSetChanged();

                Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                intent.putExtra("url", articleListwithCommend_tow.get(position).getDetailUrl());
                intent.putExtra("good_num", articleListwithCommend_tow.get(position).getGoodNum());//点赞数量
                intent.putExtra("isGood", articleListwithCommend_tow.get(position).getThumbsFlag());//是否点赞标志
                intent.putExtra("id", articleListwithCommend_tow.get(position).getId());
                intent.putExtra("type", 1);
                intent.putExtra("title", articleListwithCommend_tow.get(position).getTitle());
                intent.putExtra("image", articleListwithCommend_tow.get(position).getBanner());
                startActivity(intent);
            }

            @Override
            public void onGoodClick(int position) {
                if (SPUtils.getIsLogin(getActivity()).equals("0")) {
                    Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent);
                } else {
                    int id = articleListwithCommend_tow.get(position).getId();
                    int it = articleListwithCommend_tow.get(position).getThumbsFlag();
                    int it_v = articleListwithCommend_tow.get(position).getGoodNum();
                    int op = (it == 0) ? 1 : 0;
                    OkHttp.getAsync(MyHttpUrl.ltsq + "/App/Article/postLike?id=" + id + "&op=" + op + "&target_obj=" + 1, new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            LogUtils.e(TAG, e.getMessage());
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e(TAG, result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 10000) {
                                articleListwithCommend_tow.get(position).setThumbsFlag(op);
                                if (op == 1) {
                                    articleListwithCommend_tow.get(position).setGoodNum(it_v + 1);
                                } else {
                                    articleListwithCommend_tow.get(position).setGoodNum(it_v - 1);
                                }
                                legalHotAdapter_tow.setListBeanList(articleListwithCommend_tow, clickList);
                            } else if (code == 10003) {
                                Toast.makeText(getActivity(), "重复点赞", Toast.LENGTH_SHORT).show();
                            } else if (code == 10004) {
                                Toast.makeText(getActivity(), "点赞失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * 将已点击文章的 id 记录到 Map 集合中
     */
    private void putClickMap(int id) {
        // Opening the same article again writes true again under the same id, so the map holds at
        // most one entry per id.
        clickList.put(id, true);
    }

    /**
     * Both views are bound by ButterKnife. "More" opens the course list as category 0, with the
     * current size of courseList as its count.
     */
    @OnClick({R.id.legal_manage_more, R.id.legal_manage_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.legal_manage_more:
                Intent intent = new Intent(getActivity(), FreeCourseActivity.class);
                intent.putExtra("courseId", 0);
                intent.putExtra("titleText", "法律精讲");
                intent.putExtra("feedNum", courseList.size());
                intent.putExtra(CLICKARRAYSTR, clickArray);
                // Request code 100 pairs with result code 101 in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.legal_manage_search:
                startActivity(new Intent(getActivity(), LegalSearchActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is accepted only with its matching result code (100 with 101, 200 with
        // 201), and the returned list replaces the stored one.
        if (resultCode == 101 && requestCode == 100) {
            clickArray.clear();
            ArrayList<Integer> integerArrayListExtra = data.getIntegerArrayListExtra(CLICKARRAYSTR);
            clickArray.addAll(integerArrayListExtra);
        } else if (requestCode == 200 && resultCode == 201) {
            freeArray.clear();
            ArrayList<Integer> integerArrayListExtra = data.getIntegerArrayListExtra("freeArray");
            freeArray.addAll(integerArrayListExtra);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment, including its first display after onCreateView, reloads
        // all three sections from page 1.
        listNum = 1;
        isRefresh = false;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the special-course screen for request 200 with freeArray, and the returned
            // list replaces freeArray.
            case R.id.legal_manage_more_tow:
                Intent intent = new Intent(getActivity(), FreeCourseSpecialActivity.class);
                intent.putExtra("freeArray", freeArray);
                startActivityForResult(intent, 200);
                break;
        }
    }
}
