/*
 * Binds the adapter_user_center layout's views to typed fields, with a ShapeLinearLayout from the
 * base widget library as the root. inflate builds the tree and hands the root to bind. bind
 * resolves the required children by id and throws, naming the first missing id, if any lookup
 * fails. The itemLL field is the root view itself rather than a child, so itemLL and getRoot give
 * the same object.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.service.engine.R;

public final class AdapterUserCenterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView categoryEnumTV;

  @NonNull
  public final ShapeLinearLayout itemLL;

  @NonNull
  public final View line;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView sourceTV;

  @NonNull
  public final TextView submitterTV;

  @NonNull
  public final TextView titleTV;

  private AdapterUserCenterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView categoryEnumTV, @NonNull ShapeLinearLayout itemLL, @NonNull View line,
      @NonNull TextView phoneTV, @NonNull TextView sourceTV, @NonNull TextView submitterTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.categoryEnumTV = categoryEnumTV;
    this.itemLL = itemLL;
    this.line = line;
    this.phoneTV = phoneTV;
    this.sourceTV = sourceTV;
    this.submitterTV = submitterTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout params. A true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserCenterBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id still in "id".
    int id;
    // Children are checked in the order categoryEnumTV, line, phoneTV, sourceTV, submitterTV,
    // titleTV, and the first one not found decides the reported id.
    missingId: {
      id = R.id.categoryEnumTV;
      TextView categoryEnumTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryEnumTV == null) {
        break missingId;
      }

      // itemLL is taken from the root by cast instead of by lookup, so it can never be the missing
      // id. A root that is not a ShapeLinearLayout throws ClassCastException here.
      ShapeLinearLayout itemLL = (ShapeLinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.sourceTV;
      TextView sourceTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceTV == null) {
        break missingId;
      }

      id = R.id.submitterTV;
      TextView submitterTV = ViewBindings.findChildViewById(rootView, id);
      if (submitterTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The same rootView is passed both as the root and as itemLL.
      return new AdapterUserCenterBinding((ShapeLinearLayout) rootView, categoryEnumTV, itemLL,
          line, phoneTV, sourceTV, submitterTV, titleTV);
    }
    // Example: with phoneTV absent but titleTV present, the message names the phoneTV id, because
    // the block stops before titleTV is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
