/*
 * Holds direct references to the views of the privacy-number reporting layout: a header bar, three
 * text inputs, a RecyclerView, and two ShapeTextView buttons. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up the seven views by ID beneath the root and
 * throws, naming the first one missing, if any is absent. The root is cast to LinearLayout, so the
 * layout's top view must be one.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivityPrivacyNumberReportingBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns; all seven public fields are views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText idCardET;

  @NonNull
  public final EditText nicknameET;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView sureBtn;

  /**
   * This constructor is private, so the only route to an instance is bind, which rejects any
   * missing view first.
   */
  private ActivityPrivacyNumberReportingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull HeaderBar headerBar, @NonNull EditText idCardET,
      @NonNull EditText nicknameET, @NonNull EditText phoneET, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.headerBar = headerBar;
    this.idCardET = idCardET;
    this.nicknameET = nicknameET;
    this.phoneET = phoneET;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyNumberReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyNumberReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens in the addView call
    // below, so a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_number_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyNumberReportingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, and id is set before each one. If cancelBtn, headerBar and
    // idCardET are found but nicknameET is not, the error names nicknameET and the remaining three
    // views are never searched.
    missingId: {
      id = R.id.cancelBtn;
      ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.idCardET;
      EditText idCardET = ViewBindings.findChildViewById(rootView, id);
      if (idCardET == null) {
        break missingId;
      }

      id = R.id.nicknameET;
      EditText nicknameET = ViewBindings.findChildViewById(rootView, id);
      if (nicknameET == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      ShapeTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPrivacyNumberReportingBinding((LinearLayout) rootView, cancelBtn,
          headerBar, idCardET, nicknameET, phoneET, recyclerView, sureBtn);
    }
    // This line is reached only by a break. The resource name of the ID left in id becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
