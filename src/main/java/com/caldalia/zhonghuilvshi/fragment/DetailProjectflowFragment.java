/*
 * Shows one project's stages as a flow in a RecyclerView, and lets the user act on stages,
 * participants, targets and works. initData fetches the project record and sets the buttons for
 * the user's role. It then turns each log entry into one row of projectPlanWebLogVOList, in the
 * same order as logs, and loads trustees, targets, works and sub-projects for the expanded stage.
 * Each of those requests patches the row at that index and refreshes the single shared adapter.
 * Adapter callbacks, the bottom sheet and EventBus events call the server, and most of them finish
 * by calling initData again. The record is also reloaded on every onResume, and a project status
 * that differs from the first load closes the host activity.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.model.vo.WorkVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.activity.CommentProjectDescribeActivity;
import com.caldalia.zhonghuilvshi.activity.LookUpDataLogActivity;
import com.caldalia.zhonghuilvshi.activity.NewProjectActivity;
import com.caldalia.zhonghuilvshi.activity.ProjectDetailStagLogActivity;
import com.caldalia.zhonghuilvshi.adapter.ProjectDetailAdapter;
import com.caldalia.zhonghuilvshi.base.BaseLoadingFragment;
import com.caldalia.zhonghuilvshi.bean.NewProjectDetailBean;
import com.caldalia.zhonghuilvshi.bean.PerformanceResultVo;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.bean.StageInfoBean;
import com.caldalia.zhonghuilvshi.bean.StageTargetBean;
import com.caldalia.zhonghuilvshi.bean.StageTrusteeBean;
import com.caldalia.zhonghuilvshi.newapp.view.widget.popup.ProjectRevisePopup;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DetailProjectflowFragment extends BaseLoadingFragment implements View.OnClickListener {

    @BindView(R.id.performanceCheckTV)
    TextView performanceCheckTV;
    private Unbinder mUnbinder;

    @BindView(R.id.project_btn)
    TextView project_btn;

    @BindView(R.id.look_updata_log)
    TextView look_updata_log;
    @BindView(R.id.project_work_log_rv)
    RecyclerView project_work_log_rv;

    /**
     * Project id read from the "id" argument. Every request URL and every screen launched from
     * here uses it as the project id.
     */
    private String mId;
    private ProjectDetailAdapter mRecordDailyAdapter;
    private String examineFlag;
    /**
     * This is the list object passed to the adapter's constructor. initData refills this same
     * instance with clear and addAll rather than replacing it, so the adapter and this field keep
     * pointing at one list.
     */
    private ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean> projectPlanWebLogVOListBeans;
    /**
     * A new list is built on every successful load. Entry i comes from logs entry i, so one
     * position indexes both lists. Stage requests change entries in place before they notify the
     * adapter.
     */
    private List<ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean> projectPlanWebLogVOList;
    private List<NewProjectDetailBean.DataBean.LogsBean> logs;
    /**
     * Parsed from the record's projectStatus. Status 0 lets the creator or leader edit, status 1
     * shows the auditor's check entry, and status 2 also loads performance results.
     */
    private int planStatus;//项目状态
    private String createUserId;
    private int leader;
    private int examinationUserId;
    private NewProjectDetailBean.DataBean.ProjectBean project;
    private NewProjectDetailBean.DataBean.ServeObjectBean serveObjectBean;
    private int planProjectNumber;
    /**
     * Root view of the fragment. onResume treats a non-null value as proof that onCreateView has
     * already run.
     */
    private View inflate;
    private boolean isProject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. Because of this pairing, watchEvent
        // receives events from creation until destruction of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_detail_project_flow, container, false);
        // The arguments Bundle is dereferenced directly below, so the fragment must be created
        // with arguments that carry at least "id".
        Bundle arguments = getArguments();
        // Binding must come before initView and initClick, because both read the bound views.
        mUnbinder = ButterKnife.bind(this, inflate);
        mId = arguments.getString("id");
        examineFlag = arguments.getString("examineFlag");
        isProject=arguments.getBoolean("isProject");
        initView();
        initClick();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one. Coming back from any screen launched here
        // (edit, choose person, stage log) therefore fetches the whole record again and rebuilds
        // every row.
        if (!EmptyUtil.isEmpty(inflate)) {
            initData();
        }
    }

    /**
     * -1 means no record has loaded yet. After the first successful load it keeps that load's
     * status, which later loads compare against.
     */
    private int lastPlanStatus = -1;

    private void initView() {
        projectPlanWebLogVOListBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };
        project_work_log_rv.setLayoutManager(layoutManager);

        // The adapter gets the empty list now, and initData fills it later. Stage actions in the
        // rows come back through the listener set below.
        mRecordDailyAdapter = new ProjectDetailAdapter(getContext(), projectPlanWebLogVOListBeans);
        mRecordDailyAdapter.setProjectDetailListener(new ProjectDetailAdapter.ProjectDetailListener() {
            @Override
            public void onStageClick(int position) {
                showBottomDialog(position);
            }

            @Override
            public void onTrusteeLeftClick(int position, int childPosition) {
                try {
                    ProjectVo projectVo = new ProjectVo();
                    projectVo.setId(project.getId());
                    projectVo.setProjectName(project.getProjectName());

                    StageVo stageVo = new StageVo();
                    // The same position reads both projectPlanWebLogVOList and logs. That works
                    // because initData builds exactly one row per log entry, in order.
                    ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO projectPlanWebStageDetailV2VO = projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO();
                    // The row keeps the stage id as a string and it is parsed to an int here. A
                    // non-numeric id, a missing stage or a bad index throws, the catch below takes
                    // it, and nothing opens.
                    stageVo.setId(Integer.parseInt(projectPlanWebStageDetailV2VO.getStageId()));
                    stageVo.setName(projectPlanWebStageDetailV2VO.getStageName());
                    NewProjectDetailBean.DataBean.LogsBean.StageLeaderBean stageLeader = logs.get(position).getStage().getStageLeader();
                    // Opens the new-job screen with the project and stage preset. The stage leader
                    // is passed as the entrusting user, and the tapped trustee (childPosition in
                    // the stage's trustee list) as the trustee. When the stage has no leader, both
                    // leader extras are null.
                    ARouter.getInstance().build("/app/NewJobActivity")
                            .withString("planId", String.valueOf(projectVo.getId()))
                            .withSerializable(ProjectVo.class.getName(), projectVo)
                            .withSerializable(StageVo.class.getName(), stageVo)
                            .withBoolean("isEditUndertakePerson", false)
                            .withString("mTrustId", stageLeader == null ? null : String.valueOf(stageLeader.getUserId()))
                            .withString("entrustUserName", stageLeader == null ? null : stageLeader.getUserName())
                            .withString("trusteeId", projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList().get(childPosition).getTrusteeLawyerId())
                            .withString("trusteeName", projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList().get(childPosition).getTrusteeLawyerName())
                            .navigation();
                } catch (Exception e) {
                    // Any failure while building the extras is only printed, so the tap does
                    // nothing visible.
                    e.printStackTrace();
                }
            }

            /**
             * 移除参与者
             */
            @Override
            public void onTrusteeRightClick(int position, int childPosition) {
                // This freshly inflated view only serves as the parent argument to showAtLocation
                // below. The dialog's content comes from delete_log_window.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_work_new_record, null);
                View popupView1 = LayoutInflater.from(getContext()).inflate(R.layout.delete_log_window, null);
                TextView dialog_content = popupView1.findViewById(R.id.dialog_content);
                dialog_content.setText("确定移除该参与人？");
                CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(popupView1)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                        .create();

                customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                TextView delete_log_cancel = popupView1.findViewById(R.id.delete_log_cancel);
                TextView delete_log_sure = popupView1.findViewById(R.id.delete_log_sure);
                delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dissmiss();
                    }
                });
                delete_log_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes one participant, identified by the row's stage id and the
                        // trustee's lawyer id at childPosition. When the response has code 0,
                        // initData reloads the whole record. Any other code only shows the
                        // server's msg.
                        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/trustee/delete?stageId=" + projectPlanWebLogVOList.get(position)
                                        .getStageId() + "&userId=" + projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO()
                                        .getTrusteeList().get(childPosition).getTrusteeLawyerId(),
                                new OkHttp.DataCallBack() {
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
                                        if (code == 0) {
                                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                            initData();
                                        } else {
                                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        // The popup closes as soon as the request is queued, so the user sees the
                        // toast after the popup is gone.
                        customPopWindow.dissmiss();
                    }
                });

            }

            @Override
            public void onAddTrusteeClick(int position) {
                // Type 7 and the stage's current trustee list go to the chooser. This list stays
                // the empty one from initData until getStageTrusteeList has run for this stage.
                Intent intent = new Intent();
                intent.setClass(getContext(), ChoosePersonActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("isShow", true);
                intent.putExtra("projectId", mId);
                intent.putExtra("stageId", projectPlanWebLogVOList.get(position).getStageId());
                intent.putExtra("trusteeList", (Serializable) projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList());
                startActivity(intent);
            }

            @Override
            public void onTargetClick(int position, int childPosition) {
                // Tapping a single target only shows a toast. Nothing is sent to the server.
                ToastUtils.showShortToast(getContext(), "操作成功");
            }

            @Override
            public void onTargetBtnClick(int position, ArrayList<String> adapterSelectStagePositionList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_work_new_record, null);
                View popupView1 = LayoutInflater.from(getContext()).inflate(R.layout.delete_log_window, null);
                TextView dialog_content = popupView1.findViewById(R.id.dialog_content);
                // Asks for confirmation before marking the stage's targets as done.
                dialog_content.setText("是否确认完成？");
                CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(popupView1)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                        .create();

                customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                TextView delete_log_cancel = popupView1.findViewById(R.id.delete_log_cancel);
                TextView delete_log_sure = popupView1.findViewById(R.id.delete_log_sure);
                delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dissmiss();
                    }
                });
                delete_log_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With isSureComplete true, getStageTargetList fetches this stage's
                        // targets and posts all of their ids to the confirm endpoint. It does not
                        // send only the ones selected in the adapter.
                        getStageTargetList(true, position);
                        customPopWindow.dissmiss();
                    }
                });

            }

            @Override
            public void clickStretch(int stretchIndex) {
                // -1 is taken as collapsing. stretchIndex falls back to 1 and nothing is fetched.
                if (stretchIndex == -1) {
                    DetailProjectflowFragment.this.stretchIndex = 1;
                } else {
                    // The index is stored so that later reloads in initData reopen the same stage.
                    // The four requests below are independent and can finish in any order.
                    DetailProjectflowFragment.this.stretchIndex = stretchIndex;
                    getStageTrusteeList(stretchIndex);
                    getStageTargetList(false, stretchIndex);
                    getStageWorkList(stretchIndex, false);
                    getStageProjectList(stretchIndex);
                }
            }

            @Override
            public void clickMoreWork(int stageIndex) {
                // With isLoadMore true, getStageWorkList keeps the current page counter and adds
                // the next page to the work list already shown.
                getStageWorkList(stageIndex, true);
            }
        });

        project_work_log_rv.setAdapter(mRecordDailyAdapter);
    }

    /**
     * Next page to request for the expanded stage's work list. All stages share it: a
     * non-load-more request resets it to 1, and a response only advances it when the server
     * reports more pages.
     */
    private int page = 1;

    private void initClick() {
        project_btn.setOnClickListener(this);
        look_updata_log.setOnClickListener(this);
        performanceCheckTV.setOnClickListener(this);
    }

    /**
     * Row index of the expanded stage, starting at 1. initData resets it to 1 when it is no longer
     * below the row count.
     */
    private int stretchIndex = 1;

    private void initData() {
        // Dismissed in both callbacks below. getStageTrusteeList shows its own progress, which
        // getStageInfo dismisses.
        showProgress();
        // Same record endpoint with type=3 as getProjectDetail. Here the response is turned into
        // rows instead of being handed to a popup.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/record?projectId=" + mId + "&type=3", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                Gson gson = new Gson();
                NewProjectDetailBean newProjectDetailBean = gson.fromJson(result, NewProjectDetailBean.class);
                if (newProjectDetailBean.getCode() == 0) {
                    NewProjectDetailBean.DataBean data = newProjectDetailBean.getData();
                    // The adapter gets the raw data object before the converted rows are built.
                    mRecordDailyAdapter.setDataBean(data);
                    project = data.getProject();
                    serveObjectBean = data.getServeObject();

                    // The status string must be numeric. Performance results are requested only
                    // for status 2, and they arrive on their own callback.
                    planStatus = Integer.parseInt(project.getProjectStatus());
                    if (planStatus == 2) {
                        getPerformanceResult();
                    }
                    planProjectNumber = project.getWorkNum();
                    createUserId = String.valueOf(project.getCreator());
                    examinationUserId = project.getAuditorUserId();
                    leader = project.getLeaderUserId();
                    mRecordDailyAdapter.setCreateId(createUserId, leader);
                    // Example: the first load stores status 0 here. The user then submits the
                    // project elsewhere, and the reload in onResume returns 1, so the host
                    // activity is finished instead of showing the new state.
                    if (lastPlanStatus == -1) {
                        lastPlanStatus = planStatus;
                    } else {
                        if (lastPlanStatus != planStatus) {
                            getActivity().finish();
                        }
                    }
                    if (planStatus == 0) {
                        // For status 0, the edit button shows when the logged-in lawyer id equals
                        // the creator id or the project leader id as text.
                        if (SPUtils.getLawyer_id(getContext()).equals(createUserId) || SPUtils.getLawyer_id(getContext()).equals(leader+"")){
                            project_btn.setVisibility(View.VISIBLE);
                        }else {
                            project_btn.setVisibility(View.GONE);
                        }
                    } else if (planStatus == 1) {
                        if (SPUtils.getLawyer_id(getContext()).equals(examinationUserId)) {
                            project_btn.setText("项目绩效考核");
                            project_btn.setVisibility(View.VISIBLE);
                        } else {
                            project_btn.setVisibility(View.GONE);
                        }
                    } else {
                        // Any status other than 0 or 1 hides the project button.
                        project_btn.setVisibility(View.GONE);
                    }

                    // logs goes to the adapter unchanged. The rows built below are a converted
                    // copy that the other methods of this fragment change.
                    logs = data.getLogs();
                    mRecordDailyAdapter.setLogsBeanList(logs);
                    projectPlanWebLogVOList = new ArrayList<>();
                    if (logs != null && logs.size() > 0) {
                        for (NewProjectDetailBean.DataBean.LogsBean logsBean : logs) {
                            boolean showAddBtn = false;
                            if (logsBean.getOperateType() == 1) {
                                if (logsBean.getStage() != null) {
                                    if ("1".equals(logsBean.getStage().getFinishFlag())) {
                                        showAddBtn = false;
                                    } else {
                                        showAddBtn = true;
                                    }
                                }
                            }
                            // Copies the log's own fields into a new row. A stage detail is filled
                            // from the log's stage when there is one, and left empty otherwise.
                            ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean projectPlanWebLogVOListBean = new ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean();
                            projectPlanWebLogVOListBean.setStageId(logsBean.getStageId());
                            projectPlanWebLogVOListBean.setLogName(logsBean.getLogName());
                            projectPlanWebLogVOListBean.setLogContent(logsBean.getLogContent());
                            projectPlanWebLogVOListBean.setEndTime(logsBean.getEndTime());
                            projectPlanWebLogVOListBean.setOperateType(logsBean.getOperateType());

                            NewProjectDetailBean.DataBean.LogsBean.StageBean stage = logsBean.getStage();
                            ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO projectPlanWebStageDetailV2VO = new ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO();
                            if (stage != null) {
                                projectPlanWebStageDetailV2VO.setStageId(String.valueOf(stage.getId()));
                                projectPlanWebStageDetailV2VO.setStageName(stage.getStageName());
                                projectPlanWebStageDetailV2VO.setEndTime(stage.getEndTime());
                                projectPlanWebStageDetailV2VO.setSummary(stage.getSummary());
                                projectPlanWebStageDetailV2VO.setCreateDate(stage.getCreateDate());
                                // Finish flag and progress status are parsed only when non-blank.
                                // Blank values leave the bean's defaults in place.
                                if (!StringUtils.isTrimEmpty(stage.getFinishFlag())) {
                                    projectPlanWebStageDetailV2VO.setFinishFlag(Integer.parseInt(stage.getFinishFlag()));
                                }
                                if (!StringUtils.isTrimEmpty(stage.getProgressStatus())) {
                                    projectPlanWebStageDetailV2VO.setProgressStatus(Integer.parseInt(stage.getProgressStatus()));
                                }
                                // Set to 1 whenever the stage has at least one target, whatever
                                // each target's own finish flag says.
                                if (stage.getTargets() != null && stage.getTargets().size() > 0) {
                                    projectPlanWebStageDetailV2VO.setTargetFinishFlag(1);
                                }
                                List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean> projectPlanStageTargetList0 = new ArrayList<>();
                                List<NewProjectDetailBean.DataBean.LogsBean.StageTargets> targets = stage.getTargets();
                                if (targets != null && targets.size() > 0) {
                                    for (NewProjectDetailBean.DataBean.LogsBean.StageTargets targetsBean : targets) {
                                        ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean projectPlanStageTargetListBean = new ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean();
                                        projectPlanStageTargetListBean.setId(String.valueOf(targetsBean.getId()));
                                        // Each target's finishFlag must be a numeric string,
                                        // otherwise the parse throws inside this callback.
                                        projectPlanStageTargetListBean.setFinishFlag(Integer.parseInt(targetsBean.getFinishFlag()));
                                        projectPlanStageTargetListBean.setStageTarget(targetsBean.getStageTarget());
                                        projectPlanStageTargetList0.add(projectPlanStageTargetListBean);
                                    }
                                }
                                projectPlanWebStageDetailV2VO.setProjectPlanStageTargetList(projectPlanStageTargetList0);
                            }

                            NewProjectDetailBean.DataBean.LogsBean.ExaminationBean examination = logsBean.getExamination();
                            if (examination != null) {
                                ProjectDetailBean.DataBean.ProjectPlanExamineVO projectPlanExamineVO = new ProjectDetailBean.DataBean.ProjectPlanExamineVO();
                                // The examination's evaluate value is stored as the coefficient.
                                // The note field holds a JSON array of strings.
                                projectPlanExamineVO.setExaminationCoefficient(examination.getEvaluate());
                                if (!StringUtils.isTrimEmpty(examination.getExaminationNote())) {
                                    // Example: a note of ["done","late"] becomes "done\nlate\n". A
                                    // result that is only whitespace is not stored.
                                    String[] examinationNoteArr = gson.fromJson(examination.getExaminationNote(), String[].class);
                                    if (examinationNoteArr != null && examinationNoteArr.length > 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (String examinationNote : examinationNoteArr) {
                                            stringBuilder.append(examinationNote);
                                            stringBuilder.append("\n");
                                        }
                                        if (!StringUtils.isTrimEmpty(stringBuilder.toString())) {
                                            projectPlanExamineVO.setExaminationNote(stringBuilder.toString());
                                        }
                                    }
                                }
                                projectPlanWebLogVOListBean.setProjectPlanExamineVO(projectPlanExamineVO);
                            }


                            // Rows without a stage still get an empty, non-null target list.
                            if (projectPlanWebStageDetailV2VO.getProjectPlanStageTargetList() == null) {
                                projectPlanWebStageDetailV2VO.setProjectPlanStageTargetList(new ArrayList<>());
                            }

                            projectPlanWebStageDetailV2VO.setTrusteeList(new ArrayList<>());//默认塞空数据,点击事件才加载

                            projectPlanWebLogVOListBean.setProjectPlanWebStageDetailV2VO(projectPlanWebStageDetailV2VO);
                            // This replaces the end time copied earlier, so the row's end time is
                            // the log's creation date.
                            projectPlanWebLogVOListBean.setEndTime(logsBean.getCreateDate());

                            projectPlanWebLogVOListBean.setProjectApprovalType(logsBean.getProjectApprovalType());
                            projectPlanWebLogVOListBean.setProjectId(logsBean.getProjectId());
                            projectPlanWebLogVOListBean.setRelateProjectId(logsBean.getRelateProjectId());
                            projectPlanWebLogVOListBean.setLeaderUserId(logsBean.getLeaderUserId());
                            projectPlanWebLogVOList.add(projectPlanWebLogVOListBean);
                        }

                        // Refills the list instance the adapter was built with, and also passes it
                        // through setProjectPlanLog.
                        projectPlanWebLogVOListBeans.clear();
                        projectPlanWebLogVOListBeans.addAll(projectPlanWebLogVOList);
                        mRecordDailyAdapter.setProjectPlanLog(projectPlanWebLogVOListBeans);

                        // Stage data loads only when there are at least two rows. With one row,
                        // none of the four stage requests run. Example: with 4 rows and a stored
                        // stretchIndex of 5, the index resets to 1.
                        if (projectPlanWebLogVOList.size() > 1) {
                            if (DetailProjectflowFragment.this.stretchIndex >= projectPlanWebLogVOList.size()) {
                                DetailProjectflowFragment.this.stretchIndex = 1;
                            }
                            // The host activity's intent can name a parentStageId, and the loop
                            // looks for the row with that stage id. With no match, index stays 0.
                            // A stretchIndex other than 1 takes priority. Example: the match is
                            // row 3 and stretchIndex is 1, so row 3 loads; if the user had
                            // expanded row 2, row 2 loads instead.
                            String parentStageId = getActivity().getIntent().getStringExtra("parentStageId");
                            if (!StringUtils.isTrimEmpty(parentStageId)) {
                                int index = 0;
                                for (int i = 0; i < projectPlanWebLogVOList.size(); i++) {
                                    ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean projectPlanWebLogVOListBean = projectPlanWebLogVOList.get(i);
                                    String stageId = projectPlanWebLogVOListBean.getStageId();
                                    if (parentStageId.equals(stageId)) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (DetailProjectflowFragment.this.stretchIndex != 1) {
                                    index = DetailProjectflowFragment.this.stretchIndex;
                                }
                                // Each of these requests reads projectPlanWebLogVOList at the
                                // index again when its response arrives. A reload that finishes in
                                // between can change which row that is.
                                getStageTrusteeList(index);
                                getStageTargetList(false, index);
                                getStageWorkList(index, false);
                                getStageProjectList(index);
                            } else {
                                getStageTrusteeList(DetailProjectflowFragment.this.stretchIndex);
                                getStageTargetList(false, DetailProjectflowFragment.this.stretchIndex);
                                getStageWorkList(DetailProjectflowFragment.this.stretchIndex, false);
                                getStageProjectList(DetailProjectflowFragment.this.stretchIndex);
                            }
                        }
                    }
                    // This runs after the per-status button logic and overrides it. With status 1
                    // and the logged-in lawyer as auditor, the project button is hidden and the
                    // performance-check entry is shown. Every other case hides the entry.
                    if (planStatus == 1 && SPUtils.getLawyer_id(getContext()).equals(String.valueOf(project.getAuditorUserId()))) {
                        project_btn.setVisibility(View.GONE);
                        performanceCheckTV.setVisibility(View.VISIBLE);
                    }else {
                        performanceCheckTV.setVisibility(View.GONE);
                    }
                }
                // Also reached when the response code is not 0, in which case nothing above
                // changes. An exception thrown earlier in this callback skips this line.
                dismissProgress();
            }
        });
    }


    /**
     * Called only when planStatus is 2. A failure is ignored, so the rows show no results.
     */
    private void getPerformanceResult() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/getPerformance/" + mId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                PerformanceResultVo performanceResultVo = new Gson().fromJson(result, PerformanceResultVo.class);
                if (performanceResultVo.getCode() == 0 && performanceResultVo.getData() != null) {

                    // Results go to the adapter separately from the rows, followed by a full
                    // redraw.
                    mRecordDailyAdapter.setResultDataBeanList(performanceResultVo.getData());
                    mRecordDailyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.project_btn:
                // For status 0, opens NewProjectActivity with the project id and isLeft false to
                // edit the project.
                if (planStatus == 0) {
                    Intent intent = new Intent(getActivity(), NewProjectActivity.class).putExtra("id", mId).putExtra("isLeft", false);
                    startActivity(intent);
                } else if (planStatus == 1) {
                    if (SPUtils.getLawyer_id(getContext()).equals(examinationUserId)) {
                        Intent intent = new Intent(getContext(), CommentProjectDescribeActivity.class);
                        intent.putExtra("id", mId);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.look_updata_log:
                // Opens the change log for this project.
                Intent intent1 = new Intent(getActivity(), LookUpDataLogActivity.class);
                intent1.putExtra("id", mId);
                startActivity(intent1);
                break;
            case R.id.performanceCheckTV:
                // Goes by route path with the project id, for the entry shown only to the auditor
                // at status 1.
                ARouter.getInstance().build("/Workbench/PerformanceCheckActivity").withString("projectId", mId).navigation();
                break;
        }
    }

    @OnClick({R.id.projectReviseTV, R.id.projectOverviewTV})
    public void onViewClick(View view) {
        switch (view.getId()) {
            /*项目修改*/
            case R.id.projectReviseTV:
                // Fetches the record again instead of reusing the data already loaded, then shows
                // the revise popup.
                getProjectDetail();
                break;
            /*项目概述*/
            case R.id.projectOverviewTV:
                // Opens the overview screen by route path with the project id.
                ARouter.getInstance().build("/Workbench/ProjectOverviewActivity")
                        .withString("projectId", mId)
                        .navigation();
                break;
        }
    }

    private void showBottomDialog(int position) {
        // With no rows there is no stage to act on, so no sheet opens.
        if (logs == null || logs.size() == 0) return;
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        View inflate = View.inflate(getContext(), R.layout.project_detail_dialog, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        // Full-width sheet anchored to the bottom, with height fitted to its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置窗口高度为包裹内容
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View project_stage_log_layout = dialog.findViewById(R.id.project_stage_log_layout);
        View project_stage_updata_layout = dialog.findViewById(R.id.project_stage_updata_layout);
        View project_stage_delete_layout = dialog.findViewById(R.id.project_stage_delete_layout);
        TextView project_stage_updata_tv = dialog.findViewById(R.id.project_stage_updata_tv);

        // Role flags compare the logged-in lawyer id, as text, with the project's creator, leader,
        // entrusting user and auditor, and with this stage's leader. The stage-leader check needs
        // the stage and its leader to be present.
        String selfUserId = SPUtils.getLawyer_id(getContext());
        boolean isCreate = selfUserId.equals(String.valueOf(this.project.getCreator()));
        boolean isLeader = selfUserId.equals(String.valueOf(this.project.getLeaderUserId()));
        boolean isServer = selfUserId.equals(String.valueOf(this.project.getEntrustUserId()));
        boolean isExamination = selfUserId.equals(String.valueOf(this.project.getAuditorUserId()));
        boolean isStageLeader = selfUserId.equals(String.valueOf(this.logs.get(position).getStage().getStageLeader().getUserId()));

        NewProjectDetailBean.DataBean.LogsBean.StageBean stage = this.logs.get(position).getStage();

        int workNum = stage.getWorkNum();
        int targetSize = stage.getTargets() == null ? 0 : stage.getTargets().size();

        // The stage log option is visible for every user.
        project_stage_log_layout.setVisibility(View.VISIBLE);

        // Example: a stage with 0 works and 0 sub-projects, opened by the creator, shows the
        // update option with its default label. A stage that has works, whose targets are
        // confirmed ("1") and whose summary is blank, shows the option to its stage leader as the
        // summary prompt. Otherwise the option is hidden.
        if (stage.getWorkNum() == 0 && stage.getSubProjectNum() == 0 && (isCreate || isLeader || isStageLeader)) {
            project_stage_updata_layout.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(stage.getIsConfirmTarget())
                    && StringUtils.isTrimEmpty(stage.getSummary()) && isStageLeader) {
                //主负责人确认完成 并且 没有总结  显示填写阶段总结
                project_stage_updata_layout.setVisibility(View.VISIBLE);
                project_stage_updata_tv.setText("填写阶段总结");
            } else {
                project_stage_updata_layout.setVisibility(View.GONE);
            }
        }

        // Delete uses the same rule as the first update case: no works, no sub-projects, and the
        // user is creator, leader or stage leader.
        if (stage.getWorkNum() == 0 && stage.getSubProjectNum() == 0 && (isCreate || isLeader || isStageLeader)) {
            project_stage_delete_layout.setVisibility(View.VISIBLE);
        } else {
            project_stage_delete_layout.setVisibility(View.GONE);
        }

        project_stage_updata_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the summary rule before anything else. A stage with no works whose
                // targets are confirmed and whose summary is blank therefore sends its stage
                // leader to the summary screen (type 2), even when the label stayed at its
                // default.
                if ("1".equals(stage.getIsConfirmTarget()) && StringUtils.isTrimEmpty(stage.getSummary()) && isStageLeader) {
                    //主负责人确认完成 并且 没有总结  跳转填写阶段总结
                    Intent intent = new Intent(getContext(), CommentProjectDescribeActivity.class);
                    intent.putExtra("stageId", projectPlanWebLogVOList.get(position).getStageId());
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    //编辑事务
                    Intent intent = new Intent(getActivity(), NewProjectActivity.class);
                    intent.putExtra("id", mId);
                    // Otherwise the whole row goes to NewProjectActivity, together with its stage
                    // id, to edit the stage.
                    intent.putExtra("stageLogBean", (Serializable) projectPlanWebLogVOList.get(position));
                    intent.putExtra("stageId", projectPlanWebLogVOList.get(position).getStageId());
                    intent.putExtra("isLeft", false);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        project_stage_log_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selfUserId = SPUtils.getLawyer_id(getContext());
                // Worked out again at click time. Only the stage leader gets the add button on the
                // stage log screen.
                boolean isStageLeader = selfUserId.equals(String.valueOf(logs.get(position).getStage().getStageLeader().getUserId()));
                //阶段日志
                Intent intent = new Intent(getContext(), ProjectDetailStagLogActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("stageId", projectPlanWebLogVOList.get(position).getStageId());
                intent.putExtra("position", position);
                intent.putExtra("isShowAddBtn", isStageLeader);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        project_stage_delete_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, then a separate confirmation popup asks before the stage
                // is deleted.
                dialog.dismiss();
                //删除
                View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_work_new_record, null);
                View popupView1 = LayoutInflater.from(getContext()).inflate(R.layout.delete_log_window, null);
                TextView dialog_content = popupView1.findViewById(R.id.dialog_content);
                dialog_content.setText("确定删除此阶段？");
                CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(popupView1)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                        .create();

                customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                TextView delete_log_cancel = popupView1.findViewById(R.id.delete_log_cancel);
                TextView delete_log_sure = popupView1.findViewById(R.id.delete_log_sure);
                delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dissmiss();
                    }
                });
                delete_log_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes by the row's stage id. Code 0 reloads the whole record, and any
                        // other code only shows the server message.
                        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/delete?stageId=" + projectPlanWebLogVOList.get(position).getStageId(),
                                new OkHttp.DataCallBack() {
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
                                        if (code == 0) {
                                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                            initData();
                                        } else {
                                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        customPopWindow.dissmiss();
                    }
                });
            }
        });
    }

    /**
     * 获取参与成员
     */
    private void getStageTrusteeList(int position) {
        // Shows progress. getStageInfo's callbacks, the failure callback below or the catch
        // dismiss it.
        try {
            showProgress();
            // Requests page 1 with a limit of 100. Only the first 100 trustees of the stage come
            // back.
            OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/trustee/list?page=1&status=&limit=100&stageId=" +
                            projectPlanWebLogVOList.get(position).getStageId(),
                    new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            dismissProgress();
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            // getStageInfo starts before this response is parsed. It dismisses
                            // progress, marks the row checked and redraws, whatever this parsing
                            // does.
                            getStageInfo(position);

                            StageTrusteeBean stageTrusteeBean = new Gson().fromJson(result, StageTrusteeBean.class);
                            if (stageTrusteeBean.getCode() == 0) {
                                List<StageTrusteeBean.DataBean.ListBean> trusteeListBeans = stageTrusteeBean.getData().getList();

                                // New trustee and work lists are attached to the row before they
                                // are filled. Results of an earlier fetch are dropped even when
                                // this response is empty.
                                List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean> trusteeList = new ArrayList<>();
                                projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO().setTrusteeList(trusteeList);

                                List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanWebProjectDetailV2VOListBean> projectPlanWebProjectDetailV2VOListBeans = new ArrayList<>();
                                projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO().setProjectPlanWebProjectDetailV2VOList(projectPlanWebProjectDetailV2VOListBeans);

                                // Returning here leaves the row with both lists empty. This
                                // callback itself does not notify the adapter.
                                if (trusteeListBeans == null || trusteeListBeans.size() <= 0) {
                                    return;
                                }

                                for (StageTrusteeBean.DataBean.ListBean listBean : trusteeListBeans) {
                                    ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean trusteeListBean
                                            = new ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean();
                                    trusteeListBean.setTrusteeLawyerId(String.valueOf(listBean.getTrusteeUserId()));
                                    trusteeListBean.setTrusteeLawyerName(listBean.getName());
                                    trusteeListBean.setWorkNum(listBean.getWorkNum());
                                    trusteeList.add(trusteeListBean);

                                    // Each trustee's works are added to a single work list for the
                                    // stage, one entry per work.
                                    List<StageTrusteeBean.DataBean.ListBean.WorkBean> workList = listBean.getWorkList();
                                    if (workList != null && workList.size() > 0) {
                                        for (StageTrusteeBean.DataBean.ListBean.WorkBean workBean : workList) {
                                            ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanWebProjectDetailV2VOListBean projectPlanWebProjectDetailV2VOListBean
                                                    = new ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanWebProjectDetailV2VOListBean();

                                            projectPlanWebProjectDetailV2VOListBean.setId(String.valueOf(workBean.getId()));
                                            projectPlanWebProjectDetailV2VOListBean.setName(workBean.getName());
                                            projectPlanWebProjectDetailV2VOListBean.setTrusteeLawyerId(String.valueOf(workBean.getTrusteeLawyerId()));
                                            projectPlanWebProjectDetailV2VOListBean.setTrusteeLawyerName(workBean.getTrusteeLawyerName());
                                            // Maps server status codes to labels: 0, 1, 2, 10 and
                                            // 8. Any other code leaves the status name unset.
                                            if ("0".equals(workBean.getStatus())) {
                                                projectPlanWebProjectDetailV2VOListBean.setStatusName("待接受");
                                            } else if ("1".equals(workBean.getStatus())) {
                                                projectPlanWebProjectDetailV2VOListBean.setStatusName("已拒绝");
                                            } else if ("2".equals(workBean.getStatus())) {
                                                projectPlanWebProjectDetailV2VOListBean.setStatusName("进行中");
                                            } else if ("10".equals(workBean.getStatus())) {
                                                projectPlanWebProjectDetailV2VOListBean.setStatusName("待审核");
                                            } else if ("8".equals(workBean.getStatus())) {
                                                projectPlanWebProjectDetailV2VOListBean.setStatusName("已完成");
                                            }
                                            projectPlanWebProjectDetailV2VOListBean.setEndTime(workBean.getEndTime());
                                            projectPlanWebProjectDetailV2VOListBeans.add(projectPlanWebProjectDetailV2VOListBean);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    /**
     * 阶段目标确认完成
     */
    private void confirmStageTarget(List<String> ids) {
        // Posts the list of target ids as the request body. Code 0 reloads the whole record, and
        // any other code only shows the message.
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/target/confirm", ids,
                new OkHttp.DataCallBack() {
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
                        if (code == 0) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            initData();
                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取阶段目标列表
     */
    private void getStageTargetList(boolean isSureComplete, int position) {
        // One fetch serves two purposes, chosen by isSureComplete: confirm every target, or
        // refresh the row's target list.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/target/list?stageId=" +
                        projectPlanWebLogVOList.get(position).getStageId(),
                new OkHttp.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {

                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        try {
                            StageTargetBean stageTargetBean = new Gson().fromJson(result, StageTargetBean.class);
                            if (stageTargetBean.getCode() == 0) {
                                List<StageTargetBean.DataBean> dataList = stageTargetBean.getData();

                                // Collects the id of every target the server returns. An empty
                                // list is still posted.
                                if (isSureComplete) {
                                    List<String> ids = new ArrayList<>();
                                    if (dataList != null && dataList.size() > 0) {
                                        for (StageTargetBean.DataBean dataBean : dataList) {
                                            ids.add(String.valueOf(dataBean.getId()));
                                        }
                                    }
                                    confirmStageTarget(ids);
                                } else {
                                    // Rebuilds this row's target list and replaces the one built
                                    // in initData. A non-numeric finish flag throws and is caught
                                    // below, so the row keeps its old list.
                                    List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean> projectPlanStageTargetListBeans = new ArrayList<>();
                                    if (dataList != null && dataList.size() > 0) {
                                        for (StageTargetBean.DataBean dataBean : dataList) {
                                            ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean projectPlanStageTargetListBean = new ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean();
                                            projectPlanStageTargetListBean.setId(String.valueOf(dataBean.getId()));
                                            projectPlanStageTargetListBean.setFinishFlag(Integer.parseInt(dataBean.getFinishFlag()));
                                            projectPlanStageTargetListBean.setStageTarget(dataBean.getStageTarget());
                                            projectPlanStageTargetListBeans.add(projectPlanStageTargetListBean);
                                        }
                                    }
                                    projectPlanWebLogVOList.get(position).getProjectPlanWebStageDetailV2VO().setProjectPlanStageTargetList(projectPlanStageTargetListBeans);
                                    mRecordDailyAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取阶段详细信息
     */
    private void getStageInfo(int position) {
        // Loads the stage detail, which supplies the stage leader for the row.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/showStage/" +
                        projectPlanWebLogVOList.get(position).getStageId(),
                new OkHttp.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        dismissProgress();
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        // Dismissed before parsing, so progress ends even if parsing fails.
                        dismissProgress();
                        try {
                            StageInfoBean stageInfoBean = new Gson().fromJson(result, StageInfoBean.class);
                            if (stageInfoBean.getCode() == 0) {
                                StageInfoBean.DataBean.StageLeaderBean stageLeader = stageInfoBean.getData().getStageLeader();
                                // The row's stage leader changes only when the server returns one.
                                if (stageLeader != null) {
                                    projectPlanWebLogVOList.get(position).setStageLeader(stageLeader);
                                }
                            }
                            // Exactly one row ends up checked: the stage loaded last. watchEvent
                            // relies on this to know which stage to change. After the redraw, the
                            // layout manager scrolls that row to the top.
                            for (ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean projectPlanWebLogVOListBean : projectPlanWebLogVOList) {
                                projectPlanWebLogVOListBean.setChecked(false);
                            }
                            projectPlanWebLogVOList.get(position).setChecked(true);
                            mRecordDailyAdapter.notifyDataSetChanged();

                            ((LinearLayoutManager) project_work_log_rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, so initData and adapter changes run where the views can be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        String tag = eventBusVo.getTag();
        // A "刷新" event from any screen reloads the whole record.
        if ("刷新".equals(tag)) {
            initData();
        } else if ("修改阶段负责人".equals(tag)) {
            try {
                String stageId = "";
                // Uses the checked row, meaning the stage loaded last through getStageInfo. With
                // no checked row, stageId stays blank and the handler returns without a request.
                for (ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean projectPlanWebLogVOListBean : projectPlanWebLogVOList) {
                    if (projectPlanWebLogVOListBean.isChecked()) {
                        stageId = projectPlanWebLogVOListBean.getStageId();
                        break;
                    }
                }
                // The content must be a String[], and its first element is sent as the new stage
                // leader. A wrong type or an empty array is caught below.
                String[] userIds = (String[]) eventBusVo.getContent();
                if (StringUtils.isTrimEmpty(stageId)) {
                    return;
                }
                WorkbenchPresenter presenter = new WorkbenchPresenter(getContext());
                presenter.updateStagePerson(userIds[0], stageId, new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                        // A successful change reloads the record. A failed one is ignored.
                        initData();
                    }

                    @Override
                    public void onRequestFailure(String errMessage, Throwable throwable) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the same record endpoint as initData. The popup opens at the bottom, anchored at
     * performanceCheckTV.
     */
    private void getProjectDetail() {
        showProgress();
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/record?projectId=" + mId + "&type=3", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                dismissProgress();
                NewProjectDetailBean newProjectDetailBean = new Gson().fromJson(result, NewProjectDetailBean.class);
                if (newProjectDetailBean.getCode() == 0) {
                    new ProjectRevisePopup(getContext(), mId, newProjectDetailBean).showBottom(performanceCheckTV);
                } else {
                    ToastUtils.showLongToast(getContext(), newProjectDetailBean.getMsg());
                }
            }
        });
    }



    private void getStageWorkList(int stageIndex, boolean isLoadMore) {
        // No request is sent when the row is null or its stage id is blank. An index outside the
        // list throws here instead.
        ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean projectPlanWebLogVOListBean = projectPlanWebLogVOList.get(stageIndex);
        if (projectPlanWebLogVOListBean == null)
            return;
        String stageId = projectPlanWebLogVOListBean.getStageId();
        if (StringUtils.isTrimEmpty(stageId))
            return;
        // a fresh (non load-more) request always starts from the first page
        if (!isLoadMore) {
            page = 1;
        }

        WorkbenchPresenter presenter = new WorkbenchPresenter(getContext());
        presenter.getStageWorkList(page, 10, mId, stageId, new RequestListener<PageVo<WorkVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<WorkVo>> result) {
                PageVo<WorkVo> pageVo = result.getData();
                // In each fetched page, the first work is checked and the rest are unchecked. A
                // null list is treated as empty.
                List<WorkVo> workList = pageVo.getList();
                if (workList != null && workList.size() > 0) {
                    for (WorkVo workVo : workList) {
                        workVo.setChecked(false);
                    }
                    workList.get(0).setChecked(true);
                } else {
                    workList = new ArrayList<>();
                }
                List<WorkVo> workBeanList = new ArrayList<>();
                // Load-more adds to the adapter's current list. A fresh request replaces that list
                // with this page.
                if (isLoadMore) {
                    workBeanList = mRecordDailyAdapter.getWorkVoList();
                }
                workBeanList.addAll(workList);

                // Example: currPage 1 of totalPage 3 moves page to 2 and shows the more button. At
                // 3 of 3, the button hides and page stays the same.
                if (pageVo.getCurrPage() < pageVo.getTotalPage()) {
                    page++;
                    mRecordDailyAdapter.setShowWorkMoreBtn(true);
                } else {
                    mRecordDailyAdapter.setShowWorkMoreBtn(false);
                }
                mRecordDailyAdapter.setWorkVoList(workBeanList);
                mRecordDailyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable throwable) {
                com.blankj.utilcode.util.ToastUtils.showLong(errMessage);
            }
        });
    }

    /**
     * Loads the stage's sub-projects. A null row or a blank stage id skips the request.
     */
    private void getStageProjectList(int stageIndex) {
        ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean projectPlanWebLogVOListBean = projectPlanWebLogVOList.get(stageIndex);
        if (projectPlanWebLogVOListBean == null)
            return;
        String stageId = projectPlanWebLogVOListBean.getStageId();
        if (StringUtils.isTrimEmpty(stageId))
            return;

        WorkbenchPresenter presenter = new WorkbenchPresenter(getContext());
        presenter.getStageProjectList(mId, stageId, new RequestListener<List<ProjectVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<ProjectVo>> result) {
                // The result replaces the adapter's sub-project list rather than being added to
                // it. The first item is checked, and a null result becomes an empty list.
                List<ProjectVo> projectVoList = result.getData();
                if (projectVoList != null && projectVoList.size() > 0) {
                    for (ProjectVo projectVo : projectVoList) {
                        projectVo.setChecked(false);
                    }
                    projectVoList.get(0).setChecked(true);
                } else {
                    projectVoList = new ArrayList<>();
                }

                mRecordDailyAdapter.setProjectVoList(projectVoList);

                mRecordDailyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable throwable) {
                // Failures only show the error message. The adapter keeps its previous sub-project
                // list.
                com.blankj.utilcode.util.ToastUtils.showLong(errMessage);
            }
        });
    }
}
