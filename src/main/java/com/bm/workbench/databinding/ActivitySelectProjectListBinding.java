/*
 * Binds activity_select_project_list: an EditText, a header bar and an included recycler-view
 * layout under a LinearLayout root. bind searches the root's descendants for each ID in order and
 * wraps the include in its own ViewRecyclerViewBinding. It then returns a holder of final
 * references, while inflate only builds the tree and delegates to bind.
 */
package com.bm.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.workbench.R;
import com.lib.base.databinding.ViewRecyclerViewBinding;
import com.lib.base.view.widget.HeaderBar;

public final class ActivitySelectProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ViewRecyclerViewBinding view;

  private ActivitySelectProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText,
      @NonNull HeaderBar headerBar,
      @NonNull ViewRecyclerViewBinding view) {
    this.rootView = rootView;
    this.editText = editText;
    this.headerBar = headerBar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProjectListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. When a lookup returns null, the break leaves id pointing
    // at that view, and the exception then names it.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The include's internal views are resolved by its own binding class, which keeps this class
      // limited to its three direct views.
      ViewRecyclerViewBinding binding_view = ViewRecyclerViewBinding.bind(view);

      return new ActivitySelectProjectListBinding((LinearLayout) rootView, editText, headerBar, binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
