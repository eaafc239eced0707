/*
 * Shows one approval project and, while it is still pending for this user, lets them pass or
 * reject it. The route supplies projectId and status; initViewAndData shows the buttons only for
 * status 1 and then loads the detail. A loaded project whose projectStatus is "2" is already
 * decided, so its result is shown and the buttons are hidden whatever status said. A successful
 * pass or reject posts a refresh event and closes the screen.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.databinding.ActivityApprovalProjectBinding;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：审批详情: the project under approval; while it waits for this user (status 1) it can be
 * passed or rejected, after which the approval lists are told to refresh.
 */
public class ApprovalProjectActivity extends BaseActivity<ActivityApprovalProjectBinding> implements View.OnClickListener {

    /**
     * Serves both the detail load and the pass/reject call.
     */
    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);

    @Autowired
    String projectId;
    /**
     * 1：待审批，2：已审批（我审批），3：已审批（我申请），4：已审批（我申请，标为已读），5：已审批（我申请，标为未读）
     */
    @Autowired
    int status;

    @Override
    public void initViewAndData() {
        // The buttons are shown only for 待审批 (1). The detail response can still hide them later,
        // at 70.
        viewBinding.operateLL.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        viewBinding.passTV.setOnClickListener(this);
        viewBinding.rejectTV.setOnClickListener(this);
        getData();
    }

    private void getData() {
        // Runs once per screen start. A failure only shows a toast, so the labels stay unset.
        presenter.getApprovalDetail(projectId, new RequestListener<ProjectVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ProjectVo> result) {
                ProjectVo vo = result.getData();
                viewBinding.projectNameTV.setText(vo.getProjectName());
                viewBinding.applicantTV.setText("申请人：" + vo.getCreatorName());
                viewBinding.deliveryTimeTV.setText("交付时间：" + vo.getEndTime());
                // projectStatus "2" marks a decided project. applyStatus 1 reads as 已通过 and any
                // other value as 已驳回. This branch overrides the status-1 visibility from
                // initViewAndData.
                if ("2".equals(vo.getProjectStatus())) {
                    viewBinding.auditStatusTV.setText(vo.getApplyStatus() == 1 ? "已通过" : "已驳回");
                    viewBinding.operateLL.setVisibility(View.GONE);
                } else {
                    viewBinding.auditStatusTV.setText("审批中");
                }
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only passTV and rejectTV get this listener, so pass sends 1 and reject sends 2.
        int applyStatus = v == viewBinding.passTV ? 1 : 2;
        presenter.auditProject(projectId, applyStatus, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort(applyStatus == 1 ? "已通过" : "已驳回");
                // The posted "刷新" event is what tells other screens to reload their approval
                // lists.
                EventBus.getDefault().post(new EventBusVo<>("刷新"));
                // The screen closes only on success. A failed call leaves it open so the user can
                // tap again.
                finish();
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
