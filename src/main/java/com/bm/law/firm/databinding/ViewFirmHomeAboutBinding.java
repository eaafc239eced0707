/*
 * Binds view_firm_home_about, a LinearLayout whose only required child is the aboutRV list.
 * inflate builds the layout unattached, optionally adds it to the parent, and binds it. bind
 * throws a NullPointerException naming aboutRV when that child cannot be found.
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

public final class ViewFirmHomeAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aboutRV;

  private ViewFirmHomeAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aboutRV) {
    this.rootView = rootView;
    this.aboutRV = aboutRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_firm_home_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomeAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break can only ever report R.id.aboutRV.
      id = R.id.aboutRV;
      RecyclerView aboutRV = ViewBindings.findChildViewById(rootView, id);
      if (aboutRV == null) {
        break missingId;
      }

      return new ViewFirmHomeAboutBinding((LinearLayout) rootView, aboutRV);
    }
    // Reached only when aboutRV is absent from the root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
