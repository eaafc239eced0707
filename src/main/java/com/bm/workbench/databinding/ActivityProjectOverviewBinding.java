/*
 * Binds the activity_project_overview layout: a header bar, four TextViews, a UtilityView and an
 * included recycler-view layout. bind resolves the plain views directly. For the include, it finds
 * the include's root by ID and delegates to ViewRecyclerViewBinding.bind, so the nested views come
 * back as their own binding. Both inflate overloads end in bind, so the same checks apply whether
 * the tree is new or was inflated earlier.
 */
package com.bm.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.workbench.R;
import com.lib.base.databinding.ViewRecyclerViewBinding;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.UtilityView;

public final class ActivityProjectOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualTimeTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView planTimeTV;

  @NonNull
  public final TextView projectNameTV;

  @NonNull
  public final UtilityView stageUV;

  @NonNull
  public final TextView standardTimeTV;

  /**
   * Holds a nested binding for the included layout rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final ViewRecyclerViewBinding view;

  private ActivityProjectOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTimeTV,
      @NonNull HeaderBar headerBar,
      @NonNull TextView planTimeTV,
      @NonNull TextView projectNameTV,
      @NonNull UtilityView stageUV,
      @NonNull TextView standardTimeTV,
      @NonNull ViewRecyclerViewBinding view) {
    this.rootView = rootView;
    this.actualTimeTV = actualTimeTV;
    this.headerBar = headerBar;
    this.planTimeTV = planTimeTV;
    this.projectNameTV = projectNameTV;
    this.stageUV = stageUV;
    this.standardTimeTV = standardTimeTV;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true the root is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_project_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actualTimeTV;
      TextView actualTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (actualTimeTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.planTimeTV;
      TextView planTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTV == null) {
        break missingId;
      }

      id = R.id.projectNameTV;
      TextView projectNameTV = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTV == null) {
        break missingId;
      }

      id = R.id.stageUV;
      UtilityView stageUV = ViewBindings.findChildViewById(rootView, id);
      if (stageUV == null) {
        break missingId;
      }

      id = R.id.standardTimeTV;
      TextView standardTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (standardTimeTV == null) {
        break missingId;
      }

      id = R.id.view;
      // The include is located as a plain View, because its own binding class, not this one,
      // resolves its internal views.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ViewRecyclerViewBinding binding_view = ViewRecyclerViewBinding.bind(view);

      return new ActivityProjectOverviewBinding((LinearLayout) rootView, actualTimeTV, headerBar, planTimeTV, projectNameTV, stageUV, standardTimeTV, binding_view);
    }
    // Example: if stageUV is absent, the checks for actualTimeTV through projectNameTV pass, id is
    // left at R.id.stageUV, and standardTimeTV and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
