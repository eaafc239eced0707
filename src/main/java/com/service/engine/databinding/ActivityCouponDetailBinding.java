/*
 * Turns the activity_coupon_detail layout into typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by ID and calls the
 * private constructor only after all five text views are found. A binding therefore never holds a
 * null view, and its fields never change afterwards.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.service.engine.R;

/**
 * Holds the views of the activity_coupon_detail layout.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView statusTV;

  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTV,
      @NonNull TextView dateTV,
      @NonNull TextView nameTV,
      @NonNull TextView priceTV,
      @NonNull TextView statusTV) {
    this.rootView = rootView;
    this.categoryTV = categoryTV;
    this.dateTV = dateTV;
    this.nameTV = nameTV;
    this.priceTV = priceTV;
    this.statusTV = statusTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach false builds layout params that suit parent
    // without adding the view. The manual add below keeps the returned root equal to the layout's
    // own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. For example, if categoryTV is found and dateTV is not, the exception names dateTV.
    missingId: {
      id = R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      return new ActivityCouponDetailBinding((LinearLayout) rootView, categoryTV, dateTV, nameTV, priceTV, statusTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
