package com.bm.law.firm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.databinding.ActivityFirmArticleListBinding;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.law.firm.view.adapter.StudyExchangeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

/**
 * 研讨交流列表: the paged articles of menu 156, the "more" of the law-firm home's 研讨交流 section.
 */
public class StudyExchangeListActivity extends BaseListActivity<ActivityFirmArticleListBinding> {

    private PageUtil<ArticleVo> pageUtil;
    private StudyExchangeAdapter adapter;
    private LawFirmPresenter presenter;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new StudyExchangeAdapter();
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
        viewBinding.headerBar.getTitleTV().setText("研讨交流");
        setOnRefreshListener();
        setLoadMoreListener();
        presenter = new LawFirmPresenter(this);
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
        onPullRefresh();
    }

    private void getData(boolean isFirst) {
        presenter.getArticleList(isFirst, pageUtil.getPageIndex(), pageUtil.getPageRows(), 156, new RequestListener<PageVo<ArticleVo>>() {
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
        ArticleVo vo = (ArticleVo) adapter.getData().get(position);
        ARouter.getInstance().build("/app/BigBoardDetailActivity")
                .withInt("id", vo.getId())
                .withString("title", vo.getTitle())
                .withString("time", vo.getPublishDate())
                .withString("content", vo.getContent())
                .navigation();
    }
}
