/*
 * Lets the user fill in and submit an application of one approval type. The type, and for a
 * resubmission the earlier project, arrive as router-injected fields. The delivery date comes from
 * a time-picker popup. The approver picker is opened with the title 选择审批人, and the choice comes
 * back as an EventBus event with that tag. Submitting checks all three inputs, sends them through
 * applyProject, and on success posts a refresh event and closes.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.databinding.ActivityApplyDetailBinding;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.model.vo.ProjectRecordVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.lib.base.util.DateUtil;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.popup.TimePickerPopup;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：申请详情: an application of one approval type (project name, delivery date, approver);
 * when resubmitting, the earlier project's name is filled in.
 */
public class ApplyDetailActivity extends BaseActivity<ActivityApplyDetailBinding> implements View.OnClickListener {

    /**
     * Created during field initialization with this activity as its context.
     */
    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);

    @Autowired
    DescVo applyIconVo;
    @Autowired
    ProjectRecordVo projectRecordVo;
    @Autowired
    boolean isResubmit;

    /**
     * Approver id from the picker event; it starts blank, so submit refuses until an approver is
     * chosen.
     */
    private String approverId = "";

    @Override
    public void initViewAndData() {
        // applyIconVo must be present: a launch without that extra leaves it null, and this line
        // throws.
        viewBinding.typeTV.setText(applyIconVo.getDesc());
        // The earlier name is prefilled only for a resubmission whose record carries a project.
        if (isResubmit && projectRecordVo != null && projectRecordVo.getProject() != null) {
            viewBinding.projectNameET.setText(projectRecordVo.getProject().getProjectName());
        }
        viewBinding.endTimeTV.setOnClickListener(this);
        viewBinding.approverTV.setOnClickListener(this);
        viewBinding.submitTV.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so approver events reach this screen
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        if (v == viewBinding.endTimeTV) {
            // The picked date is written into endTimeTV in DateUtil's year-month-day form, and
            // submit reads that text back as the end time.
            TimePickerPopup popup = new TimePickerPopup(this, date -> viewBinding.endTimeTV.setText(DateUtil.dateToYMDStr(date)));
            popup.initPicker();
            popup.showBottom(v);
        } else if (v == viewBinding.approverTV) {
            // This title is the same string watchEvent checks as the tag, which routes the picked
            // approver back here.
            ARouter.getInstance().build("/Workbench/SelectLawyerActivity").withString("title", "选择审批人").navigation();
        } else if (v == viewBinding.submitTV) {
            String projectName = viewBinding.projectNameET.getText().toString().trim();
            String endTime = viewBinding.endTimeTV.getText().toString();
            // All three must hold non-blank text; for example, a filled name and date with no
            // approver picked stops here with a toast.
            if (StringUtils.isTrimEmpty(projectName) || StringUtils.isTrimEmpty(endTime) || StringUtils.isTrimEmpty(approverId)) {
                ToastUtils.showShort("请填写完整");
                return;
            }
            // The type's name, not its desc, is what the server receives.
            presenter.applyProject(applyIconVo.getName(), projectName, endTime, approverId, new RequestListener<Object>() {
                @Override
                public void onRequestSuccess(RequestResult<Object> result) {
                    ToastUtils.showShort("提交成功");
                    // Posted before finish, so subscribers to the 刷新 tag hear of the new
                    // application.
                    EventBus.getDefault().post(new EventBusVo<>("刷新"));
                    finish();
                }

                @Override
                public void onRequestFailure(String errorMsg, Throwable t) {
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> vo) {
        // Only events tagged 选择审批人 are handled. Their content must be a String array of id then
        // display name; {id, name} sets approverId from element 0 and shows element 1.
        if ("选择审批人".equals(vo.getTag())) {
            String[] lawyer = (String[]) vo.getContent();
            approverId = lawyer[0];
            viewBinding.approverTV.setText(lawyer[1]);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops EventBus from holding this destroyed activity and delivering events
        // to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
