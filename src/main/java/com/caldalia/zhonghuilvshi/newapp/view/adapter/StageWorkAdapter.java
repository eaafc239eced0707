/*
 * Binds each WorkVo to an adapter_stage_work row showing the name, a 委托人 label with the creator's
 * name, a status label mapped from the status code, and the deadline. The five role flags are
 * stored through their setters.
 */
package com.caldalia.zhonghuilvshi.newapp.view.adapter;

import com.bm.workbench.model.vo.WorkVo;
import com.caldalia.zhonghuilvshi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 阶段任务: the work of one project stage (name, creator, status, deadline). The roles of the
 * signed-in user in the project are set by the stage row that holds the list.
 */
public class StageWorkAdapter extends BaseQuickAdapter<WorkVo, BaseViewHolder> {

    private boolean creator;
    private boolean leader;
    private boolean entrust;
    private boolean auditor;
    private boolean stageLeader;

    public StageWorkAdapter() {
        super(R.layout.adapter_stage_work);
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    public void setEntrust(boolean entrust) {
        this.entrust = entrust;
    }

    public void setAuditor(boolean auditor) {
        this.auditor = auditor;
    }

    public void setStageLeader(boolean stageLeader) {
        this.stageLeader = stageLeader;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkVo item) {
        // The task's name comes from getProjectName.
        helper.setText(R.id.stageWorkNameTV, item.getProjectName());
        // The label reads 委托人, while the value shown is getCreatorName.
        helper.setText(R.id.stageWorkCreatorTV, "委托人:" + item.getCreatorName());
        helper.setText(R.id.stageWorkStatusTV, statusName(item.getStatus()));
        helper.setText(R.id.stageWorkEndTimeTV, "截止时间:" + item.getEndTime());
    }

    /**
     * Maps status codes to labels: "0" 待接受, "1" 已拒绝, "2" 进行中, "10" 待审核, "8" 已完成. Any other code
     * gives an empty label, and so does null because the literal is the receiver of equals; the
     * status view then shows nothing.
     */
    private static String statusName(String status) {
        if ("0".equals(status)) {
            return "待接受";
        } else if ("1".equals(status)) {
            return "已拒绝";
        } else if ("2".equals(status)) {
            return "进行中";
        } else if ("10".equals(status)) {
            return "待审核";
        } else if ("8".equals(status)) {
            return "已完成";
        }
        return "";
    }
}
