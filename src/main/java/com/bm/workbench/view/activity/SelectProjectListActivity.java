/*
 * Lists every project from the project list query. A tap posts the chosen ProjectVo under "选择项目"
 * and closes the screen.
 */
package com.bm.workbench.view.activity;

import com.bm.workbench.model.vo.ProjectVo;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.listener.RequestListener;
import com.lib.provider.vo.EventBusVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择项目: all projects of the firm; a tap posts the project back as "选择项目".
 */
public class SelectProjectListActivity extends ItemListActivity<ActivityBaseListBinding, ProjectVo> {

    public SelectProjectListActivity() {
        super("选择项目");
    }

    @Override
    protected void load(RequestListener<List<ProjectVo>> listener) {
        // Unlike OverviewActivity, this uses getProjectList rather than the per-login query.
        presenter.getProjectList(listener);
    }

    @Override
    protected String nameOf(ProjectVo item) {
        return item.getProjectName();
    }

    @Override
    protected void onPick(ProjectVo item) {
        EventBus.getDefault().post(new EventBusVo<>("选择项目", item));
        // finish follows the post, so the screen that opened this one gets the choice once it is
        // back in front.
        finish();
    }
}
