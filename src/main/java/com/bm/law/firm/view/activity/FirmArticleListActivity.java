/*
 * Shows the paged article list of one menu under a given title; a subclass supplies both and the
 * row adapter. initViewAndData creates the presenter and PageUtil, then starts a refresh. Refresh
 * resets the page index and requests again, while load-more requests the current page index. Each
 * answer goes to pageUtil, which fills the adapter or marks the failure. Tapping a row opens the
 * article detail route.
 */
package com.bm.law.firm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.databinding.ActivityFirmArticleListBinding;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

/**
 * The paged articles of one menu, the "more" screens of the law-firm home's sections. T is always
 * ActivityFirmArticleListBinding: BaseActivity reads the binding from the direct superclass's type argument.
 */
public abstract class FirmArticleListActivity<T extends ActivityFirmArticleListBinding> extends BaseListActivity<T> {

    private final String title;
    private final int menuId;
    /**
     * Holds the page index and row count for each request, and puts results into the adapter and
     * empty view.
     */
    private PageUtil<ArticleVo> pageUtil;
    /**
     * Set only in initAdapter. PageUtil is built from it, so initAdapter must have run before
     * pageUtil is created.
     */
    private BaseQuickAdapter adapter;
    private LawFirmPresenter presenter;

    protected FirmArticleListActivity(String title, int menuId) {
        this.title = title;
        this.menuId = menuId;
    }

    /** The section's row adapter. */
    protected abstract BaseQuickAdapter newAdapter();

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = newAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();
        viewBinding.headerBar.getTitleTV().setText(title);
        setOnRefreshListener();
        setLoadMoreListener();
        presenter = new LawFirmPresenter(this);
        // swipeRefreshLayout comes from the base class, so the base setup in super.initViewAndData
        // has to run first.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
        // Triggers the first load. presenter and pageUtil are created just above because getData
        // uses both.
        onPullRefresh();
    }

    private void getData(boolean isFirst) {
        // isFirst is true only for refreshes and false for load-more. Page index and row count are
        // read from pageUtil at call time.
        presenter.getArticleList(isFirst, pageUtil.getPageIndex(), pageUtil.getPageRows(), menuId, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                pageUtil.loadListSuccess(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Resetting before the request makes a refresh always fetch the first page, not the page
        // after the last one loaded.
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        getData(false);
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires that newAdapter's rows are ArticleVo objects.
        ArticleVo vo = (ArticleVo) adapter.getData().get(position);
        ARouter.getInstance().build("/app/BigBoardDetailActivity")
                .withInt("id", vo.getId())
                .withString("title", vo.getTitle())
                .withString("time", vo.getPublishDate())
                .withString("content", vo.getContent())
                .navigation();
    }
}
