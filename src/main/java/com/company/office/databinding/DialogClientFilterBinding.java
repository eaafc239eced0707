/*
 * Binds the dialog_client_filter layout: a ShapeLinearLayout holding the cancelTV and sureTV text
 * views, a RecyclerView and three ShapeTextView source-type options. bind finds all six children
 * by id. It stops at the first absent one and throws with its resource name, and only builds the
 * binding around the root when all are found. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the root.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class DialogClientFilterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three source-type views are separate fields with separate ids, so each one must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final ShapeTextView sourceTypeTV1;

  @NonNull
  public final ShapeTextView sourceTypeTV2;

  @NonNull
  public final ShapeTextView sourceTypeTV3;

  @NonNull
  public final TextView sureTV;

  private DialogClientFilterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView cancelTV, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView sourceTypeTV1, @NonNull ShapeTextView sourceTypeTV2,
      @NonNull ShapeTextView sourceTypeTV3, @NonNull TextView sureTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.recyclerView = recyclerView;
    this.sourceTypeTV1 = sourceTypeTV1;
    this.sourceTypeTV2 = sourceTypeTV2;
    this.sourceTypeTV3 = sourceTypeTV3;
    this.sureTV = sureTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a root with no parent and no layout params from a container, to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned root as the inflated
    // layout itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_client_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientFilterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three views are checked in order 1, 2, 3, so if sourceTypeTV1 and sourceTypeTV3 are
      // both absent, the exception names sourceTypeTV1.
      id = R.id.sourceTypeTV1;
      ShapeTextView sourceTypeTV1 = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTV1 == null) {
        break missingId;
      }

      id = R.id.sourceTypeTV2;
      ShapeTextView sourceTypeTV2 = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTV2 == null) {
        break missingId;
      }

      id = R.id.sourceTypeTV3;
      ShapeTextView sourceTypeTV3 = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTV3 == null) {
        break missingId;
      }

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      return new DialogClientFilterBinding((ShapeLinearLayout) rootView, cancelTV, recyclerView,
          sourceTypeTV1, sourceTypeTV2, sourceTypeTV3, sureTV);
    }
    // This is only reached through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
