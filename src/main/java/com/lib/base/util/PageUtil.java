package com.lib.base.util;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Paging of one list: the page to ask for next (pages count from 1, pageRows rows each), the first
 * page replacing the rows and later pages added below them, the empty view shown when the first page
 * is empty, and load-more ending when a page comes back short.
 */
public class PageUtil<T> {

    private static final int FIRST_PAGE = 1;

    private final BaseQuickAdapter adapter;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final View emptyView;
    private int pageIndex = FIRST_PAGE;
    private int pageRows = 10;

    public PageUtil(BaseQuickAdapter adapter, SwipeRefreshLayout swipeRefreshLayout, View emptyView) {
        this.adapter = adapter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void resetPageIndex() {
        pageIndex = FIRST_PAGE;
    }

    /**
     * false turns pull-to-refresh off.
     */
    public void setOpenRefresh(boolean openRefresh) {
        swipeRefreshLayout.setEnabled(openRefresh);
    }

    @SuppressWarnings("unchecked")
    public void loadListSuccess(List<T> list) {
        swipeRefreshLayout.setRefreshing(false);
        int size = list == null ? 0 : list.size();
        if (pageIndex == FIRST_PAGE) {
            adapter.setNewData(list);
            emptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < pageRows) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        pageIndex++;
    }

    public void loadListFailed() {
        swipeRefreshLayout.setRefreshing(false);
        if (pageIndex > FIRST_PAGE) {
            adapter.loadMoreFail();
        }
    }
}
