/*
 * Shows a paged list of the current user's appointment records of one type, using
 * BaseListFragment's refresh and load-more hooks with PageUtil holding the page state. The list
 * reloads from the first page on every onResume. It also reloads when an EventBus event tagged
 * "刷新列表" arrives, which SubscribeRecordAdapter posts after a cancel succeeds. EventBus
 * registration happens in initViewAndData and is undone in onDestroy.
 */
package com.bm.law.firm.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.R;
import com.bm.law.firm.databinding.FragmentSubscribeRecordListBinding;
import com.bm.law.firm.mode.vo.SubscribeRecordVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.law.firm.view.adapter.SubscribeRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListFragment;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeRecordListFragment extends BaseListFragment<FragmentSubscribeRecordListBinding> {
    private SubscribeRecordAdapter adapter;
    private PageUtil<SubscribeRecordVo> pageUtil;
    private String type;
    private String userId;
    private LawFirmPresenter presenter;

    @Override
    public BaseQuickAdapter initAdapter() {
        // Kept in a field because pageUtil is built from it later, so it must exist before
        // pageUtil is created.
        adapter = new SubscribeRecordAdapter();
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
        // A missing "type" argument falls back to "INTERVIEW". getArguments() itself must not be
        // null.
        type = getArguments().getString("type","INTERVIEW");
        // The user id is read once here, and every later page request reuses it.
        userId = UserManager.getInstance().getUserId();
        presenter = new LawFirmPresenter(getContext());

        // Requests read the page index and row count from pageUtil. Results and failures are
        // handed back to it along with the adapter, refresh layout and empty view.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
        setOnRefreshListener();
        setLoadMoreListener();
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment resets to the first page and reloads with loading shown.
        onPullRefresh();
    }

    private void getData(boolean isShowLoading) {
        presenter.getInterviewList(isShowLoading, pageUtil.getPageIndex(), pageUtil.getPageRows(), userId, type, new RequestListener<PageVo<SubscribeRecordVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<SubscribeRecordVo>> requestResult) {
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
        // The index is reset before the request, so a pull always fetches the first page.
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // No reset here, so the next page comes from pageUtil's current index, fetched without the
        // loading indicator.
        getData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> stringEventBusVo) {
        // Only this exact tag triggers a reload; events with other tags are ignored.
        if ("刷新列表".equals(stringEventBusVo.getTag())) {
            onPullRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call, so the destroyed fragment stops receiving refresh events.
        EventBus.getDefault().unregister(this);
    }
}
