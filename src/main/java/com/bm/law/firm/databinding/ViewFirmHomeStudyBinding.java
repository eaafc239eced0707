/*
 * Holds typed references to the view_firm_home_study layout: the LinearLayout root, the
 * studyExchangeLL container and the studyRV list. inflate builds the layout and passes its root to
 * bind. bind checks each child in turn and throws on the first one missing, so a returned binding
 * holds no null view.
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

public final class ViewFirmHomeStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout studyExchangeLL;

  @NonNull
  public final RecyclerView studyRV;

  private ViewFirmHomeStudyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout studyExchangeLL,
      @NonNull RecyclerView studyRV) {
    this.rootView = rootView;
    this.studyExchangeLL = studyExchangeLL;
    this.studyRV = studyRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the layout's own root and uses parent only for layout params. The later
    // addView attaches it, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_firm_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomeStudyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first view not found.
    // Example: if studyExchangeLL is missing, studyRV is never searched and the message names
    // studyExchangeLL. The root must be a LinearLayout.
    missingId: {
      id = R.id.studyExchangeLL;
      LinearLayout studyExchangeLL = ViewBindings.findChildViewById(rootView, id);
      if (studyExchangeLL == null) {
        break missingId;
      }

      id = R.id.studyRV;
      RecyclerView studyRV = ViewBindings.findChildViewById(rootView, id);
      if (studyRV == null) {
        break missingId;
      }

      return new ViewFirmHomeStudyBinding((LinearLayout) rootView, studyExchangeLL, studyRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
