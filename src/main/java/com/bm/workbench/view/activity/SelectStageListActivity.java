/*
 * Shows the stages of one project, fetched in a single request, and returns the tapped stage to
 * its caller through EventBus. initViewAndData sets the title, wires pull-to-refresh and creates
 * the PageUtil that getData's callbacks feed, then loads with a loading indicator. A pull refresh
 * resets the page index and reloads without one.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.SelectStageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择所属阶段
 */
public class SelectStageListActivity extends BaseListActivity<ActivityBaseListBinding> {
    private SelectStageAdapter adapter;
    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    private PageUtil<StageVo> pageUtil;

    /**
     * Project whose stages are listed. ARouter fills it from the route parameter of the same name;
     * until then it keeps Java's default of 0.
     */
    @Autowired
    int projectId;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new SelectStageAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.view.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.view.swipeRefreshLayout;
    }


    @Override
    public void initViewAndData() {
        super.initViewAndData();
        viewBinding.headerBar.getTitleTV().setText("所属阶段");
        setOnRefreshListener();

        // Must exist before getData runs, because both request callbacks hand their outcome to it.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        getData(true);
    }


    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        pageUtil.resetPageIndex();
        getData(false);
    }

    //获取阶段列表
    private void getData(boolean showLoading) {
        presenter.getStageList(showLoading, projectId, new RequestListener<ProjectVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ProjectVo> result) {
                // The response is a ProjectVo whose stage list is the whole result, and it goes to
                // PageUtil as one batch.
                pageUtil.loadListSuccess(result.getData().getStage());
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
                pageUtil.loadListFailed();
            }
        });
    }


    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);

        KeyboardUtils.hideSoftInput(this);

        StageVo vo = this.adapter.getData().get(position);
        // Subscribers match on the tag "选择所属阶段". Finishing right after posting leaves the event as
        // the only way the choice leaves this screen.
        EventBus.getDefault().post(new EventBusVo<>("选择所属阶段", vo));
        finish();
    }
}
