package com.caldalia.zhonghuilvshi.newapp.view.adapter;

import com.bm.workbench.model.vo.ProjectVo;
import com.caldalia.zhonghuilvshi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 阶段项目: the sub-projects opened under one project stage (name, creator, deadline). The roles
 * of the signed-in user in the project are set by the stage row that holds the list.
 */
public class StageProjectAdapter extends BaseQuickAdapter<ProjectVo, BaseViewHolder> {

    private boolean creator;
    private boolean leader;
    private boolean entrust;
    private boolean auditor;
    private boolean stageLeader;

    public StageProjectAdapter() {
        super(R.layout.adapter_stage_project);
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
    protected void convert(BaseViewHolder helper, ProjectVo item) {
        helper.setText(R.id.stageProjectNameTV, item.getProjectName());
        helper.setText(R.id.stageProjectCreatorTV, "创建人:" + item.getCreatorName());
        helper.setText(R.id.stageProjectEndTimeTV, "截止时间:" + item.getEndTime());
    }
}
