/*
 * Gives typed access to the popup_select_folder layout: its root LinearLayout, a nested
 * LinearLayout and a RecyclerView. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up both children by id and either returns a filled binding or throws naming the first
 * id it could not find.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;

public final class PopupSelectFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createFolderLL;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupSelectFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createFolderLL, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createFolderLL = createFolderLL;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value instead adds the inflated root
    // through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.popup_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, so if both children are absent the error reports
    // createFolderLL, whose id is checked first.
    missingId: {
      id = R.id.createFolderLL;
      LinearLayout createFolderLL = ViewBindings.findChildViewById(rootView, id);
      if (createFolderLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one.
      return new PopupSelectFolderBinding((LinearLayout) rootView, createFolderLL, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
