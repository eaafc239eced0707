/*
 * Turns the activity_write_report layout into typed references to eight EditText fields and a
 * TextView, all under a LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each ID in a fixed order and creates the binding only after all nine
 * lookups succeed. If one fails, bind throws a NullPointerException that names the missing ID, and
 * no binding is returned. All fields are final, so a binding stays tied to one view tree.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.service.engine.R;

/**
 * Holds the views of the activity_write_report layout: one field per part of the evaluation report
 * and the save button.
 */
public final class ActivityWriteReportBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText endTimeET;

  @NonNull
  public final EditText lawyerLevelET;

  @NonNull
  public final EditText problemET;

  @NonNull
  public final EditText recommendLawyerET;

  @NonNull
  public final EditText riskET;

  @NonNull
  public final EditText riskLevelET;

  /**
   * saveTV is the one TextView among the EditText fields. Its lookup casts to TextView, so an
   * EditText in the layout under this ID would still pass, because EditText is a TextView.
   */
  @NonNull
  public final TextView saveTV;

  @NonNull
  public final EditText serviceDurationET;

  @NonNull
  public final EditText totalScoreET;

  private ActivityWriteReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText endTimeET,
      @NonNull EditText lawyerLevelET,
      @NonNull EditText problemET,
      @NonNull EditText recommendLawyerET,
      @NonNull EditText riskET,
      @NonNull EditText riskLevelET,
      @NonNull TextView saveTV,
      @NonNull EditText serviceDurationET,
      @NonNull EditText totalScoreET) {
    this.rootView = rootView;
    this.endTimeET = endTimeET;
    this.lawyerLevelET = lawyerLevelET;
    this.problemET = problemET;
    this.recommendLawyerET = recommendLawyerET;
    this.riskET = riskET;
    this.riskLevelET = riskLevelET;
    this.saveTV = saveTV;
    this.serviceDurationET = serviceDurationET;
    this.totalScoreET = totalScoreET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout params from the layout file are
    // therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching through the inflater means the returned root is always
    // the layout's own root. The manual add that follows requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before its lookup, and the order is alphabetical by field name. For
    // example, if riskET and saveTV are both absent, the break happens at riskET, and that is the
    // ID reported.
    missingId: {
      id = R.id.endTimeET;
      EditText endTimeET = ViewBindings.findChildViewById(rootView, id);
      if (endTimeET == null) {
        break missingId;
      }

      id = R.id.lawyerLevelET;
      EditText lawyerLevelET = ViewBindings.findChildViewById(rootView, id);
      if (lawyerLevelET == null) {
        break missingId;
      }

      id = R.id.problemET;
      EditText problemET = ViewBindings.findChildViewById(rootView, id);
      if (problemET == null) {
        break missingId;
      }

      id = R.id.recommendLawyerET;
      EditText recommendLawyerET = ViewBindings.findChildViewById(rootView, id);
      if (recommendLawyerET == null) {
        break missingId;
      }

      id = R.id.riskET;
      EditText riskET = ViewBindings.findChildViewById(rootView, id);
      if (riskET == null) {
        break missingId;
      }

      id = R.id.riskLevelET;
      EditText riskLevelET = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelET == null) {
        break missingId;
      }

      id = R.id.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.serviceDurationET;
      EditText serviceDurationET = ViewBindings.findChildViewById(rootView, id);
      if (serviceDurationET == null) {
        break missingId;
      }

      id = R.id.totalScoreET;
      EditText totalScoreET = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreET == null) {
        break missingId;
      }

      // This is reached only when all nine lookups are non-null, so no field of the binding can be
      // null.
      return new ActivityWriteReportBinding((LinearLayout) rootView, endTimeET, lawyerLevelET, problemET, recommendLawyerET, riskET, riskLevelET, saveTV, serviceDurationET, totalScoreET);
    }
    // id still holds the ID whose lookup failed. It is turned into a package:id/name string for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
