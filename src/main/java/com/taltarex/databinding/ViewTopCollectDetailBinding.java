/*
 * Binds the view_top_collect_detail layout, a LinearLayout root with four TextViews and an
 * ImageView, to typed fields. Both inflate overloads create the root without letting the inflater
 * attach it, add it to a parent only when attachToParent is true, and pass it to bind. bind
 * resolves the five children by id one after another and returns a binding only when none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltarex.R;

public final class ViewTopCollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectTagTV;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView creatorTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTV;

  private ViewTopCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectTagTV,
      @NonNull TextView countTV,
      @NonNull TextView creatorTV,
      @NonNull ImageView imageView,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.collectTagTV = collectTagTV;
    this.countTV = countTV;
    this.creatorTV = creatorTV;
    this.imageView = imageView;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With attachToRoot true it would return
    // parent rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.view_top_collect_detail, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopCollectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is collectTagTV, countTV, creatorTV, imageView, nameTV, and id is set before
    // each one. So if creatorTV and nameTV are both missing, the error names creatorTV.
    missingId: {
      id = R.id.collectTagTV;
      TextView collectTagTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTagTV == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.creatorTV;
      TextView creatorTV = ViewBindings.findChildViewById(rootView, id);
      if (creatorTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ViewTopCollectDetailBinding((LinearLayout) rootView, collectTagTV, countTV, creatorTV, imageView, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
