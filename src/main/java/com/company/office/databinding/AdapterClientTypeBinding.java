/*
 * Binds the adapter_client_type layout to typed fields: a RelativeLayout item holding a
 * description, an add button, a rounded image and a type label. Both inflate overloads end in
 * bind, which finds each child by id and throws with the name of the first absent one, so callers
 * can use every field without null checks.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterClientTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ShapeTextView goAddTV;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * This is the same object as the private root, so itemLL and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout itemLL;

  @NonNull
  public final TextView typeTV;

  private AdapterClientTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTV,
      @NonNull ShapeTextView goAddTV, @NonNull RoundedImageView imageView,
      @NonNull RelativeLayout itemLL, @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.goAddTV = goAddTV;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClientTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClientTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_client_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClientTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.goAddTV;
      ShapeTextView goAddTV = ViewBindings.findChildViewById(rootView, id);
      if (goAddTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The item container is the root itself, so it is taken by cast with no lookup and can never
      // trigger the missing-id path. The cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout itemLL = (RelativeLayout) rootView;

      id = R.id.typeTV;
      TextView typeTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTV == null) {
        break missingId;
      }

      return new AdapterClientTypeBinding((RelativeLayout) rootView, descTV, goAddTV, imageView,
          itemLL, typeTV);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
