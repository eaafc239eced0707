/*
 * Binds the activity_service_records layout: a LinearLayout root with a HeaderBar and two
 * UtilityView fields. inflate creates the root detached, optionally attaches it, then calls bind,
 * which requires all three child ids and throws for the first one absent.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.UtilityView;
import com.taltarex.R;

public final class ActivityServiceRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final UtilityView phoneConsultUV;

  @NonNull
  public final UtilityView preConsultUV;

  private ActivityServiceRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull UtilityView phoneConsultUV,
      @NonNull UtilityView preConsultUV) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.phoneConsultUV = phoneConsultUV;
    this.preConsultUV = preConsultUV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the layout root, then added to parent by
    // hand when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run headerBar, phoneConsultUV, preConsultUV, and the first one missing is the id
    // left for the message. So a layout missing both UtilityViews reports phoneConsultUV.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.phoneConsultUV;
      UtilityView phoneConsultUV = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultUV == null) {
        break missingId;
      }

      id = R.id.preConsultUV;
      UtilityView preConsultUV = ViewBindings.findChildViewById(rootView, id);
      if (preConsultUV == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityServiceRecordsBinding((LinearLayout) rootView, headerBar, phoneConsultUV, preConsultUV);
    }
    // Reached only through a break. The message carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
