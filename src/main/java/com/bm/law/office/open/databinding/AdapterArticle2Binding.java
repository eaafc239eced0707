/*
 * Holds direct references to the views of an article list item: a rounded image, a play icon, a
 * title, and a plain View, with the root itself exposed as itemLL. The inflate overloads create
 * the item and pass its root to bind. bind looks up the four child views by ID beneath the root
 * and throws if one is missing.
 */
package com.bm.law.office.open.databinding;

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

import com.bm.law.office.open.R;
import com.lib.base.view.widget.CustomRoundAngleImageView;

public final class AdapterArticle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView imageView;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final TextView titleTV;

  /**
   * This is typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view;

  private AdapterArticle2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView imageView, @NonNull LinearLayout itemLL,
      @NonNull ImageView playIV, @NonNull TextView titleTV, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.playIV = playIV;
    this.titleTV = titleTV;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the item its layout params. Attaching is left to addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if imageView is found but playIV is not, the error names
    // playIV and the later views are skipped.
    missingId: {
      id = R.id.imageView;
      CustomRoundAngleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // itemLL is the root itself, so it needs no lookup or null check, and it is the same object
      // that getRoot returns. The child search starts beneath the root, so it would not find the
      // root by its own ID.
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterArticle2Binding((LinearLayout) rootView, imageView, itemLL, playIV, titleTV,
          view);
    }
    // This line is reached only through a break. The ID left in id becomes a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
