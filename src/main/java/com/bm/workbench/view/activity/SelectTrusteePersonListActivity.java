/*
 * Lets the user pick an undertaker for the stage given by the route's stageId. initAdapter
 * installs a SelectPersonAdapter, and initViewAndData sets the title, wraps the adapter in a
 * PageUtil and loads the people for that stage in one request. A tap posts the chosen PersonVo
 * under "选择承办人" and closes the screen. Rows are drawn with their check mark, but a tap here picks
 * one person straight away.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.SelectPersonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择承办人: the undertakers of one stage; a tap posts the person back as "选择承办人".
 */
public class SelectTrusteePersonListActivity extends BaseListActivity<ActivityBaseListBinding> {

    /**
     * Used only for the trustee list request.
     */
    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    /**
     * Typed adapter, read in onClickItem instead of the raw parameter.
     */
    private SelectPersonAdapter adapter;
    /**
     * Built after super.initViewAndData(), so adapter and swipeRefreshLayout are already set.
     */
    private PageUtil<PersonVo> pageUtil;

    /**
     * Supplied by the route. It stays 0 when the extra is absent.
     */
    @Autowired
    int stageId;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new SelectPersonAdapter();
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
        // Sets the header text, since this screen uses the shared list layout.
        viewBinding.headerBar.getTitleTV().setText("选择承办人");
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        // The list depends only on stageId. A stageId of 0 is still sent as-is.
        presenter.getTrusteeList(stageId, new RequestListener<List<PersonVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<PersonVo>> result) {
                // The full response is shown as a single page.
                pageUtil.loadListSuccess(result.getData());
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
                // After a failure PageUtil ends the loading state, and the toast explains why.
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);
        // The posted PersonVo is the row at the tapped position in the adapter's own data.
        EventBus.getDefault().post(new EventBusVo<>("选择承办人", this.adapter.getData().get(position)));
        // Closing right after posting returns to the screen that subscribed to "选择承办人".
        finish();
    }
}
