package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

import java.util.List;

/**
 * 功能：快速访问: the projects the user opened last, newest first; a tap opens one again.
 */
public class QuickVisitActivity extends BaseListActivity<ActivityBaseListBinding> {

    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    private BaseQuickAdapter<ProjectVo, BaseViewHolder> adapter;
    private PageUtil<ProjectVo> pageUtil;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new BaseQuickAdapter<ProjectVo, BaseViewHolder>(R.layout.adapter_select_item) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectVo item) {
                helper.setText(R.id.nameTV, item.getProjectName());
            }
        };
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
        viewBinding.headerBar.getTitleTV().setText("最近访问");
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        presenter.getVisitList( new RequestListener<List<ProjectVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<ProjectVo>> result) {
                pageUtil.loadListSuccess(result.getData());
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
        ProjectVo vo = this.adapter.getData().get(position);
        ARouter.getInstance().build("/app/WorkNewDetailActivity").withBoolean("isProject", true).withString("id", String.valueOf(vo.getId())).navigation();
    }
}
