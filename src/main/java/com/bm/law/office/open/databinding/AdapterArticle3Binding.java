/*
 * Holds direct references to the views of a second article list item: a rounded image, a play
 * icon, tag, time and title texts, and a ShapeTextView, with the root exposed as itemLL. The
 * inflate overloads create the item and hand its root to bind. bind finds the six child views by
 * ID beneath the root and throws, naming the first one absent. The root must be a LinearLayout,
 * since it is cast to one both for itemLL and for the stored root.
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
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class AdapterArticle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView imageView;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final TextView tagTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ShapeTextView videoTV;

  private AdapterArticle3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView imageView, @NonNull LinearLayout itemLL,
      @NonNull ImageView playIV, @NonNull TextView tagTV, @NonNull TextView timeTV,
      @NonNull TextView titleTV, @NonNull ShapeTextView videoTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.playIV = playIV;
    this.tagTV = tagTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.videoTV = videoTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView performs the attachment, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_article3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticle3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, with id updated before each one. If imageView, playIV and
    // tagTV are found but timeTV is not, the exception names timeTV, and titleTV and videoTV are
    // never searched.
    missingId: {
      id = R.id.imageView;
      CustomRoundAngleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is used directly as itemLL, since the search covers only views beneath it. As a
      // result, itemLL and getRoot refer to the same view.
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.tagTV;
      TextView tagTV = ViewBindings.findChildViewById(rootView, id);
      if (tagTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.videoTV;
      ShapeTextView videoTV = ViewBindings.findChildViewById(rootView, id);
      if (videoTV == null) {
        break missingId;
      }

      // The root is passed twice, once as the stored root and once as itemLL, so both fields point
      // at one view.
      return new AdapterArticle3Binding((LinearLayout) rootView, imageView, itemLL, playIV, tagTV,
          timeTV, titleTV, videoTV);
    }
    // This line is reached only via a break. The resource name of the failing ID makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
