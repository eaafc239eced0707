/*
 * Builds a dashboard screen from four asynchronous GET requests: a greeting, one banner image, a
 * carousel of posts with a dot indicator, a flipping block of up to six notice titles, and a short
 * list shown through a RecyclerView adapter. Taps route to list or detail screens. onCreateView
 * inflates the layout and then runs initView, initClick and initData in that order, because the
 * later two use the views that initView looks up. Carousel posts are kept in mList, which the
 * banner listener, addPoint and setImageBackground all share. Notice posts are kept in noticeList,
 * which onFlipperClick reads by index. Each network callback writes its parsed result straight
 * into fields and views.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.BigBoardActivity;
import com.caldalia.zhonghuilvshi.activity.BigBoardDetailActivity;
import com.caldalia.zhonghuilvshi.activity.NewNoticeActivity;
import com.caldalia.zhonghuilvshi.adapter.BigIxbeBexYuanDiFragmentAdapter;
import com.caldalia.zhonghuilvshi.bean.BigIxbeBexNoticeBean;
import com.caldalia.zhonghuilvshi.bean.NewBannerBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.CarouselView;
import com.lib.glide.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Acts as the single click handler for the tiles and "more" links registered in initClick, and
 * dispatches on the view id.
 */
public class BigIxbeBexFragment extends Fragment implements View.OnClickListener {

    private View view;
    /**
     * Carousel of posts whose pages are built from mList once the carousel request succeeds.
     */
    private CarouselView big_banner_carousel;
    /**
     * Static banner that shows only the first detail image returned by the banner request.
     */
    private QMUIRadiusImageView big_banner_image;
    /**
     * Holds the six title rows bench_fill_tv1 to bench_fill_tv6; it is hidden whenever there are
     * no notices to show.
     */
    private ViewFlipper bench_view_flipper;
    private ImageView bench_notice_back;
    private RecyclerView yuandi_recyclerview;
    /**
     * Backed at first by the empty `list`; the list request later passes its result in through
     * setCourseList.
     */
    private BigIxbeBexYuanDiFragmentAdapter bigIxbeBexYuanDiFragmentAdapter;

    private TextView bench_new_name;

    private LinearLayout bench_new_job;
    private LinearLayout bench_new_conference;
    private LinearLayout bench_new_ing;
    private LinearLayout bench_new_no_check;//待办审批

    private View bench_new_view; //状态栏高度
    private LinearLayout bench_work_training;  //培训活动
    private LinearLayout bench_work_culture; //文化生活

    /**
     * Six flipper rows. A row shows a notice title prefixed with " · ", or is blanked when fewer
     * notices arrive than the layout needs.
     */
    private TextView bench_fill_tv1;
    private TextView bench_fill_tv2;
    private TextView bench_fill_tv3;
    private TextView bench_fill_tv4;
    private TextView bench_fill_tv5;
    private TextView bench_fill_tv6;
    /**
     * The images paired with rows tv2, tv4 and tv6 are hidden whenever that row is blanked.
     */
    private ImageView bench_fill_img2;
    private ImageView bench_fill_img4;
    private ImageView bench_fill_img6;
    /**
     * Shown in place of the flipper when the notice response has no data, a null list or an empty
     * list.
     */
    private TextView bench_fill_nodata;
    private LinearLayout wenhua_naxt;
    private LinearLayout yuandi_next;
    /**
     * The last notice list received; onFlipperClick reads it with the index that each row's
     * listener passes in.
     */
    private List<BigIxbeBexNoticeBean.DataBean.ListBean> noticeList;

    /**
     * Carousel posts from the request in getNewWenHuaData; they stay null until that response
     * succeeds.
     */
    private List<BigIxbeBexNoticeBean.DataBean.ListBean> mList;
    /**
     * Empty backing list handed to the adapter at setup, so the RecyclerView has an adapter before
     * any data arrives.
     */
    private List<BigIxbeBexNoticeBean.DataBean.ListBean> list;
    /**
     * Index of the highlighted indicator dot, always reduced modulo mList.size() before use.
     */
    private int currentIndex = 0;
    private LinearLayout mLineIndicator;
    /**
     * One dot per carousel item, created in addPoint and indexed the same way as mList.
     */
    private ImageView mImageView[];
    /**
     * Set only by addPoint, so setImageBackground leaves the dots alone until the dot array
     * exists.
     */
    private boolean isPoint;

    /**
     * Image for the dot of the selected page; resId_piont below is the image for every other dot.
     */
    private int resId_piont_press = R.mipmap.ic_banner_point_press;
    /**
     * Reduced modulo the item count to choose the dot highlighted first. For example, 3 items give
     * 2000 % 3 = 2, so the third dot starts highlighted.
     */
    private int startCurrentIndex = 2000;
    private LinearLayout big_notic_layout;

    private int resId_piont = R.mipmap.ic_banner_point;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colors the status bar with 0, the fully transparent ARGB value; the bench_new_view
        // spacer sized in initView keeps content below the bar.
        StatusBarCompat.setStatusBarColor(getActivity(), 0, true);
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        view = inflater.inflate(R.layout.fragment_big_ixbebex, container, false);
        // Order matters: initClick and initData dereference the fields that initView assigns.
        initView();
        initClick();
        initData();
        return view;
    }

    private void initView() {
        big_banner_carousel = view.findViewById(R.id.big_banner_carousel);
        big_banner_image = view.findViewById(R.id.big_banner_image);

        bench_new_name = (TextView) view.findViewById(R.id.bench_new_name);

        bench_fill_nodata = (TextView) view.findViewById(R.id.bench_fill_nodata);
        big_notic_layout = view.findViewById(R.id.big_notic_layout);

        bench_view_flipper = view.findViewById(R.id.bench_view_flipper);
        bench_fill_tv1 = (TextView) view.findViewById(R.id.bench_fill_tv1);
        bench_fill_tv2 = (TextView) view.findViewById(R.id.bench_fill_tv2);
        bench_fill_tv3 = (TextView) view.findViewById(R.id.bench_fill_tv3);
        bench_fill_tv4 = (TextView) view.findViewById(R.id.bench_fill_tv4);
        bench_fill_tv5 = (TextView) view.findViewById(R.id.bench_fill_tv5);
        bench_fill_tv6 = (TextView) view.findViewById(R.id.bench_fill_tv6);
        bench_fill_img2 = (ImageView) view.findViewById(R.id.bench_fill_img2);
        bench_fill_img4 = (ImageView) view.findViewById(R.id.bench_fill_img4);
        bench_fill_img6 = (ImageView) view.findViewById(R.id.bench_fill_img6);

        yuandi_recyclerview = view.findViewById(R.id.yuandi_recyclerview);

        mLineIndicator = (LinearLayout) view.findViewById(R.id.lineIndicator);

        bench_new_job = view.findViewById(R.id.bench_new_job);
        bench_new_conference = view.findViewById(R.id.bench_new_conference);
        bench_new_ing = view.findViewById(R.id.bench_new_ing);
        bench_new_no_check = view.findViewById(R.id.bench_new_no_check);

        bench_work_training = view.findViewById(R.id.bench_work_training);
        bench_work_culture = view.findViewById(R.id.bench_work_culture);


        wenhua_naxt = view.findViewById(R.id.wenhua_naxt);
        yuandi_next = view.findViewById(R.id.yuandi_next);
        bench_notice_back = view.findViewById(R.id.bench_notice_back);

        bench_new_view = view.findViewById(R.id.bench_new_view);
        // The spacer's height is set to the status bar height while the view is still unattached,
        // so editing the params object in place takes effect at the first layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bench_new_view.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();

        //轮播图点击监听
        big_banner_carousel.addBannerListener(new CarouselView.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                Intent intent = new Intent(getContext(), BigBoardDetailActivity.class);
                // Uses the click position as a direct index into mList. The page-selected callback
                // below reduces its position modulo the list size instead.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("title", mList.get(position).getTitle());
                intent.putExtra("time", mList.get(position).getCreateDate());
                intent.putExtra("content", mList.get(position).getContent());
                startActivity(intent);
            }

            @Override
            public void onBigPageSelected(int position) {
                // Maps a page position onto a list index. With 3 items, page 2001 gives 2001 % 3 =
                // 0, so the first dot is highlighted.
                currentIndex = position % mList.size();
                setImageBackground(currentIndex);
            }

        });
    }

    /**
     * Nine views share this fragment as their listener; onClick tells them apart by id.
     */
    private void initClick() {
        bench_new_job.setOnClickListener(this);
        bench_new_conference.setOnClickListener(this);
        bench_new_ing.setOnClickListener(this);
        bench_new_no_check.setOnClickListener(this);
        bench_work_training.setOnClickListener(this);
        bench_work_culture.setOnClickListener(this);
        wenhua_naxt.setOnClickListener(this);
        yuandi_next.setOnClickListener(this);
        bench_notice_back.setOnClickListener(this);

    }

    private void initData() {
        // Created before the adapter below, which is constructed around it.
        list = new ArrayList<>();
        // The greeting uses the user name stored through SPUtils.
        bench_new_name.setText("您好，" + SPUtils.getUserName(getActivity()));

        // Banner request. On failure only the exception message is logged and the image keeps
        // whatever the layout shows.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/APPDZH", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getNewNoticeData", result);
                NewBannerBean bannerBean = new Gson().fromJson(result, NewBannerBean.class);
                // A response code of 0 counts as success; any other code is ignored without a log
                // or a UI change.
                if (bannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = bannerBean.getData().getDetail();
                    // Guards against a missing or empty detail list before reading the first
                    // entry's URL.
                    if (detail != null && detail.size() > 0) {
                        GlideUtil.loadImage(getContext(), detail.get(0).getUrl(), big_banner_image);
                    }

                }


            }
        });


        // The adapter is attached before any request is issued, so the list callback only needs to
        // push data into it.
        yuandi_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        bigIxbeBexYuanDiFragmentAdapter = new BigIxbeBexYuanDiFragmentAdapter(getActivity(), list);
        yuandi_recyclerview.setAdapter(bigIxbeBexYuanDiFragmentAdapter);

        // The three requests run without waiting on each other and may finish in any order. Each
        // writes to its own views and fields, so no ordering between them is needed.
        getNewNoticeData();
        getNewWenHuaData();
        getNewYuanDiData();

    }

    @Override
    public void onClick(View v) {
        // Most branches open BigBoardActivity with an int "type" extra; the three "more" links
        // also pass "selectIndex" 1.
        switch (v.getId()) {
            case R.id.bench_new_job:
                Intent i = new Intent(getActivity(), BigBoardActivity.class);
                i.putExtra("type", 1);
                startActivity(i);

                break;
            case R.id.bench_new_conference:
                Intent i2 = new Intent(getActivity(), BigBoardActivity.class);
                i2.putExtra("type", 2);
                startActivity(i2);

                break;
            case R.id.bench_new_ing:
                Intent i3 = new Intent(getActivity(), BigBoardActivity.class);
                i3.putExtra("type", 3);
                startActivity(i3);

                break;
            case R.id.bench_new_no_check:
                // The approvals tile navigates by ARouter path without any extras.
                ARouter.getInstance().build("/Workbench/ApproveMainActivity").navigation();

                break;

            case R.id.bench_work_training:
                Intent i5 = new Intent(getActivity(), BigBoardActivity.class);
                i5.putExtra("type", 5);
                startActivity(i5);

                break;

            case R.id.bench_work_culture:
                Intent i6 = new Intent(getActivity(), BigBoardActivity.class);
                i6.putExtra("type", 8);
                startActivity(i6);

                break;

            case R.id.wenhua_naxt:
                Intent i7 = new Intent(getActivity(), BigBoardActivity.class);
                i7.putExtra("type", 6);
                i7.putExtra("selectIndex", 1);
                startActivity(i7);

                break;
            case R.id.yuandi_next:
                Intent i8 = new Intent(getActivity(), BigBoardActivity.class);
                i8.putExtra("type", 7);
                i8.putExtra("selectIndex", 1);
                startActivity(i8);

                break;
            case R.id.bench_notice_back:
                Intent i9 = new Intent(getActivity(), BigBoardActivity.class);
                // Uses the same type as the bench_new_job tile but adds selectIndex 1.
                i9.putExtra("type", 1);
                i9.putExtra("selectIndex", 1);
                startActivity(i9);

                break;
        }
    }

    /*园地列表*/
    private void getNewYuanDiData() {

        // Requests the first page with a limit of 3; on failure only the message is logged.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=3&menuId=209", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getNewNoticeData", result);
                BigIxbeBexNoticeBean noticeBean = new Gson().fromJson(result, BigIxbeBexNoticeBean.class);
                // On code 0 the page's list goes to the adapter through setCourseList; other codes
                // leave the list as it was.
                if (noticeBean.getCode() == 0) {
                    BigIxbeBexNoticeBean.DataBean data = noticeBean.getData();
                    bigIxbeBexYuanDiFragmentAdapter.setCourseList(data.getList());
                }
            }
        });
    }

    /*轮播图数据*/
    private void getNewWenHuaData() {

        // Carousel request for the first page with a limit of 3; its result replaces mList.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=3&menuId=213", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getNewNoticeData", result);
                BigIxbeBexNoticeBean noticeBean = new Gson().fromJson(result, BigIxbeBexNoticeBean.class);
                if (noticeBean.getCode() == 0) {
                    BigIxbeBexNoticeBean.DataBean data = noticeBean.getData();
                    // Replaces the shared mList that the banner listener, addPoint and
                    // setImageBackground read.
                    mList = data.getList();
                    // Removes the carousel's existing child views before initBanner builds pages
                    // from the new list.
                    big_banner_carousel.removeAllViews();

                    //设置轮播数据
                    big_banner_carousel.initBanner(mList, true, true)
                            .addPageMargin(-5, 30) //间隔
                            .finishConfig();
                    // The empty-list check avoids a modulo by zero; otherwise the first
                    // highlighted dot is startCurrentIndex modulo the item count.
                    currentIndex = mList.isEmpty() ? 0 : startCurrentIndex % mList.size();
                    // Builds the dots with 7 dp of spacing between neighbours; this has to follow
                    // the line above, because addPoint highlights currentIndex.
                    addPoint(7);
                }
            }
        });

    }

    /*公告*/
    private void getNewNoticeData() {
        // Requests up to 6 notices, which matches the six rows below. Each list size from 0 to 6
        // gets its own branch that fills the rows and their listeners.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=6&menuId=170", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getNewNoticeData", result);
                BigIxbeBexNoticeBean noticeBean = new Gson().fromJson(result, BigIxbeBexNoticeBean.class);
                // Any code other than 0 leaves the flipper and the no-data text unchanged.
                if (noticeBean.getCode() == 0) {
                    BigIxbeBexNoticeBean.DataBean data = noticeBean.getData();
                    if (data != null) {
                        noticeList = data.getList();
                        if (noticeList != null) {
                            // An empty list shows the no-data text, the same as the null cases
                            // further down.
                            if (noticeList.size() == 0) {
                                bench_fill_nodata.setVisibility(View.VISIBLE);
                                bench_view_flipper.setVisibility(View.GONE);
                            } else if (noticeList.size() == 1) {
                                bench_fill_nodata.setVisibility(View.GONE);
                                bench_view_flipper.setVisibility(View.VISIBLE);

                                String firstView = noticeList.get(0).getTitle();
                                bench_fill_tv1.setText(" · " + firstView);
                                bench_fill_tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv2.setText("");
                                bench_fill_tv3.setText(" · " + firstView);
                                bench_fill_tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv4.setText("");
                                bench_fill_tv5.setText(" · " + firstView);
                                bench_fill_tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv6.setText("");
                                bench_fill_img2.setVisibility(View.GONE);
                                bench_fill_img4.setVisibility(View.GONE);
                                bench_fill_img6.setVisibility(View.GONE);
                            } else if (noticeList.size() == 2) {
                                bench_fill_nodata.setVisibility(View.GONE);
                                bench_view_flipper.setVisibility(View.VISIBLE);

                                String one = noticeList.get(0).getTitle();
                                String two = noticeList.get(1).getTitle();


                                bench_fill_tv1.setText(" · " + one);
                                bench_fill_tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv2.setText(" · " + two);
                                bench_fill_tv2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                                bench_fill_tv3.setText(" · " + one);
                                bench_fill_tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv4.setText(" · " + two);
                                bench_fill_tv4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                                bench_fill_tv5.setText(" · " + one);
                                bench_fill_tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv6.setText(" · " + two);
                                bench_fill_tv6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });

                            } else if (noticeList.size() == 3) {
                                bench_fill_nodata.setVisibility(View.GONE);
                                bench_view_flipper.setVisibility(View.VISIBLE);

                                String one = noticeList.get(0).getTitle();
                                String two = noticeList.get(1).getTitle();
                                String three = noticeList.get(2).getTitle();

                                bench_fill_tv1.setText(" · " + one);
                                bench_fill_tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv2.setText(" · " + two);
                                bench_fill_tv2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                                bench_fill_tv3.setText(" · " + three);
                                bench_fill_tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 2);
                                    }
                                });
                                bench_fill_tv4.setText("");
                                bench_fill_img4.setVisibility(View.GONE);
                                bench_fill_tv5.setText(" · " + one);
                                bench_fill_tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv6.setText(" · " + two);
                                bench_fill_tv6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });

                            } else if (noticeList.size() == 4) {
                                bench_fill_nodata.setVisibility(View.GONE);
                                bench_view_flipper.setVisibility(View.VISIBLE);

                                String one = noticeList.get(0).getTitle();
                                String two = noticeList.get(1).getTitle();
                                String three = noticeList.get(2).getTitle();
                                String four = noticeList.get(3).getTitle();

                                bench_fill_tv1.setText(" · " + one);
                                bench_fill_tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv2.setText(" · " + two);
                                bench_fill_tv2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                                bench_fill_tv3.setText(" · " + three);
                                bench_fill_tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 2);
                                    }
                                });
                                bench_fill_tv4.setText(" · " + four);
                                bench_fill_tv4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 3);
                                    }
                                });
                                bench_fill_tv5.setText(" · " + one);
                                bench_fill_tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv6.setText(" · " + two);
                                bench_fill_tv6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                            } else if (noticeList.size() == 5) {
                                bench_fill_nodata.setVisibility(View.GONE);
                                bench_view_flipper.setVisibility(View.VISIBLE);

                                String one = noticeList.get(0).getTitle();
                                String two = noticeList.get(1).getTitle();
                                String three = noticeList.get(2).getTitle();
                                String four = noticeList.get(3).getTitle();
                                String five = noticeList.get(4).getTitle();

                                bench_fill_tv1.setText(" · " + one);
                                bench_fill_tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv2.setText(" · " + two);
                                bench_fill_tv2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                                bench_fill_tv3.setText(" · " + three);
                                bench_fill_tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 2);
                                    }
                                });
                                bench_fill_tv4.setText(" · " + four);
                                bench_fill_tv4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 3);
                                    }
                                });
                                bench_fill_tv5.setText(" · " + five);
                                bench_fill_tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 4);
                                    }
                                });
                                bench_fill_tv6.setText("");
                                bench_fill_img6.setVisibility(View.GONE);
                            } else if (noticeList.size() == 6) {
                                bench_fill_nodata.setVisibility(View.GONE);
                                bench_view_flipper.setVisibility(View.VISIBLE);

                                String one = noticeList.get(0).getTitle();
                                String two = noticeList.get(1).getTitle();
                                String three = noticeList.get(2).getTitle();
                                String four = noticeList.get(3).getTitle();
                                String five = noticeList.get(4).getTitle();
                                String six = noticeList.get(5).getTitle();

                                bench_fill_tv1.setText(" · " + one);
                                bench_fill_tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 0);
                                    }
                                });
                                bench_fill_tv2.setText(" · " + two);
                                bench_fill_tv2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 1);
                                    }
                                });
                                bench_fill_tv3.setText(" · " + three);
                                bench_fill_tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 2);
                                    }
                                });
                                bench_fill_tv4.setText(" · " + four);
                                bench_fill_tv4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 3);
                                    }
                                });
                                bench_fill_tv5.setText(" · " + five);
                                bench_fill_tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 4);
                                    }
                                });
                                bench_fill_tv6.setText(" · " + six);
                                bench_fill_tv6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFlipperClick(1, 0, 5);
                                    }
                                });
                            }

                        } else {
                            // A null list is treated the same as an empty one.
                            bench_fill_nodata.setVisibility(View.VISIBLE);
                            bench_view_flipper.setVisibility(View.GONE);
                        }
                    } else {
                        // A response without a data object also shows the no-data text.
                        bench_fill_nodata.setVisibility(View.VISIBLE);
                        bench_view_flipper.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    /**
     * For type 2, opens NewNoticeActivity with type 1. Any other type opens the detail screen for
     * noticeList.get(index), passing its id, title, creation date and content. Nothing happens
     * while noticeList is null or empty. Callers must pass an index below the list size; the
     * flipper listeners do, because each branch above only uses indexes of the list it filled.
     */
    public void onFlipperClick(int type, int group, int index) {

        if (noticeList != null && noticeList.size() > 0) {
            if (type == 2) {
                Intent intent = new Intent(getActivity(), NewNoticeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                // The index comes from the row's listener and was fixed when the row was filled,
                // so it refers to the list received at that time.
                BigIxbeBexNoticeBean.DataBean.ListBean bean = noticeList.get(index);
                Intent intent = new Intent(getContext(), BigBoardDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("time", bean.getCreateDate());
                intent.putExtra("content", bean.getContent());
                startActivity(intent);
            }


        }
    }

    /**
     * Builds one dot per carousel item and appends the dots to mLineIndicator, highlighting the
     * one at currentIndex. Each dot gets half the spacing as a margin on each side, so neighbours
     * sit a full spacing apart. For example, 7 dp at density 2 gives dip2px = 14, so each side
     * gets 7 px and adjacent dots are 14 px apart. This also sets isPoint, which lets
     * setImageBackground update the dots.
     */
    public void addPoint(int mParamsPoint) {
        // 显示轮播图指示器
        isPoint = true;
        // The array is sized to the current mList, so setImageBackground's loop matches the item
        // count.
        mImageView = new ImageView[mList.size()];
        // 设置轮播图的索引图片
        for (int i = 0; i < mList.size(); i++) {
            ImageView imageView = new ImageView(getContext());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            lp.setMargins(dip2px(mParamsPoint) / 2, 0, dip2px(mParamsPoint) / 2, 0);
            imageView.setLayoutParams(lp);
            if (i == currentIndex) {
                imageView.setImageResource(resId_piont_press);
            } else {
                imageView.setImageResource(resId_piont);
            }
            mImageView[i] = imageView;

            mLineIndicator.addView(mImageView[i]);
        }
    }

    /**
     * Scales dp by the display density, then adds 0.5 before the int cast so positive results
     * round to the nearest pixel. For example, 7 dp at density 1.5 gives 10.5 + 0.5 = 11 px.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Gives the press image to the dot at selectItemPosition and the normal image to every other
     * dot. The isPoint guard skips this until addPoint has created the dot array.
     */
    private void setImageBackground(int selectItemPosition) {

        if (isPoint) {
            for (int i = 0; i < mImageView.length; i++) {
                if (i == selectItemPosition) {
                    mImageView[i].setImageResource(resId_piont_press);
                } else {
                    mImageView[i].setImageResource(resId_piont);
                }
            }
        }
    }
}
