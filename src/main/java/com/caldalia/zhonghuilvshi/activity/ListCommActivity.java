/*
 * Base for paged list screens: a subclass supplies the request, the adapter, the row parsing and
 * the row count of a reply, while this class owns paging. Both gestures of the refresh layout and
 * refreshListData go through loadPage, which on success records the page number and whether the
 * page came back full. These two fields are the state that later load-more calls depend on.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.ListCommAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Request;

/**
 * 分页列表界面的基类：下拉刷新从第 1 页重取，上拉加载下一页；一页不满时不再加载
 */
public abstract class ListCommActivity extends BaseActivity implements OnRefreshLoadMoreListener, ListCommAdapter.OnChildClickCallback {

    /**
     * Sent with every request and compared with the row count that correctJsonSize reports.
     */
    protected static final int PAGE_SIZE = 10;
    protected TextView titleBarTitle;
    protected TextView titleBarBack;
    protected SmartRefreshLayout refreshLayout;
    private ListCommAdapter dataAdapter;
    private final Gson gson = new Gson();
    /**
     * The last page that loaded successfully; it changes only on success, so a failed load-more
     * asks for the same next page again.
     */
    private int pageNum = 1;
    /**
     * Starts false, so a load-more gesture before any successful load just stops the spinner and
     * sends nothing.
     */
    private boolean lastPageFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_comm);
        initView();
    }

    protected void initView() {
        titleBarTitle = findViewById(R.id.title_bar_title);
        titleBarBack = findViewById(R.id.title_bar_back);
        titleBarBack.setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.list_refreshlayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView listDataView = findViewById(R.id.listdata_view);
        listDataView.setLayoutManager(new LinearLayoutManager(this));
        // getDataAdapter is called once; its child-click callback comes back to this activity,
        // which implements OnChildClickCallback for subclasses.
        dataAdapter = getDataAdapter();
        dataAdapter.setCallback(this);
        listDataView.setAdapter(dataAdapter);
    }

    /**
     * Writes into the title bar view found in initView, so it only works once onCreate has run.
     */
    public void setTitle(String title) {
        titleBarTitle.setText(title);
    }

    protected Gson getGson() {
        return gson;
    }

    /**
     * Lets a subclass reload from the first page, the same way a pull-down does.
     */
    protected void refreshListData() {
        loadPage(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: if the last page returned 7 rows, 7 < 10, so no request is made and the spinner
        // is closed at once.
        if (!lastPageFull) {
            refreshLayout.finishLoadMore();
            return;
        }
        loadPage(pageNum + 1);
    }

    private void loadPage(final int page) {
        getListData(page, PAGE_SIZE, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Both spinners are stopped whichever gesture started the load, and before
                // parsing.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Parsing comes first, so a reply that is not JSON throws before pageNum or the
                // adapter change.
                JSONObject json = new JSONObject(result);
                pageNum = page;
                // Page 1 empties the adapter, so a refresh replaces the rows instead of appending
                // to them.
                if (page == 1) {
                    dataAdapter.clearData();
                }
                updateAdapterData(result);
                // Example: 10 rows on page 3 gives true, so the next load-more requests page 4.
                lastPageFull = correctJsonSize(json) >= PAGE_SIZE;
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Must start the request for the given page and report back through dataCallBack.
     */
    protected abstract void getListData(int pageNum, int pageSize, OkHttp.DataCallBack dataCallBack);

    protected abstract ListCommAdapter getDataAdapter();

    /**
     * Gets the whole raw reply and must add its rows to the adapter.
     */
    protected abstract void updateAdapterData(String result);

    /**
     * Must return the number of rows in this page; loadPage compares it with PAGE_SIZE.
     */
    protected abstract int correctJsonSize(JSONObject jsonObject) throws JSONException;
}
