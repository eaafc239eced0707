/*
 * Lets the user pick one business type of the kind given by the route's type extra. initAdapter
 * builds a plain name list, and initViewAndData sets the title, wraps the adapter in a PageUtil
 * and loads the whole list once. A tap posts the chosen DescVo on the EventBus under "选择业务类型" and
 * closes the screen. The list is built the same way as ItemListActivity's, except that the request
 * depends on type.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择业务类型: the business types of one kind; a tap posts the type back as "选择业务类型".
 */
public class SelectBusinessTypeListActivity extends BaseListActivity<ActivityBaseListBinding> {

    /**
     * Owned by this screen and used only for the one list request.
     */
    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    /**
     * Typed copy of the adapter, because onClickItem receives a raw one.
     */
    private BaseQuickAdapter<DescVo, BaseViewHolder> adapter;
    /**
     * Needs adapter and swipeRefreshLayout, so it is built after super.initViewAndData().
     */
    private PageUtil<DescVo> pageUtil;

    /**
     * 业务类型的分类，原样发给服务端
     */
    @Autowired
    int type;

    @Override
    public BaseQuickAdapter initAdapter() {
        // Each row shows only the type's description.
        adapter = new BaseQuickAdapter<DescVo, BaseViewHolder>(R.layout.adapter_select_item) {
            @Override
            protected void convert(BaseViewHolder helper, DescVo item) {
                helper.setText(R.id.nameTV, item.getDesc());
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
        viewBinding.headerBar.getTitleTV().setText("业务类型");
        // adapter must already be set by initAdapter when this line runs.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        // type goes to the server unchanged. If the route did not supply it, 0 is sent.
        presenter.getBusinessTypeList(type, new RequestListener<List<DescVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<DescVo>> result) {
                // The full list is loaded as one page, with no paging.
                pageUtil.loadListSuccess(result.getData());
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
                // Ends the loading state after a failure, on top of the toast.
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);
        DescVo vo = this.adapter.getData().get(position);
        // The tapped DescVo travels as the payload. Only a subscriber listening for "选择业务类型"
        // receives the choice.
        EventBus.getDefault().post(new EventBusVo<>("选择业务类型", vo));
        // The screen closes right after posting, so only one choice is made per visit.
        finish();
    }
}
