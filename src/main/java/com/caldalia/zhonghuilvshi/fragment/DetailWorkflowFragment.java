/*
 * Displays the detail of one work item, whose id comes from the fragment arguments, as a list of
 * its work logs followed by a footer of appeal, check, KPI and report sections, and a bottom bar
 * of action buttons. onCreateView binds views, builds the list and footer in initView, then calls
 * initData, which fetches the work from the getWork endpoint. On success, initData stores the
 * status, the user ids and the entity in fields, fills the sections, and finally calls
 * setBottomBtnUI, whose per-status and per-role visibility rules override what initData set.
 * onViewClick reads those same fields, so each click acts on the state of the most recent
 * successful load. Reloads come from onResume, from a successful log delete, and from any EventBus
 * event tagged "刷新", which receiveOrRefuse itself posts.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.PullToRefreshRecyclerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.service.engine.model.vo.AttrInfoVo;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.activity.NewJobActivity;
import com.caldalia.zhonghuilvshi.activity.SingelEditActivity;
import com.caldalia.zhonghuilvshi.activity.WorkDailyActivity;
import com.caldalia.zhonghuilvshi.activity.WorkKPIActivity;
import com.caldalia.zhonghuilvshi.activity.WorkSummaryActivity;
import com.caldalia.zhonghuilvshi.adapter.RecordKpiAdapter;
import com.caldalia.zhonghuilvshi.adapter.RecordNewDailyAdapter;
import com.caldalia.zhonghuilvshi.base.BaseLoadingFragment;
import com.caldalia.zhonghuilvshi.bean.WorkNewRecordBean;
import com.caldalia.zhonghuilvshi.newapp.view.adapter.WorkAttrAdapter;
import com.caldalia.zhonghuilvshi.newapp.view.widget.popup.WorkRevisePopup;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.work.adapter.VersionRecordNewDailyAdapter;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;
import com.lib.base.util.NumberUtil;
import com.lib.provider.vo.EventBusVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.service.engine.model.vo.ServiceEvaluateVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Extends BaseLoadingFragment, which supplies the showProgress and dismissProgress calls used by
 * getWorkDetail. Views come from two layouts: the fragment layout (ButterKnife fields and the
 * status 10 lookups on inflate) and the list footer (manual lookups on footerView).
 */
public class DetailWorkflowFragment extends BaseLoadingFragment {
    /**
     * These unannotated views belong to the footer layout work_log_item4 rather than the fragment
     * layout, so ButterKnife does not bind them; initView looks each one up from footerView once,
     * and every reload writes into the same instances.
     */
    LinearLayout record_appeal_linear;
    TextView record_work_appeal;
    LinearLayout work_kpi_linear;
    RecyclerView work_kpi_rv;
    TextView work_kpi_result;
    TextView work_kpi_score;
    TextView work_kpi_suggest_tv;
    LinearLayout work_kpi_type_linear;
    TextView work_kpi_feedback;
    TextView work_kpi_content_edit;
    private TextView work_log_number_time;
    ImageView work_kpi_star1;
    ImageView work_kpi_star2;
    ImageView work_kpi_star3;
    ImageView work_kpi_star4;
    ImageView work_kpi_star5;
    TextView work_kpi_star_tv;
    TextView work_kpi_coefficient;
    /**
     * Unlike the footer fields above, these four are looked up only inside the status 4 and status
     * 8 branches of initData, so they stay null until such a load happens; setBottomBtnUI writes
     * record_user_time and standard_user_time for status 8 right after initData's status 8 branch
     * has assigned them.
     */
    LinearLayout record_check_linear;
    TextView record_user_time;
    TextView record_work_summary;
    private EditText standard_user_time;
    private RelativeLayout work_log_item_layout;
    /**
     * Everything from here through workUpdateTV is bound from the fragment root view by
     * ButterKnife.bind in onCreateView, so these fields are usable as soon as onCreateView has
     * bound them.
     */
    @BindView(R.id.work_record_bottom)
    LinearLayout work_record_bottom;
    @BindView(R.id.record_bottom_left)
    TextView record_bottom_left;
    @BindView(R.id.record_bottom_right)
    TextView record_bottom_right;
    @BindView(R.id.record_bottom_delete)
    TextView record_bottom_delete;
    @BindView(R.id.record_daily_rv)
    PullToRefreshRecyclerView record_daily_rv;
    @BindView(R.id.record_daily_tv)
    TextView record_daily_tv;
    @BindView(R.id.editSummaryLL)
    LinearLayout editSummaryLL;
    @BindView(R.id.record_work_scrollview)
    NestedScrollView record_work_scrollview;
    /**
     * The attachment and achievement views bound here are the fragment layout copies that
     * setServiceInfo fills for status 10; setTimeLineServiceInfo and
     * setTimeLineServiceEvaluateReport hide these and fill same-id views found in the footer
     * instead.
     */
    @BindView(R.id.workAttrLL)
    LinearLayout workAttrLL;
    @BindView(R.id.workAttrTitleTV)
    TextView workAttrTitleTV;
    @BindView(R.id.workAttrRV)
    RecyclerView workAttrRV;
    @BindView(R.id.serviceEvaluateReportLL)
    LinearLayout serviceEvaluateReportLL;
    @BindView(R.id.serviceProblemTV)
    TextView serviceProblemTV;

    @BindView(R.id.serviceRiskTV)
    TextView serviceRiskTV;

    @BindView(R.id.recommendLawyerTV)
    TextView recommendLawyerTV;

    @BindView(R.id.deliveryTimeTV)
    TextView deliveryTimeTV;

    @BindView(R.id.lawyerLevelNameTV)
    TextView lawyerLevelNameTV;

    @BindView(R.id.serviceTimeTV)
    TextView serviceTimeTV;

    @BindView(R.id.totalScoreTV)
    TextView totalScoreTV;

    @BindView(R.id.riskLevelTV)
    TextView riskLevelTV;

    @BindView(R.id.workAchievementLL)
    LinearLayout workAchievementLL;

    @BindView(R.id.workAchievementTV)
    TextView workAchievementTV;

    @BindView(R.id.updateAuditTV)
    TextView updateAuditTV;
    @BindView(R.id.editTV)
    TextView editTV;
    @BindView(R.id.workUpdateTV)
    TextView workUpdateTV;

    /**
     * Binding handle returned by ButterKnife.bind in onCreateView.
     */
    private Unbinder mUnbinder;
    /**
     * footerView is the list footer that holds the appeal, check and KPI sections; inflate is the
     * fragment root, searched directly for the status 10 time and summary views.
     */
    private View footerView, inflate;
    /**
     * Work id from the "id" argument; every endpoint URL in this class appends it, and initData
     * replaces it with the id the server returns.
     */
    private String mId;
    /**
     * Read from the "examineFlag" argument; when it equals "1" in status 10, initData locks the
     * time editor and hides the bottom bar regardless of the user's role.
     */
    private String examineFlag = "";
    /**
     * The whole parsed getWork response from the last successful load; it is passed unchanged to
     * WorkKPIActivity under the "bean" extra.
     */
    private VersionWorkNewRecordBean workNewRecordBean;
    /**
     * KPI rows for the footer list; getExaminePerformance replaces this field with a newly parsed
     * list, which is why it then hands the new list to the adapter instead of relying on the
     * instance given at construction.
     */
    private List<WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean>
            mDetailListBeanList = new ArrayList<>();
    private VersionRecordNewDailyAdapter mRecordDailyAdapter;
    private RecordNewDailyAdapter mRecordDailyAdapter1;
    private RecordKpiAdapter mRecordKpiAdapter;
    /**
     * The id strings are built by string concatenation in initData, so after a load they are never
     * null and can be compared with SPUtils.getLawyer_id by equals; the flag strings are copied
     * raw from the entity and may be null.
     */
    private String mEntrustUserId, createUserId, trusteeLawyerId, examinationFlag, examinationUserId, entrustFlag;
    private String finishStauts;
    /**
     * Parsed from the entity's status string on each load; the code branches on the values 0, 1,
     * 2, 3, 4, 5, 8 and 10.
     */
    private int mStatus;
    private String mProjectType;
    /**
     * Score from the last load, forwarded to WorkKPIActivity under the "score" extra.
     */
    private int mScore;
    /**
     * The same list instance is passed to the adapter's constructor and is cleared and refilled in
     * place by initData, so the positions the adapter reports to the edit and delete callbacks
     * index directly into this list.
     */
    private List<VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean> mWorkLogsBeanList = new ArrayList<>();

    private boolean mHaveLoadData;
    private boolean isProject;
    /**
     * Work entity from the last successful load; the click handlers and setBottomBtnUI read it,
     * and setBottomBtnUI is only reached when it is non-null.
     */
    private VersionWorkNewRecordBean.DataBean.WorkEntityBean data;
    private VersionWorkNewRecordBean.DataBean.WorkLawyerExtendEntityBean workLawyerExtendEntity;
    private List<VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean> projectWorkLogEntityList;

    /**
     * The order matters: ButterKnife binds before initView because initView uses record_daily_rv,
     * and mId is read before initData because the request URL needs it. The EventBus registration
     * made here is undone in onDestroy. getArguments is assumed to be non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_detail_work_flow, container, false);
        Bundle arguments = getArguments();
        mUnbinder = ButterKnife.bind(this, inflate);
        mId = arguments.getString("id");
        examineFlag = arguments.getString("examineFlag");
        isProject = arguments.getBoolean("isProject");
        EventBus.getDefault().register(this);
        initView();
        initClick();
        initData();
        return inflate;
    }

    /**
     * Reloads the work each time the fragment resumes, so changes made in the activities opened
     * from this screen show up on return; on first display onCreateView and onResume each start a
     * getWork request.
     */
    @Override
    public void onResume() {
        super.onResume();
        // record_appeal_linear is assigned in initView, so this check only lets the reload run
        // once the footer has been built.
        if (!EmptyUtil.isEmpty(record_appeal_linear)) {
            initData();
        }
    }

    /**
     * 控件初始化
     */
    private void initView() {
        // The footer is inflated once with no parent and added to the log list; every footer field
        // below is looked up here and reused across reloads rather than re-inflated.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.work_log_item4, null);
        record_appeal_linear = footerView.findViewById(R.id.record_appeal_linear);
        work_log_item_layout = footerView.findViewById(R.id.work_log_item_layout);
        record_work_appeal = footerView.findViewById(R.id.record_work_appeal);
        work_kpi_linear = footerView.findViewById(R.id.work_kpi_linear);
        work_kpi_rv = footerView.findViewById(R.id.work_kpi_rv);
        work_kpi_result = footerView.findViewById(R.id.work_kpi_result);
        work_kpi_score = footerView.findViewById(R.id.work_kpi_score);
        work_kpi_suggest_tv = footerView.findViewById(R.id.work_kpi_suggest_tv);
        work_kpi_type_linear = footerView.findViewById(R.id.work_kpi_type_linear);
        work_kpi_feedback = footerView.findViewById(R.id.work_kpi_feedback);
        work_kpi_star1 = footerView.findViewById(R.id.work_kpi_star1);
        work_kpi_star2 = footerView.findViewById(R.id.work_kpi_star2);
        work_kpi_star3 = footerView.findViewById(R.id.work_kpi_star3);
        work_kpi_star4 = footerView.findViewById(R.id.work_kpi_star4);
        work_kpi_star5 = footerView.findViewById(R.id.work_kpi_star5);
        work_kpi_star_tv = footerView.findViewById(R.id.work_kpi_star_tv);
        work_kpi_coefficient = footerView.findViewById(R.id.work_kpi_coefficient);
        work_kpi_content_edit = footerView.findViewById(R.id.work_kpi_content_edit);
        work_log_number_time = footerView.findViewById(R.id.work_log_number_time);
        // The log list uses a vertical LinearLayoutManager; the adapter is given the shared
        // mWorkLogsBeanList, so later in-place changes to that list are what it displays.
        record_daily_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecordDailyAdapter = new VersionRecordNewDailyAdapter(getActivity(), mWorkLogsBeanList);
        // Adding the footer to the list puts the detail sections below the log rows so they scroll
        // together; it also means hiding record_daily_rv hides those sections.
        record_daily_rv.addFooterView(footerView);
        record_daily_rv.setAdapter(mRecordDailyAdapter);
        //禁用刷新头以及加载更多
        record_daily_rv.setPullRefreshEnabled(false);
        record_daily_rv.setLoadingMoreEnabled(false);
        //编辑、删除日志的时候会使用到
        mRecordDailyAdapter.setRecordDailyListener(new RecordNewDailyAdapter.RecordDailyListener() {
            @Override
            public void onEditClick(int position) {
                // Opens WorkDailyActivity in edit mode (type 1) for the tapped log, passing both
                // the log id and the work id as strings.
                Intent intent = new Intent(getContext(), WorkDailyActivity.class);
                intent.putExtra("id", String.valueOf(mWorkLogsBeanList.get(position).getWorkLogId()));
                intent.putExtra("type", 1);
                intent.putExtra("workId", String.valueOf(mId));
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int position) {
                // A freshly inflated layout is used only as the anchor view for showAtLocation;
                // with Gravity.CENTER and zero offsets the confirmation popup is centered.
                View view = LayoutInflater.from(getContext()).
                        inflate(R.layout.activity_work_new_record, null);
                View deleteLogWindow = LayoutInflater.from(getContext()).inflate(R.layout.delete_log_window, null);
                CustomPopWindow customPopWindow = new CustomPopWindow.
                        PopupWindowBuilder(getContext())
                        .setView(deleteLogWindow)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .enableOutsideTouchableDissmiss(true)
                        .create();
                customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                TextView delete_log_cancel = deleteLogWindow.findViewById(R.id.delete_log_cancel);
                TextView delete_log_sure = deleteLogWindow.findViewById(R.id.delete_log_sure);
                delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dissmiss();
                    }
                });
                delete_log_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用删除日志的接口
                        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/workLog/delLog/" + mWorkLogsBeanList.get(position).getWorkLogId(), new OkHttp.DataCallBack() {
                            @Override
                            public void requestFailure(Request request, IOException e) {
                                LogUtils.e(e.getMessage());
                                customPopWindow.dissmiss();
                            }

                            @Override
                            public void requestSuccess(String result) throws Exception {
                                // A JSON "code" of 0 means success; the popup dismissal, toast and
                                // initData reload are posted to the UI thread through the host
                                // activity.
                                LogUtils.e("delete_worklog", result);
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code");
                                String msg = jsonObject.optString("msg");
                                if (code == 0) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //删除工作日志成功时
                                            customPopWindow.dissmiss();
                                            Toast.makeText(getContext(), "成功", Toast.LENGTH_SHORT).show();
                                            //调用一次这个方法完成刷新
                                            initData();
                                        }
                                    });
                                } else {
                                    customPopWindow.dissmiss();
                                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void onFileDelete(int pos, int FilePos) {
            }

            @Override
            public void onFileClick(int pos, int pos1) {
                if (mWorkLogsBeanList != null) {
                    mWorkLogsBeanList.size();
                }
            }
        });

        // The KPI list lives in the footer; its adapter starts with the shared
        // mDetailListBeanList, later replaced through setDetailListBeanList.
        work_kpi_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecordKpiAdapter = new RecordKpiAdapter(getContext(), mDetailListBeanList);
        work_kpi_rv.setAdapter(mRecordKpiAdapter);
        mRecordKpiAdapter.setRecordKpiListener(new RecordKpiAdapter.RecordKpiListener() {
            @Override
            public void onKpiClick(int i) {
                // Makes exactly one row expanded: with three rows and i = 1 the show flags become
                // false, true, false; the list is then handed back to the adapter so it redraws.
                if (mDetailListBeanList != null) {
                    for (int j = 0; j < mDetailListBeanList.size(); j++) {
                        if (j == i) {
                            mDetailListBeanList.get(j).setShow(true);
                        } else {
                            mDetailListBeanList.get(j).setShow(false);
                        }
                    }
                    mRecordKpiAdapter.setDetailListBeanList(mDetailListBeanList);
                }
            }
        });
    }

    /**
     * Saves the standard time by a GET with workId and spendHour as query parameters; spendHour is
     * the raw text from the editor, appended without encoding.
     */
    private void setSpendHour(String spendHour) {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/updateWorkCompletionByEntrust?workId=" + mId + "&spendHour=" + spendHour, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                // Only a non-zero code produces feedback, by showing the server message; a
                // successful save is silent.
                if (code != 0) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                // The failure toast is shown only while the fragment still has a context.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void initData() {
        // Each call issues a new request; on success the fields are assigned first, then the
        // status branches fill the footer and bottom bar, then the log list is refreshed, and
        // setBottomBtnUI runs last.
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + mId;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                // The network failure toast is shown only while the fragment still has a view.
                if (getView() != null) {
                    Toast.makeText(getContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                Gson gson = new Gson();
                workNewRecordBean = gson.fromJson(result, VersionWorkNewRecordBean.class);
                // For a non-zero code nothing is updated and the screen keeps the state of the
                // previous load.
                if (workNewRecordBean.getCode() == 0) {
                    data = workNewRecordBean.getData().getWorkEntity();
                    workLawyerExtendEntity = workNewRecordBean.getData().getWorkLawyerExtendEntity();
                    projectWorkLogEntityList = workNewRecordBean.getData().getProjectWorkLogEntityList();
                    // When the response has no work entity, the whole update is skipped, including
                    // the log list and setBottomBtnUI.
                    if (data != null) {
                        // mId takes the id from the server, so later requests and intents use that
                        // value.
                        mId = data.getId() + "";
                        mRecordDailyAdapter.setEntrustid(data.getEntrustUserId() + "");
                        mRecordDailyAdapter.setTrusteeLawyerId(data.getTrusteeLawyerId() + "");
                        int priority = Integer.parseInt(data.getPriority());
                        // getStatus must return a numeric string, since Integer.parseInt throws
                        // otherwise; mStatus has to be set before setServiceEvaluateReport, which
                        // shows the report only when mStatus is 10.
                        mStatus = Integer.parseInt(data.getStatus());
                        mRecordDailyAdapter.setStatus(mStatus);
                        //服务评价报告
                        setServiceEvaluateReport(workNewRecordBean.getData().getServiceEvaluationVO());
                        // Basic information: the project type, the four user ids and the three
                        // flags read here are the values every later role and status check
                        // compares against.
                        mScore = data.getScore();
                        // 基本信息
                        mProjectType = data.getProjectType();
                        mEntrustUserId = data.getEntrustUserId() + "";
                        trusteeLawyerId = data.getTrusteeLawyerId() + "";
                        createUserId = data.getCreator() + "";
                        finishStauts = data.getFinishStatus();
                        examinationUserId = data.getExaminationUserId() + "";
                        examinationFlag = data.getExaminationFlag();
                        entrustFlag = data.getEntrustFlag();
                        // The appeal section in the footer shows only when the apply reason is
                        // non-empty, and is hidden again on reloads where it is empty.
                        if (TextUtils.isEmpty(data.getApplyReason())) {
                            record_appeal_linear.setVisibility(View.GONE);
                        } else {
                            record_appeal_linear.setVisibility(View.VISIBLE);
                            record_work_appeal.setText(data.getApplyReason());
                        }
                        // Status 0: the creator gets the delete button, labelled "删除", and the
                        // edit button, everyone else gets neither; the project type then decides
                        // the left and right buttons.
                        if (mStatus == 0) {
                            if (createUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                                record_bottom_delete.setVisibility(View.VISIBLE);
                                record_bottom_delete.setText("删除");
                                editTV.setVisibility(View.VISIBLE);
                            } else {
                                record_bottom_delete.setVisibility(View.GONE);
                                editTV.setVisibility(View.GONE);
                            }
                            // For the entrusted user and project type "3", the bar is hidden
                            // entirely when delete is hidden, otherwise only delete remains; for
                            // type "2" the two buttons are labelled "不通过" and "通过". mProjectType
                            // must be non-null here.
                            if (mEntrustUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                                //执行人是该用户
                                if (mProjectType.equals("3")) {
                                    //项目立项
                                    if (record_bottom_delete.getVisibility() == View.GONE) {
                                        work_record_bottom.setVisibility(View.GONE);
                                    } else {
                                        record_bottom_left.setVisibility(View.GONE);
                                        record_bottom_right.setVisibility(View.GONE);
                                    }
                                } else if (mProjectType.equals("2")) {
                                    //执行人项目立项
                                    record_bottom_left.setText("不通过");
                                    record_bottom_right.setText("通过");
                                }
                            } else {
                                //执行人不是该用户
                                if (mProjectType.equals("2")) {
                                    //执行人项目立项
                                    if (record_bottom_delete.getVisibility() == View.GONE) {
                                        work_record_bottom.setVisibility(View.GONE);
                                    } else {
                                        record_bottom_left.setVisibility(View.GONE);
                                        record_bottom_right.setVisibility(View.GONE);
                                    }
                                } else if (mProjectType.equals("3")) {
                                    //项目立项
                                    work_record_bottom.setVisibility(View.VISIBLE);
                                    record_bottom_left.setVisibility(View.VISIBLE);
                                    record_bottom_right.setVisibility(View.VISIBLE);
                                    record_bottom_left.setText("拒绝");
                                    record_bottom_right.setText("接受");
                                }
                            }
                        } else if (mStatus == 2 || mStatus == 3) {
                            // Status 2 or 3: only the trustee lawyer keeps the bar, labelled
                            // "提交审核" and "工作日志". The "工作支持" button appears when projectId is 0 or
                            // workClassify is not "1": projectId 0 shows it whatever the classify
                            // value, while projectId 12 with classify "1" hides it.
                            if (trusteeLawyerId.equals(SPUtils.getLawyer_id(getContext()))) {
                                record_bottom_left.setText("提交审核");
                                record_bottom_right.setText("工作日志");
                                if (data.getProjectId() == 0 || !"1".equals(data.getWorkClassify())) {
                                    record_bottom_delete.setText("工作支持");
                                    record_bottom_delete.setVisibility(View.VISIBLE);
                                } else {
                                    record_bottom_delete.setVisibility(View.GONE);
                                }
                            } else {
                                work_record_bottom.setVisibility(View.GONE);
                                record_bottom_delete.setVisibility(View.GONE);
                            }
                        } else if (mStatus == 4) {
                            // Status 4: the creator gets "再次委托" on the left plus the delete
                            // button, and the right button is hidden; other users lose the bar.
                            if (SPUtils.getLawyer_id(getContext()).equals(createUserId)) {
                                record_bottom_left.setText("再次委托");
                                record_bottom_delete.setVisibility(View.VISIBLE);
                                record_bottom_right.setVisibility(View.GONE);
                            } else {
                                work_record_bottom.setVisibility(View.GONE);
                                record_bottom_delete.setVisibility(View.GONE);
                            }
                        } else if (mStatus == 10) {
                            //执行人进行项目进行填报完成相关的审核
                            TextView actualTimeTV = inflate.findViewById(R.id.actualTimeTV);
                            // The status 10 time and summary views are looked up on the fragment
                            // root (inflate), not on the footer.
                            TextView summaryTV = inflate.findViewById(R.id.summaryTV);
                            EditText editText = inflate.findViewById(R.id.requireTimeET);
                            // Each non-empty text change calls setSpendHour with the whole current
                            // text, so typing "12" sends "1" and then "12". Because the watcher is
                            // registered before the setText below, filling in the loaded value
                            // also sends a save.
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (!EmptyUtil.isEmpty(s.toString())) {
                                        setSpendHour(s.toString());
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                            // The summary block shows the total hours read-only and the standard
                            // time in the editor, both converted to strings by concatenation.
                            editSummaryLL.setVisibility(View.VISIBLE);
                            actualTimeTV.setText(data.getTotalHour() + "");
                            editText.setText(data.getSpendMinute() + "");
                            // Every log whose operate type is 6 overwrites the summary and service
                            // info, so the last such entry wins: with matches at indexes 1 and 4,
                            // index 4 is shown. The log list must be non-null here.
                            for (int j = 0; j < projectWorkLogEntityList.size(); j++) {
                                if (projectWorkLogEntityList.get(j).getOperateType() == 6) {
                                    VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle = projectWorkLogEntityList.get(j).getWsle();
                                    summaryTV.setText(wsle.getSuggest());
                                    //重新设置服务信息
                                    setServiceInfo(wsle);
                                }
                            }

                            // An examineFlag of "1" from the arguments locks the editor, removes
                            // its drawable and hides the bar, before any role is checked.
                            if ("1".equals(examineFlag)) {
                                //已评价则不可编辑
                                editText.setEnabled(false);
                                editText.setCompoundDrawables(null, null, null, null);
                                work_record_bottom.setVisibility(View.GONE);
                            } else {
                                // For the reviewer, an examinationFlag of "0" makes the time
                                // editable and leaves only the right button, labelled "绩效考核"; any
                                // other flag locks the editor and hides the bar.
                                if (examinationUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                                    //控制编辑
                                    if (examinationFlag.equals("0")) {
                                        editText.setEnabled(true);
                                        // setCompoundDrawables draws nothing unless the drawable
                                        // has bounds, so they are set here from its minimum size
                                        // before the drawable is attached on the left.
                                        Drawable drawable = getResources().getDrawable(R.drawable.work_time_edit);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        editText.setCompoundDrawables(drawable, null, null, null);
                                        record_bottom_left.setVisibility(View.GONE);
                                        record_bottom_right.setText("绩效考核");
                                    } else {
                                        editText.setEnabled(false);
                                        editText.setCompoundDrawables(null, null, null, null);
                                        work_record_bottom.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (mEntrustUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                                        // For the entrusted user, the KPI button stays only when
                                        // entrustFlag is "0" and examinationFlag is "1"; in every
                                        // case the editor is locked. Both flags must be non-null
                                        // here.
                                        if (entrustFlag.equals("0") && examinationFlag.equals("1")) {
                                            record_bottom_left.setVisibility(View.GONE);
                                            record_bottom_right.setText("绩效考核");
                                        } else {
                                            work_record_bottom.setVisibility(View.GONE);
                                        }
                                        editText.setEnabled(false);
                                        editText.setCompoundDrawables(null, null, null, null);
                                    } else {
                                        editText.setEnabled(false);
                                        editText.setCompoundDrawables(null, null, null, null);
                                        work_record_bottom.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // The trustee lawyer never sees the KPI list or the KPI type section
                            // in status 10.
                            if (trusteeLawyerId.equals(SPUtils.getLawyer_id(getContext()))) {
                                work_kpi_linear.setVisibility(View.GONE);
                                work_kpi_type_linear.setVisibility(View.GONE);
                            }
                        } else if (mStatus == 4) {
                            record_check_linear = (LinearLayout) footerView
                                    .findViewById(R.id.record_check_linear);
                            record_user_time = (TextView) footerView
                                    .findViewById(R.id.record_user_time);
                            record_work_summary = (TextView) footerView
                                    .findViewById(R.id.record_work_summary);
                            standard_user_time = (EditText) footerView
                                    .findViewById(R.id.standard_user_time);
                            standard_user_time.setEnabled(false);
                            standard_user_time.setCompoundDrawables(null, null, null, null);
                            record_check_linear.setVisibility(View.VISIBLE);
                            record_user_time.setText(data.getTotalHour() + "");
                            standard_user_time.setText(data.getSpendMinute() + "");
                            for (int j = 0; j < projectWorkLogEntityList.size(); j++) {
                                if (projectWorkLogEntityList.get(j).getOperateType() == 6) {
                                    VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle = projectWorkLogEntityList.get(j).getWsle();
                                    record_work_summary.setText(wsle.getSuggest());
                                }
                            }
                            work_kpi_linear.setVisibility(View.VISIBLE);
                        } else if (mStatus == 8) {
                            // Disables an editor found by an earlier status 8 load; on the first
                            // such load the field is still null and this step is skipped.
                            if (!EmptyUtil.isEmpty(standard_user_time)) {
                                standard_user_time.setEnabled(false);
                                standard_user_time.setCompoundDrawables(null, null, null, null);
                            }
                            // Status 8 hides the status 10 summary block and uses the footer's
                            // check section, achievement list and report instead.
                            editSummaryLL.setVisibility(View.GONE);
                            record_check_linear = (LinearLayout) footerView
                                    .findViewById(R.id.record_check_linear);
                            record_user_time = (TextView) footerView
                                    .findViewById(R.id.record_user_time);
                            record_work_summary = (TextView) footerView
                                    .findViewById(R.id.record_work_summary);
                            standard_user_time = (EditText) footerView
                                    .findViewById(R.id.standard_user_time);
                            standard_user_time.setEnabled(false);
                            //成果列表
                            work_log_item_layout.setVisibility(View.VISIBLE);
                            //服务评价报告
                            setTimeLineServiceEvaluateReport(workNewRecordBean.getData().getServiceEvaluationVO());
                            // Because the right button is hidden here, the visibility checks below
                            // always take their first branch, which hides the whole bar, unless
                            // the entrusted user sees the finish button.
                            record_bottom_right.setVisibility(View.GONE);
                            if (mEntrustUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                                // When finishStatus is "1", the entrusted user gets a blue "完成工作"
                                // button with white text on the left.
                                if ("1".equals(finishStauts)) {
                                    record_bottom_left.setBackground(getResources().getDrawable(R.drawable.radius_backgroune_blue));
                                    record_bottom_left.setTextColor(Color.parseColor("#ffffff"));
                                    record_bottom_left.setText("完成工作");
                                } else {
                                    if (record_bottom_right.getVisibility() == View.GONE) {
                                        work_record_bottom.setVisibility(View.GONE);
                                    } else {
                                        record_bottom_left.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (record_bottom_right.getVisibility() == View.GONE) {
                                    work_record_bottom.setVisibility(View.GONE);
                                } else {
                                    record_bottom_left.setVisibility(View.GONE);
                                }
                            }
                            record_check_linear.setVisibility(View.VISIBLE);
                            record_user_time.setText(data.getTotalHour() + "");
                            // Same last-match-wins scan as in status 10, but the summary and
                            // service info go into the footer copies through
                            // setTimeLineServiceInfo.
                            for (int j = 0; j < projectWorkLogEntityList.size(); j++) {
                                if (projectWorkLogEntityList.get(j).getOperateType() == 6) {
                                    VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle = projectWorkLogEntityList.get(j).getWsle();
                                    record_work_summary.setText(wsle.getSuggest());
                                    //重新设置服务信息
                                    setTimeLineServiceInfo(wsle);
                                }
                            }
                            work_kpi_linear.setVisibility(View.VISIBLE);
                        }
                        // The fetched logs replace the shared list in place. When there are none,
                        // the whole list view is hidden, and with it the footer sections, since
                        // the footer is part of that list.
                        if (!EmptyUtil.isEmpty(projectWorkLogEntityList)) {
                            mWorkLogsBeanList.clear();
                            mWorkLogsBeanList.addAll(projectWorkLogEntityList);
                            if (mWorkLogsBeanList != null && mWorkLogsBeanList.size() > 0) {
                                record_daily_rv.setVisibility(View.VISIBLE);
                                mRecordDailyAdapter.setWorkLogsBeanList(mWorkLogsBeanList);
                            } else {
                                record_daily_rv.setVisibility(View.GONE);
                            }
                        } else {
                            record_daily_rv.setVisibility(View.GONE);
                        }
                        // Runs after all branches above, so its visibility choices for statuses 0,
                        // 1, 2, 3, 4, 8 and 10 replace theirs.
                        setBottomBtnUI();
                    }
                }
            }
        });
    }

    private void initClick() {

    }

    /**
     * Each button's action depends on mStatus and the user ids from the last successful load,
     * matching the labels that load assigned.
     */
    @OnClick({R.id.record_bottom_delete, R.id.record_bottom_left, R.id.record_bottom_right, R.id.editTV,
            R.id.updateAuditTV, R.id.workUpdateTV})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.editTV:
                Intent editIntent = new Intent(getActivity(), NewJobActivity.class);
                editIntent.putExtra("isEditWork", true);
                editIntent.putExtra("id", mId);
                startActivity(editIntent);
                break;
            case R.id.record_bottom_delete:
                // In statuses 2, 3 and 4 this button carries the "工作支持" label and only shows the
                // "敬请期待" toast; in other statuses it asks for confirmation and then deletes the
                // whole work item.
                if (mStatus == 2 || mStatus == 3 || mStatus == 4) {
                    Toast.makeText(getContext(), "敬请期待", Toast.LENGTH_SHORT).show();
                } else {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_work_new_record, null);
                    View deleteLogWindow = LayoutInflater.from(getContext()).inflate(R.layout.delete_log_window, null);
                    TextView dialogContent = deleteLogWindow.findViewById(R.id.dialog_content);
                    dialogContent.setText("确认进行此操作吗?");
                    CustomPopWindow customPopWindow = new CustomPopWindow.
                            PopupWindowBuilder(getContext())
                            .setView(deleteLogWindow)
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .enableOutsideTouchableDissmiss(true)
                            .create();
                    customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    TextView delete_log_cancel = deleteLogWindow.findViewById(R.id.delete_log_cancel);
                    TextView delete_log_sure = deleteLogWindow.findViewById(R.id.delete_log_sure);
                    delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customPopWindow.dissmiss();
                        }
                    });
                    delete_log_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // deleteWork is asynchronous, so the popup closes at once and the
                            // outcome is reported by its callback.
                            deleteWork();
                            customPopWindow.dissmiss();
                        }
                    });
                }
                break;
            case R.id.record_bottom_left:
                // Status 0: the left button always sends 1 to receiveOrRefuse, which its Javadoc
                // lists as reject, whichever of the two branches runs.
                if (mStatus == 0) {
                    // 待审核状态 判断是执行人还是委托人
                    if (mEntrustUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                        //执行人项目立项
                        receiveOrRefuse(1);
                    } else {
                        //任务立项
                        receiveOrRefuse(1);
                    }
                } else if (mStatus == 2 || mStatus == 3 || mStatus == 4) {
                    // 跳转工作总结页面
                    Intent workSummary = new Intent(getContext(), WorkSummaryActivity.class);
                    // Statuses 2, 3 and 4 open WorkSummaryActivity with the total and standard
                    // times as strings and the project type under "operateType".
                    workSummary.putExtra("actualTime", data.getTotalHour() + "");
                    workSummary.putExtra("operateType", data.getProjectType());
                    workSummary.putExtra("standardTime", data.getSpendMinute() + "");
                    workSummary.putExtra("id", mId);
                    startActivity(workSummary);
                } else if (mStatus == 10) {
                    // Status 10 opens NewJobActivity prefilled from the current entity;
                    // workLawyerExtendEntity must be non-null for the service category name.
                    Intent intent = new Intent(getContext(), NewJobActivity.class);
                    intent.putExtra("status", mStatus);
                    intent.putExtra("trusteeId", data.getEntrustUserId());
                    intent.putExtra("trusteeName", data.getEntrustUserName());
                    intent.putExtra("stageId", data.getStageId());
                    intent.putExtra("serveCategoryName", workLawyerExtendEntity.getServeCategoryName());
                    intent.putExtra("serveCategoryId", data.getServeCategoryId());
                    intent.putExtra("serveName", data.getServeName());
                    intent.putExtra("serveId", data.getServeId());
                    intent.putExtra("examinationUserId", data.getExaminationUserId() + "");
                    intent.putExtra("examinationUserName", data.getExaminationUserName());
                    intent.putExtra("id", data.getId());
                    // Putting data in an Intent requires the bean to be Serializable or
                    // Parcelable. NewJobActivity reads it as a WorkNewRecordBean.DataBean.
                    intent.putExtra("data", new Gson().fromJson(new Gson().toJson(data), WorkNewRecordBean.DataBean.class));
                    startActivity(intent);
                } else if (mStatus == 5) {
                    // Status 5 posts to the javaInterface base rather than newJavaInterface and,
                    // on success, closes the host activity.
                    String url = MyHttpUrl.javaInterface + "/api/lawyerWeb/lawyerProject/projectFinish";
                    Map<String, String> parmasMap = new HashMap<>();
                    parmasMap.put("id", mId);
                    OkHttp.postAsync(url, parmasMap, new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e(result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Here success is the code string "200", unlike the numeric code 0
                            // checked elsewhere; optString turns a numeric 200 into "200", so
                            // either JSON form matches.
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            if ("200".equals(code)) {
                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                getActivity().finish();
                            } else {
                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
            case R.id.record_bottom_right:
                // Status 0: the right button always sends 2 to receiveOrRefuse, listed as accept
                // in its Javadoc.
                if (mStatus == 0) {
                    // 待审核状态
                    if (mEntrustUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                        //执行人项目立项
                        receiveOrRefuse(2);
                    } else {
                        //任务立项
                        receiveOrRefuse(2);
                    }
                } else if (mStatus == 2 || mStatus == 3 || mStatus == 4) {
                    //工作日志
                    Intent intent = new Intent(getContext(), WorkDailyActivity.class);
                    // Statuses 2, 3 and 4 open WorkDailyActivity with only the work id, without a
                    // log id or type.
                    intent.putExtra("workId", mId);
                    startActivity(intent);
                } else if (mStatus == 10) {
                    //进行审核的相关结果
                    if (examinationUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                        // The reviewer and the entrusted user open WorkKPIActivity with identical
                        // extras, including the full response bean; any other user gets no action.
                        // workLawyerExtendEntity must be non-null.
                        Intent intent = new Intent(getContext(), WorkKPIActivity.class);
                        intent.putExtra("id", mId);
                        intent.putExtra("score", mScore);
                        intent.putExtra("categoryId", workLawyerExtendEntity.getWorkTypeId() + "");
                        intent.putExtra("bean", workNewRecordBean);
                        intent.putExtra("examinationUserId", data.getExaminationUserId() + "");
                        intent.putExtra("entrustFlag", data.getEntrustFlag() + "");
                        intent.putExtra("entrustUserId", data.getEntrustUserId() + "");
                        intent.putExtra("spengMinute", data.getSpendMinute());
                        intent.putExtra("totalHour", data.getTotalHour());
                        intent.putExtra("ruleExamineType", data.getExaminationFlag());
                        intent.putExtra("examinationAssignFlag", data.getExaminationAssignFlag() + "");
                        startActivity(intent);
                    } else {
                        //自己的绩效考核
                        if (mEntrustUserId.equals(SPUtils.getLawyer_id(getContext()))) {
                            Intent intent = new Intent(getContext(), WorkKPIActivity.class);
                            intent.putExtra("id", mId);
                            intent.putExtra("score", mScore);
                            intent.putExtra("categoryId", workLawyerExtendEntity.getWorkTypeId() + "");
                            intent.putExtra("bean", workNewRecordBean);
                            intent.putExtra("examinationUserId", data.getExaminationUserId() + "");
                            intent.putExtra("entrustFlag", data.getEntrustFlag() + "");
                            intent.putExtra("entrustUserId", data.getEntrustUserId() + "");
                            intent.putExtra("spengMinute", data.getSpendMinute());
                            intent.putExtra("totalHour", data.getTotalHour());
                            intent.putExtra("ruleExamineType", data.getExaminationFlag());
                            intent.putExtra("examinationAssignFlag", data.getExaminationAssignFlag() + "");
                            startActivity(intent);
                        }
                    }
                } else if (mStatus == 5) {
                    // Status 5 opens SingelEditActivity with type 2 and closes the host activity
                    // right away.
                    Intent intent = new Intent(getContext(), SingelEditActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", mId);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.updateAuditTV:
                // Opens ChoosePersonActivity with type 10; this fragment does not wait for a
                // result from it.
                Intent checkIntent = new Intent(getActivity(), ChoosePersonActivity.class);
                checkIntent.putExtra("type", 10);
                startActivity(checkIntent);
                break;
            case R.id.workUpdateTV:
                // Fetches a fresh copy of the work before showing the revise popup, rather than
                // reusing workNewRecordBean.
                getWorkDetail();
                break;
        }
    }

    /**
     * 删除工作流
     */
    private void deleteWork() {
        // Posts an empty parameter map; the work id travels only in the URL path.
        Map<String, String> paramsMap = new HashMap<>();
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/delWork/" + mId;
        OkHttp.postAsync(url, paramsMap, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                // On code 0 the server message is shown and the host activity is closed; otherwise
                // only the message is shown.
                if (code==0) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 接收/拒绝工作流请求
     *
     * @param position 1:拒绝 2:接收
     */
    public void receiveOrRefuse(int position) {
        // Sends the work id, the choice as a string ("1" or "2") and the literal JSON text "{}" as
        // the param value.
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/acceptReject";
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("status", position + "");
        params.put("param", "{}");
        OkHttp.postObjectAsync(url, params, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code==0) {
                    // The "刷新" event is delivered to watchEvent in this fragment too, so a
                    // successful accept or reject reloads the page through initData.
                    EventBus.getDefault().post(new EventBusVo<>("刷新"));
                } else {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 设置底部按钮UI
     */
    private void setBottomBtnUI() {
        // Without a stored lawyer id the method returns early, leaving the buttons exactly as
        // initData set them.
        String userId = SPUtils.getLawyer_id(getContext());
        if (userId == null) {
            return;
        }
        // The names are as in the code: isTrustee compares against mEntrustUserId, isTrusteeLawyer
        // against trusteeLawyerId and isReviewer against examinationUserId; one user can match
        // several.
        boolean isTrustee = userId.equals(mEntrustUserId),
                isCreator = userId.equals(createUserId),
                isTrusteeLawyer = userId.equals(trusteeLawyerId),
                isReviewer = userId.equals(examinationUserId);
        // Flexible work is category "0"; for statuses 2 to 4 it decides whether the trustee lawyer
        // also gets the support button.
        boolean isFlexible = "0".equals(data.getCategory());

        // Roles are tested in order creator, entrusted user, trustee lawyer, reviewer, and only
        // the first match applies: a user who is both creator and entrusted user sees only
        // workUpdateTV.
        if (mStatus == 0) {
            // The creator keeps only workUpdateTV; work_record_bottom is left as initData set it.
            if (isCreator) {// 创建人：仅显示 workUpdateTV
                record_bottom_left.setVisibility(View.GONE);
                record_bottom_right.setVisibility(View.GONE);
                editTV.setVisibility(View.GONE);
                record_bottom_delete.setVisibility(View.GONE);
                workUpdateTV.setVisibility(View.VISIBLE);
            } else if (isTrustee) { // 执行人：显示左侧“不通过”，右侧“通过”
                work_record_bottom.setVisibility(View.VISIBLE);
                record_bottom_left.setVisibility(View.VISIBLE);
                record_bottom_right.setVisibility(View.VISIBLE);
                record_bottom_delete.setVisibility(View.GONE);
                record_bottom_left.setText("不通过");
                record_bottom_right.setText("通过");
            } else if (isTrusteeLawyer) {
                work_record_bottom.setVisibility(View.VISIBLE);
                record_bottom_left.setVisibility(View.VISIBLE);
                record_bottom_right.setVisibility(View.VISIBLE);
                record_bottom_delete.setVisibility(View.GONE);
                record_bottom_left.setText("拒绝");
                record_bottom_right.setText("接受");
            } else if (!isTrusteeLawyer && isReviewer) {
                // 审核人：底部按钮取消
                work_record_bottom.setVisibility(View.GONE);
            }
        } else if (mStatus == 2 || mStatus == 3 || mStatus == 4) {
            // In statuses 2 to 4 the trustee lawyer gets the log button, plus the support button
            // for non-flexible work, with workUpdateTV in grey. Everyone else keeps only
            // workUpdateTV, in blue with white text.
            if (isTrusteeLawyer) {
                if (isFlexible) {
                    // 右侧：工作日志
                    work_record_bottom.setVisibility(View.VISIBLE);
                    record_bottom_left.setVisibility(View.GONE);
                    record_bottom_right.setVisibility(View.VISIBLE);
                    record_bottom_delete.setVisibility(View.GONE);
                    record_bottom_right.setText("工作日志");
                    workUpdateTV.setBackgroundResource(R.drawable.radius_backgroune_solid);
                    workUpdateTV.setTextColor(ColorUtils.getColor(R.color.color_666));
                    workUpdateTV.setVisibility(View.VISIBLE);
                } else {
                    // 工作支持按钮，右侧：工作日志
                    work_record_bottom.setVisibility(View.VISIBLE);
                    record_bottom_left.setVisibility(View.GONE);
                    record_bottom_right.setVisibility(View.VISIBLE);
                    record_bottom_delete.setVisibility(View.VISIBLE);
                    record_bottom_right.setText("工作日志");
                    record_bottom_delete.setText("工作支持");
                    workUpdateTV.setBackgroundResource(R.drawable.radius_backgroune_solid);
                    workUpdateTV.setTextColor(ColorUtils.getColor(R.color.color_666));
                    workUpdateTV.setVisibility(View.VISIBLE);
                }
            } else {
                work_record_bottom.setVisibility(View.VISIBLE);
                record_bottom_left.setVisibility(View.GONE);
                record_bottom_right.setVisibility(View.GONE);
                record_bottom_delete.setVisibility(View.GONE);
                workUpdateTV.setVisibility(View.VISIBLE);
                workUpdateTV.setBackgroundResource(R.drawable.radius_backgroune_blue);
                workUpdateTV.setTextColor(ColorUtils.getColor(R.color.white));
            }

        } else if (mStatus == 10) {
            // Status 10 leaves only workUpdateTV, so the "绩效考核" buttons that initData set for this
            // status end up hidden.
            work_record_bottom.setVisibility(View.VISIBLE);
            record_bottom_left.setVisibility(View.GONE);
            record_bottom_right.setVisibility(View.GONE);
            record_bottom_delete.setVisibility(View.GONE);
            workUpdateTV.setVisibility(View.VISIBLE);
            workUpdateTV.setBackgroundResource(R.drawable.radius_backgroune_blue);
            workUpdateTV.setTextColor(ColorUtils.getColor(R.color.white));
        } else if (mStatus == 8) {
            // 绩效考核
            work_kpi_result.setText(String.valueOf(data.getScoreCoefficient()));
            // 当前用户是否为执行人
            if (isTrusteeLawyer) {
                // Only the trustee lawyer sees the actual score; every other user sees "****" in
                // its place.
                work_kpi_score.setText(String.valueOf(data.getActualScore()));
            } else {
                work_kpi_score.setText("****");
            }
            work_kpi_suggest_tv.setText(String.valueOf(data.getExaminationNote()));
            // These footer views were looked up by initData's status 8 branch just before this
            // method runs, so they are non-null here.
            record_user_time.setText(String.valueOf(data.getTotalHour()));
            standard_user_time.setText(String.valueOf(data.getSpendMinute()));

            work_record_bottom.setVisibility(View.VISIBLE);
            record_bottom_left.setVisibility(View.GONE);
            record_bottom_right.setVisibility(View.GONE);
            record_bottom_delete.setVisibility(View.GONE);
            workUpdateTV.setVisibility(View.VISIBLE);
            workUpdateTV.setBackgroundResource(R.drawable.radius_backgroune_blue);
            workUpdateTV.setTextColor(ColorUtils.getColor(R.color.white));
            // The KPI rows come from a separate request, so the list fills in after the rest of
            // the status 8 screen.
            getExaminePerformance();
        } else if(mStatus==1){
            // Status 1 hides the bottom bar entirely; statuses without a branch here keep
            // initData's choices.
            work_record_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 获得工作绩效考核情况
     */
    private void getExaminePerformance() {
        // Fetches the per-item KPI results for the footer list; a failed request changes nothing.
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getPerformance/" + mId;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code==0) {
                    // The local data string holds the JSON array from the response and hides the
                    // entity field of the same name inside this callback.
                    String data = jsonObject.optString("data");
                    mDetailListBeanList = JsonParseUtil.
                            jsonStrToList(data, WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean.class);
                    // Copies each row's score into its rule score; the cast only succeeds when
                    // getScore returns a Double, and rows where it does not are left unchanged.
                    if (mDetailListBeanList.size() > 0) {
                        for (WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean bean : mDetailListBeanList) {
                            try {
                                bean.setRuleScore((Double) bean.getScore());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The field now points at the newly parsed list, so it has to be handed to the
                    // adapter for onKpiClick and the display to use the same rows.
                    mRecordKpiAdapter.setDetailListBeanList(mDetailListBeanList);
                } else {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        // Delivered on the main thread; any EventBusVo tagged "刷新", whichever component posts it,
        // reloads the work.
        if ("刷新".equals(eventBusVo.getTag())) {
            //刷新的时候 调用接口的时候 刷新数据
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView so EventBus no longer delivers to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void getWorkDetail() {
        // The progress indicator is dismissed on both failure and success, before the response is
        // parsed.
        showProgress();
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + mId;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                dismissProgress();
                Gson gson = new Gson();
                // This response is used only for the popup; unlike initData it leaves the
                // fragment's fields untouched.
                VersionWorkNewRecordBean workDetailBean = gson.fromJson(result, VersionWorkNewRecordBean.class);
                if (workDetailBean.getCode() == 0) {
                    // The revise popup gets the work id and fresh detail and opens from the
                    // bottom, anchored on the button bar.
                    WorkRevisePopup workRevisePopup = new WorkRevisePopup(getContext(), mId, workDetailBean);
                    workRevisePopup.showBottom(work_record_bottom);
                } else {
                    ToastUtils.showLongToast(getContext(), workDetailBean.getMsg());
                }
            }
        });
    }

    /**
     * 设置工作服务信息 子任务/节点日志 专用
     */
    private void setServiceInfo(VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle) {
        // Only for status 10 with a summary log: the achievement text shows when it is non-blank,
        // and the attachment list when there is at least one attachment; otherwise both sections
        // are hidden.
        if (mStatus == 10 && wsle != null) {
            if (!StringUtils.isTrimEmpty(wsle.getServiceAchievement())) {
                workAchievementLL.setVisibility(View.VISIBLE);
                workAchievementTV.setText(wsle.getServiceAchievement());
            } else {
                workAchievementLL.setVisibility(View.GONE);
            }
            List<AttrInfoVo> accessoryEntityList = wsle.getAccessoryEntityList();
            if (accessoryEntityList != null && accessoryEntityList.size() > 0) {
                workAttrLL.setVisibility(View.VISIBLE);
                workAttrRV.setLayoutManager(new LinearLayoutManager(getContext()));
                //设置附件
                WorkAttrAdapter workAttrAdapter = new WorkAttrAdapter(false);
                // A new adapter is created on every call, so the attachment list shows only the
                // latest summary log's files.
                workAttrRV.setAdapter(workAttrAdapter);
                workAttrAdapter.setNewData(accessoryEntityList);
            } else {
                workAttrLL.setVisibility(View.GONE);
            }
        } else {
            workAchievementLL.setVisibility(View.GONE);
            workAttrLL.setVisibility(View.GONE);
        }
    }

    /**
     * 设置评价报告
     */
    private void setServiceEvaluateReport(ServiceEvaluateVo evaluateVo) {
        // Fills the fragment layout copy of the evaluation report, only for status 10 with a
        // report object; in every other case that copy is hidden.
        if (mStatus == 10 && evaluateVo != null) {
            //服务评价报告
            serviceEvaluateReportLL.setVisibility(View.VISIBLE);
            serviceProblemTV.setText(evaluateVo.getProblemContent());
            serviceRiskTV .setText(evaluateVo.getRiskContent());
            recommendLawyerTV .setText(evaluateVo.getRecommendLawyerName());
            deliveryTimeTV .setText(evaluateVo.getEndTime());
            lawyerLevelNameTV.setText(evaluateVo.getLawyerLevelName());
            // The service duration is passed through NumberUtil.subZeroAndDot and then suffixed
            // with "小时".
            serviceTimeTV.setText(NumberUtil.subZeroAndDot(evaluateVo.getServiceDuration()) + "小时");
            totalScoreTV .setText(evaluateVo.getTotalScore());
            riskLevelTV .setText(evaluateVo.getRiskLevelName());
        } else {
            serviceEvaluateReportLL.setVisibility(View.GONE);
        }
    }

    /**
     * 设置工作服务/子任务节点日志专用
     */
    private void setTimeLineServiceInfo(VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle) {
        // Hides the fragment layout copies first; the locals declared next have the same names as
        // the fields but refer to the footer views with the same ids, and only those are filled,
        // for status 8.
        workAchievementLL.setVisibility(View.GONE);
        workAttrLL.setVisibility(View.GONE);
        LinearLayout workAchievementLL = footerView.findViewById(R.id.workAchievementLL);
        TextView workAchievementTV = footerView.findViewById(R.id.workAchievementTV);
        LinearLayout workAttrLL = footerView.findViewById(R.id.workAttrLL);
        RecyclerView workAttrRV = footerView.findViewById(R.id.workAttrRV);
        if (mStatus == 8 && wsle != null) {
            if (!StringUtils.isTrimEmpty(wsle.getServiceAchievement())) {//判断服务成果是否存在
                workAchievementLL.setVisibility(View.VISIBLE);
                workAchievementTV.setText(wsle.getServiceAchievement());
            } else {
                workAchievementLL.setVisibility(View.GONE);
            }
            List<AttrInfoVo> accessoryEntityList = wsle.getAccessoryEntityList();//服务成果附件
            if (accessoryEntityList != null && accessoryEntityList.size() > 0) {
                workAttrLL.setVisibility(View.VISIBLE);
                workAttrRV.setLayoutManager(new LinearLayoutManager(getContext()));
                //设置附件
                WorkAttrAdapter workAttrAdapter = new WorkAttrAdapter(false);
                workAttrRV.setAdapter(workAttrAdapter);
                workAttrAdapter.setNewData(accessoryEntityList);
            } else {
                workAttrLL.setVisibility(View.GONE);
            }
        } else {
            workAchievementLL.setVisibility(View.GONE);
            workAttrLL.setVisibility(View.GONE);
        }
    }

    /**
     * 设置评估报告 子工单 专用
     */
    private void setTimeLineServiceEvaluateReport(ServiceEvaluateVo evaluateVo) {
        //服务评价报告
        serviceEvaluateReportLL.setVisibility(View.GONE);
        // As in setTimeLineServiceInfo, the field copy is hidden and same-named locals point at
        // the footer's report views, which are shown only for status 8 with a report object.
        LinearLayout serviceEvaluateReportLL = footerView.findViewById(R.id.serviceEvaluateReportLL);
        TextView serviceProblemTV = footerView.findViewById(R.id.serviceProblemTV);
        TextView serviceRiskTV = footerView.findViewById(R.id.serviceRiskTV);
        TextView recommendLawyerTV = footerView.findViewById(R.id.recommendLawyerTV);
        TextView deliveryTimeTV = footerView.findViewById(R.id.deliveryTimeTV);
        TextView lawyerLevelNameTV = footerView.findViewById(R.id.lawyerLevelNameTV);
        TextView serviceTimeTV = footerView.findViewById(R.id.serviceTimeTV);
        TextView totalScoreTV = footerView.findViewById(R.id.totalScoreTV);
        TextView riskLevelTV = footerView.findViewById(R.id.riskLevelTV);
        // The field copy stays hidden in every case, so in status 8 the report appears only inside
        // the list footer.
        if (mStatus == 8 && evaluateVo != null) {
            serviceEvaluateReportLL.setVisibility(View.VISIBLE);
            serviceProblemTV.setText(evaluateVo.getProblemContent());
            serviceRiskTV.setText(evaluateVo.getRiskContent());
            recommendLawyerTV.setText(evaluateVo.getRecommendLawyerName());
            deliveryTimeTV.setText(evaluateVo.getEndTime());
            lawyerLevelNameTV.setText(evaluateVo.getLawyerLevelName());
            serviceTimeTV.setText(NumberUtil.subZeroAndDot(evaluateVo.getServiceDuration()) + "小时");
            totalScoreTV.setText(evaluateVo.getTotalScore());
            riskLevelTV.setText(evaluateVo.getRiskLevelName());
        } else {
            serviceEvaluateReportLL.setVisibility(View.GONE);
        }
    }

}
