/*
 * Popup of project actions whose entries depend on the project's status and on the current
 * lawyer's role in it. initViewAndData hides all five entries and wires them and cancel to
 * onClick. setShow runs from the constructor with the project detail bean. It compares the lawyer
 * id from SPUtils with the project's creator, leader, entrust and auditor ids and reveals the
 * entries that apply. Tapping an entry dismisses the popup and then opens the matching screen,
 * passing projectId wherever that screen takes it.
 */
package com.caldalia.zhonghuilvshi.newapp.view.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.activity.LookUpDataLogActivity;
import com.caldalia.zhonghuilvshi.activity.NewProjectActivity;
import com.caldalia.zhonghuilvshi.bean.NewProjectDetailBean;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.base.view.popup.BasePopupWindow;

public class ProjectRevisePopup extends BasePopupWindow implements View.OnClickListener {
    private String projectId;
    private LinearLayout editProjectLL;
    private LinearLayout addStageLL;
    private LinearLayout updateAuditLL;
    private LinearLayout performanceCheckLL;
    private LinearLayout updateRecordsLL;
    private NewProjectDetailBean newProjectDetailBean;

    public ProjectRevisePopup(Context context, String projectId, NewProjectDetailBean newProjectDetailBean) {
        super(context);
        this.projectId = projectId;
        this.newProjectDetailBean = newProjectDetailBean;
        // setShow runs only after projectId and the bean are stored, because it reads the bean.
        setShow();
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_project_revise;
    }

    @Override
    public void initViewAndData() {
        editProjectLL = contentView.findViewById(R.id.editProjectLL);
        addStageLL = contentView.findViewById(R.id.addStageLL);
        updateAuditLL = contentView.findViewById(R.id.updateAuditLL);
        performanceCheckLL = contentView.findViewById(R.id.performanceCheckLL);
        updateRecordsLL = contentView.findViewById(R.id.updateRecordsLL);

        // Every entry starts hidden; only setShow makes any of them visible.
        editProjectLL.setVisibility(View.GONE);
        addStageLL.setVisibility(View.GONE);
        updateAuditLL.setVisibility(View.GONE);
        performanceCheckLL.setVisibility(View.GONE);
        updateRecordsLL.setVisibility(View.GONE);

        editProjectLL.setOnClickListener(this);
        addStageLL.setOnClickListener(this);
        updateAuditLL.setOnClickListener(this);
        performanceCheckLL.setOnClickListener(this);
        updateRecordsLL.setOnClickListener(this);
        contentView.findViewById(R.id.cancelTV).setOnClickListener(this);
    }

    private void setShow() {
        // Any exception is caught and printed, such as a null part of the bean or a non-numeric
        // status that makes parseInt throw. Entries not yet reached keep their current visibility.
        try {
            NewProjectDetailBean.DataBean.ProjectBean data = newProjectDetailBean.getData().getProject();
            int projectStatus = Integer.parseInt(data.getProjectStatus());
            String userId = SPUtils.getLawyer_id(context);
            // The ids are turned into strings with String.valueOf so they can be compared with the
            // stored lawyer id through equals; a null id becomes the text "null".
            String creator = String.valueOf(data.getCreator());
            String auditorUserId = String.valueOf(data.getAuditorUserId());
            String leaderUserId = String.valueOf(data.getLeaderUserId());
            String entrustId = String.valueOf(data.getEntrustUserId());

            //编辑项目：状态为0 并且 创建人
            if (projectStatus == 0 && userId.equals(creator)) {
                editProjectLL.setVisibility(View.VISIBLE);
            } else {
                editProjectLL.setVisibility(View.GONE);
            }

            //新增阶段：状态为0 并且 创建人或项目负责人
            if (projectStatus == 0 && (userId.equals(creator) || userId.equals(leaderUserId))) {
                // For example, at status 0 a project leader who did not create the project sees
                // Add stage but not Edit project.
                addStageLL.setVisibility(View.VISIBLE);
            } else {
                addStageLL.setVisibility(View.GONE);
            }

            //修改审核人员：状态为0或1 并且 委托人
            if ((projectStatus == 0 || projectStatus == 1) && userId.equals(entrustId)) {
                // Status 1 still lets the entrusting user change auditors, while editing and
                // adding stages are limited to status 0.
                updateAuditLL.setVisibility(View.VISIBLE);
            } else {
                updateAuditLL.setVisibility(View.GONE);
            }

            //项目绩效：状态为1 并且 审核人
            if (projectStatus == 1 && userId.equals(auditorUserId)) {
                // The performance check is offered only to the auditor, and only at status 1.
                performanceCheckLL.setVisibility(View.VISIBLE);
            } else {
                performanceCheckLL.setVisibility(View.GONE);
            }

            //修改记录：显示
            updateRecordsLL.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cancelTV) {
            //取消
            dismiss();
        } else if (viewId == R.id.editProjectLL) {
            //编辑项目
            dismiss();
            // Edit and add-stage both open NewProjectActivity with the same id; the isLeft extra,
            // true here and false for add-stage, is what tells the two apart.
            Intent intent = new Intent(context, NewProjectActivity.class);
            intent.putExtra("id", projectId);
            intent.putExtra("isLeft", true);
            context.startActivity(intent);
        } else if (viewId == R.id.addStageLL) {
            //新增阶段
            dismiss();
            Intent intent1 = new Intent(context, NewProjectActivity.class);
            intent1.putExtra("id", projectId);
            intent1.putExtra("isLeft", false);
            context.startActivity(intent1);
        } else if (viewId == R.id.updateAuditLL) {
            //修改审核人员
            dismiss();
            Intent intent2 = new Intent(context, ChoosePersonActivity.class);
            // Only the type 10 and the business label go with this intent; no project id is
            // passed.
            intent2.putExtra("type", 10);
            intent2.putExtra("business", "修改审核人员");
            context.startActivity(intent2);
        } else if (viewId == R.id.performanceCheckLL) {
            //项目绩效
            dismiss();
            // This screen is opened by its ARouter path, so it must be registered under
            // "/Workbench/PerformanceCheckActivity" for navigation to find it.
            ARouter.getInstance().build("/Workbench/PerformanceCheckActivity").withString("projectId", projectId).navigation();
        } else if (viewId == R.id.updateRecordsLL) {
            //修改记录
            dismiss();
            Intent intent3 = new Intent(context, LookUpDataLogActivity.class);
            intent3.putExtra("id", projectId);
            context.startActivity(intent3);
        }
    }
}
