/*
 * Connects LegalSearchActivity's fields to views found under a root view and routes the clicks of
 * three text views to its handler methods; unbind undoes all of it. The one-argument constructor
 * uses the activity's decor view as that root. Each required lookup throws, quoting the field
 * name, when the id is missing or the view has the wrong type. unbind may run only once: it nulls
 * the target's fields and removes the listeners it installed.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds LegalSearchActivity's views and clicks (written for this build in the form of the
 * generated bindings beside it; the first commit lacks it).
 */
public class LegalSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LegalSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the cancel view; viewDeleteAll
   * and viewClear do the same for their views.
   */
  private View viewCancle;

  private View viewDeleteAll;

  private View viewClear;

  public LegalSearchActivity_ViewBinding(LegalSearchActivity target) {
    // The decor view is the window's root, so every id in the content layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  public LegalSearchActivity_ViewBinding(final LegalSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class.
    target.activitySearchEtSearch = Utils.findRequiredViewAsType(source, R.id.activity_search_et_search, "field 'activitySearchEtSearch'", EditText.class);
    // A view that has both a field and a click handler is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.activity_search_tv_cancle, "field 'activitySearchTvCancle' and method 'onActivitySearchTvCancleClicked'");
    target.activitySearchTvCancle = Utils.castView(view, R.id.activity_search_tv_cancle, "field 'activitySearchTvCancle'", TextView.class);
    viewCancle = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivitySearchTvCancleClicked();
      }
    });
    target.activitySearchRvMRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_rv_mRecyclerView, "field 'activitySearchRvMRecyclerView'", RecyclerView.class);
    target.activitySearchRvSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_rv_searchRecyclerView, "field 'activitySearchRvSearchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_search_tv_deleteAll, "field 'activitySearchTvDeleteAll' and method 'onActivitySearchTvDeleteAllClicked'");
    target.activitySearchTvDeleteAll = Utils.castView(view, R.id.activity_search_tv_deleteAll, "field 'activitySearchTvDeleteAll'", TextView.class);
    viewDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivitySearchTvDeleteAllClicked();
      }
    });
    target.activitySearchLlLsjl = Utils.findRequiredViewAsType(source, R.id.activity_search_ll_lsjl, "field 'activitySearchLlLsjl'", LinearLayout.class);
    target.activitySearchLlSearch = Utils.findRequiredViewAsType(source, R.id.activity_search_ll_search, "field 'activitySearchLlSearch'", LinearLayout.class);
    target.list_userNull = Utils.findRequiredViewAsType(source, R.id.list_userNull, "field 'list_userNull'", LinearLayout.class);
    target.listRefreshlayout = Utils.findRequiredViewAsType(source, R.id.list_refreshlayout, "field 'listRefreshlayout'", SmartRefreshLayout.class);
    target.activitySearchRlLsjl = Utils.findRequiredViewAsType(source, R.id.activity_search_rl_lsjl, "field 'activitySearchRlLsjl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_search_tv_clear, "field 'activitySearchTvClear' and method 'onActivitySearchTvClearClicked'");
    target.activitySearchTvClear = Utils.castView(view, R.id.activity_search_tv_clear, "field 'activitySearchTvClear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivitySearchTvClearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LegalSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later call sees the cleared
    // state.
    this.target = null;

    target.activitySearchEtSearch = null;
    target.activitySearchTvCancle = null;
    target.activitySearchRvMRecyclerView = null;
    target.activitySearchRvSearchRecyclerView = null;
    target.activitySearchTvDeleteAll = null;
    target.activitySearchLlLsjl = null;
    target.activitySearchLlSearch = null;
    target.list_userNull = null;
    target.listRefreshlayout = null;
    target.activitySearchRlLsjl = null;
    target.activitySearchTvClear = null;

    // Listeners are removed through the views kept here, because the target's own fields are
    // already null.
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewDeleteAll.setOnClickListener(null);
    viewDeleteAll = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
