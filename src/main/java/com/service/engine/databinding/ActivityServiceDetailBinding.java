/*
 * Turns the activity_service_detail layout into thirteen typed references: text views, two
 * LinearLayout containers, a SlidingTabLayout from the flyco tab library and a ViewPager, all
 * under a LinearLayout root. Both inflate overloads build the tree and then call bind. bind checks
 * each ID in turn and calls the private constructor only when every lookup succeeded. Because of
 * that, code using the binding can reach any field without a null check. The fields are final and
 * are never changed after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.service.engine.R;

/**
 * Holds the views of the activity_service_detail layout: the two tabs with their pager and the
 * action buttons along the bottom.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after a cast to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againServiceTV;

  @NonNull
  public final TextView changeRequireTV;

  @NonNull
  public final TextView createServiceProjectTV;

  @NonNull
  public final TextView createServiceWorkTV;

  @NonNull
  public final TextView distributeAuditLawyerTV;

  @NonNull
  public final TextView distributeEvaluateLawyerTV;

  /**
   * The LinearLayout type here comes from the lookup's cast. A layout that uses another ViewGroup
   * under this ID fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout serviceContainerLL;

  @NonNull
  public final TextView serviceOfferTV;

  @NonNull
  public final LinearLayout serviceWorkProjectContainerLL;

  /**
   * The layout must use this exact library class, or a subclass of it, for this ID. Otherwise the
   * cast in bind throws.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView stopServiceTV;

  @NonNull
  public final TextView stopServiceTV2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againServiceTV,
      @NonNull TextView changeRequireTV,
      @NonNull TextView createServiceProjectTV,
      @NonNull TextView createServiceWorkTV,
      @NonNull TextView distributeAuditLawyerTV,
      @NonNull TextView distributeEvaluateLawyerTV,
      @NonNull LinearLayout serviceContainerLL,
      @NonNull TextView serviceOfferTV,
      @NonNull LinearLayout serviceWorkProjectContainerLL,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView stopServiceTV,
      @NonNull TextView stopServiceTV2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.againServiceTV = againServiceTV;
    this.changeRequireTV = changeRequireTV;
    this.createServiceProjectTV = createServiceProjectTV;
    this.createServiceWorkTV = createServiceWorkTV;
    this.distributeAuditLawyerTV = distributeAuditLawyerTV;
    this.distributeEvaluateLawyerTV = distributeEvaluateLawyerTV;
    this.serviceContainerLL = serviceContainerLL;
    this.serviceOfferTV = serviceOfferTV;
    this.serviceWorkProjectContainerLL = serviceWorkProjectContainerLL;
    this.slidingTabLayout = slidingTabLayout;
    this.stopServiceTV = stopServiceTV;
    this.stopServiceTV2 = stopServiceTV2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the method always returns the layout's own root. When
    // attachToParent is true it adds that root to parent itself, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of field name, and id is updated before each one. The
    // ID left in id at a break is the first missing one in that order. For example, if
    // slidingTabLayout and viewPager are both absent, only slidingTabLayout is reported.
    missingId: {
      id = R.id.againServiceTV;
      TextView againServiceTV = ViewBindings.findChildViewById(rootView, id);
      if (againServiceTV == null) {
        break missingId;
      }

      id = R.id.changeRequireTV;
      TextView changeRequireTV = ViewBindings.findChildViewById(rootView, id);
      if (changeRequireTV == null) {
        break missingId;
      }

      id = R.id.createServiceProjectTV;
      TextView createServiceProjectTV = ViewBindings.findChildViewById(rootView, id);
      if (createServiceProjectTV == null) {
        break missingId;
      }

      id = R.id.createServiceWorkTV;
      TextView createServiceWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (createServiceWorkTV == null) {
        break missingId;
      }

      id = R.id.distributeAuditLawyerTV;
      TextView distributeAuditLawyerTV = ViewBindings.findChildViewById(rootView, id);
      if (distributeAuditLawyerTV == null) {
        break missingId;
      }

      id = R.id.distributeEvaluateLawyerTV;
      TextView distributeEvaluateLawyerTV = ViewBindings.findChildViewById(rootView, id);
      if (distributeEvaluateLawyerTV == null) {
        break missingId;
      }

      id = R.id.serviceContainerLL;
      LinearLayout serviceContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainerLL == null) {
        break missingId;
      }

      id = R.id.serviceOfferTV;
      TextView serviceOfferTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceOfferTV == null) {
        break missingId;
      }

      id = R.id.serviceWorkProjectContainerLL;
      LinearLayout serviceWorkProjectContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorkProjectContainerLL == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.stopServiceTV;
      TextView stopServiceTV = ViewBindings.findChildViewById(rootView, id);
      if (stopServiceTV == null) {
        break missingId;
      }

      id = R.id.stopServiceTV2;
      TextView stopServiceTV2 = ViewBindings.findChildViewById(rootView, id);
      if (stopServiceTV2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Several of them
      // share the TextView type, so a swap would still compile but would bind the wrong views.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, againServiceTV, changeRequireTV, createServiceProjectTV, createServiceWorkTV, distributeAuditLawyerTV, distributeEvaluateLawyerTV, serviceContainerLL, serviceOfferTV, serviceWorkProjectContainerLL, slidingTabLayout, stopServiceTV, stopServiceTV2, viewPager);
    }
    // The message takes the form package:id/name, which names the failing view directly rather
    // than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
