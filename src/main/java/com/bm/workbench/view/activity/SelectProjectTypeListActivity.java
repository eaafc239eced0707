/*
 * Lists the project types from the server. A tap posts the chosen DescVo under "选择项目类型" and closes
 * the screen.
 */
package com.bm.workbench.view.activity;

import com.bm.workbench.model.vo.DescVo;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.listener.RequestListener;
import com.lib.provider.vo.EventBusVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择项目类型: a tap posts the type back as "选择项目类型".
 */
public class SelectProjectTypeListActivity extends ItemListActivity<ActivityBaseListBinding, DescVo> {

    public SelectProjectTypeListActivity() {
        super("项目类型");
    }

    @Override
    protected void load(RequestListener<List<DescVo>> listener) {
        // The request takes no arguments, so every visit shows the same full list.
        presenter.getProjectTypeList(listener);
    }

    @Override
    protected String nameOf(DescVo item) {
        return item.getDesc();
    }

    @Override
    protected void onPick(DescVo item) {
        EventBus.getDefault().post(new EventBusVo<>("选择项目类型", item));
        // Closing right after posting keeps it to one selection per launch.
        finish();
    }
}
