/*
 * Binds the adapter_single_type_client layout, a ShapeLinearLayout row with five TextViews for
 * name, source, service count, tightness and time. Both inflate overloads funnel into bind, which
 * looks up the children by id in a fixed order and throws with the name of the first absent one.
 * An instance it builds therefore carries five non-null text views.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;

public final class AdapterSingleTypeClientBinding implements ViewBinding {
  /**
   * This is typed as the library's ShapeLinearLayout, so getRoot() returns that type and bind's
   * final cast requires the layout root to be one.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView serviceCountTV;

  @NonNull
  public final TextView sourceTV;

  @NonNull
  public final TextView tightnessTV;

  @NonNull
  public final TextView timeTV;

  private AdapterSingleTypeClientBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView nameTV, @NonNull TextView serviceCountTV, @NonNull TextView sourceTV,
      @NonNull TextView tightnessTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.serviceCountTV = serviceCountTV;
    this.sourceTV = sourceTV;
    this.tightnessTV = tightnessTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleTypeClientBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleTypeClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the root is added to parent
    // below, so parent must not be null.
    View root = inflater.inflate(R.layout.adapter_single_type_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleTypeClientBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the message reports the earliest;
      // for example, timeTV is named only when the other four were all found.
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.serviceCountTV;
      TextView serviceCountTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceCountTV == null) {
        break missingId;
      }

      id = R.id.sourceTV;
      TextView sourceTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceTV == null) {
        break missingId;
      }

      id = R.id.tightnessTV;
      TextView tightnessTV = ViewBindings.findChildViewById(rootView, id);
      if (tightnessTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      return new AdapterSingleTypeClientBinding((ShapeLinearLayout) rootView, nameTV, serviceCountTV,
          sourceTV, tightnessTV, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
