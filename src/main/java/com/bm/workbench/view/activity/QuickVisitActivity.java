/*
 * Lists the projects from the visit-list query. Tapping one opens it again in the work detail
 * screen, flagged as a project.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.workbench.model.vo.ProjectVo;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.listener.RequestListener;

import java.util.List;

/**
 * 功能：快速访问: the projects the user opened last, newest first; a tap opens one again.
 */
public class QuickVisitActivity extends ItemListActivity<ActivityBaseListBinding, ProjectVo> {

    public QuickVisitActivity() {
        super("最近访问");
    }

    @Override
    protected void load(RequestListener<List<ProjectVo>> listener) {
        // The order of the rows is whatever order the server returns.
        presenter.getVisitList(listener);
    }

    @Override
    protected String nameOf(ProjectVo item) {
        return item.getProjectName();
    }

    @Override
    protected void onPick(ProjectVo item) {
        // isProject true makes the detail screen treat id as a project. The id goes as a string.
        ARouter.getInstance().build("/app/WorkNewDetailActivity").withBoolean("isProject", true).withString("id", String.valueOf(item.getId())).navigation();
    }
}
