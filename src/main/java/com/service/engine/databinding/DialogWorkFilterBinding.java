/*
 * Binds the dialog_work_filter layout's views to typed fields: two text buttons, two ShapeTextView
 * date fields, and two LinearLayout rows, each paired with a TextView. inflate creates the tree
 * and passes its root to bind. bind finds each of the eight required children in a fixed order and
 * builds the holder only when all are present. If any is absent, it throws a NullPointerException
 * naming the first missing id. getRoot returns the ShapeLinearLayout at the top.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.service.engine.R;

public final class DialogWorkFilterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final ShapeTextView endDateTV;

  @NonNull
  public final LinearLayout serviceStatusLL;

  @NonNull
  public final TextView serviceStatusTV;

  @NonNull
  public final LinearLayout serviceTypeLL;

  @NonNull
  public final TextView serviceTypeTV;

  @NonNull
  public final ShapeTextView startDateTV;

  @NonNull
  public final TextView sureTV;

  private DialogWorkFilterBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull ShapeTextView endDateTV, @NonNull LinearLayout serviceStatusLL,
      @NonNull TextView serviceStatusTV, @NonNull LinearLayout serviceTypeLL,
      @NonNull TextView serviceTypeTV, @NonNull ShapeTextView startDateTV, @NonNull TextView sureTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.endDateTV = endDateTV;
    this.serviceStatusLL = serviceStatusLL;
    this.serviceStatusTV = serviceStatusTV;
    this.serviceTypeLL = serviceTypeLL;
    this.serviceTypeTV = serviceTypeTV;
    this.startDateTV = startDateTV;
    this.sureTV = sureTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only provides layout params;
    // attaching is done below only when asked. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_work_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkFilterBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id still in "id".
    int id;
    // The lookup order is cancelTV, endDateTV, serviceStatusLL, serviceStatusTV, serviceTypeLL,
    // serviceTypeTV, startDateTV, sureTV, and each check leaves the block at the first failure.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.endDateTV;
      // findChildViewById is generic, so the found view is cast to ShapeTextView at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // counting as missing.
      ShapeTextView endDateTV = ViewBindings.findChildViewById(rootView, id);
      if (endDateTV == null) {
        break missingId;
      }

      id = R.id.serviceStatusLL;
      LinearLayout serviceStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusLL == null) {
        break missingId;
      }

      id = R.id.serviceStatusTV;
      TextView serviceStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusTV == null) {
        break missingId;
      }

      id = R.id.serviceTypeLL;
      LinearLayout serviceTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLL == null) {
        break missingId;
      }

      id = R.id.serviceTypeTV;
      TextView serviceTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTV == null) {
        break missingId;
      }

      id = R.id.startDateTV;
      ShapeTextView startDateTV = ViewBindings.findChildViewById(rootView, id);
      if (startDateTV == null) {
        break missingId;
      }

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeeded. The root must be a
      // ShapeLinearLayout or the cast throws.
      return new DialogWorkFilterBinding((ShapeLinearLayout) rootView, cancelTV, endDateTV,
          serviceStatusLL, serviceStatusTV, serviceTypeLL, serviceTypeTV, startDateTV, sureTV);
    }
    // Example: if both startDateTV and sureTV are absent, id holds R.id.startDateTV, since the
    // block breaks before sureTV is checked, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
