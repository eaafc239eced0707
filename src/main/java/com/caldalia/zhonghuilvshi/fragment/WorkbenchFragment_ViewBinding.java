/*
 * Binds WorkbenchFragment's views by id and wires the add button to onViewClick. The add button is
 * looked up as required because a click method depends on it, while the other three fields use
 * optional lookups and may stay null. unbind clears the fields and removes the listener, and it
 * throws if called a second time.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.view.CircleImageView;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewWorkbenchAdd;

  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    View view;
    target.workbench_rv = Utils.findOptionalViewAsType(source, R.id.workbench_rv, "field 'workbench_rv'", RecyclerView.class);
    // findRequiredView throws if the layout lacks workbench_add, since onViewClick could not be
    // wired without it.
    view = Utils.findRequiredView(source, R.id.workbench_add, "method 'onViewClick'");
    target.workbench_add = Utils.castView(view, R.id.workbench_add, "field 'workbench_add'", ImageView.class);
    viewWorkbenchAdd = view;
    // The debouncing listener forwards the click to onViewClick and ignores clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.bench_header_icon = Utils.findOptionalViewAsType(source, R.id.bench_header_icon, "field 'bench_header_icon'", CircleImageView.class);
    target.bench_header_name = Utils.findOptionalViewAsType(source, R.id.bench_header_name, "field 'bench_header_name'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    // The target reference is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workbench_rv = null;
    target.workbench_add = null;
    target.bench_header_icon = null;
    target.bench_header_name = null;

    // Detaches the listener so the view no longer calls back into the fragment after unbinding.
    viewWorkbenchAdd.setOnClickListener(null);
    viewWorkbenchAdd = null;
  }
}
