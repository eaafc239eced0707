/*
 * Turns the activity_publish_require layout into typed references to four EditText fields and one
 * TextView under a LinearLayout root. Either inflate overload builds the view tree and then calls
 * bind. bind finds each child by ID, checks it for null, and builds the binding only when all five
 * are present. If a view is missing, bind throws before any binding exists, so a caller never gets
 * a partial one.
 */
package com.service.engine.databinding;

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

import com.service.engine.R;

/**
 * Holds the views of the activity_publish_require layout: the request's fields and the submit
 * button.
 */
public final class ActivityPublishRequireBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set from the root handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText caseDescET;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final TextView publishTV;

  @NonNull
  public final EditText submitUserNameET;

  @NonNull
  public final EditText telephoneET;

  private ActivityPublishRequireBinding(@NonNull LinearLayout rootView,
      @NonNull EditText caseDescET,
      @NonNull EditText nameET,
      @NonNull TextView publishTV,
      @NonNull EditText submitUserNameET,
      @NonNull EditText telephoneET) {
    this.rootView = rootView;
    this.caseDescET = caseDescET;
    this.nameET = nameET;
    this.publishTV = publishTV;
    this.submitUserNameET = submitUserNameET;
    this.telephoneET = telephoneET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added to parent below instead. That add needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRequireBinding bind(@NonNull View rootView) {
    int id;
    // The declared type of each local sets the cast made by findChildViewById. If the layout put a
    // plain TextView under caseDescET, the cast to EditText would throw ClassCastException instead
    // of the missing-view error.
    missingId: {
      id = R.id.caseDescET;
      EditText caseDescET = ViewBindings.findChildViewById(rootView, id);
      if (caseDescET == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.publishTV;
      TextView publishTV = ViewBindings.findChildViewById(rootView, id);
      if (publishTV == null) {
        break missingId;
      }

      id = R.id.submitUserNameET;
      EditText submitUserNameET = ViewBindings.findChildViewById(rootView, id);
      if (submitUserNameET == null) {
        break missingId;
      }

      id = R.id.telephoneET;
      EditText telephoneET = ViewBindings.findChildViewById(rootView, id);
      if (telephoneET == null) {
        break missingId;
      }

      return new ActivityPublishRequireBinding((LinearLayout) rootView, caseDescET, nameET, publishTV, submitUserNameET, telephoneET);
    }
    // id still holds the ID whose lookup failed. For example, if only telephoneET is absent, its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
