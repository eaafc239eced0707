/*
 * Lists, page by page, the life resources whose releasePeople equals the signed-in user's id,
 * using the base list activity's recycler view and swipe layout. initViewAndData builds a PageUtil
 * over the adapter, the swipe layout and the empty view, then requests the first page. Each
 * load-more request calls getData again. getData reads the page index and page size from pageUtil,
 * and its success or failure callback hands the result back to pageUtil. Tapping a child view in a
 * row opens the community detail route for that row.
 */
package com.caldalia.zhonghuilvshi.zhls.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.community.model.api.CommunityApi;
import com.bm.community.model.vo.LifeVo;
import com.bm.community.view.adapter.LifeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.provider.user.UserManager;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的资源: the resources the signed-in user has released (any kind, any review status), page by page;
 * a row's button opens the resource's detail as on the resource board.
 */
public class MyResourcesActivity extends BaseListActivity<ActivityBaseListBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in initViewAndData. getData reads its page index and size and reports every result
     * back to it, so it must exist before the first request is sent.
     */
    private PageUtil<LifeVo> pageUtil;
    private LifeAdapter adapter;

    @Override
    public BaseQuickAdapter initAdapter() {
        // The same instance is kept in the field, because PageUtil and the child-click lookup both
        // use it.
        return adapter = new LifeAdapter();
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

        viewBinding.headerBar.getTitleTV().setText("我的资源");

        setLoadMoreListener();
        // Must be built before getData runs, since the request parameters read from it.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        pageUtil.setOpenRefresh(false);
        adapter.setOnItemChildClickListener(this);

        // Loads the first page; later pages come through onLoadMoreRequest.
        getData();
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();

        // Sends the same request as the first load, using whatever page index pageUtil now holds.
        getData();
    }

    private void getData() {
        AbstractRequestFunc<CommunityApi> func = new AbstractRequestFunc<CommunityApi>(this, new RequestListener<PageVo<LifeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<LifeVo>> requestResult) {
                // Only the page's list is passed on; the other fields of PageVo are not read.
                pageUtil.loadListSuccess(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String failMsg, Throwable t) {
                ToastUtils.showShort(failMsg);
                // A failure both shows the server's message and lets pageUtil update the list's
                // loading state.
                pageUtil.loadListFailed();
            }
        }) {
            @Override
            public Observable getObservable(CommunityApi apiInterface) {
                Map<String, Object> hashMap = new HashMap<>(4);
                // page and limit come from pageUtil, and releasePeople limits the results to
                // resources released by the current user.
                hashMap.put("page", pageUtil.getPageIndex());
                hashMap.put("limit", pageUtil.getPageRows());
                hashMap.put("releasePeople", UserManager.getInstance().getUserId());
                return apiInterface.getLifeResourceList(hashMap);
            }

            @Override
            public Class<CommunityApi> getRequestInterfaceClass() {
                return CommunityApi.class;
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        // The request goes out through the shared RequestServer instance after both flags have
        // been switched off.
        RequestServer.getInstance().request(func);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the row in this.adapter, not in the listener's parameter, by its position in
        // the current data. The LifeVo travels as a Serializable extra named lifeVo.
        ARouter.getInstance()
                .build("/community/LifeDetailActivity")
                .withSerializable("lifeVo", this.adapter.getData().get(position))
                .navigation();
    }
}
