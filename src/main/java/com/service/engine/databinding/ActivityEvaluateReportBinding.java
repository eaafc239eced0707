/*
 * Turns the activity_evaluate_report layout into nine typed TextView references under a
 * LinearLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * finds every child by ID, stops at the first one that is absent, and builds the binding only when
 * all nine are found. Callers can hold on to the binding for the life of the view, because every
 * field is final and set once.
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
 * Holds the views of the activity_evaluate_report layout.
 */
public final class ActivityEvaluateReportBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. A layout whose root is another type fails
   * at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final TextView lawyerLevelTV;

  @NonNull
  public final TextView problemTV;

  @NonNull
  public final TextView recommendLawyerTV;

  @NonNull
  public final TextView riskLevelTV;

  @NonNull
  public final TextView riskTV;

  @NonNull
  public final TextView serviceDurationTV;

  @NonNull
  public final TextView serviceNameTV;

  @NonNull
  public final TextView totalScoreTV;

  private ActivityEvaluateReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTV,
      @NonNull TextView lawyerLevelTV,
      @NonNull TextView problemTV,
      @NonNull TextView recommendLawyerTV,
      @NonNull TextView riskLevelTV,
      @NonNull TextView riskTV,
      @NonNull TextView serviceDurationTV,
      @NonNull TextView serviceNameTV,
      @NonNull TextView totalScoreTV) {
    this.rootView = rootView;
    this.endTimeTV = endTimeTV;
    this.lawyerLevelTV = lawyerLevelTV;
    this.problemTV = problemTV;
    this.recommendLawyerTV = recommendLawyerTV;
    this.riskLevelTV = riskLevelTV;
    this.riskTV = riskTV;
    this.serviceDurationTV = serviceDurationTV;
    this.serviceNameTV = serviceNameTV;
    this.totalScoreTV = totalScoreTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout params from the layout file and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below, so the returned
    // root is always the inflated layout root and never the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_evaluate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, and each assigns id first. After a break,
    // id therefore holds the first missing ID in that order. If both problemTV and riskTV are
    // absent, only problemTV is reported.
    missingId: {
      id = R.id.endTimeTV;
      TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.lawyerLevelTV;
      TextView lawyerLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (lawyerLevelTV == null) {
        break missingId;
      }

      id = R.id.problemTV;
      TextView problemTV = ViewBindings.findChildViewById(rootView, id);
      if (problemTV == null) {
        break missingId;
      }

      id = R.id.recommendLawyerTV;
      TextView recommendLawyerTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendLawyerTV == null) {
        break missingId;
      }

      id = R.id.riskLevelTV;
      TextView riskLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelTV == null) {
        break missingId;
      }

      id = R.id.riskTV;
      TextView riskTV = ViewBindings.findChildViewById(rootView, id);
      if (riskTV == null) {
        break missingId;
      }

      id = R.id.serviceDurationTV;
      TextView serviceDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceDurationTV == null) {
        break missingId;
      }

      id = R.id.serviceNameTV;
      TextView serviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTV == null) {
        break missingId;
      }

      id = R.id.totalScoreTV;
      TextView totalScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTV == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null, which keeps the @NonNull
      // promise on every field.
      return new ActivityEvaluateReportBinding((LinearLayout) rootView, endTimeTV, lawyerLevelTV, problemTV, recommendLawyerTV, riskLevelTV, riskTV, serviceDurationTV, serviceNameTV, totalScoreTV);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
