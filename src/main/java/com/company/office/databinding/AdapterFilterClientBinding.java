/*
 * Binds the adapter_filter_client layout, whose whole content is one ShapeTextView, so there are
 * no children to look up.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class AdapterFilterClientBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * This is the same object as the private root; the layout exposes its only view under this name.
   */
  @NonNull
  public final ShapeTextView sourceTypeTV;

  private AdapterFilterClientBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView sourceTypeTV) {
    this.rootView = rootView;
    this.sourceTypeTV = sourceTypeTV;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_filter_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterClientBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is some other view type.
    ShapeTextView sourceTypeTV = (ShapeTextView) rootView;

    return new AdapterFilterClientBinding((ShapeTextView) rootView, sourceTypeTV);
  }
}
