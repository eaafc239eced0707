/*
 * Builds the workbench dashboard: a header with the stored user name and avatar, and one
 * RecyclerView whose WorkBenchAdapter shows a banner, the latest to-do items and the latest
 * notices. Three independent asynchronous GET requests each feed one adapter section on success,
 * and failures are only logged. initView must run first because every callback writes into
 * mWorkBenchAdapter. onResume repeats the loading, so on first display, when onCreateView has
 * already loaded, each request is sent twice. Adapter callbacks and the add button only start
 * other activities.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.InterviewActivity;
import com.caldalia.zhonghuilvshi.activity.MainActivity;
import com.caldalia.zhonghuilvshi.activity.NewJobActivity;
import com.caldalia.zhonghuilvshi.activity.WaitReceiveActivity;
import com.caldalia.zhonghuilvshi.activity.WorkFinishActivity;
import com.caldalia.zhonghuilvshi.activity.WorkIngActivity;
import com.caldalia.zhonghuilvshi.activity.WorkNewRecordActivity;
import com.caldalia.zhonghuilvshi.adapter.WorkBenchAdapter;
import com.caldalia.zhonghuilvshi.bean.BenchBannerBean;
import com.caldalia.zhonghuilvshi.bean.BenchNoticeBean;
import com.caldalia.zhonghuilvshi.bean.WorkDetailsBean;
import com.caldalia.zhonghuilvshi.letu.activity.CallRecordActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.CircleImageView;
import com.lib.glide.GlideUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class WorkbenchFragment extends Fragment {


    @BindView(R.id.workbench_rv)
    RecyclerView workbench_rv;
    @BindView(R.id.workbench_add)
    ImageView workbench_add;
    @BindView(R.id.bench_header_icon)
    CircleImageView bench_header_icon;
    @BindView(R.id.bench_header_name)
    TextView bench_header_name;
    private WorkBenchAdapter mWorkBenchAdapter;
    /**
     * To-do items shown by the adapter. Each response refills the list in place, and
     * onAgencyItemClick indexes it by adapter position.
     */
    private List<WorkDetailsBean.DataBean.ListBean> mListBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflateView = inflater.inflate(R.layout.fragment_workbench, container, false);
        ButterKnife.bind(this, inflateView);
        StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
        initView();
        initData();
        return inflateView;
    }

    private void initData() {
        //获取banner的数据
        getBanner();
        //获取最新待办事项
        getMyWaitData();
        //获取最新动态
        getNoticeData();

    }

    //获取最新动态
    private void getNoticeData() {
        // Requests the first page of three notices for the lawyer id kept in SPUtils.
        String noticeUrl = MyHttpUrl.javaInterface + "/api/lawyerWeb/latestDevelopments/getLatestDevelopmentPageByParams?pageNum=1&pageSize=3&lawyerId=" + SPUtils.getLawyer_id(getActivity());
        OkHttp.getAsync(noticeUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("notice",result);
                BenchNoticeBean benchNoticeBean = new Gson().fromJson(result, BenchNoticeBean.class);
                // Notices count as successful on the string code "200", unlike the numeric 1 used
                // for the banner and 0 used for to-do items.
                if (benchNoticeBean.getCode().equals("200")) {
                    BenchNoticeBean.DataBean data = benchNoticeBean.getData();
                    if (data != null) {
                        List<BenchNoticeBean.DataBean.ListBean> listBeanList = data.getList();
                        mWorkBenchAdapter.setNoticeDataList(listBeanList);

                    }
                }

            }
        });
    }

    //获取banner图
    private void getBanner() {
        // The banner comes from the MyHttpUrl.zhifu base, not the javaInterface base the other two
        // requests use.
        String url = MyHttpUrl.zhifu + "/index.php?r=zhapi/showbanner";
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                BenchBannerBean benchBannerBean = new Gson().fromJson(result, BenchBannerBean.class);
                if (benchBannerBean.getCode() == 1) {
                    List<BenchBannerBean.DataBean> data = benchBannerBean.getData();
                    // A null or empty banner list leaves the adapter's current banner untouched.
                    if (data != null && data.size() > 0) {
                        mWorkBenchAdapter.setBanner(data);
                    }
                }
            }
        });
    }


    //获取最新待办事项
    private void getMyWaitData() {
        // Requests the first page of five to-do items. Unlike the notice request, no lawyer id is
        // sent.
        String waitUrl = MyHttpUrl.javaInterface + "/api/lawyerWeb/index/common/getMyHandleWebProjectPage?pageNum=1&pageSize=5";
        OkHttp.getAsync(waitUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                WorkDetailsBean workDetailsBean = new Gson().fromJson(result, WorkDetailsBean.class);
                if (workDetailsBean.getCode() == 0) {
                    WorkDetailsBean.DataBean data = workDetailsBean.getData();
                    if (data != null) {
                        List<WorkDetailsBean.DataBean.ListBean> listBeanList = data.getList();
                        // Replacing the contents in place keeps the adapter and the click listener
                        // working on the same list.
                        mListBeanList.clear();
                        mListBeanList.addAll(listBeanList);
                        mWorkBenchAdapter.setListBeanList(mListBeanList);
                    }
                }
            }
        });
    }

    /**
     * 实例化View
     */
    private void initView() {
        // The header values are read from SPUtils once per view creation. onResume does not
        // refresh them.
        bench_header_name.setText(SPUtils.getUserName(getActivity()));
        GlideUtil.loadImage(getContext(), SPUtils.getAvatar(getActivity()), bench_header_icon);
        workbench_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWorkBenchAdapter = new WorkBenchAdapter(getActivity());
        workbench_rv.setAdapter(mWorkBenchAdapter);
        mWorkBenchAdapter.setWorkBenchListener(new WorkBenchAdapter.WorkBenchListener() {
            @Override
            public void onWorknewClick() {
                //跳转待接新案件
                Intent intent = new Intent(getActivity(), WaitReceiveActivity.class);
                startActivity(intent);

            }

            @Override
            public void onWorkingClick() {
                //跳转服务中案件
                Intent intent = new Intent(getActivity(), WorkIngActivity.class);
                startActivity(intent);

            }

            @Override
            public void onWorkfinishClick() {
                //跳转已结束案件
                Intent intent = new Intent(getActivity(), WorkFinishActivity.class);
                startActivity(intent);

            }
        });
        // The online and video entries both open MainActivity.
        mWorkBenchAdapter.setConsoulateListener(new WorkBenchAdapter.ConsoulateListener() {
            @Override
            public void onOnlineClick() {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }

            @Override
            public void onVideoClick() {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }

            @Override
            public void onInterviewClick() {
                Intent intent = new Intent(getActivity(), InterviewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onPhoneClick() {
                Intent intent = new Intent(getActivity(), CallRecordActivity.class);
                startActivity(intent);
            }
        });
        //代办点击监听
        mWorkBenchAdapter.setWorkAgencyListener(new WorkBenchAdapter.WorkAgencyListener() {
            @Override
            public void onAgencyItemClick(int position) {
                //页面跳转联访页面
                Intent intent = new Intent(getActivity(), WorkNewRecordActivity.class);
                intent.putExtra("id", mListBeanList.get(position).getId());
                startActivity(intent);
            }
        });


    }

    @OnClick({R.id.workbench_add})
    public void onViewClick(View view) {
        // Only workbench_add is bound to this method, and it opens NewJobActivity.
        switch (view.getId()) {
            case R.id.workbench_add:
                startActivity(new Intent(getActivity(), NewJobActivity.class));
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads all three sections on every resume, so returning from a started activity shows
        // fresh data.
        initData();
    }
}
