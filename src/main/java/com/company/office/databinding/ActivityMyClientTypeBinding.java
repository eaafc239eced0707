/*
 * Wraps one inflated layout with a LinearLayout root and exposes typed references to its list view
 * and image view. Both inflate overloads end in bind, which looks up each required child by id and
 * either builds the binding or throws, naming the first child it could not find.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;

public final class ActivityMyClientTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientTypeRV;

  @NonNull
  public final ImageView wdkhBannerIV;

  private ActivityMyClientTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientTypeRV, @NonNull ImageView wdkhBannerIV) {
    this.rootView = rootView;
    this.clientTypeRV = clientTypeRV;
    this.wdkhBannerIV = wdkhBannerIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClientTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClientTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself. The
    // parent only lends layout parameters, and attaching happens below, only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.activity_my_client_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClientTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out past the return, and id still holds that child's id, so the
    // error names exactly that view.
    missingId: {
      id = R.id.clientTypeRV;
      RecyclerView clientTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (clientTypeRV == null) {
        break missingId;
      }

      id = R.id.wdkhBannerIV;
      ImageView wdkhBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (wdkhBannerIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyClientTypeBinding((LinearLayout) rootView, clientTypeRV, wdkhBannerIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
