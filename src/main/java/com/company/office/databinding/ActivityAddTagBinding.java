/*
 * Gives typed access to the views of the activity_add_tag layout. inflate inflates the layout
 * without attaching it and passes the root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding. If any child is missing, bind stops at that id and throws a
 * NullPointerException naming its resource, so removing or renaming one of these ids in the layout
 * fails at bind time.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.HeaderBar;

/**
 * Holds the views of the activity_add_tag layout: the header, the new tag's field and button, and
 * the tag list.
 */
public final class ActivityAddTagBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText tagET;

  private ActivityAddTagBinding(@NonNull LinearLayout rootView, @NonNull TextView addTV,
      @NonNull HeaderBar headerBar, @NonNull RecyclerView recyclerView, @NonNull EditText tagET) {
    this.rootView = rootView;
    this.addTV = addTV;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.tagET = tagET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout's own root rather than the parent
    // that attaching would return.
    View root = inflater.inflate(R.layout.activity_add_tag, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id set to the first view
    // that is missing.
    missingId: {
      id = R.id.addTV;
      TextView addTV = ViewBindings.findChildViewById(rootView, id);
      if (addTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tagET;
      EditText tagET = ViewBindings.findChildViewById(rootView, id);
      if (tagET == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityAddTagBinding((LinearLayout) rootView, addTV, headerBar, recyclerView, tagET);
    }
    // Reached only through a break. For example, if only tagET is absent, the message ends with
    // its name in the package:id/tagET form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
