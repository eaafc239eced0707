/*
 * Shows the 律品优选 product list one page at a time. initViewAndData sets the title, turns on
 * load-more, and creates a PageUtil over the adapter, the swipe layout and the empty view with
 * pull-to-refresh turned off. It then fetches the first page. Each load-more request fetches again
 * using PageUtil's current index. getData takes the page index and size from PageUtil and hands
 * the result list, or the failure, back to it.
 */
package com.bm.community.view.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.community.model.vo.LtProductVo;
import com.bm.community.presenter.CommunityPresenter;
import com.bm.community.view.adapter.LtProductAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

/**
 * 律品优选: the product list that the "more" link of the client's "my" page opens, page by page.
 */
public class LtProductListActivity extends BaseListActivity<ActivityBaseListBinding> {

    /**
     * Built when the field is initialised, with this activity as its context.
     */
    private CommunityPresenter presenter = new CommunityPresenter(this);

    private PageUtil<LtProductVo> pageUtil;
    private LtProductAdapter adapter;

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter is kept as well as returned, because pageUtil is built from this field;
        // initAdapter must have run before initViewAndData reaches that line.
        return adapter = new LtProductAdapter();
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

        viewBinding.headerBar.getTitleTV().setText("律品优选");

        setLoadMoreListener();
        // swipeRefreshLayout is the inherited field, which belongs to the base list activity.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        pageUtil.setOpenRefresh(false);

        // Loads the first page as soon as the screen is set up.
        getData();
    }

    @Override
    public void onLoadMoreRequest() {
        // The base class handles load-more first; then the next page is requested with PageUtil's
        // current index.
        super.onLoadMoreRequest();

        getData();
    }

    private void getData() {

        presenter.getLtProductList(pageUtil.getPageIndex(), pageUtil.getPageRows(), new RequestListener<PageVo<LtProductVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<LtProductVo>> requestResult) {

                // Only the list inside the page wrapper is passed on to PageUtil.
                pageUtil.loadListSuccess(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String failMsg, Throwable t) {

                ToastUtils.showShort(failMsg);
                // The failure message is shown to the user before PageUtil is told the load
                // failed.
                pageUtil.loadListFailed();
            }
        });
    }
}
