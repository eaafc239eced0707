/*
 * Renders a project's detail timeline in a RecyclerView, one row per project plan log entry, with
 * each row's layout chosen from the entry's operate type (getItemViewType, then
 * onCreateViewHolder, then onBindViewHolder). Plain log rows show a name and time and, for
 * approval entries, a coloured tag that opens the approval screen. Stage rows work out the
 * logged-in lawyer's roles against the project and the stage, and use them to decide which action
 * buttons, nested target, member, work and sub-project lists, and status icons to show. KPI rows
 * show the assessment coefficient, templates and a star rating. State set through setters is read
 * at bind time and shared by every stage row: the project bean, the parallel logs list, the work
 * and project lists, the results, the creator ids and the selected tab. User actions leave through
 * ARouter routes, an Intent, or the ProjectDetailListener.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.bm.workbench.model.enums.ApplyEnum;
import com.bm.workbench.model.vo.BtnTypeVo;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.model.vo.WorkVo;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.bean.NewProjectDetailBean;
import com.caldalia.zhonghuilvshi.bean.PerformanceResultVo;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.bean.StageInfoBean;
import com.caldalia.zhonghuilvshi.bean.TemplateVo;
import com.caldalia.zhonghuilvshi.newapp.view.adapter.StageProjectAdapter;
import com.caldalia.zhonghuilvshi.newapp.view.adapter.StageWorkAdapter;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so onBindViewHolder tells the
 * row kinds apart with instanceof checks on the holder class rather than by re-reading the view
 * type.
 */
public class ProjectDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type ids produced by getItemViewType and matched in onCreateViewHolder. They only need
     * to be distinct ints, because RecyclerView pools recycled holders by this value.
     */
    public static final int FLOWWATER = 0;//流水
    public static final int NORMAL = 1;//概况
    public static final int HASFILE = 2;//有附件
    public static final int PROJECT=3;//展开的项目流水
    public static final int PROJECTKPI=4;//有关KPI
    public static final int PROJECTOUT=5;//指派出去与领取别人的项目

    private String entrustid;

    /**
     * Used to inflate rows, load drawables, read the stored lawyer id and start
     * ChoosePersonActivity. Every stage-row bind depends on it.
     */
    private Context mContext;

    /**
     * Read by adapter position in stage rows, so index i must describe the same stage as
     * list.get(i). A shorter list makes logsBeanList.get(position) throw for the later rows.
     */
    private List<NewProjectDetailBean.DataBean.LogsBean> logsBeanList;
    /**
     * Only the last element is shown, in KPI rows whose project status is "2". Null or empty
     * leaves the feedback, coefficient and star views unchanged.
     */
    private List<PerformanceResultVo.DataBean> resultDataBeanList;
    /**
     * Main data source. It sets the row count and each row's view type, and each item's isChecked
     * flag is the expanded or collapsed state of a stage row.
     */
    private ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean> list;
    /**
     * Supplies the project, the button list and the major templates. Stage rows call
     * dataBean.getProject() without a null check, so it must be set before any operate-type-1 row
     * is bound.
     */
    private NewProjectDetailBean.DataBean dataBean;

    /**
     * One list shared by every stage row: each expanded stage passes this same object to its
     * StageWorkAdapter. It starts as an empty list so setNewData never receives null unless a
     * caller sets it to null.
     */
    private List<WorkVo> workVoList = new ArrayList<>();
    /**
     * Shared by every stage row in the same way as workVoList. When it is null or empty, the
     * sub-project section (projectListLL) is hidden in every stage row.
     */
    private List<ProjectVo> projectVoList = new ArrayList<>();
    private boolean showWorkMoreBtn = false;//是否显示查看更多
    /**
     * 0 selects the work tab and any other value selects the project tab. It is adapter-wide, so
     * switching the tab in one stage row switches it in all of them after the full refresh.
     */
    private int selectWorkOrProjectTab = 0;//显示任务列表还是项目列表
    /**
     * Both ids are handed to every nested target and member adapter on each bind. They are filled
     * only by setCreateId.
     */
    private String createUserId;
    private String examinationUserId;

    /**
     * Like the other plain setters below, this one only stores the value. The caller must call a
     * notify method (or setProjectPlanLog) before rows show the new data.
     */
    public void setDataBean(NewProjectDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setResultDataBeanList(List<PerformanceResultVo.DataBean> resultDataBeanList) {
        this.resultDataBeanList = resultDataBeanList;
    }

    /**
     * Replaces the shared reference. getWorkVoList returns that same object, so a caller that adds
     * to the returned list changes what every stage row shows on its next bind.
     */
    public void setWorkVoList(List<WorkVo> workVoList) {
        this.workVoList = workVoList;
    }

    public List<WorkVo> getWorkVoList() {
        return workVoList;
    }

    public void setProjectVoList(List<ProjectVo> projectVoList) {
        this.projectVoList = projectVoList;
    }

    public void setShowWorkMoreBtn(boolean showWorkMoreBtn) {
        this.showWorkMoreBtn = showWorkMoreBtn;
    }

    public void setLogsBeanList(List<NewProjectDetailBean.DataBean.LogsBean> logsBeanList) {
        this.logsBeanList = logsBeanList;
    }

    public void setEntrustid(String entrustid) {
        this.entrustid = entrustid;
    }

    /**
     * The list may be null; getItemCount then reports zero rows until setProjectPlanLog supplies
     * one.
     */
    public ProjectDetailAdapter(Context mContext, ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }
    /**
     * The only setter that refreshes the adapter itself. It rebinds all rows, which also picks up
     * any shared state set earlier without a notify.
     */
    public void setProjectPlanLog(ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Maps each view type to its holder. Any value not listed (for example NORMAL or HASFILE)
        // falls through to the final return and gets a flow-water row.
        if (i == FLOWWATER) {
            return new FlowWaterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_log_item2, null));
        }
        if (i==PROJECT){
            return new ProjectItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_project_log_item, null));
        }
        if (i==PROJECTKPI){
            return new ProjectKPIViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_project_kpi_log_item,null));
        }
        if (i==PROJECTOUT){
            return new ProjectOUTViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_project_out_log_item,null));
        }
        return new FlowWaterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_log_item2, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Flow-water rows. By default the log name goes into the time view and the end time into
        // the content view, and the tag view stays hidden.
        if (viewHolder instanceof FlowWaterViewHolder) {

            ((FlowWaterViewHolder) viewHolder).work_log_content_time.setText(list.get(position).getLogName());
            ((FlowWaterViewHolder) viewHolder).logNameTV.setVisibility(View.GONE);
            ((FlowWaterViewHolder) viewHolder).work_log_content.setText(list.get(position).getEndTime());
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to the drawable's intrinsic minimum size first; without this the circle marker would
            // not appear.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.work_log_blue_circle);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((FlowWaterViewHolder) viewHolder).work_log_content_time.setCompoundDrawables(drawable, null, null, null);
            ((FlowWaterViewHolder) viewHolder).logNameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the approval screen and passes the related project id converted to
                    // text. It reads list.get(position) at click time, using the position captured
                    // at bind.
                    if (list.get(position).getOperateType() == 16) {
                        ARouter.getInstance().build("/Workbench/ApprovalProjectActivity")
                                .withString("projectId", String.valueOf(list.get(position).getRelateProjectId()))
                                .navigation();

                    }
                }
            });
            // Approval entries (operate type 16 with a non-null approval type) blank the time
            // view, move the log name into the visible tag, and colour the tag by approval kind.
            // Every other entry resets the tag to black text on the white shape, so a recycled
            // holder does not keep an earlier approval style.
            DescVo projectApprovalType = list.get(position).getProjectApprovalType();
            if (list.get(position).getOperateType() == 16 && projectApprovalType != null) {
                ((FlowWaterViewHolder) viewHolder).work_log_content_time.setText("");
                ((FlowWaterViewHolder) viewHolder).logNameTV.setVisibility(View.VISIBLE);
                ((FlowWaterViewHolder) viewHolder).logNameTV.setText(list.get(position).getLogName());

                // The approval type's name is compared with each ApplyEnum tag in turn, and the
                // first match picks the text colour and background shape. If none matches, the tag
                // keeps the colour and background it already had.
                if (ApplyEnum.USING_APPLY.getTag().equals(projectApprovalType.getName())) {
                    //用印申请
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#FA6400"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_yong_yin);
                } else if (ApplyEnum.CONTRACT_STAMPED.getTag().equals(projectApprovalType.getName())) {
                    //合同盖章
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#6DD400"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_he_tong);
                } else if (ApplyEnum.INVOICE_APPLY.getTag().equals(projectApprovalType.getName())) {
                    //发票申请
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#0091FF"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_fa_piao);
                } else if (ApplyEnum.PAY_APPLY.getTag().equals(projectApprovalType.getName())) {
                    //付款申请
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#F7B500"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_fu_kuan);
                } else if (ApplyEnum.FEE_APPLY.getTag().equals(projectApprovalType.getName())) {
                    //费用申请
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#3BD49B"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_fei_yong);
                } else if (ApplyEnum.LEAVE_APPLY.getTag().equals(projectApprovalType.getName())) {
                    //请假申请
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#6236FF"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_qing_jia);
                } else if (ApplyEnum.FILE_APPLY.getTag().equals(projectApprovalType.getName())) {
                    //借阅归档申请
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#B620E0"));
                    ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_jie_yue);
                }

            } else {
                ((FlowWaterViewHolder) viewHolder).logNameTV.setTextColor(Color.parseColor("#000000"));
                ((FlowWaterViewHolder) viewHolder).logNameTV.setBackgroundResource(R.drawable.shape_wu_white);
            }

        } else if (viewHolder instanceof ProjectItemViewHolder) {

            // The stage details come from the parallel logs list at the same position, while the
            // names, times and stage VO come from list; the two are assumed to line up.
            NewProjectDetailBean.DataBean.LogsBean logsBean = logsBeanList.get(position);

            ((ProjectItemViewHolder) viewHolder).work_log_content_time.setText(list.get(position).getLogName());
            ((ProjectItemViewHolder) viewHolder).work_log_content.setText("截止时间:" + list.get(position).getProjectPlanWebStageDetailV2VO().getEndTime());
            ((ProjectItemViewHolder) viewHolder).project_stageName.setText(list.get(position).getProjectPlanWebStageDetailV2VO().getStageName() );

            // The stage leader may be null. The leader name is then blank, isStageLeader stays
            // false, and the stage-completion icon, target button and new-job extras all treat the
            // stage as having no leader.
            StageInfoBean.DataBean.StageLeaderBean stageLeader = list.get(position).getStageLeader();
            if (stageLeader != null) {
                ((ProjectItemViewHolder) viewHolder).stagePersonTV.setText(stageLeader.getUserName());
            } else {
                ((ProjectItemViewHolder) viewHolder).stagePersonTV.setText("");
            }

            // Role checks convert each id with String.valueOf and compare it as text with this
            // stored lawyer id. For example, a stored "42" and a creator of 42 make isCreator
            // true.
            String lawyerId = SPUtils.getLawyer_id(mContext);

            // Dereferenced without null checks, so a stage row bound before setDataBean, or with a
            // project-less bean, throws here.
            NewProjectDetailBean.DataBean.ProjectBean project = dataBean.getProject();
            // Roles are independent flags: one user can be creator, leader, entrust user and
            // auditor at once. They decide visibility below and are passed to the nested adapters.
            boolean isCreator = lawyerId.equals(String.valueOf(project.getCreator()));//是否创建人
            boolean isLeader = lawyerId.equals(String.valueOf(project.getLeaderUserId()));//是否负责人
            boolean isEntrust = lawyerId.equals(String.valueOf(project.getEntrustUserId()));//是否项目委托人
            boolean isAuditor = lawyerId.equals(String.valueOf(project.getAuditorUserId()));//是否项目审核人

            // Set only when a leader exists and its user id, as text, equals the stored lawyer id.
            boolean isStageLeader = false;//是否节点负责人
            if (stageLeader != null) {
                isStageLeader = lawyerId.equals(String.valueOf(stageLeader.getUserId()));
            }
            // True when the lawyer appears among the stage's trustees. A null or empty trustee
            // list leaves it false.
            boolean isTrustee = false;//是否成员
            if (list.get(position).getProjectPlanWebStageDetailV2VO() != null
                    && list.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList() != null
                    && list.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList().size() > 0) {
                // Linear scan over the trustees that stops at the first id match.
                for (ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean bean :
                        list.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList()) {
                    if (lawyerId.equals(String.valueOf(bean.getTrusteeLawyerId()))) {
                        isTrustee = true;
                        break;
                    }

                }
            }

            // Expanded rows show the stage body and the up arrow. Collapsed rows hide the body,
            // both add buttons and the summary, so a recycled holder never shows controls left
            // over from an expanded stage.
            if (list.get(position).isChecked()) {
               ((ProjectItemViewHolder) viewHolder).plan_stag_layout.setVisibility(View.VISIBLE);
               ((ProjectItemViewHolder) viewHolder).arrowIV.setImageResource(R.mipmap.rectangle_top);

                // The add-sub-project button needs one of five roles (creator, leader, entrust,
                // auditor, stage leader) and isConfirmTarget exactly "0". Any other value,
                // including null, hides it.
                if ((isCreator || isLeader || isEntrust || isAuditor || isStageLeader) && ("0".equals(logsBean.getStage().getIsConfirmTarget()))) {
                    ((ProjectItemViewHolder) viewHolder).addProjectTV.setVisibility(View.VISIBLE);
                } else {
                    ((ProjectItemViewHolder) viewHolder).addProjectTV.setVisibility(View.GONE);
                }

                // The add-work button depends only on being a trustee of this stage plus the same
                // "0" confirmation state; holding a project role alone does not show it.
                if (isTrustee && ("0".equals(logsBean.getStage().getIsConfirmTarget()))) {
                    ((ProjectItemViewHolder) viewHolder).addWorkTV.setVisibility(View.VISIBLE);
                } else {
                    ((ProjectItemViewHolder) viewHolder).addWorkTV.setVisibility(View.GONE);
                }

               // 阶段总结
               ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO projectPlanWebStageDetailV2VO
                    = list.get(position).getProjectPlanWebStageDetailV2VO();
                // Finish flag 1 shows the summary block with its text and delivery time. Any other
                // value hides it.
                if (projectPlanWebStageDetailV2VO.getFinishFlag() == 1) {
                    ((ProjectItemViewHolder) viewHolder).stageSummaryLL.setVisibility(View.VISIBLE);
                    //阶段总结文本
                    ((ProjectItemViewHolder) viewHolder).stageSummaryTV.setText(list.get(position).getProjectPlanWebStageDetailV2VO().getSummary());
                    //交付时间文本
                    ((ProjectItemViewHolder) viewHolder).deliveryTimeTV.setText("交付时间：" + list.get(position).getProjectPlanWebStageDetailV2VO().getCreateDate());
                } else {
                    ((ProjectItemViewHolder) viewHolder).stageSummaryLL.setVisibility(View.GONE);
                }
            } else {
                ((ProjectItemViewHolder) viewHolder).plan_stag_layout.setVisibility(View.GONE);
                ((ProjectItemViewHolder) viewHolder).arrowIV.setImageResource(R.mipmap.rectangle_bottom);
                ((ProjectItemViewHolder) viewHolder).addProjectTV.setVisibility(View.GONE);
                ((ProjectItemViewHolder) viewHolder).addWorkTV.setVisibility(View.GONE);
                ((ProjectItemViewHolder) viewHolder).stageSummaryLL.setVisibility(View.GONE);
            }

            ((ProjectItemViewHolder) viewHolder).editStagePersonIV.setVisibility(View.GONE);
            // editStagePersonIV is hidden just above on every bind. It is shown again only when
            // the button list contains an entry named "EDIT_STAGE_LEADER" and the stage's finish
            // flag is 0, so a finished stage never offers it.
            if (dataBean != null && dataBean.getBtnList() != null && dataBean.getBtnList().size() > 0) {
                boolean hasEditStageLeaderBtn = false;
                for (BtnTypeVo btnTypeVo : dataBean.getBtnList()) {
                    if ("EDIT_STAGE_LEADER".equals(btnTypeVo.getName())) {
                        hasEditStageLeaderBtn = true;
                        break;
                    }
                }
                if (hasEditStageLeaderBtn) {
                    if (list.get(position).getProjectPlanWebStageDetailV2VO().getFinishFlag() == 0) {
                        ((ProjectItemViewHolder) viewHolder).editStagePersonIV.setVisibility(View.VISIBLE);
                    }
                }
            }

            ((ProjectItemViewHolder) viewHolder).addProjectTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts creating a sub-project, passing this row's project id and stage id as
                    // text, read at click time from the position captured at bind.
                    ARouter.getInstance().build("/app/NewProjectActivity")
                        .withString("parentProjectId", String.valueOf(list.get(position).getProjectId()))
                        .withString("parentStageId", String.valueOf(list.get(position).getStageId()))
                        .navigation();
                }
            });

            ((ProjectItemViewHolder) viewHolder).addWorkTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds minimal project and stage value objects (only id and name/stage name)
                    // for the new-job screen. They are passed as serializable extras keyed by
                    // their class names.
                    NewProjectDetailBean.DataBean.ProjectBean project = dataBean.getProject();
                    // 补充项目数据
                    ProjectVo projectVo = new ProjectVo();
                    projectVo.setId(project.getId());
                    projectVo.setProjectName(project.getProjectName());
                    // 补充阶段数据
                    NewProjectDetailBean.DataBean.LogsBean.StageBean stage = logsBean.getStage();
                    StageVo stageVo = new StageVo();
                    stageVo.setId(stage.getId());
                    stageVo.setName(stage.getStageName());
                    // 补充发起人数据
                    UserVo user = UserManager.getInstance().queryLoginUser();
                    // planId repeats the project id as text alongside the serialized ProjectVo.
                    // isEditUndertakePerson is passed as true.
                    ARouter.getInstance().build("/app/NewJobActivity")
                        .withString("planId", String.valueOf(projectVo.getId()))
                        .withSerializable(ProjectVo.class.getName(), projectVo)
                        .withSerializable(StageVo.class.getName(), stageVo)
                        .withBoolean("isEditUndertakePerson", true)
                        .withString("mTrustId", stageLeader == null ? null : String.valueOf(stageLeader.getUserId()))
                        .withString("entrustUserName", stageLeader == null ? null : String.valueOf(stageLeader.getUserName()))
                        .withString("trusteeId", user.getUserId())
                        .withString("trusteeName", user.getUsername())
                        .navigation();
                }
            });

            ((ProjectItemViewHolder) viewHolder).editStagePersonIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launched with plain startActivity, so no result comes back to this adapter.
                    // The receiving screen gets only the business label and type 14.
                    Intent intent = new Intent(mContext, ChoosePersonActivity.class);
                    intent.putExtra("business" , "修改阶段负责人");
                    intent.putExtra("type" , 14);
                    mContext.startActivity(intent);
                }
            });

            ((ProjectItemViewHolder) viewHolder).work_kpi_suggest_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing is done here: the flag is cleared, all rows are refreshed and
                    // clickStretch(-1) is reported. Expanding only reports this position; the
                    // listener must set isChecked and refresh for the row to open.
                    if (list.get(position).isChecked()) {
                        list.get(position).setChecked(false);
                        notifyDataSetChanged();
                        mProjectDetailListener.clickStretch(-1);
                    } else {
                        mProjectDetailListener.clickStretch(position);
                    }

                }
            });

            // Same bounds requirement as in flow rows, so the marker circle has a size when drawn.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.work_log_blue_circle);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ProjectItemViewHolder) viewHolder).work_log_content_time.setCompoundDrawables(drawable, null, null, null);


            // A new target adapter is built on every bind, unlike the work and project adapters
            // below, which are reused. The target count in the title comes from the same list, so
            // a null target list would throw there.
            ProjectPlanStagTargetListAdapter projectPlanStagTargetListAdapter = new ProjectPlanStagTargetListAdapter(
                    mContext, list.get(position).getProjectPlanWebStageDetailV2VO().getProjectPlanStageTargetList());

            ((ProjectItemViewHolder) viewHolder).stageTargetTitleTV.setText("阶段目标·" + list.get(position).getProjectPlanWebStageDetailV2VO().getProjectPlanStageTargetList().size());

            // Passes the creator id and the examination id text stored by setCreateId.
            projectPlanStagTargetListAdapter.setCreateId(createUserId,examinationUserId);

            projectPlanStagTargetListAdapter.setPlanStageTargetListener(new ProjectPlanStagTargetListAdapter.PlanStageTargetListener() {
                @Override
                public void onTargetClick(int position1) {
                }
            });

            // Vertical scrolling is turned off so the nested target list does not compete with the
            // outer RecyclerView for scroll gestures.
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {//禁用垂直滑动
                    return false;
                }
            };
            ((ProjectItemViewHolder) viewHolder).projectPlanStageTargetList_rv.setLayoutManager(linearLayoutManager1);
            ((ProjectItemViewHolder) viewHolder).projectPlanStageTargetList_rv.setAdapter(projectPlanStagTargetListAdapter);

            ((ProjectItemViewHolder) viewHolder).projectPlanStageTargetList_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports this row's outer position together with the ids the target adapter
                    // currently holds. The button is visible only under the conditions checked
                    // near the end of this branch.
                    mProjectDetailListener.onTargetBtnClick(position, projectPlanStagTargetListAdapter.getIdList());

                }
            });

            ((ProjectItemViewHolder) viewHolder).projectPlanStageTargetList_rv.setFocusableInTouchMode(false);

            ((ProjectItemViewHolder) viewHolder).trusteeList_num.setText("阶段成员·" + (list.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList() == null ? 0 : list.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList().size()));
            // A fresh member adapter per bind. It may receive a null trustee list, which the
            // member count above shows as 0.
            TrusteeListAdapter trusteeListAdapter = new TrusteeListAdapter(mContext, list.get(position).getProjectPlanWebStageDetailV2VO().getTrusteeList());

            // The project and stage ids are passed as text. The project and stage names are set
            // only when their sources are non-null.
            trusteeListAdapter.setProjectId(String.valueOf(list.get(position).getProjectId()));

            if (dataBean != null && dataBean.getProject() != null) {
                trusteeListAdapter.setProjectName(dataBean.getProject().getProjectName());
            }

            if (list.get(position).getProjectPlanWebStageDetailV2VO() != null) {
                trusteeListAdapter.setStageName(String.valueOf(list.get(position).getProjectPlanWebStageDetailV2VO().getStageName()));
            }

            trusteeListAdapter.setStageId(String.valueOf(list.get(position).getStageId()));
            trusteeListAdapter.setCreateId(createUserId,examinationUserId);
            // The member list's add-work control uses the five project and stage roles, a
            // different rule from the row's own addWorkTV, which needs trustee membership.
            trusteeListAdapter.setShowAddWorkBtn(isEntrust || isCreator || isAuditor || isLeader || isStageLeader);
            trusteeListAdapter.setIsConfirmTarget(logsBean.getStage().getIsConfirmTarget());
            trusteeListAdapter.setCreator(isCreator);
            trusteeListAdapter.setLeader(isLeader);
            // Two setStageLeader overloads are used: this one passes the role flag, and the later
            // call passes the leader bean itself, which may be null.
            trusteeListAdapter.setStageLeader(isStageLeader);
            trusteeListAdapter.setWorkNum(logsBean.getStage().getWorkNum());
            trusteeListAdapter.setStageLeader(stageLeader);
            trusteeListAdapter.setTargetFinishFlag(list.get(position).getProjectPlanWebStageDetailV2VO().getTargetFinishFlag());

            // Inner clicks are forwarded with both the outer stage position and the member
            // position, so the listener can locate the stage first and then the member inside it.
            trusteeListAdapter.setTrusteeListListener(new TrusteeListAdapter.TrusteeListener() {
                //两个点和加号
                @Override
                public void onTrusteeLeftClick(int position1) {
                    mProjectDetailListener.onTrusteeLeftClick(position, position1);

                }

                //左右箭头
                @Override
                public void onTrusteeRightClick(int position1) {
                    mProjectDetailListener.onTrusteeRightClick(position, position1);
                }
            });

            // Same scroll lock as the target list, for the member list.
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {//禁用垂直滑动
                    return false;
                }
            };
            ((ProjectItemViewHolder) viewHolder).trusteeList_rv.setLayoutManager(linearLayoutManager2);
            ((ProjectItemViewHolder) viewHolder).trusteeList_rv.setAdapter(trusteeListAdapter);
            ((ProjectItemViewHolder) viewHolder).trusteeList_rv.setFocusableInTouchMode(false);

            // The work adapter is created and attached with a layout manager only on the first
            // bind of a holder. Recycled holders reuse it and just receive new role flags and
            // data.
            StageWorkAdapter workAdapter = (StageWorkAdapter) ((ProjectItemViewHolder) viewHolder).workListRV.getAdapter();
            if (workAdapter == null) {
                workAdapter = new StageWorkAdapter();
                ((ProjectItemViewHolder) viewHolder).workListRV.setLayoutManager(new LinearLayoutManager(mContext));
                ((ProjectItemViewHolder) viewHolder).workListRV.setAdapter(workAdapter);
            }
            workAdapter.setCreator(isCreator);
            workAdapter.setLeader(isLeader);
            workAdapter.setEntrust(isEntrust);
            workAdapter.setAuditor(isAuditor);
            workAdapter.setStageLeader(isStageLeader);
            // Every stage row receives the same shared workVoList, so all expanded stages show the
            // same work items.
            workAdapter.setNewData(workVoList);

            // The "more" link follows the adapter-wide showWorkMoreBtn flag, not this stage's own
            // data.
            if (showWorkMoreBtn) {
                ((ProjectItemViewHolder) viewHolder).clickQueryMoreTV.setVisibility(View.VISIBLE);
            } else {
                ((ProjectItemViewHolder) viewHolder).clickQueryMoreTV.setVisibility(View.GONE);
            }

            // Reused across binds in the same way as the work adapter, with the same five role
            // flags.
            StageProjectAdapter projectAdapter = (StageProjectAdapter) ((ProjectItemViewHolder) viewHolder).projectListRV.getAdapter();
            if (projectAdapter == null) {
                projectAdapter = new StageProjectAdapter();
                ((ProjectItemViewHolder) viewHolder).projectListRV.setLayoutManager(new LinearLayoutManager(mContext));
                ((ProjectItemViewHolder) viewHolder).projectListRV.setAdapter(projectAdapter);
            }
            projectAdapter.setCreator(isCreator);
            projectAdapter.setLeader(isLeader);
            projectAdapter.setEntrust(isEntrust);
            projectAdapter.setAuditor(isAuditor);
            projectAdapter.setStageLeader(isStageLeader);
            projectAdapter.setNewData(projectVoList);

            // Hides the whole sub-project section when the shared project list is null or empty,
            // whichever tab is selected.
            if (projectVoList != null && projectVoList.size() > 0) {
                ((ProjectItemViewHolder) viewHolder).projectListLL.setVisibility(View.VISIBLE);
            } else {
                ((ProjectItemViewHolder) viewHolder).projectListLL.setVisibility(View.GONE);
            }

            // Tab 0 highlights the work title and line and shows the work container. Any other
            // value highlights the project tab and shows projectListRV instead.
            if (selectWorkOrProjectTab == 0) {
                ((ProjectItemViewHolder) viewHolder).workListLine.setBackgroundColor(ColorUtils.getColor(R.color.theme_color_blue));
                ((ProjectItemViewHolder) viewHolder).workListTitle.setTextColor(ColorUtils.getColor(R.color.color_333));

                ((ProjectItemViewHolder) viewHolder).projectListLine.setBackgroundColor(ColorUtils.getColor(R.color.color_999));
                ((ProjectItemViewHolder) viewHolder).projectListTitle.setTextColor(ColorUtils.getColor(R.color.color_666));

                ((ProjectItemViewHolder) viewHolder).workListContainer.setVisibility(View.VISIBLE);
                ((ProjectItemViewHolder) viewHolder).projectListRV.setVisibility(View.GONE);
            } else {
                ((ProjectItemViewHolder) viewHolder).workListLine.setBackgroundColor(ColorUtils.getColor(R.color.color_999));
                ((ProjectItemViewHolder) viewHolder).workListTitle.setTextColor(ColorUtils.getColor(R.color.color_666));

                ((ProjectItemViewHolder) viewHolder).projectListLine.setBackgroundColor(ColorUtils.getColor(R.color.theme_color_blue));
                ((ProjectItemViewHolder) viewHolder).projectListTitle.setTextColor(ColorUtils.getColor(R.color.color_333));

                ((ProjectItemViewHolder) viewHolder).workListContainer.setVisibility(View.GONE);
                ((ProjectItemViewHolder) viewHolder).projectListRV.setVisibility(View.VISIBLE);
            }

            ((ProjectItemViewHolder) viewHolder).workListTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes the adapter-wide tab and rebinds every row, so all stage rows switch
                    // tabs together.
                    selectWorkOrProjectTab = 0;
                    notifyDataSetChanged();
                }
            });

            ((ProjectItemViewHolder) viewHolder).projectListTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectWorkOrProjectTab = 1;
                    notifyDataSetChanged();
                }
            });

            ((ProjectItemViewHolder) viewHolder).clickQueryMoreTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the stage position whose "more" link was tapped. Fetching more items
                    // and calling setWorkVoList is left to the listener.
                    mProjectDetailListener.clickMoreWork(position);
                }
            });
            ((ProjectItemViewHolder) viewHolder).workListRV.setFocusableInTouchMode(false);

            ((ProjectItemViewHolder) viewHolder).peoject_stage_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stage icon is visible only for unfinished stages under the role and
                    // expansion checks below, so this callback fires only in that state.
                    mProjectDetailListener.onStageClick(position);
                }
            });
            // 是否显示阶段状态
            ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO projectPlanWebStageDetailV2VO
                = list.get(position).getProjectPlanWebStageDetailV2VO();

            // Finished stages show a progress-status image and hide the stage icon. Unfinished
            // stages hide the status image.
            if (projectPlanWebStageDetailV2VO.getFinishFlag() == 1) {
                ((ProjectItemViewHolder) viewHolder).progressStatus_iv.setVisibility(View.VISIBLE);
                int progressStatus = projectPlanWebStageDetailV2VO.getProgressStatus();
                // Status 0, 1 or 2 each loads its own image. Any other value leaves the view
                // visible but loads nothing on this bind.
                switch (progressStatus) {
                    case 0:
                        // 按期完成
                        GlideUtil.loadImage(mContext, R.mipmap.ic_zh_stage_finish, ((ProjectItemViewHolder) viewHolder).progressStatus_iv);
                        break;
                    case 1:
                        // 提前完成
                        GlideUtil.loadImage(mContext, R.mipmap.ic_zh_stage_advance, ((ProjectItemViewHolder) viewHolder).progressStatus_iv);
                        break;
                    case 2:
                        // 未按期完成
                        GlideUtil.loadImage(mContext, R.mipmap.ic_zh_stage_no, ((ProjectItemViewHolder) viewHolder).progressStatus_iv);
                        break;
                }
                ((ProjectItemViewHolder) viewHolder).peoject_stage_iv.setVisibility(View.GONE);
            } else {
                // For an unfinished stage the icon needs a stage leader, a creator, leader or
                // stage-leader role, and an expanded row. For example, the project leader viewing
                // a collapsed stage sees no icon.
                if (stageLeader != null && (isCreator || isLeader || isStageLeader)) {
                    if (list.get(position).isChecked()) {
                        ((ProjectItemViewHolder) viewHolder).peoject_stage_iv.setVisibility(View.VISIBLE);
                    } else {
                        ((ProjectItemViewHolder) viewHolder).peoject_stage_iv.setVisibility(View.GONE);
                    }
                } else {
                    ((ProjectItemViewHolder) viewHolder).peoject_stage_iv.setVisibility(View.GONE);
                }
                ((ProjectItemViewHolder) viewHolder).progressStatus_iv.setVisibility(View.GONE);
            }

            // The target-completion button appears only when notFinishNum is 0, the current lawyer
            // is the stage leader, and isConfirmTarget is "0".
            if (logsBean.getStage().getNotFinishNum() == 0
                    && stageLeader != null
                    && lawyerId.equals(String.valueOf(stageLeader.getUserId()))
                    && "0".equals(logsBean.getStage().getIsConfirmTarget())) {
                ((ProjectItemViewHolder) viewHolder).projectPlanStageTargetList_btn.setVisibility(View.VISIBLE);
            } else {
                ((ProjectItemViewHolder) viewHolder).projectPlanStageTargetList_btn.setVisibility(View.GONE);
            }

            // Add-member uses the same three roles as the stage icon but does not depend on the
            // row being expanded.
            if ( (isCreator || isLeader || isStageLeader)
                && logsBean.getStage() != null && "0".equals(logsBean.getStage().getIsConfirmTarget())) {
                ((ProjectItemViewHolder) viewHolder).add_trustee.setVisibility(View.VISIBLE);
            } else {
                ((ProjectItemViewHolder) viewHolder).add_trustee.setVisibility(View.GONE);
            }
            ((ProjectItemViewHolder) viewHolder).add_trustee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Passes only the stage position; choosing and adding the member is done
                        // by the listener.
                        mProjectDetailListener.onAddTrusteeClick(position);
                }


            });

        } else if (viewHolder instanceof ProjectOUTViewHolder) {
            ((ProjectOUTViewHolder) viewHolder).work_log_content_time.setText(list.get(position).getLogName());
            ((ProjectOUTViewHolder) viewHolder).work_log_content.setText(list.get(position).getEndTime());
            ((ProjectOUTViewHolder) viewHolder).project_content_text.setText(list.get(position).getLogContent());

        } else if (viewHolder instanceof ProjectKPIViewHolder) {
            // Any exception while binding a KPI row is printed and swallowed, so the row stays
            // partly bound instead of crashing the list.
            try {
                ((ProjectKPIViewHolder) viewHolder).work_log_content_time.setText(list.get(position).getLogName());
                ((ProjectKPIViewHolder) viewHolder).work_log_content.setText(list.get(position).getEndTime());


                // Without a project bean, the assessment block (checkInfoLL) is hidden and only
                // the name and time are filled.
                if (dataBean != null && dataBean.getProject() != null) {
                    NewProjectDetailBean.DataBean.ProjectBean project = dataBean.getProject();
                    ((ProjectKPIViewHolder) viewHolder).project_examinationCoefficient.setText("最终考核系数:" + project.getAssessmentCoefficient());
                    ((ProjectKPIViewHolder) viewHolder).project_examinationNote.setText(project.getSuggest());

                    // Only project status "2" shows the assessment details. Any other status,
                    // including null, hides them.
                    if ("2".equals(project.getProjectStatus())) {
                        ((ProjectKPIViewHolder) viewHolder).checkInfoLL.setVisibility(View.VISIBLE);

                        List<TemplateVo> majorTemplates = dataBean.getMajorTemplates();
                        // The performance adapter and its header view are created once per holder.
                        // Adding the header only at creation keeps rebinds from stacking duplicate
                        // headers.
                        ProjectPerformanceAdapter projectPerformanceAdapter = (ProjectPerformanceAdapter) ((ProjectKPIViewHolder) viewHolder).projectPerformanceRV.getAdapter();
                        if (projectPerformanceAdapter == null) {
                            projectPerformanceAdapter = new ProjectPerformanceAdapter();
                            ((ProjectKPIViewHolder) viewHolder).projectPerformanceRV.setLayoutManager(new LinearLayoutManager(mContext));
                            ((ProjectKPIViewHolder) viewHolder).projectPerformanceRV.setAdapter(projectPerformanceAdapter);
                            View headerView = View.inflate(mContext, R.layout.view_project_performance_top, null);
                            projectPerformanceAdapter.addHeaderView(headerView);
                        }
                        // The major templates are replaced on each bind, while the header added at
                        // creation stays.
                        projectPerformanceAdapter.setNewData(majorTemplates);

                        ((ProjectKPIViewHolder) viewHolder).checkResultTV.setText(project.getAssessmentCoefficient());// 考核结果
                        ((ProjectKPIViewHolder) viewHolder).suggestTV.setText(project.getSuggest());// 考核建议

                        // Uses the most recent result, taken as the last element: with three
                        // results, index 2 fills the feedback, the coefficient and the stars.
                        if (resultDataBeanList != null && resultDataBeanList.size() > 0) {
                            PerformanceResultVo.DataBean lastResultBean = resultDataBeanList.get(resultDataBeanList.size() - 1);
                            ((ProjectKPIViewHolder) viewHolder).feedbackTV.setText(lastResultBean.getTemplateDesc());// 个人反馈
                            ((ProjectKPIViewHolder) viewHolder).coefficientTV.setText(String.valueOf(lastResultBean.getScoreCoefficient()));// 类型系数
                            String templateName = lastResultBean.getTemplateName();
                            // A template name of "N星" lights stars 1 through N and dims the rest;
                            // for example "3星" lights stars 1 to 3 and dims 4 and 5. Any other
                            // name leaves all five stars as they were.
                            if ("1星".equals(templateName)) {
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star2.setImageResource(R.drawable.kpi_no_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star3.setImageResource(R.drawable.kpi_no_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star4.setImageResource(R.drawable.kpi_no_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                            } else if ("2星".equals(templateName)) {
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star3.setImageResource(R.drawable.kpi_no_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star4.setImageResource(R.drawable.kpi_no_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                            } else if ("3星".equals(templateName)) {
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star3.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star4.setImageResource(R.drawable.kpi_no_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                            } else if ("4星".equals(templateName)) {
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star3.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star4.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                            } else if ("5星".equals(templateName)) {
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star3.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star4.setImageResource(R.drawable.kpi_is_star);
                                ((ProjectKPIViewHolder) viewHolder).work_kpi_star5.setImageResource(R.drawable.kpi_is_star);
                            }
                        }

                    } else {
                        ((ProjectKPIViewHolder) viewHolder).checkInfoLL.setVisibility(View.GONE);
                    }

                } else {
                    ((ProjectKPIViewHolder) viewHolder).checkInfoLL.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Only logged, so a failure here leaves no visible sign in the row.
                e.printStackTrace();
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null list means an empty adapter. onBindViewHolder and getItemViewType are then never
        // called, so they do not need the null check.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Operate type 1 gives a stage row, 5 or 6 a KPI row, 2 a flow row and 3 an assigned-out
        // row. Any other value, such as the approval type 16, also becomes a flow row, which is
        // why approval tags are handled in the flow branch.
        if (list.get(position).getOperateType() == 1) {
            return PROJECT;

        } else if (list.get(position).getOperateType()==5||list.get(position).getOperateType()==6){

            return PROJECTKPI;
        }else if (list.get(position).getOperateType()==2){
            return FLOWWATER;
        }else if (list.get(position).getOperateType()==3){
            return PROJECTOUT;
        }
        return FLOWWATER;
    }

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * The numeric id is stored as its decimal text, so 7 becomes "7". Both ids reach the nested
     * adapters only on the next bind, because no refresh is triggered here.
     */
    public void setCreateId(String createUserId,int id) {
        this.examinationUserId =""+id;
        this.createUserId = createUserId;
    }

    /**
     * Holders look up their views once per inflation, so binds only set content. The two content
     * TextViews are reused for different fields depending on the entry.
     */
    public class FlowWaterViewHolder extends RecyclerView.ViewHolder {
        public TextView logNameTV;
        public TextView work_log_content_time;
        public TextView work_log_content;

        public FlowWaterViewHolder(View view) {
            super(view);
            logNameTV = view.findViewById(R.id.logNameTV);
            work_log_content_time = view.findViewById(R.id.work_log_content_time);
            work_log_content = view.findViewById(R.id.work_log_content);
        }
    }

    /**
     * Used for operate type 3, with the log content shown under the name and end time.
     */
    public class ProjectOUTViewHolder extends RecyclerView.ViewHolder{
        public TextView work_log_content_time;
        public TextView work_log_content;
        public TextView project_content_text;

        public ProjectOUTViewHolder(View view) {
            super(view);
            work_log_content_time = view.findViewById(R.id.work_log_content_time);
            work_log_content = view.findViewById(R.id.work_log_content);
            project_content_text=view.findViewById(R.id.project_content_text);
        }
    }

    /**
     * The five star views are set all together from the last result's template name.
     */
    public class ProjectKPIViewHolder extends RecyclerView.ViewHolder {

        public TextView work_log_content_time;
        public TextView work_log_content;
        public TextView project_examinationCoefficient;
        public TextView project_examinationNote;

        private LinearLayout checkInfoLL;
        private RecyclerView projectPerformanceRV;
        private TextView checkResultTV;// 考核结果
        private TextView suggestTV;// 考核建议
        private TextView feedbackTV;// 个人反馈
        private TextView coefficientTV;// 类型系数

        private ImageView work_kpi_star1;
        private ImageView work_kpi_star2;
        private ImageView work_kpi_star3;
        private ImageView work_kpi_star4;
        private ImageView work_kpi_star5;


        public ProjectKPIViewHolder(View view) {
            super(view);
            work_log_content_time = view.findViewById(R.id.work_log_content_time);
            work_log_content = view.findViewById(R.id.work_log_content);
            project_examinationCoefficient = view.findViewById(R.id.project_examinationCoefficient);
            project_examinationNote = view.findViewById(R.id.project_examinationNote);

            checkInfoLL = view.findViewById(R.id.checkInfoLL);
            projectPerformanceRV = view.findViewById(R.id.projectPerformanceRV);
            checkResultTV = view.findViewById(R.id.checkResultTV);
            suggestTV = view.findViewById(R.id.suggestTV);
            feedbackTV = view.findViewById(R.id.feedbackTV);
            coefficientTV = view.findViewById(R.id.coefficientTV);

            work_kpi_star1 = view.findViewById(R.id.work_kpi_star1);
            work_kpi_star2 = view.findViewById(R.id.work_kpi_star2);
            work_kpi_star3 = view.findViewById(R.id.work_kpi_star3);
            work_kpi_star4 = view.findViewById(R.id.work_kpi_star4);
            work_kpi_star5 = view.findViewById(R.id.work_kpi_star5);


        }
    }

    /**
     * Holds every view a stage row toggles. Because holders are recycled, each visibility set in
     * onBindViewHolder must be set on every path, in both its shown and hidden states.
     */
    public class ProjectItemViewHolder extends RecyclerView.ViewHolder {
        public TextView work_log_content_time;
        public TextView work_log_content;
        public TextView project_stageName;
        public RecyclerView projectPlanStageTargetList_rv;
        public RecyclerView trusteeList_rv;
        public TextView trusteeList_num;
        public ImageView peoject_stage_iv;
        public TextView stageTargetTitleTV;

        public TextView projectPlanStageTargetList_btn;
        public LinearLayout work_kpi_suggest_img;
        public ImageView progressStatus_iv;

        public LinearLayout plan_stag_layout;
        public ImageView arrowIV;
        public TextView add_trustee;
        public LinearLayout workListRV_layout;

        private LinearLayout stageSummaryLL;
        private TextView deliveryTimeTV;
        private TextView stageSummaryTV;
        private TextView addProjectTV;
        private TextView addWorkTV;

        public LinearLayout workListContainer;
        public RecyclerView workListRV;
        public TextView workListTitle;
        public View workListLine;
        public TextView clickQueryMoreTV;

        public LinearLayout projectListLL;
        public RecyclerView projectListRV;
        public TextView projectListTitle;
        public View projectListLine;

        private TextView stagePersonTV;
        private ImageView editStagePersonIV;

        public ProjectItemViewHolder(View view) {
            super(view);
            work_log_content_time = view.findViewById(R.id.work_log_content_time);
            work_log_content = view.findViewById(R.id.work_log_content);
            project_stageName = view.findViewById(R.id.project_stageName);
            projectPlanStageTargetList_rv = view.findViewById(R.id.projectPlanStageTargetList_rv);
            trusteeList_rv = view.findViewById(R.id.trusteeList_rv);
            trusteeList_num = view.findViewById(R.id.trusteeList_num);
            peoject_stage_iv = view.findViewById(R.id.peoject_stage_iv);
            stageTargetTitleTV = view.findViewById(R.id.stageTargetTitleTV);

            projectPlanStageTargetList_btn = view.findViewById(R.id.projectPlanStageTargetList_btn);
            work_kpi_suggest_img = view.findViewById(R.id.work_kpi_suggest_img);
            progressStatus_iv = view.findViewById(R.id.progressStatus_iv);

            plan_stag_layout = view.findViewById(R.id.plan_stag_layout);
            arrowIV = view.findViewById(R.id.arrowIV);
            add_trustee = view.findViewById(R.id.add_trustee);
            // Field name and layout id differ; the view is looked up by the
            // projectPlanWebProjectDetailV2VOList_rv_layout id.
            workListRV_layout = view.findViewById(R.id.projectPlanWebProjectDetailV2VOList_rv_layout);

            workListContainer = view.findViewById(R.id.workListContainer);
            workListRV = view.findViewById(R.id.workListRV);
            workListTitle = view.findViewById(R.id.workListTitle);
            workListLine = view.findViewById(R.id.workListLine);
            clickQueryMoreTV = view.findViewById(R.id.clickQueryMoreTV);

            projectListLL = view.findViewById(R.id.projectListLL);
            projectListRV = view.findViewById(R.id.projectListRV);
            projectListTitle = view.findViewById(R.id.projectListTitle);
            projectListLine = view.findViewById(R.id.projectListLine);

            stageSummaryLL = view.findViewById(R.id.stageSummaryLL);
            deliveryTimeTV = view.findViewById(R.id.deliveryTimeTV);
            stageSummaryTV = view.findViewById(R.id.stageSummaryTV);
            addProjectTV = view.findViewById(R.id.addProjectTV);
            addWorkTV = view.findViewById(R.id.addWorkTV);

            stagePersonTV = view.findViewById(R.id.stagePersonTV);
            editStagePersonIV = view.findViewById(R.id.editStagePersonIV);

        }
    }

    /**
     * Callbacks receive the outer position captured when the row was bound, plus an inner position
     * where a nested list is involved.
     */
    public interface ProjectDetailListener {
        /**
         * Gets -1 when a row is collapsed from the adapter, otherwise the position to expand.
         */
        void clickStretch(int position);//阶段伸展
        void onStageClick(int position);//阶段完结

        void onTargetClick(int position, int position2);//阶段目标

        void onTargetBtnClick(int position, ArrayList<String> idList);//完成阶段目标

        void onTrusteeLeftClick(int position, int position1);//两个点和加号
        void onTrusteeRightClick(int position, int position1);//左右箭头
        void clickMoreWork(int position);//查询更多工作
        void onAddTrusteeClick(int position);//添加阶段成员

    }

    /**
     * Stage-row click handlers call this without a null check, so it must be set before any of
     * their controls can be tapped.
     */
    public ProjectDetailListener mProjectDetailListener;

    /**
     * Only stores the listener; rows already bound read the field when clicked, so they pick it up
     * without a refresh.
     */
    public void setProjectDetailListener(ProjectDetailListener projectDetailListener) {
        mProjectDetailListener = projectDetailListener;


    }
}
