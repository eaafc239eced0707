/*
 * Binds WorkTypeFragment's four view fields by id and clears them again on unbind. It uses
 * optional lookups, so an id missing from the inflated layout leaves its field null instead of
 * failing.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class WorkTypeFragment_ViewBinding implements Unbinder {
  private WorkTypeFragment target;

  public WorkTypeFragment_ViewBinding(WorkTypeFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent and casts the view to the given
    // class.
    target.work_parent_rv = Utils.findOptionalViewAsType(source, R.id.work_parent_rv, "field 'work_parent_rv'", RecyclerView.class);
    target.work_child_rv = Utils.findOptionalViewAsType(source, R.id.work_child_rv, "field 'work_child_rv'", RecyclerView.class);
    target.work_linear = Utils.findOptionalViewAsType(source, R.id.work_linear, "field 'work_linear'", LinearLayout.class);
    target.list_lawyerNull = Utils.findOptionalViewAsType(source, R.id.list_lawyerNull, "field 'list_lawyerNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkTypeFragment target = this.target;
    // Guards against a second unbind, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work_parent_rv = null;
    target.work_child_rv = null;
    target.work_linear = null;
    target.list_lawyerNull = null;
  }
}
