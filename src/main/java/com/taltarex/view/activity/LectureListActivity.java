/*
 * Shows a paged, pull-to-refresh list of articles for one menu, fetched through the law-firm
 * presenter. Each resume and each pull resets paging and requests the first page. Load-more
 * requests further pages with the same menu id. pageUtil holds the paging state and passes results
 * to the adapter and the empty view, and failures are toasted before pageUtil is told the load
 * failed.
 */
package com.taltarex.view.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;
import com.taltarex.databinding.ActivityLectureListBinding;
import com.taltarex.view.adapter.LectureAdapter;

public class LectureListActivity extends BaseListActivity<ActivityLectureListBinding> {


    private PageUtil<ArticleVo> pageUtil;
    private LectureAdapter adapter;
    private LawFirmPresenter presenter;

    /**
     * Set from the route extras. It stays 0 when none is given and is passed unchanged to every
     * article request.
     */
    @Autowired
    int menuId=0;

    @Override
    public BaseQuickAdapter initAdapter() {

        adapter = new LectureAdapter();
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
        setOnRefreshListener();
        setLoadMoreListener();
        presenter = new LawFirmPresenter(this);
        // pageUtil ties together the adapter, the swipe layout and the empty view, and getData and
        // both refresh methods read their paging state from it.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the list from page one every time the user returns to the screen.
        onPullRefresh();
    }

    /**
     * 获取列表
     */
    private void getData(boolean isFirst) {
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
        // The reset comes before the request so that isFirst set to true goes out with the first
        // page index.
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // getData(false) uses pageUtil's current index without resetting it.
        getData(false);
    }
}
