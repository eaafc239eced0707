/*
 * Holds typed references to the ten views of the activity_app_introduce layout plus its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only once every view is found;
 * otherwise it throws, naming the first missing id. Instances are created only through inflate or
 * bind, and their view fields are final.
 */
package com.ixbebex.databinding;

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

import com.flyco.tablayout.CommonTabLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.ixbebex.R;

public final class ActivityAppIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIV;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final TextView introDescTV;

  @NonNull
  public final TextView introTitleTV;

  @NonNull
  public final ShapeTextView loginTV;

  @NonNull
  public final ImageView nextImgIV;

  @NonNull
  public final ShapeTextView pleaseLoginTV;

  @NonNull
  public final ImageView preImgIV;

  @NonNull
  public final TextView tabTV;

  @NonNull
  public final ImageView tagImage;

  private ActivityAppIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIV,
      @NonNull CommonTabLayout commonTabLayout, @NonNull TextView introDescTV,
      @NonNull TextView introTitleTV, @NonNull ShapeTextView loginTV,
      @NonNull ImageView nextImgIV, @NonNull ShapeTextView pleaseLoginTV,
      @NonNull ImageView preImgIV, @NonNull TextView tabTV, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.bottomIV = bottomIV;
    this.commonTabLayout = commonTabLayout;
    this.introDescTV = introDescTV;
    this.introTitleTV = introTitleTV;
    this.loginTV = loginTV;
    this.nextImgIV = nextImgIV;
    this.pleaseLoginTV = pleaseLoginTV;
    this.preImgIV = preImgIV;
    this.tabTV = tabTV;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent only supplies layout params.
    // Attachment happens below, so passing true for attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroduceBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out, it still names the view that was missing.
    int id;
    // Each break skips the return and goes to the error path. Views are checked in the order
    // written, so if several are missing, only the first is reported.
    missingId: {
      id = R.id.bottomIV;
      ImageView bottomIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomIV == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.introDescTV;
      TextView introDescTV = ViewBindings.findChildViewById(rootView, id);
      if (introDescTV == null) {
        break missingId;
      }

      id = R.id.introTitleTV;
      TextView introTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (introTitleTV == null) {
        break missingId;
      }

      id = R.id.loginTV;
      ShapeTextView loginTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTV == null) {
        break missingId;
      }

      id = R.id.nextImgIV;
      ImageView nextImgIV = ViewBindings.findChildViewById(rootView, id);
      if (nextImgIV == null) {
        break missingId;
      }

      id = R.id.pleaseLoginTV;
      ShapeTextView pleaseLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (pleaseLoginTV == null) {
        break missingId;
      }

      id = R.id.preImgIV;
      ImageView preImgIV = ViewBindings.findChildViewById(rootView, id);
      if (preImgIV == null) {
        break missingId;
      }

      id = R.id.tabTV;
      TextView tabTV = ViewBindings.findChildViewById(rootView, id);
      if (tabTV == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAppIntroduceBinding((LinearLayout) rootView, bottomIV, commonTabLayout,
          introDescTV, introTitleTV, loginTV, nextImgIV, pleaseLoginTV, preImgIV, tabTV, tagImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
