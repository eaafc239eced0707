/*
 * Shows a paged list of notices for the lawyer id kept in preferences, fetched from one endpoint
 * with messageType 1. onCreateView binds the views, sets up the pull header, the list and its
 * listeners, then loads the first page, and onResume loads it again. initData and loadData share
 * page and beanList: initData replaces the whole list and switches between the list and the empty
 * view, while loadData appends a later page. Tapping an unread item first reports it as read and
 * then opens its detail URL in WebViewActivity; an item already read opens at once.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WebViewActivity;
import com.caldalia.zhonghuilvshi.adapter.NoticeDynamicAdapter;
import com.caldalia.zhonghuilvshi.bean.NoticeDynamicBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.DynamicTimeFormat;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.Request;

import org.json.JSONObject;

public class NoticeDynamicFragment extends Fragment {

    /**
     * Next page number to request, starting at 1; refresh and onResume set it back to 1, and each
     * load-more adds one before loadData runs.
     */
    private int page = 1;   //页码
    /**
     * Sent as pageSize with every list request, so each page asks for up to 10 items.
     */
    private int pageSize = 10;   //条数

    private Unbinder unBinder;
    @BindView(R.id.shiwu_refreshlayout)
    SmartRefreshLayout shiwuRefreshlayout;
    @BindView(R.id.notice_list_rv)
    RecyclerView notice_list_rv;
    @BindView(R.id.list_lawyerNull)
    LinearLayout list_lawyerNull;
    // 下拉头
    private ClassicsHeader mClassicsHeader;
    // 下拉图标
    private Drawable mDrawableProgress;
    private NoticeDynamicAdapter noticeDynamicAdapter;
    /**
     * The one list handed to the adapter in initView and changed in place by both loaders;
     * setBeanList is then given this same reference.
     */
    private List<NoticeDynamicBean.DataBean.ListBean> beanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_dynamic, container, false);
        // Binding comes first because initView reads the bound refresh layout and RecyclerView,
        // and initData runs after initView so that its callback finds noticeDynamicAdapter already
        // set.
        unBinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    /**
     * Requests the page held in page and, on code "200" with a non-empty list, refills beanList,
     * showing the list and hiding the empty view. An empty or null list shows the empty view
     * instead; null data, another code or a failed request only logs and leaves the screen as it
     * was, and page is never changed here.
     */
    private void initData() {
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/lawyerWeb/latestDevelopments/getLatestNoticePageByParams?lawyerId=" + SPUtils.getLawyer_id(getActivity()) + "&pageNum=" + page + "&pageSize=" + pageSize + "&messageType=" + 1, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(getClass().getSimpleName(), result);
                NoticeDynamicBean bean = new Gson().fromJson(result, NoticeDynamicBean.class);
                if (bean.getCode().equals("200")) {
                    NoticeDynamicBean.DataBean data = bean.getData();
                    if (data != null) {
                        List<NoticeDynamicBean.DataBean.ListBean> list = data.getList();
                        if (list != null && list.size() > 0) {
                            list_lawyerNull.setVisibility(View.GONE);
                            shiwuRefreshlayout.setVisibility(View.VISIBLE);
                            // Clearing before addAll makes this a replace, so a refresh after
                            // several load-more pages leaves only the first page's items.
                            beanList.clear();
                            beanList.addAll(list);
                            noticeDynamicAdapter.setBeanList(beanList);
                        } else {
                            list_lawyerNull.setVisibility(View.VISIBLE);
                            shiwuRefreshlayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * 设置监听
     */

    private void initView() {
        Random random = new Random();
        // Up to seven days in milliseconds: 7 × 86400 × 1000 = 604,800,000, which fits in an int,
        // so the header starts with a last-update time somewhere in the past week.
        int diffTime = random.nextInt(7 * 86400 * 1000);
        mClassicsHeader = (ClassicsHeader) shiwuRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - diffTime));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mClassicsHeader.setProgressResource(R.mipmap.tab_zhls_icon_gray);
        // 下拉头中的进度图标视图
        ImageView progressView = (ImageView) mClassicsHeader.findViewById(3);
        // The progress icon's drawable is kept in mDrawableProgress; when it is a LayerDrawable
        // only its first layer is kept.
        mDrawableProgress = progressView.getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        //配置列表
        notice_list_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets beanList itself, so whatever initData or loadData put into that list is
        // what it shows.
        noticeDynamicAdapter = new NoticeDynamicAdapter(getActivity(), beanList);
        notice_list_rv.setAdapter(noticeDynamicAdapter);
        noticeDynamicAdapter.setNoticeDynimacListener(new NoticeDynamicAdapter.NoticeDynimacListener() {
            @Override
            public void onItemClick(int position) {
                // An unread item (readFlag 0) is reported read with type=1 and its id, and
                // WebViewActivity opens with its detail URL and title only when that call returns
                // code "200" while getActivity() is non-null; a failed request or any other code
                // opens nothing. A read item opens at once with the same two extras.
                if (beanList.get(position).getReadFlag()==0){
                    // Taken before the async call so the callback opens this item even if beanList
                    // is replaced while the request is out.
                    final NoticeDynamicBean.DataBean.ListBean item = beanList.get(position);
                    OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/lawyerWeb/latestDevelopmentsRead/read?lawyerId="+ SPUtils.getLawyer_id(getActivity())+"&type=1&id="+item.getId(), new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                           LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e(getClass().getSimpleName(), result);

                            JSONObject jsonObject=new JSONObject(result);
                            String code=jsonObject.optString("code");
                            if (code.equals("200") && getActivity() != null){
                                Intent intent=new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("h5_url",item.getDetailURL());
                                intent.putExtra("h5_title",item.getTitle());
                                startActivity(intent);
                            }
                        }
                    });
                }else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("h5_url", beanList.get(position).getDetailURL());
                    intent.putExtra("h5_title", beanList.get(position).getTitle());
                    startActivity(intent);
                }
            }
        });

        //配置控件
        shiwuRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to 1 so initData fetches the first page, which replaces beanList instead of
                // appending to it.
                page = 1;
                initData();
                // Runs right after the request is queued, so the header closes without waiting for
                // the response.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; loadData steps it back if the
                // request fails or returns a code other than "200".
                page++;
                loadData();
                // As with refresh, the footer closes at once rather than when the appended page
                // arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Requests the page in page and appends it. An empty result or null data adds nothing; a
     * failed request or a code other than "200" steps the page back. The empty view is never
     * toggled here.
     */
    public void loadData() {
        // Remembers which page this call asked for. Example: page is 2, load-more raises it to 3
        // and the request fails; page still equals 3, so it goes back to 2 and the next pull asks
        // for 3 again. If a refresh set page to 1 meanwhile, page no longer equals 3 and stays 1.
        final int requestedPage = page;
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/lawyerWeb/latestDevelopments/getLatestNoticePageByParams?lawyerId=" + SPUtils.getLawyer_id(getActivity()) + "&pageNum=" + page + "&pageSize=" + pageSize + "&messageType=" + 1, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                if (page == requestedPage) {
                    page = requestedPage - 1;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(getClass().getSimpleName(), result);
                NoticeDynamicBean bean = new Gson().fromJson(result, NoticeDynamicBean.class);
                if (bean.getCode().equals("200")) {
                    NoticeDynamicBean.DataBean data = bean.getData();
                    if (data != null) {
                        List<NoticeDynamicBean.DataBean.ListBean> list = data.getList();
                        // Code "200" with null data or an empty list keeps page advanced, so after
                        // an empty page 4 the next load-more asks for page 5.
                        if (list != null && list.size() > 0) {
                            beanList.addAll(list);
                            noticeDynamicAdapter.setBeanList(beanList);
                        }
                    }
                } else if (page == requestedPage) {
                    page = requestedPage - 1;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset so each return to the fragment reloads the first page; on first show this follows
        // the initData call in onCreateView, so two first-page requests go out and the response
        // arriving last sets the list.
        page = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the three bound view fields; a second unbind throws IllegalStateException.
        unBinder.unbind();
    }
}
