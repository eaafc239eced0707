/*
 * Binds the adapter_person_intro layout: a LinearLayout holding a title, a top view, a nested
 * RecyclerView and an EmptyViewNew. The inflate overloads feed into bind. bind finds the four
 * children by id in declaration order and throws on the first one that is absent, naming it by its
 * resource name.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.EmptyViewNew;

public final class AdapterPersonIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewNew childNoDataView;

  @NonNull
  public final RecyclerView childRV;

  @NonNull
  public final TextView titleTV;

  /**
   * This is typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  private AdapterPersonIntroBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewNew childNoDataView, @NonNull RecyclerView childRV,
      @NonNull TextView titleTV, @NonNull View topView) {
    this.rootView = rootView;
    this.childNoDataView = childNoDataView;
    this.childRV = childRV;
    this.titleTV = titleTV;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches, so the only attach path is
    // the addView call below. That call requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_person_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonIntroBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.childNoDataView;
      EmptyViewNew childNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (childNoDataView == null) {
        break missingId;
      }

      id = R.id.childRV;
      RecyclerView childRV = ViewBindings.findChildViewById(rootView, id);
      if (childRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned views. The root cast then requires the
      // layout's top element to be a LinearLayout.
      return new AdapterPersonIntroBinding((LinearLayout) rootView, childNoDataView, childRV,
          titleTV, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
