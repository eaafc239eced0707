/*
 * BaseActivity.onCreate calls initViewAndData after the binding is inflated and ARouter has
 * injected extras, so the three init methods may use viewBinding. A subclass that overrides
 * initViewAndData must call super, because setOnRefreshListener and setLoadMoreListener use fields
 * assigned there. The list's data itself is left to the subclass, which loads it in onPullRefresh
 * and onLoadMoreRequest.
 */
package com.lib.base.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A screen around one list: initViewAndData puts the adapter of initAdapter into the RecyclerView of
 * initRecyclerView and passes row taps to onClickItem. Pull-to-refresh stays off until
 * setOnRefreshListener, load-more until setLoadMoreListener; they call onPullRefresh and
 * onLoadMoreRequest.
 */
public abstract class BaseListActivity<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * Assigned in initViewAndData; null before that.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Kept so setLoadMoreListener can attach to the same adapter that was put into the
     * RecyclerView.
     */
    private BaseQuickAdapter listAdapter;

    /**
     * Called first, before the RecyclerView and refresh layout are fetched.
     */
    public abstract BaseQuickAdapter initAdapter();

    public abstract RecyclerView initRecyclerView();

    public abstract SwipeRefreshLayout initSwipeRefreshLayout();

    @Override
    public void initViewAndData() {
        listAdapter = initAdapter();
        recyclerView = initRecyclerView();
        swipeRefreshLayout = initSwipeRefreshLayout();
        // Disabled here, so pulling does nothing until setOnRefreshListener enables it.
        swipeRefreshLayout.setEnabled(false);
        // A layout manager set in XML or by the subclass is kept; only a missing one is replaced
        // by a vertical list.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });
    }

    /**
     * Must be called after initViewAndData, since swipeRefreshLayout is null before then.
     */
    public void setOnRefreshListener() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
            }
        });
    }

    public void setLoadMoreListener() {
        // Passing recyclerView binds load-more detection to that list's scrolling.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMoreRequest();
            }
        }, recyclerView);
    }

    /**
     * This hook and the two below are empty by default, so a subclass overrides only those it
     * needs.
     */
    public void onPullRefresh() {
    }

    public void onLoadMoreRequest() {
    }

    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
    }
}
