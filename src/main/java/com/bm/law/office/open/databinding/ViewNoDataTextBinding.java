/*
 * Binds the view_no_data_text layout and exposes only its root LinearLayout, because no child
 * views are looked up.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.law.office.open.R;

public final class ViewNoDataTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_text, parent, false);
    // With attachToParent true a non-null parent is required, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataTextBinding bind(@NonNull View rootView) {
    // This null test is the only check bind makes. The cast below throws ClassCastException if the
    // root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataTextBinding((LinearLayout) rootView);
  }
}
