/*
 * Shows one work item's details. The view is inflated and bound first, then a single GET fetches
 * the work record by the "id" argument, and its reply fills the labels and the goal list. The
 * callback only touches the views while the fragment still has a view, and a failed request shows
 * a toast under the same check. Nothing reloads the data later, so each created view gets exactly
 * one request.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.WorkRelateProjectAdapter;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;

/**
 * 工作内容：工作名称、委托人、承办律师、审核人、截止时间、基准用时与工作目标（参数 "id"）
 */
public class DetailJobContentFragment extends Fragment {

    /**
     * Bound in onCreateView and written only from the request callback in getWork, so they must be
     * set before the request starts.
     */
    private TextView job_content_name;
    private TextView job_content_entrust;
    private TextView job_content_trustee;
    private TextView job_content_examination;
    private TextView job_content_end_time;
    private TextView job_content_spend;
    private RecyclerView job_content_aim_rv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_job_content, container, false);
        job_content_name = view.findViewById(R.id.job_content_name);
        job_content_entrust = view.findViewById(R.id.job_content_entrust);
        job_content_trustee = view.findViewById(R.id.job_content_trustee);
        job_content_examination = view.findViewById(R.id.job_content_examination);
        job_content_end_time = view.findViewById(R.id.job_content_end_time);
        job_content_spend = view.findViewById(R.id.job_content_spend);
        job_content_aim_rv = view.findViewById(R.id.job_content_aim_rv);
        // The goal list needs its layout manager before the adapter set in the callback can show
        // any rows.
        job_content_aim_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The load starts as the last step, after every field it writes to has been bound; the id
        // goes into the request path unchanged.
        getWork(getArguments().getString("id"));
        return view;
    }

    private void getWork(String id) {
        // One request per call; the result arrives later through the callback below, not in this
        // method.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + id, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                VersionWorkNewRecordBean bean = new Gson().fromJson(result, VersionWorkNewRecordBean.class);
                // Leaves the screen untouched when the server code is not 0, when the record has
                // no work entity, or when getView() is null because the view was destroyed, so a
                // late reply never writes to released views.
                if (bean.getCode() != 0 || bean.getData().getWorkEntity() == null || getView() == null) {
                    return;
                }
                VersionWorkNewRecordBean.DataBean.WorkEntityBean work = bean.getData().getWorkEntity();
                job_content_name.setText(work.getName());
                // null2Length0 turns a null name into an empty string, so the label reads just
                // "委托人：" instead of ending in "null"; the same holds for the labels below.
                job_content_entrust.setText("委托人：" + StringUtils.null2Length0(work.getEntrustUserName()));
                job_content_trustee.setText("承办律师：" + StringUtils.null2Length0(work.getTrusteeLawyerName()));
                job_content_examination.setText("审核人：" + StringUtils.null2Length0(work.getExaminationUserName()));
                job_content_end_time.setText("截止时间：" + StringUtils.null2Length0(work.getEndTime()));
                // The minutes get a unit suffix: "30" shows as "基准用时：30分钟", and a null value as
                // "基准用时：分钟".
                job_content_spend.setText("基准用时：" + StringUtils.null2Length0(work.getSpendMinute()) + "分钟");
                // jobAim holds a JSON array of strings. When it is null, empty or only spaces, no
                // adapter is set and the list stays blank; for ["A","B"] the adapter gets two
                // rows.
                if (!StringUtils.isTrimEmpty(work.getJobAim())) {
                    job_content_aim_rv.setAdapter(new WorkRelateProjectAdapter(getContext(), JsonParseUtil.jsonStrToList(work.getJobAim(), String.class)));
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // The toast appears only while the view exists, so a failure after leaving the
                // screen stays silent.
                if (getView() != null) {
                    Toast.makeText(getContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
