/*
 * Gives typed access to the views of the view_fixed_tab layout: four tab labels in a LinearLayout
 * root. inflate inflates the layout unattached and hands the root to bind. bind finds the tabs by
 * id from one to four and builds the binding. If any tab is absent, bind throws a
 * NullPointerException naming the first missing tab's resource.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;

/**
 * Holds the views of the view_fixed_tab layout: the four tabs of the person space detail.
 */
public final class ViewFixedTabBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabOneTV;

  @NonNull
  public final TextView tabTwoTV;

  @NonNull
  public final TextView tabThreeTV;

  @NonNull
  public final TextView tabFourTV;

  private ViewFixedTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabOneTV,
      @NonNull TextView tabTwoTV, @NonNull TextView tabThreeTV, @NonNull TextView tabFourTV) {
    this.rootView = rootView;
    this.tabOneTV = tabOneTV;
    this.tabTwoTV = tabTwoTV;
    this.tabThreeTV = tabThreeTV;
    this.tabFourTV = tabFourTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFixedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's root rather than the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.view_fixed_tab, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFixedTabBinding bind(@NonNull View rootView) {
    int id;
    // The tabs are looked up in order. If tabThreeTV and tabFourTV are both missing, the loop
    // breaks with id set to tabThreeTV, and the error names that tab.
    missingId: {
      id = R.id.tabOneTV;
      TextView tabOneTV = ViewBindings.findChildViewById(rootView, id);
      if (tabOneTV == null) {
        break missingId;
      }

      id = R.id.tabTwoTV;
      TextView tabTwoTV = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoTV == null) {
        break missingId;
      }

      id = R.id.tabThreeTV;
      TextView tabThreeTV = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeTV == null) {
        break missingId;
      }

      id = R.id.tabFourTV;
      TextView tabFourTV = ViewBindings.findChildViewById(rootView, id);
      if (tabFourTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ViewFixedTabBinding((LinearLayout) rootView, tabOneTV, tabTwoTV, tabThreeTV, tabFourTV);
    }
    // Reached only through a break, with id holding the missing tab's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
