/*
 * Holds typed references to the view_firm_home_join_us layout: its LinearLayout root and the
 * joinUsRV list. inflate builds the layout and passes its root to bind, which throws when joinUsRV
 * cannot be found.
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

public final class ViewFirmHomeJoinUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView joinUsRV;

  private ViewFirmHomeJoinUsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView joinUsRV) {
    this.rootView = rootView;
    this.joinUsRV = joinUsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomeJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomeJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, with parent's layout
    // params applied. attachToParent true adds it by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_firm_home_join_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomeJoinUsBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to joinUsRV, so the exception names it. The root must be a
    // LinearLayout for the cast to succeed.
    missingId: {
      id = R.id.joinUsRV;
      RecyclerView joinUsRV = ViewBindings.findChildViewById(rootView, id);
      if (joinUsRV == null) {
        break missingId;
      }

      return new ViewFirmHomeJoinUsBinding((LinearLayout) rootView, joinUsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
