/*
 * Loads paged LifeVo resources of one type through CommunityPresenter into a LifeAdapter. PageUtil
 * tracks the page index and row count, and pull-to-refresh is off, so new pages come only from
 * load-more and search. A search event clears the list, hands the term to the presenter, resets
 * paging and reloads. Each successful load pushes the total into the hosting LifeActivity, and
 * tapping a row's cooperation image opens the detail screen with that row.
 */
package com.bm.community.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.community.R;
import com.bm.community.model.vo.LifeVo;
import com.bm.community.presenter.CommunityPresenter;
import com.bm.community.view.activity.LifeActivity;
import com.bm.community.view.adapter.LifeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.FragmentBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListFragment;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeListFragment extends BaseListFragment<FragmentBaseListBinding> implements BaseQuickAdapter.OnItemChildClickListener{

    private String type;
    private PageUtil<LifeVo> pageUtil;
    private LifeAdapter adapter;

    private CommunityPresenter presenter;

    @Override
    public BaseQuickAdapter initAdapter() {

        adapter = new LifeAdapter();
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
        presenter = new CommunityPresenter(getContext());

        //加载更多
        setLoadMoreListener();

        //工具类初始化
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        //设置关闭下拉刷新
        pageUtil.setOpenRefresh(false);

        Bundle bundle = getArguments();

        if (null != bundle) {
            // Without arguments, type stays null and is passed to the request as null.
            type = bundle.getString("type");
        }

        getData();

        // Registered after the first load starts, so only search events posted later are received;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        adapter.setOnItemChildClickListener(this);
    }

    private void getData() {

        presenter.getLifeResourceList(pageUtil.getPageIndex(), pageUtil.getPageRows(), type, new RequestListener<PageVo<LifeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<LifeVo>> requestResult) {

                pageUtil.loadListSuccess(requestResult.getData().getList());

                // The host must be a LifeActivity, since any other host fails this cast; a
                // detached fragment gets null and skips the count.
                LifeActivity lifeActivity = (LifeActivity) getActivity();

                if (null != lifeActivity) {
                    lifeActivity.setResource(requestResult.getData().getTotalCount());
                }
            }

            @Override
            public void onRequestFailure(String failMsg, Throwable t) {

                ToastUtils.showShort(failMsg);
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();

        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo eventBusVo) {

        if ("搜索".equals(eventBusVo.getTag())) {

            // Cleared directly on the adapter's list so old rows do not mix with the reloaded
            // first page.
            adapter.getData().clear();

            // valueOf turns a null content into the text "null".
            String content = String.valueOf(eventBusVo.getContent());

            presenter.setSearch(content);

            // Reset before the call so a search starts from the first page, not from the page
            // load-more had reached.
            pageUtil.resetPageIndex();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads the tapped row by position from this.adapter, the same LifeAdapter that is passed
        // in.
        LifeVo lifeVo = this.adapter.getData().get(position);

        int viewId = view.getId();

        if (viewId == R.id.cooperationIV) {

            ARouter.getInstance()
                    .build("/community/LifeDetailActivity")
                    .withSerializable("lifeVo", lifeVo)
                    .navigation();
        }
    }

}
