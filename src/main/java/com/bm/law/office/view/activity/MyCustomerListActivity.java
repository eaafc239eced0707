/*
 * Shows the lawyer's customers as a paged, pull-to-refresh list. The base list activity gets its
 * adapter, RecyclerView and SwipeRefreshLayout from the three init methods. initViewAndData then
 * sets the title, builds PageUtil around those views and loads with a progress view. Refresh and
 * load-more call getData without progress, and each reply's records go to PageUtil.
 */
package com.bm.law.office.view.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.office.R;
import com.bm.law.office.model.vo.CustomerVo;
import com.bm.law.office.presenter.LawOfficePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

/**
 * 我的客户: the lawyer's customers, page by page.
 */
public class MyCustomerListActivity extends BaseListActivity<ActivityBaseListBinding> {

    /**
     * Built when the field is initialized, with the activity itself as the context, before any
     * lifecycle callback runs.
     */
    private final LawOfficePresenter presenter = new LawOfficePresenter(this);
    private BaseQuickAdapter<CustomerVo, BaseViewHolder> adapter;
    private PageUtil<CustomerVo> pageUtil;

    @Override
    public BaseQuickAdapter initAdapter() {
        // Each row shows the customer's name and creation date, and customerId is not displayed.
        adapter = new BaseQuickAdapter<CustomerVo, BaseViewHolder>(R.layout.adapter_single_type_client) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerVo item) {
                helper.setText(R.id.nameTV, item.getCustomerName());
                helper.setText(R.id.timeTV, item.getCreateDate());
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
        viewBinding.headerBar.getTitleTV().setText("我的客户");
        // adapter and swipeRefreshLayout must already be set here, because PageUtil is built from
        // them.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        setOnRefreshListener();
        setLoadMoreListener();
        getData(true);
    }

    private void getData(boolean showProgress) {
        presenter.getCustomerList(showProgress, pageUtil.getPageIndex(), pageUtil.getPageRows(), new RequestListener<PageVo<CustomerVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<CustomerVo>> result) {
                // The page's records list is what PageUtil receives. A failure shows the message
                // as a toast and reports that the load failed.
                pageUtil.loadListSuccess(result.getData().getRecords());
            }

            @Override
            public void onRequestFailure(String message, Throwable t) {
                ToastUtils.showShort(message);
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onPullRefresh() {
        // The page index is reset first so the reload starts from the reset index.
        // onLoadMoreRequest skips the reset.
        pageUtil.resetPageIndex();
        getData(false);
    }

    @Override
    public void onLoadMoreRequest() {
        getData(false);
    }
}
