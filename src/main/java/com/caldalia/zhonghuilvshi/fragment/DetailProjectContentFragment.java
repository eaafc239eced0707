/*
 * Fills the project summary labels from the project record request. The id is read once from the
 * arguments when the view is created. Every onResume sends a fresh request with that id, so the
 * labels show current values each time the tab becomes visible again. A non-zero server code shows
 * the server's message as a toast, and a network failure is only logged.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseLoadingFragment;
import com.caldalia.zhonghuilvshi.bean.NewProjectDetailBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 项目要求: the first tab of a project's detail (WorkNewDetailActivity in project mode, argument
 * "id" the project id). Shows the project's name, client, people, deadline, standard hours and
 * description from the project record, reloaded each time the tab comes back.
 */
public class DetailProjectContentFragment extends BaseLoadingFragment {

    /**
     * Project id from the "id" argument, set in onCreateView, which the lifecycle runs before
     * onResume, so it is in place when initData builds the query.
     */
    private String mId;
    private TextView projectNameTV;
    private TextView serveObjectTV;
    private TextView entrustTV;
    private TextView leaderTV;
    private TextView auditorTV;
    private TextView endTimeTV;
    private TextView standardTimeTV;
    private TextView describeTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_project_content, container, false);
        mId = getArguments().getString("id");
        projectNameTV = view.findViewById(R.id.projectContentNameTV);
        serveObjectTV = view.findViewById(R.id.projectContentServeObjectTV);
        entrustTV = view.findViewById(R.id.projectContentEntrustTV);
        leaderTV = view.findViewById(R.id.projectContentLeaderTV);
        auditorTV = view.findViewById(R.id.projectContentAuditorTV);
        endTimeTV = view.findViewById(R.id.projectContentEndTimeTV);
        standardTimeTV = view.findViewById(R.id.projectContentStandardTimeTV);
        describeTV = view.findViewById(R.id.projectContentDescribeTV);
        return view;
    }

    /**
     * Reloads on every resume, not only the first, so changes made on another screen show on
     * return; each resume costs one request.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // type=3 is sent unchanged with every request; only projectId varies.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/record?projectId=" + mId + "&type=3", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request is only logged, so the labels keep what they showed before,
                // which is nothing on the first load.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                NewProjectDetailBean bean = new Gson().fromJson(result, NewProjectDetailBean.class);
                // A non-zero code shows the server's msg and leaves every label as it was.
                if (bean.getCode() != 0) {
                    ToastUtils.showShortToast(getContext(), bean.getMsg());
                    return;
                }
                NewProjectDetailBean.DataBean.ProjectBean project = bean.getData().getProject();
                NewProjectDetailBean.DataBean.ServeObjectBean serveObject = bean.getData().getServeObject();
                projectNameTV.setText(project.getProjectName());
                // Without a serve object the label is blanked. Otherwise the name and phone are
                // joined by two spaces: name "A" and phone "100" give "A  100".
                serveObjectTV.setText(serveObject == null ? "" : serveObject.getObjectName() + "  " + serveObject.getObjectTelephone());
                entrustTV.setText(project.getEntrustUserName());
                leaderTV.setText(project.getLeaderUserName());
                auditorTV.setText(project.getAuditorUserName());
                endTimeTV.setText(project.getEndTime());
                // The standard time gets an hour suffix, so 8 shows as "8小时".
                standardTimeTV.setText(project.getStandardTime() + "小时");
                describeTV.setText(project.getProjectDescribe());
            }
        });
    }
}
