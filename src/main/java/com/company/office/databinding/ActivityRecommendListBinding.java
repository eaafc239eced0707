/*
 * Gives typed access to the views of the activity_recommend_list layout: a header bar and a
 * FrameLayout container. inflate inflates the layout unattached and hands the root to bind. bind
 * finds both children by id, and if one is absent it throws a NullPointerException naming that
 * id's resource.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.HeaderBar;

/**
 * Holds the views of the activity_recommend_list layout: the header and the list's container.
 */
public final class ActivityRecommendListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final HeaderBar headerBar;

  private ActivityRecommendListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFL,
      @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.contentFL = contentFL;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's root rather than the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.activity_recommend_list, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // contentFL is checked before headerBar. If only headerBar is missing, id holds its value when
    // the break happens, and the error names headerBar.
    missingId: {
      id = R.id.contentFL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityRecommendListBinding((LinearLayout) rootView, contentFL, headerBar);
    }
    // Reached only when a lookup breaks out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
