/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, which no
 * registry here serves: what the app calls on a refresh layout and on the one its listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshHeader getRefreshHeader();

    /** Ends a refresh: the header goes back out of sight. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer goes back out of sight. */
    RefreshLayout finishLoadMore();
}
