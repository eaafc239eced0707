/*
 * Binds the activity_performance_check layout, which has twelve child views: four TextViews, three
 * LinearLayout sections, a RecyclerView, a NestedScrollView, a BaseRatingBar, an EditText and the
 * header bar. inflate creates the tree and bind resolves every view by ID, in the same
 * alphabetical order as the fields, failing at the first one that is absent. The resulting object
 * holds only final references and never queries the tree again after bind returns.
 */
package com.bm.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.workbench.R;
import com.lib.base.view.widget.HeaderBar;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivityPerformanceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coefficientTV;

  @NonNull
  public final LinearLayout commonCheckLL;

  @NonNull
  public final LinearLayout completeLL;

  @NonNull
  public final TextView completeTV;

  @NonNull
  public final TextView feedbackTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView performanceRV;

  @NonNull
  public final TextView resultTV;

  @NonNull
  public final LinearLayout satisfyLL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BaseRatingBar simpleRatingBar;

  @NonNull
  public final EditText suggestET;

  /**
   * Private, so instances come only from bind, which confirms every argument is non-null before
   * calling here.
   */
  private ActivityPerformanceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coefficientTV,
      @NonNull LinearLayout commonCheckLL,
      @NonNull LinearLayout completeLL,
      @NonNull TextView completeTV,
      @NonNull TextView feedbackTV,
      @NonNull HeaderBar headerBar,
      @NonNull RecyclerView performanceRV,
      @NonNull TextView resultTV,
      @NonNull LinearLayout satisfyLL,
      @NonNull NestedScrollView scrollView,
      @NonNull BaseRatingBar simpleRatingBar,
      @NonNull EditText suggestET) {
    this.rootView = rootView;
    this.coefficientTV = coefficientTV;
    this.commonCheckLL = commonCheckLL;
    this.completeLL = completeLL;
    this.completeTV = completeTV;
    this.feedbackTV = feedbackTV;
    this.headerBar = headerBar;
    this.performanceRV = performanceRV;
    this.resultTV = resultTV;
    this.satisfyLL = satisfyLL;
    this.scrollView = scrollView;
    this.simpleRatingBar = simpleRatingBar;
    this.suggestET = suggestET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so LayoutInflater returns the
    // layout root itself and uses parent only to generate layout params.
    View root = inflater.inflate(R.layout.activity_performance_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Twelve lookups follow, each with the same pattern: record the ID, search, and break out on
      // null. The order matters only for which view is reported when several are absent, since the
      // first in this sequence wins.
      id = R.id.coefficientTV;
      TextView coefficientTV = ViewBindings.findChildViewById(rootView, id);
      if (coefficientTV == null) {
        break missingId;
      }

      id = R.id.commonCheckLL;
      LinearLayout commonCheckLL = ViewBindings.findChildViewById(rootView, id);
      if (commonCheckLL == null) {
        break missingId;
      }

      id = R.id.completeLL;
      LinearLayout completeLL = ViewBindings.findChildViewById(rootView, id);
      if (completeLL == null) {
        break missingId;
      }

      id = R.id.completeTV;
      TextView completeTV = ViewBindings.findChildViewById(rootView, id);
      if (completeTV == null) {
        break missingId;
      }

      id = R.id.feedbackTV;
      TextView feedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.performanceRV;
      RecyclerView performanceRV = ViewBindings.findChildViewById(rootView, id);
      if (performanceRV == null) {
        break missingId;
      }

      id = R.id.resultTV;
      TextView resultTV = ViewBindings.findChildViewById(rootView, id);
      if (resultTV == null) {
        break missingId;
      }

      id = R.id.satisfyLL;
      LinearLayout satisfyLL = ViewBindings.findChildViewById(rootView, id);
      if (satisfyLL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // fails with a ClassCastException instead of a null break.
      BaseRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.suggestET;
      EditText suggestET = ViewBindings.findChildViewById(rootView, id);
      if (suggestET == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the type TextView or
      // LinearLayout, so swapping two would still compile but wire up the wrong views.
      return new ActivityPerformanceCheckBinding((LinearLayout) rootView, coefficientTV, commonCheckLL, completeLL, completeTV, feedbackTV, headerBar, performanceRV, resultTV, satisfyLL, scrollView, simpleRatingBar, suggestET);
    }
    // Only the break paths reach this point, and id holds the ID of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
