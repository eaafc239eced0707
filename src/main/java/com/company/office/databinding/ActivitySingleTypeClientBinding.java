/*
 * Holds typed references to the views of the activity_single_type_client layout: a filter row, a
 * header bar, a reset button, a search field, and an included layout wrapped in its own binding.
 * Both inflate overloads end in bind. bind can also take a root that is already inflated. It finds
 * each required child by id in a fixed order and throws on the first one that is absent, so every
 * instance it builds has all five references set.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.databinding.ViewRecyclerViewBinding;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivitySingleTypeClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLL;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ShapeTextView resetBtn;

  @NonNull
  public final EditText searchET;

  /**
   * This is the nested binding built from the child with id view, not the raw View, so callers
   * reach that included layout's own children through it.
   */
  @NonNull
  public final ViewRecyclerViewBinding view;

  private ActivitySingleTypeClientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLL, @NonNull HeaderBar headerBar,
      @NonNull ShapeTextView resetBtn, @NonNull EditText searchET,
      @NonNull ViewRecyclerViewBinding view) {
    this.rootView = rootView;
    this.filterLL = filterLL;
    this.headerBar = headerBar;
    this.resetBtn = resetBtn;
    this.searchET = searchET;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleTypeClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleTypeClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_single_type_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleTypeClientBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.filterLL;
      LinearLayout filterLL = ViewBindings.findChildViewById(rootView, id);
      if (filterLL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      ShapeTextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ViewRecyclerViewBinding binding_view = ViewRecyclerViewBinding.bind(view);

      // This is reached only after every child was found. The cast requires the layout's root to
      // be a LinearLayout.
      return new ActivitySingleTypeClientBinding((LinearLayout) rootView, filterLL, headerBar,
          resetBtn, searchET, binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
