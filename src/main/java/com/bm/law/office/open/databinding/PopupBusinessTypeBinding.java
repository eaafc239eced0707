/*
 * Holds the close image and the list of the popup_business_type layout, under a LinearLayout root.
 * inflate inflates the layout and optionally attaches it, then bind looks up closeIV before
 * recyclerView. bind throws NullPointerException with the resource name of the first view that is
 * absent, so neither field is ever null.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;

public final class PopupBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupBusinessTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBusinessTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // Reached only when closeIV exists, so an error message names recyclerView only when it
      // alone is absent.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after both children were found.
      return new PopupBusinessTypeBinding((LinearLayout) rootView, closeIV, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
