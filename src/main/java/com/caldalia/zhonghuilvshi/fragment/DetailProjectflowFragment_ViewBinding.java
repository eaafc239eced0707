/*
 * Connects DetailProjectflowFragment to its layout. The constructor looks up four views into the
 * fragment's fields and routes clicks on the revise and overview views to onViewClick. unbind
 * undoes both steps and may run only once; a second call throws.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

/**
 * Binds DetailProjectflowFragment's views and clicks (written for this build in the form of the
 * generated bindings; the first commit lacks it).
 */
public class DetailProjectflowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also the marker that unbind has not run yet.
   */
  private DetailProjectflowFragment target;

  /**
   * The two clickable views have no fragment field, so the binding keeps its own references to
   * detach their listeners in unbind.
   */
  private View viewProjectReviseTV;

  private View viewProjectOverviewTV;

  public DetailProjectflowFragment_ViewBinding(final DetailProjectflowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout change surfaces at bind time.
    target.performanceCheckTV = Utils.findRequiredViewAsType(source, R.id.performanceCheckTV, "field 'performanceCheckTV'", TextView.class);
    target.project_btn = Utils.findRequiredViewAsType(source, R.id.project_btn, "field 'project_btn'", TextView.class);
    target.look_updata_log = Utils.findRequiredViewAsType(source, R.id.look_updata_log, "field 'look_updata_log'", TextView.class);
    target.project_work_log_rv = Utils.findRequiredViewAsType(source, R.id.project_work_log_rv, "field 'project_work_log_rv'", RecyclerView.class);
    // Both click views pass themselves to onViewClick, and the view argument is what separates
    // them there.
    view = Utils.findRequiredView(source, R.id.projectReviseTV, "method 'onViewClick'");
    viewProjectReviseTV = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectOverviewTV, "method 'onViewClick'");
    viewProjectOverviewTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailProjectflowFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.performanceCheckTV = null;
    target.project_btn = null;
    target.look_updata_log = null;
    target.project_work_log_rv = null;

    // Removing the listeners drops the references they hold to the fragment through the captured
    // target.
    viewProjectReviseTV.setOnClickListener(null);
    viewProjectReviseTV = null;
    viewProjectOverviewTV.setOnClickListener(null);
    viewProjectOverviewTV = null;
  }
}
