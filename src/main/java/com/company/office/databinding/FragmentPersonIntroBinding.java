/*
 * Gives typed access to the views of the fragment_person_intro layout: a RecyclerView and an
 * EmptyViewNew inside a FrameLayout root. inflate inflates the layout unattached and passes the
 * root to bind. bind finds both children by id, and if either is missing it throws a
 * NullPointerException naming the first missing id.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.EmptyViewNew;

/**
 * Holds the views of the fragment_person_intro layout: the intro sections and their empty view.
 */
public final class FragmentPersonIntroBinding implements ViewBinding {
  /**
   * A FrameLayout root, unlike the LinearLayout roots of the sibling bindings; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final RecyclerView personIntroRV;

  private FragmentPersonIntroBinding(@NonNull FrameLayout rootView, @NonNull EmptyViewNew noDataView,
      @NonNull RecyclerView personIntroRV) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.personIntroRV = personIntroRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's root rather than the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.fragment_person_intro, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonIntroBinding bind(@NonNull View rootView) {
    int id;
    // noDataView is checked first. If both views are missing, the error names noDataView.
    missingId: {
      id = R.id.noDataView;
      EmptyViewNew noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.personIntroRV;
      RecyclerView personIntroRV = ViewBindings.findChildViewById(rootView, id);
      if (personIntroRV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new FragmentPersonIntroBinding((FrameLayout) rootView, noDataView, personIntroRV);
    }
    // id holds the id that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
