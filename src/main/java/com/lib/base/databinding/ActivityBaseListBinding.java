/*
 * View binding for activity_base_list: inflate builds the layout, and bind finds headerBar and
 * view and wraps view in a ViewRecyclerViewBinding. The root must be a LinearLayout or the cast
 * throws, and a missing child ends in a NullPointerException naming its id.
 */
package com.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ViewRecyclerViewBinding view;

  private ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull HeaderBar headerBar,
      @NonNull ViewRecyclerViewBinding view) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the root itself is returned; it is then added by hand
    // when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it tests, so a break leaves id naming the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ViewRecyclerViewBinding binding_view = ViewRecyclerViewBinding.bind(view);

      // The constructor runs only after both lookups succeed.
      return new ActivityBaseListBinding((LinearLayout) rootView, headerBar, binding_view);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
