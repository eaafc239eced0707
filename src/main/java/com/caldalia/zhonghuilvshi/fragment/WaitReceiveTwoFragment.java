/*
 * Shows a list of work projects fetched from the server, leaving out projects whose entrusting
 * user is the signed-in lawyer, and opens a record screen when a row is tapped. The list mode
 * `type` travels from newInstance through the fragment arguments to onCreate. onCreateView then
 * calls initView, which builds the adapter, click handling and refresh header, and after that
 * calls initData, which sends one asynchronous page request. The adapter, the filtered list and
 * `type` are shared between those steps, so initView has to run before any response arrives.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WorkNewRecordActivity;
import com.caldalia.zhonghuilvshi.adapter.WaitReceiveAdapter;
import com.caldalia.zhonghuilvshi.bean.WorkDetailsBean;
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

public class WaitReceiveTwoFragment extends Fragment {

    /**
     * Bundle key that newInstance writes the list mode under and onCreate reads it back from.
     */
    private static final String TYPE = "type";

    /**
     * List mode taken from the arguments. A value of 1 or 2 picks which record screen a row tap
     * opens; any other value, including the default 0 when no arguments were set, makes taps do
     * nothing.
     */
    private int type;

    private RecyclerView wait_receive_rv;

    private WaitReceiveAdapter mWaitReceiveAdapter;

    /**
     * Empty list handed to the adapter when it is built; nothing in this class adds to it.
     */
    private List<WorkDetailsBean.DataBean.ListBean> mListBeanList = new ArrayList<>();

    /**
     * Holds the filtered rows from the latest usable response. It is cleared and refilled on each
     * non-empty result and then passed to the adapter.
     */
    private List<WorkDetailsBean.DataBean.ListBean> mListBeanList2 = new ArrayList<>();

    private SmartRefreshLayout shiwuRefreshlayout;

    private ClassicsHeader mClassicsHeader;

    private Drawable mDrawableProgress;

    /**
     * Sent as pageNum and pageSize in the request URL. Neither value changes anywhere in this
     * class, so every request asks for page 1 with 10 rows.
     */
    private int page = 1;
    private int size = 10;

    public WaitReceiveTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Puts `type` in the arguments Bundle rather than a field, so the system can restore it when
     * it recreates the fragment through the empty constructor.
     */
    public static WaitReceiveTwoFragment newInstance(int type) {
        WaitReceiveTwoFragment fragment = new WaitReceiveTwoFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wait_receive, container, false);

        // initView must come before initData, because the success callback of initData uses
        // mWaitReceiveAdapter, which initView creates.
        initView(view);

        initData();

        return view;
    }

    private void initData() {
        String userUrl = MyHttpUrl.javaInterface + "/api/lawyerWeb/index/common/getMyHandleWebProjectPage?pageNum="+page+"&pageSize="+size;
        OkHttp.getAsync(userUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the message is only logged, and the list keeps whatever
                // rows it already had.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                //创建一个Gson
                Gson gson = new Gson();
                WorkDetailsBean mWorkDetailsBean = gson.fromJson(result, WorkDetailsBean.class);
                // Only code 0 is treated as success. Any other code, a null data object, or a null
                // or empty list leaves the adapter untouched.
                if (mWorkDetailsBean.getCode() == 0) {
                    WorkDetailsBean.DataBean mDataBean = mWorkDetailsBean.getData();
                    if (mDataBean != null) {
                        List<WorkDetailsBean.DataBean.ListBean> mWorkDetailsBeanList = mDataBean.getList();
                        if (mWorkDetailsBeanList != null && mWorkDetailsBeanList.size() > 0) {
                            mListBeanList2.clear();
                            // Removes in place every row whose entrustUserId equals the stored
                            // lawyer id. `i--` re-checks the index that the next row shifts into.
                            // For example, with [own, own, other]: at i=0 the first row is removed
                            // and i goes back to -1, the loop moves to 0 and removes the second
                            // own row, then index 0 holds "other", which stays.
                            for (int i = 0; i < mWorkDetailsBeanList.size(); i++) {
                                if (SPUtils.getLawyer_id(getActivity()).equals(mWorkDetailsBeanList.get(i).getEntrustUserId())) {
                                    mWorkDetailsBeanList.remove(i);
                                    i--;
                                }
                            }
                            mListBeanList2.addAll(mWorkDetailsBeanList);
                            // Hands the adapter the list held in this field, so later responses
                            // refill the same list object.
                            mWaitReceiveAdapter.setListBeanList(mListBeanList2);
                        }
                    }
                }
            }
        });
    }

    private void initView(View view) {
        wait_receive_rv = view.findViewById(R.id.wait_receive_rv);
        wait_receive_rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mWaitReceiveAdapter = new WaitReceiveAdapter(getActivity(), type, mListBeanList);
        wait_receive_rv.setAdapter(mWaitReceiveAdapter);

        mWaitReceiveAdapter.setWaitReceiveListener(new WaitReceiveAdapter.WaitReceiveListener() {
            @Override
            public void onReceiveItemClick(int position) {
                // Both modes open WorkNewRecordActivity; mode 1 passes extra type 0 and mode 2
                // passes extra type 6. The tapped position is not used.
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), WorkNewRecordActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(getActivity(), WorkNewRecordActivity.class);
                    intent.putExtra("type", 6);
                    startActivity(intent);
                }
            }
        });

        shiwuRefreshlayout = view.findViewById(R.id.shiwu_refreshlayout);

        //随机一个时间
        Random rand = new Random();
        // 604800000 ms is seven days, so the header's "last updated" time lands at a random moment
        // within the past week.
        int k = rand.nextInt(604800000);
        mClassicsHeader = (ClassicsHeader) shiwuRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - k));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This replaces the SimpleDateFormat set on the line above, so the DynamicTimeFormat
        // pattern is the one in effect.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mClassicsHeader.setProgressResource(R.mipmap.tab_zhls_icon_gray);
        // Looks up the header's progress image view and keeps its drawable. For a LayerDrawable,
        // only layer 0 is kept.
        ImageView progressView = mClassicsHeader.findViewById(3);
        mDrawableProgress = progressView.getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {// use the first layer of a layered progress drawable
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        // Both callbacks end the refresh or load-more animation at once. Neither calls initData or
        // changes `page`, so pulling the list does not refetch it.
        shiwuRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });
    }
}
