/*
 * Base for one-page pick lists. A subclass gives the title, a load call, the row text and the tap
 * action. initViewAndData sets the title, wraps the adapter in a PageUtil and loads the whole list
 * in one request, with no paging. A tap looks up the row in the typed adapter and hands it to
 * onPick.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

import java.util.List;

/**
 * A one-page list of items (name rows) loaded once from the server; a tap hands the item to onPick.
 * T is always ActivityBaseListBinding: BaseActivity reads the binding from the direct superclass's type argument.
 */
public abstract class ItemListActivity<T extends ActivityBaseListBinding, V> extends BaseListActivity<T> {

    /**
     * Protected so that subclasses can make their load call through it.
     */
    protected final WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    private final String title;
    /**
     * Kept typed because onClickItem receives a raw adapter.
     */
    private BaseQuickAdapter<V, BaseViewHolder> adapter;
    /**
     * Built in initViewAndData and then used by both load callbacks.
     */
    private PageUtil<V> pageUtil;

    /**
     * Each subclass fixes its title here through a no-argument constructor, and the title is
     * written to the header in initViewAndData.
     */
    protected ItemListActivity(String title) {
        this.title = title;
    }

    /** Asks the server for the items. */
    protected abstract void load(RequestListener<List<V>> listener);

    /** The text of an item's row. */
    protected abstract String nameOf(V item);

    /** What a tap on an item does. */
    protected abstract void onPick(V item);

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter is created only here, and PageUtil at 171 takes this field, so initAdapter
        // must have run before initViewAndData gets that far.
        adapter = new BaseQuickAdapter<V, BaseViewHolder>(R.layout.adapter_select_item) {
            @Override
            protected void convert(BaseViewHolder helper, V item) {
                helper.setText(R.id.nameTV, nameOf(item));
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
        viewBinding.headerBar.getTitleTV().setText(title);
        // Created after super.initViewAndData(), which sets swipeRefreshLayout for this line.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        // The full list arrives in one response and goes to loadListSuccess as a single page.
        load(new RequestListener<List<V>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<V>> result) {
                pageUtil.loadListSuccess(result.getData());
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
                // After the toast, PageUtil is told about the failure so it can end the refresh
                // state.
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);
        // position indexes the adapter's own data, so row 0 is the first item loaded.
        onPick(this.adapter.getData().get(position));
    }
}
