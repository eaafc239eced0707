/*
 * Holds typed references to the eight required views of the activity_approval_project layout,
 * under a LinearLayout root. inflate always inflates without attaching, adds the root to the
 * parent only when asked, and then binds. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. Callers use the
 * public final fields and getRoot.
 */
package com.bm.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.workbench.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivityApprovalProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicantTV;

  @NonNull
  public final TextView auditStatusTV;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout operateLL;

  @NonNull
  public final TextView passTV;

  @NonNull
  public final TextView projectNameTV;

  @NonNull
  public final TextView rejectTV;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and only after
   * every lookup has succeeded.
   */
  private ActivityApprovalProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicantTV,
      @NonNull TextView auditStatusTV,
      @NonNull TextView deliveryTimeTV,
      @NonNull HeaderBar headerBar,
      @NonNull LinearLayout operateLL,
      @NonNull TextView passTV,
      @NonNull TextView projectNameTV,
      @NonNull TextView rejectTV) {
    this.rootView = rootView;
    this.applicantTV = applicantTV;
    this.auditStatusTV = auditStatusTV;
    this.deliveryTimeTV = deliveryTimeTV;
    this.headerBar = headerBar;
    this.operateLL = operateLL;
    this.passTV = passTV;
    this.projectNameTV = projectNameTV;
    this.rejectTV = rejectTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the root by hand and needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_approval_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalProjectBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id about to be searched, so breaking out on a null
    // result leaves the missing view's id in it. Lookups search below rootView in field order and
    // stop at the first miss. For example, if operateLL is missing, the later passTV,
    // projectNameTV and rejectTV are never checked.
    int id;
    missingId: {
      id = R.id.applicantTV;
      TextView applicantTV = ViewBindings.findChildViewById(rootView, id);
      if (applicantTV == null) {
        break missingId;
      }

      id = R.id.auditStatusTV;
      TextView auditStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusTV == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.operateLL;
      // operateLL is typed as a LinearLayout, so a view with this id of another type throws
      // ClassCastException on assignment instead of taking the break.
      LinearLayout operateLL = ViewBindings.findChildViewById(rootView, id);
      if (operateLL == null) {
        break missingId;
      }

      id = R.id.passTV;
      TextView passTV = ViewBindings.findChildViewById(rootView, id);
      if (passTV == null) {
        break missingId;
      }

      id = R.id.projectNameTV;
      TextView projectNameTV = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTV == null) {
        break missingId;
      }

      id = R.id.rejectTV;
      TextView rejectTV = ViewBindings.findChildViewById(rootView, id);
      if (rejectTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new ActivityApprovalProjectBinding((LinearLayout) rootView, applicantTV, auditStatusTV, deliveryTimeTV, headerBar, operateLL, passTV, projectNameTV, rejectTV);
    }
    // Runs only after a break, and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
