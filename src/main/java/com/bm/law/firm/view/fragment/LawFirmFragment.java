/*
 * Drives the law-firm home screen: a banner carousel, a marquee of headlines, three article lists
 * fetched through LawFirmPresenter, and two horizontal lists read from bundled JSON assets.
 * initViewAndData creates the presenter first, because every init method fires its request
 * straight away. Pull-to-refresh reloads only the banner, and getBannerList turns the spinner off
 * on every outcome. Banner and marquee clicks map a position back to the last list each request
 * stored. Item and header taps route through ARouter, and banner autoplay follows onStart and
 * onStop.
 */
package com.bm.law.firm.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.R;
import com.bm.law.firm.databinding.FragmentLawFirmBinding;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.mode.vo.BannerVo;
import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.law.firm.view.adapter.AboutAdapter;
import com.bm.law.firm.view.adapter.DynamicAdapter;
import com.bm.law.firm.view.adapter.JoinUsAdapter;
import com.bm.law.firm.view.adapter.KnowledgeAdapter;
import com.bm.law.firm.view.adapter.StudyExchangeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.AppUtil;
import com.lib.base.util.BannerImageLoader;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.view.BaseFragment;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LawFirmFragment extends BaseFragment<FragmentLawFirmBinding> implements View.OnClickListener {

    /**
     * One presenter serves every request on this screen. It is created before any init method
     * runs.
     */
    private LawFirmPresenter lawFirmPresenter;

    private StudyExchangeAdapter studyExchangeAdapter;
    private KnowledgeAdapter knowledgeAdapter;
    private AboutAdapter aboutAdapter;
    private JoinUsAdapter joinUsAdapter;
    private DynamicAdapter dynamicAdapter;
    /**
     * Replaced only when a banner response has a non-empty detail list. Banner clicks index into
     * it by position.
     */
    private List<ResourceVo.DetailBean> bannerVoList;
    /**
     * Replaced on each marquee response. The titles fed to the marquee are built from it in the
     * same order.
     */
    private List<ArticleVo> marqueeList;

    @Override
    public void initViewAndData() {
        // Must come before initData, since each init method calls the presenter immediately.
        lawFirmPresenter = new LawFirmPresenter(getContext());
        initData();
        // Lowers the header bar below the status bar by using the status bar height as its top
        // margin. The cast requires the header's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.headerBar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_blue_color);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the banner reloads on pull; the marquee and article sections keep their
                // current data.
                getBannerList();
            }
        });

        // All five header views share onClick, which dispatches by view id.
        viewBinding.studyView.studyExchangeLL.setOnClickListener(this);
        viewBinding.knowledgeView.knowledgeLL.setOnClickListener(this);
        viewBinding.dynamicView.dynamicLL.setOnClickListener(this);
        viewBinding.platformView.platformRL.setOnClickListener(this);
        viewBinding.lawTeamView.lawTeamRL.setOnClickListener(this);

    }

    private void initData() {
        initBanner();
        initMarquee();
        initStudyExchange();
        initKnowledge();
        initAbout();
        initJoinUs();
        initDynamic();
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Fires the first banner request. The click listener below only reads bannerVoList once a
        // banner is shown.
        getBannerList();

        viewBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Position i matches bannerVoList because getBannerList adds exactly one image url
                // per detail entry, in order.
                ResourceVo.DetailBean vo = bannerVoList.get(i);
                String url = vo.getAction();
                // A blank action does nothing. So does an action not starting with "http"; that
                // prefix also covers "https".
                if (StringUtils.isTrimEmpty(url)) {
                    return;
                }
                if (url.startsWith("http")) {
                    ARouter.getInstance().build("/app/ArticleWebActivity")
                            .withString("title", vo.getTitle())
                            .withString("url", url)
                            .navigation();
                }
            }
        });
    }

    /**
     * 初始化跑马灯
     */
    private void initMarquee() {
        getMarqueeList();
        viewBinding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The clicked position indexes marqueeList, since the titles were added in list
                // order.
                ArticleVo articleVo = marqueeList.get(position);
                ARouter.getInstance().build("/app/BigBoardDetailActivity")
                        .withInt("id", articleVo.getId())
                        .withString("title", articleVo.getTitle())
                        .withString("time", articleVo.getPublishDate())
                        .withString("content", articleVo.getContent())
                        .navigation();
            }
        });
    }

    /**
     * 跑马灯数据
     */
    private void getMarqueeList() {
        // This is the same getArticleList call the other sections use, differing only in the last
        // two arguments.
        lawFirmPresenter.getArticleList(true, 1, 4, 39, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                marqueeList = requestResult.getData().getList();
                // The marquee is only restarted on a non-empty list. An empty or null list leaves
                // it as it was.
                if (marqueeList != null && marqueeList.size() > 0) {
                    List<String> info = new ArrayList<>();
                    for (ArticleVo vo : marqueeList) {
                        info.add(vo.getTitle());
                    }
                    viewBinding.marqueeView.startWithList(info);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 研讨交流item
     */
    private void initStudyExchange() {
        viewBinding.studyView.studyRV.setLayoutManager(new LinearLayoutManager(getContext()));
        studyExchangeAdapter = new StudyExchangeAdapter();
        viewBinding.studyView.studyRV.setAdapter(studyExchangeAdapter);
        studyExchangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter is raw, so the item is read back from the typed field and
                // cast.
                ArticleVo vo = (ArticleVo) studyExchangeAdapter.getData().get(position);
                ARouter.getInstance().build("/app/BigBoardDetailActivity")
                        .withInt("id", vo.getId())
                        .withString("title", vo.getTitle())
                        .withString("time", vo.getPublishDate())
                        .withString("content", vo.getContent())
                        .navigation();
            }
        });
        getStudyExchange();
    }

    /**
     * 知识库item
     */
    private void initKnowledge() {
        // The knowledge list scrolls vertically, one article per row.
        viewBinding.knowledgeView.knowledgeRV.setLayoutManager(new LinearLayoutManager(getContext()));
        knowledgeAdapter = new KnowledgeAdapter();
        viewBinding.knowledgeView.knowledgeRV.setAdapter(knowledgeAdapter);
        knowledgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleVo vo = (ArticleVo) knowledgeAdapter.getData().get(position);
                ARouter.getInstance().build("/app/BigBoardDetailActivity")
                        .withInt("id", vo.getId())
                        .withString("title", vo.getTitle())
                        .withString("time", vo.getPublishDate())
                        .withString("content", vo.getContent())
                        .navigation();
            }
        });
        getKnowledge();
    }

    /**
     * 关于我们item
     */
    private void initAbout() {
        // Horizontal scrolling, unlike the three article lists.
        viewBinding.aboutView.aboutRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        aboutAdapter = new AboutAdapter();
        viewBinding.aboutView.aboutRV.setAdapter(aboutAdapter);
        // Reads a bundled JSON asset, so this section needs no network request.
        String paromeScore = AppUtil.getJson(getContext(), "about.json");
        // This local list shadows the bannerVoList field, so the banner's click mapping is
        // untouched.
        List<BannerVo> bannerVoList = JsonParseUtil.jsonStrToList(paromeScore, BannerVo.class);
        aboutAdapter.setNewData(bannerVoList);
        aboutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BannerVo vo = (BannerVo) aboutAdapter.getData().get(position);
            }
        });
    }

    /**
     * 加入我们item
     */
    private void initJoinUs() {
        // Built the same way as the about list, from join.json.
        viewBinding.joinUsView.joinUsRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        joinUsAdapter = new JoinUsAdapter();
        viewBinding.joinUsView.joinUsRV.setAdapter(joinUsAdapter);
        String paromeScore = AppUtil.getJson(getContext(), "join.json");
        List<BannerVo> bannerVoList = JsonParseUtil.jsonStrToList(paromeScore, BannerVo.class);
        joinUsAdapter.setNewData(bannerVoList);
        joinUsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BannerVo vo = (BannerVo) joinUsAdapter.getData().get(position);
            }
        });
    }

    /**
     * 动态播报item
     */
    private void initDynamic() {
        // Articles here open the same detail route and extras as the other two article lists.
        viewBinding.dynamicView.dynamicRV.setLayoutManager(new LinearLayoutManager(getContext()));
        dynamicAdapter = new DynamicAdapter();
        viewBinding.dynamicView.dynamicRV.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleVo vo = (ArticleVo) dynamicAdapter.getData().get(position);
                ARouter.getInstance().build("/app/BigBoardDetailActivity")
                        .withInt("id", vo.getId())
                        .withString("title", vo.getTitle())
                        .withString("time", vo.getPublishDate())
                        .withString("content", vo.getContent())
                        .navigation();
            }
        });
        getDynamic();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel stops while the fragment
        // is not visible.
        viewBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewBinding.banner.stopAutoPlay();
    }

    /**
     * 获取轮播图数据
     */
    private void getBannerList() {
        // Requests the banner set identified by "APPFIRM".
        lawFirmPresenter.getBannerList("APPFIRM", new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> requestResult) {
                // A missing result or missing data stops the spinner and keeps the previous banner
                // and bannerVoList.
                if (requestResult == null || requestResult.getData() == null) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                List<ResourceVo.DetailBean> detail = requestResult.getData().getDetail();
                if (detail == null || detail.size() == 0) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // The field is replaced only after the non-empty check, so clicks keep matching
                // the images on screen.
                bannerVoList = detail;

                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < bannerVoList.size(); i++) {
                    String imageUrl = bannerVoList.get(i).getUrl();
                    // Absolute http(s) urls are kept as they are. Others get the server address
                    // prefixed: "/img/a.png" becomes EnvConfig.getServerAddress() + "/img/a.png".
                    if (!StringUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                        urlList.add(imageUrl);
                    } else {
                        urlList.add(EnvConfig.getServerAddress() + imageUrl);
                    }

                    // This block sits inside the loop, and the check always passes because an url
                    // was just added. With three entries the banner is configured and started
                    // three times, with 1, 2 and then 3 images; the last pass shows them all.
                    if (urlList.size() > 0) {
//                设置图片加载器
                        viewBinding.banner.setImageLoader(new BannerImageLoader());
//                设置图片集合
                        viewBinding.banner.setImages(urlList);
//                设置轮播时间
                        viewBinding.banner.setDelayTime(3000);
//                设置指示器位置
                        viewBinding.banner.setIndicatorGravity(6);
//                banner设置方法全部调用完毕时最后调用
                        viewBinding.banner.start();
                    }
                    // Also inside the loop, so it runs once per entry. With an empty detail list
                    // the earlier return has already stopped the spinner.
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
                // The spinner stops on failure too, so a failed pull never leaves it running.
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 研讨交流数据
     */
    private void getStudyExchange() {
        // setNewData replaces the adapter's list with the returned page, as in the knowledge and
        // dynamic sections.
        lawFirmPresenter.getArticleList(true, 1, 2, 156, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                studyExchangeAdapter.setNewData(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 知识库数据
     */
    private void getKnowledge() {
        // Same call as getDynamic except for the last argument.
        lawFirmPresenter.getArticleList(true, 1, 3, 167, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                knowledgeAdapter.setNewData(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 动态播报数据
     */
    private void getDynamic() {
        lawFirmPresenter.getArticleList(true, 1, 3, 83, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                dynamicAdapter.setNewData(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // lawTeamRL is matched but starts no navigation.
        int id = v.getId();
        if (id == R.id.studyExchangeLL) {
            ARouter.getInstance().build("/LawFirm/StudyExchangeListActivity").navigation();
        } else if (id == R.id.knowledgeLL) {
            ARouter.getInstance().build("/LawFirm/KnowledgeListActivity").navigation();
        } else if (id == R.id.dynamicLL) {
            ARouter.getInstance().build("/LawFirm/DynamicListActivity").navigation();
        } else if (id == R.id.platformRL) {
            ARouter.getInstance().build("/app/PlatformResMainActivity").navigation();
        } else if (id == R.id.lawTeamRL) {
        }
    }
}
