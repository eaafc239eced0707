/*
 * Holds typed references to the views of the view_firm_home_dynamic layout: the LinearLayout root,
 * the dynamicLL container and the dynamicRV list. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each required child by id and throws when one is absent, so a
 * returned binding never holds a null view.
 */
package com.bm.law.firm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.law.firm.R;

public final class ViewFirmHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicLL;

  @NonNull
  public final RecyclerView dynamicRV;

  private ViewFirmHomeDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicLL,
      @NonNull RecyclerView dynamicRV) {
    this.rootView = rootView;
    this.dynamicLL = dynamicLL;
    this.dynamicRV = dynamicRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of parent, while
    // parent still supplies layout params. Attaching is then done by hand, so true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_firm_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomeDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view for
    // the message. Example: a missing dynamicRV reports dynamicRV. rootView must be a
    // LinearLayout, or the cast below throws.
    missingId: {
      id = R.id.dynamicLL;
      LinearLayout dynamicLL = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLL == null) {
        break missingId;
      }

      id = R.id.dynamicRV;
      RecyclerView dynamicRV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRV == null) {
        break missingId;
      }

      return new ViewFirmHomeDynamicBinding((LinearLayout) rootView, dynamicLL, dynamicRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
