/*
 * Holds typed references to the view_firm_home_law_team layout: its LinearLayout root and the
 * lawTeamRL RelativeLayout. inflate builds the layout and passes its root to bind, which throws
 * when lawTeamRL is absent.
 */
package com.bm.law.firm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.law.firm.R;

public final class ViewFirmHomeLawTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lawTeamRL;

  private ViewFirmHomeLawTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lawTeamRL) {
    this.rootView = rootView;
    this.lawTeamRL = lawTeamRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomeLawTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomeLawTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself while still using parent for layout
    // params. attachToParent true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_firm_home_law_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomeLawTeamBinding bind(@NonNull View rootView) {
    int id;
    // If lawTeamRL is not found, the break leaves id on it, and the message names that resource.
    // The root must be a LinearLayout.
    missingId: {
      id = R.id.lawTeamRL;
      RelativeLayout lawTeamRL = ViewBindings.findChildViewById(rootView, id);
      if (lawTeamRL == null) {
        break missingId;
      }

      return new ViewFirmHomeLawTeamBinding((LinearLayout) rootView, lawTeamRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
