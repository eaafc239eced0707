/*
 * Binds the activity_update_phone_success layout to a HeaderBar and two TextViews under a
 * LinearLayout root. inflate makes an unattached root, attaches it on request and calls bind. bind
 * requires headerBar, phoneTV and sureTV, returning the binding only when all three resolve and
 * otherwise throwing with the missing one's resource name.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

public final class ActivityUpdatePhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView sureTV;

  private ActivityUpdatePhoneSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull TextView phoneTV,
      @NonNull TextView sureTV) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.phoneTV = phoneTV;
    this.sureTV = sureTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller takes getRoot and places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view the layout root. parent, if given, still
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, which after a break is the missing one. With
    // headerBar and phoneTV present but sureTV absent, the message names sureTV.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneSuccessBinding((LinearLayout) rootView, headerBar, phoneTV, sureTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
