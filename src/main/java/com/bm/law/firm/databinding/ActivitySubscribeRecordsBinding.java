/*
 * Binds activity_subscribe_records, a LinearLayout holding a headerBar and a containerFL frame.
 * inflate builds the layout unattached, adds it to the parent only on request, and then binds it.
 * bind looks up both children inside a labeled block and breaks to a NullPointerException naming
 * the first id it cannot find.
 */
package com.bm.law.firm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.law.firm.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivitySubscribeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final HeaderBar headerBar;

  private ActivitySubscribeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFL,
      @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.containerFL = containerFL;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so that the root itself is
    // returned; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerFL is checked first, so if both views are absent the error names containerFL.
      id = R.id.containerFL;
      FrameLayout containerFL = ViewBindings.findChildViewById(rootView, id);
      if (containerFL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySubscribeRecordsBinding((LinearLayout) rootView, containerFL, headerBar);
    }
    // id holds whichever lookup failed last, for example R.id.headerBar when only the header is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
