/*
 * Holds typed references to the views of the activity_apply_detail layout, whose root is a
 * LinearLayout. inflate inflates that layout and passes the root to bind. bind looks up six
 * required child views by id and either returns a binding holding all of them or throws, naming
 * the view it could not find.
 */
package com.bm.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.workbench.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivityApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approverTV;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText projectNameET;

  @NonNull
  public final TextView submitTV;

  @NonNull
  public final TextView typeTV;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivityApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approverTV,
      @NonNull TextView endTimeTV,
      @NonNull HeaderBar headerBar,
      @NonNull EditText projectNameET,
      @NonNull TextView submitTV,
      @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.approverTV = approverTV;
    this.endTimeTV = endTimeTV;
    this.headerBar = headerBar;
    this.projectNameET = projectNameET;
    this.submitTV = submitTV;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so a null result that breaks out names
    // that view. Views are checked in field order below the root, not the root itself. The first
    // missing view stops the search: a missing endTimeTV is reported even if typeTV is missing as
    // well.
    int id;
    missingId: {
      id = R.id.approverTV;
      TextView approverTV = ViewBindings.findChildViewById(rootView, id);
      if (approverTV == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.projectNameET;
      EditText projectNameET = ViewBindings.findChildViewById(rootView, id);
      if (projectNameET == null) {
        break missingId;
      }

      id = R.id.submitTV;
      TextView submitTV = ViewBindings.findChildViewById(rootView, id);
      if (submitTV == null) {
        break missingId;
      }

      id = R.id.typeTV;
      TextView typeTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityApplyDetailBinding((LinearLayout) rootView, approverTV, endTimeTV, headerBar, projectNameET, submitTV, typeTV);
    }
    // Reached only through break, and the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
