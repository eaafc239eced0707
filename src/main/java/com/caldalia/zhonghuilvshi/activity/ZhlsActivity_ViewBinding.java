/*
 * Wires the activity's title bar, list and refresh views and two click handlers from a view tree,
 * and undoes the wiring in unbind. The constructor looks up each required view by id and stores it
 * in the matching activity field. For the back and search views it also keeps the found view in a
 * field of its own, so that unbind can clear their click listeners. unbind may run only once,
 * because it clears the target reference first.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife's binding of ZhlsActivity (missing from the first commit; written in the generated form).
 */
public class ZhlsActivity_ViewBinding implements Unbinder {
  private ZhlsActivity target;

  private View titleBarBackView;

  private View searchView;

  public ZhlsActivity_ViewBinding(ZhlsActivity target) {
    // With no source given, views are searched in the activity window's decor view, so the content
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZhlsActivity_ViewBinding(final ZhlsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'back'");
    target.title_bar_back = Utils.castView(view, R.id.title_bar_back, "field 'title_bar_back'", TextView.class);
    // Kept here because unbind nulls the activity's field but still needs this view to detach its
    // listener.
    titleBarBackView = view;
    // The debouncing listener keeps a rapid double tap from calling back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", LinearLayout.class);
    target.listDataView = Utils.findRequiredViewAsType(source, R.id.listdata_view, "field 'listDataView'", RecyclerView.class);
    target.listRefreshlayout = Utils.findRequiredViewAsType(source, R.id.list_refreshlayout, "field 'listRefreshlayout'", SmartRefreshLayout.class);
    // search_view is bound to no field. It is looked up only to attach onSearchClicked, which
    // receives the tapped view.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onSearchClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhlsActivity target = this.target;
    // A second call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_back = null;
    target.titleBarTitle = null;
    target.titleBarView = null;
    target.listDataView = null;
    target.listRefreshlayout = null;

    // The anonymous listeners capture the activity, so they are removed before the view references
    // are dropped.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
