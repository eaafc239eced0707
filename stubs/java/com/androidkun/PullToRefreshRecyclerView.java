/*
 * Stands in for com.androidkun.PullToRefreshRecyclerView, which no registry here serves: a RecyclerView
 * that shows header views above and footer views below its adapter's items; pulled down at its top past
 * the refresh header's height it stays open and calls onRefresh until setRefreshComplete; scrolled to its
 * last item it shows a loading footer and calls onLoadMore until setLoadMoreComplete.
 */
package com.androidkun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.callback.PullToRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PullToRefreshRecyclerView extends RecyclerView {

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private final ViewsAdapter headerAdapter = new ViewsAdapter(headerViews);
    private final ViewsAdapter footerAdapter = new ViewsAdapter(footerViews);
    private final LinearLayout refreshHeader;
    private final TextView refreshTitle;
    private final TextView refreshTime;
    private final TextView loadMoreFooter;
    private final int refreshHeight;
    private PullToRefreshListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean displayLastRefreshTime;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        refreshHeader = new LinearLayout(context);
        refreshHeader.setOrientation(LinearLayout.VERTICAL);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshTitle = new TextView(context);
        refreshTime = new TextView(context);
        refreshTime.setVisibility(GONE);
        refreshHeader.addView(refreshTitle);
        refreshHeader.addView(refreshTime);
        refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerViews.add(refreshHeader);

        loadMoreFooter = new TextView(context);
        loadMoreFooter.setGravity(Gravity.CENTER);
        loadMoreFooter.setText("正在加载...");
        loadMoreFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        footerViews.add(loadMoreFooter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new ConcatAdapter(headerAdapter, adapter, footerAdapter));
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        headerAdapter.notifyItemInserted(headerViews.size() - 1);
    }

    /** Footer views go above the loading footer. */
    public void addFooterView(View view) {
        footerViews.add(footerViews.size() - 1, view);
        footerAdapter.notifyItemInserted(footerViews.size() - 2);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void displayLastRefreshTime(boolean display) {
        displayLastRefreshTime = display;
        refreshTime.setVisibility(display && refreshTime.length() > 0 ? VISIBLE : GONE);
    }

    public void setPullToRefreshListener(PullToRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshComplete() {
        refreshing = false;
        refreshTime.setText("上次刷新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
        refreshTime.setVisibility(displayLastRefreshTime ? VISIBLE : GONE);
        setRefreshHeaderHeight(0);
    }

    public void setLoadMoreComplete() {
        loadingMore = false;
        setHeight(loadMoreFooter, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !refreshing && isOnTop()
                        && (deltaY > 0 || refreshHeader.getLayoutParams().height > 0)) {
                    setRefreshHeaderHeight(refreshHeader.getLayoutParams().height + (int) (deltaY / 2));
                    if (refreshHeader.getLayoutParams().height > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && isOnTop() && refreshHeader.getLayoutParams().height > 0) {
                    if (refreshHeader.getLayoutParams().height >= refreshHeight) {
                        refreshing = true;
                        refreshTitle.setText("正在刷新...");
                        setRefreshHeaderHeight(refreshHeight);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setRefreshHeaderHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager layoutManager = getLayoutManager();
        if (state != SCROLL_STATE_IDLE || listener == null || !loadingMoreEnabled || loadingMore || refreshing
                || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (layoutManager.getChildCount() > 0 && lastVisible >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            loadingMore = true;
            setHeight(loadMoreFooter, ViewGroup.LayoutParams.WRAP_CONTENT);
            listener.onLoadMore();
        }
    }

    private boolean isOnTop() {
        return refreshHeader.getParent() != null;
    }

    private void setRefreshHeaderHeight(int height) {
        height = Math.max(height, 0);
        if (!refreshing) {
            refreshTitle.setText(height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
        }
        setHeight(refreshHeader, height);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Shows fixed views, one view type each (the type stays with the view when others are added). */
    private static class ViewsAdapter extends Adapter<ViewHolder> {

        private final List<View> views;
        private final List<View> viewsByType = new ArrayList<>();

        ViewsAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getItemViewType(int position) {
            View view = views.get(position);
            if (!viewsByType.contains(view)) {
                viewsByType.add(view);
            }
            return viewsByType.indexOf(view);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewsByType.get(viewType);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
