/*
 * Typed view holder for the bind-phone layout. inflate() builds the tree from
 * R.layout.activity_bind_phone. bind() finds the header bar, the phone and code inputs, the
 * send-code text and the confirm button by id. A successful bind yields non-null fields for all
 * five. If any one is absent, bind() throws NullPointerException naming the first absent view
 * instead of returning a partial object.
 */
package com.taltarex.databinding;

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
import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final EditText verifyCodeET;

  @NonNull
  public final TextView sendCodeTV;

  @NonNull
  public final TextView sureBtn;

  /**
   * Private, so only bind() creates instances, and only after all five views were found.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull EditText phoneET,
      @NonNull EditText verifyCodeET,
      @NonNull TextView sendCodeTV,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.phoneET = phoneET;
    this.verifyCodeET = verifyCodeET;
    this.sendCodeTV = sendCodeTV;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false): the root is not attached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the view is added to parent below,
    // after inflation. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing id. For example, if verifyCodeET is
    // missing, sendCodeTV and sureBtn are never searched, and id names verifyCodeET.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.verifyCodeET;
      EditText verifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeET == null) {
        break missingId;
      }

      id = R.id.sendCodeTV;
      TextView sendCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTV == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      // sureBtn is typed as a plain TextView in this layout, so any TextView subclass with that id
      // passes.
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, headerBar, phoneET, verifyCodeET, sendCodeTV, sureBtn);
    }
    // Reached only through a break, so id always holds a looked-up id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
