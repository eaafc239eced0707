/*
 * Binds the info window layout, a LinearLayout with a title and a description TextView, to typed
 * fields. Inflation goes through bind, which finds the description and then the title by ID. If
 * either is absent, bind throws a NullPointerException naming the resource of the first missing
 * ID.
 */
package com.bm.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.map.R;

public final class ViewInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoDescTV;

  @NonNull
  public final TextView infoTitleTV;

  private ViewInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView infoDescTV,
      @NonNull TextView infoTitleTV) {
    this.rootView = rootView;
    this.infoDescTV = infoDescTV;
    this.infoTitleTV = infoTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true the parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.view_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoWindowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Breaking out of this block keeps id set to the lookup that failed, so the message after it
    // names exactly that view.
    missingId: {
      id = R.id.infoDescTV;
      TextView infoDescTV = ViewBindings.findChildViewById(rootView, id);
      if (infoDescTV == null) {
        break missingId;
      }

      id = R.id.infoTitleTV;
      TextView infoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTV == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, and it assumes the root view is a
      // LinearLayout.
      return new ViewInfoWindowBinding((LinearLayout) rootView, infoDescTV, infoTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
