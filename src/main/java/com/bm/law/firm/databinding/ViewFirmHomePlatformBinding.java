/*
 * Holds typed references to the view_firm_home_platform layout: its LinearLayout root and the
 * platformRL RelativeLayout. inflate builds the layout and passes its root to bind, which throws
 * when platformRL is absent.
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

public final class ViewFirmHomePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout platformRL;

  private ViewFirmHomePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout platformRL) {
    this.rootView = rootView;
    this.platformRL = platformRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, not parent, with parent's layout
    // params applied. Attaching is done afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_firm_home_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomePlatformBinding bind(@NonNull View rootView) {
    int id;
    // A missing platformRL breaks out with id still set to it, which gives the exception its
    // resource name. A root that is not a LinearLayout fails at the cast.
    missingId: {
      id = R.id.platformRL;
      RelativeLayout platformRL = ViewBindings.findChildViewById(rootView, id);
      if (platformRL == null) {
        break missingId;
      }

      return new ViewFirmHomePlatformBinding((LinearLayout) rootView, platformRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
