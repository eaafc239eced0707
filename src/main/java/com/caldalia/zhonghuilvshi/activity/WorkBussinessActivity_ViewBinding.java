/*
 * Connects WorkBussinessActivity's annotated fields to views for ButterKnife. The constructor
 * looks up the views under the given root and stores them in the activity, and it routes clicks on
 * the back view through a debouncing listener to onViewClick. unbind undoes this by nulling the
 * fields and removing the listener.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class WorkBussinessActivity_ViewBinding implements Unbinder {
  private WorkBussinessActivity target;

  private View workBussinessBackView;

  public WorkBussinessActivity_ViewBinding(WorkBussinessActivity target) {
    // With no root given, the lookup searches the activity's window decor view.
    this(target,target.getWindow().getDecorView());
  }

  public WorkBussinessActivity_ViewBinding(final WorkBussinessActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when the layout lacks that ID, while the back view is
    // required, and if it is absent the bind fails.
    target.parentView = Utils.findOptionalViewAsType(source, R.id.work_bussiness_parent_rv, "field 'parentView'", RecyclerView.class);
    target.childView = Utils.findOptionalViewAsType(source, R.id.work_bussiness_child_rv, "field 'childView'", RecyclerView.class);
    target.work_bussiness_linear = Utils.findOptionalViewAsType(source, R.id.work_bussiness_linear, "field 'work_bussiness_linear'", LinearLayout.class);
    target.list_lawyerNull = Utils.findOptionalViewAsType(source, R.id.list_lawyerNull, "field 'list_lawyerNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.work_bussiness_back, "method 'onViewClick'");
    workBussinessBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkBussinessActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.childView = null;
    target.work_bussiness_linear = null;
    target.list_lawyerNull = null;

    workBussinessBackView.setOnClickListener(null);
    workBussinessBackView = null;
  }
}
