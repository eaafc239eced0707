/*
 * Turns the activity_select_account_name layout into typed references to a RecyclerView and an
 * EditText under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds
 * both children by ID, and the binding exists only if both are found.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.service.engine.R;

/**
 * Holds the views of the activity_select_account_name layout: the name search and the matches.
 */
public final class ActivitySelectAccountNameBinding implements ViewBinding {
  /**
   * getRoot returns this, which is the view given to bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchET;

  private ActivitySelectAccountNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull EditText searchET) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created. Attaching, if asked for, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAccountNameBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is looked up first. If both views are missing, the error names recyclerView,
    // and searchET is never checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      return new ActivitySelectAccountNameBinding((LinearLayout) rootView, recyclerView, searchET);
    }
    // Only reached through a break, where id is the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
