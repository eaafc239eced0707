/*
 * Lists the projects returned by the logged-in user's project query. Tapping one opens the project
 * overview screen for that id.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.workbench.model.vo.ProjectVo;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.listener.RequestListener;

import java.util.List;

/**
 * 功能：概览: the user's projects; a tap opens that project's overview.
 */
public class OverviewActivity extends ItemListActivity<ActivityBaseListBinding, ProjectVo> {

    public OverviewActivity() {
        super("项目概览");
    }

    @Override
    protected void load(RequestListener<List<ProjectVo>> listener) {
        // Uses the per-login project list, not the full list from SelectProjectListActivity.
        presenter.getProjectListLogin(listener);
    }

    @Override
    protected String nameOf(ProjectVo item) {
        return item.getProjectName();
    }

    @Override
    protected void onPick(ProjectVo item) {
        // The numeric id is sent as a string under "projectId", the key the overview route reads.
        ARouter.getInstance().build("/Workbench/ProjectOverviewActivity").withString("projectId", String.valueOf(item.getId())).navigation();
    }
}
