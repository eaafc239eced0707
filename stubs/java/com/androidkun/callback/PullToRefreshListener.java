/*
 * Stands in for com.androidkun.callback.PullToRefreshListener (PullToRefreshRecyclerView), which no
 * registry here serves: told when the list is pulled to refresh and when it is scrolled to its end.
 */
package com.androidkun.callback;

public interface PullToRefreshListener {

    void onRefresh();

    void onLoadMore();
}
