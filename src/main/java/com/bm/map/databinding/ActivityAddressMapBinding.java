/*
 * Binds the address map layout, a LinearLayout holding a Baidu MapView and a HeaderBar, to typed
 * fields. Both inflate overloads lead to bind, which looks up each required child by ID in a fixed
 * order. It either builds the binding or throws, naming the first ID it could not find.
 */
package com.bm.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.bm.map.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final HeaderBar headerBar;

  private ActivityAddressMapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and is added by hand only when attachToParent is
    // true, so that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets either failed lookup break out with id still holding the ID that
    // failed, so both cases share the single throw below.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressMapBinding((LinearLayout) rootView, bmapView, headerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
