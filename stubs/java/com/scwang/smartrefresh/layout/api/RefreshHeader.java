/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshHeader, which no
 * registry here serves: the view a SmartRefreshLayout shows above its content while it is pulled down.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** The layout is being pulled; releaseToRefresh tells whether letting go now starts a refresh. */
    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    void onRefreshFinished();
}
