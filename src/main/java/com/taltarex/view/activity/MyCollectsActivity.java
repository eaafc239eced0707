/*
 * Lists a user's collection folders in one request, with no paging. Every onResume calls
 * onPullRefresh, so coming back from another screen reloads the list. A tapped row routes to that
 * folder's detail with the same userId and the folder's id.
 */
package com.taltarex.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.adapter.MyCollectsAdapter;

import java.util.List;

/**
 * 我的收藏: the collection folders of userId (isOpen -1: open and private alike), reloaded each time
 * the screen resumes; a folder opens its articles in CollectDetailActivity.
 */
public class MyCollectsActivity extends BaseListActivity<ActivityBaseListBinding> {

    @Autowired
    String userId;
    @Autowired
    int isOpen = -1;

    private PageUtil<CollectVo> pageUtil;
    private MyCollectsAdapter adapter;
    private SettingPresenter presenter;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new MyCollectsAdapter();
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
        viewBinding.headerBar.getTitleTV().setText("我的收藏");
        // No load-more listener is set, so reaching the end of the list asks for nothing more.
        setOnRefreshListener();
        presenter = new SettingPresenter(context);
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also does the first load, so initViewAndData must have set presenter and pageUtil
        // before the first resume.
        onPullRefresh();
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // the folders come in one list, never by page
        pageUtil.resetPageIndex();
        presenter.getCollectList(false, userId, isOpen, new RequestListener<List<?>>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onRequestSuccess(RequestResult<List<?>> requestResult) {
                // The cast checks nothing at runtime. The elements are first used as CollectVo
                // when the adapter binds them and when onClickItem reads an id.
                pageUtil.loadListSuccess((List<CollectVo>) requestResult.getData());
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onClickItem(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        super.onClickItem(baseQuickAdapter, view, position);
        // position indexes the adapter's data, which is the list most recently loaded by
        // onPullRefresh.
        ARouter.getInstance().build("/setting/CollectDetailActivity")
                .withString("userId", userId)
                .withString("collectId", adapter.getItem(position).getId())
                .navigation();
    }
}
