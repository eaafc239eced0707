/*
 * Binds the activity_notice_setting layout, rooted in a LinearLayout, to five typed view fields.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind finds each view by id in turn and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it returns a binding whose getRoot is the view it
 * was given.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutRL;

  @NonNull
  public final TextView aboutTitleTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView switchIV;

  @NonNull
  public final TextView versionTV;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutRL,
      @NonNull TextView aboutTitleTV,
      @NonNull HeaderBar headerBar,
      @NonNull ImageView switchIV,
      @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.aboutRL = aboutRL;
    this.aboutTitleTV = aboutTitleTV;
    this.headerBar = headerBar;
    this.switchIV = switchIV;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for the root's layout params
    // without adding the root. Adding happens in the next step, and only if asked.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the view it failed on. For example, a layout lacking switchIV breaks out right after
    // the headerBar lookup succeeds.
    missingId: {
      id = R.id.aboutRL;
      RelativeLayout aboutRL = ViewBindings.findChildViewById(rootView, id);
      if (aboutRL == null) {
        break missingId;
      }

      id = R.id.aboutTitleTV;
      TextView aboutTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.switchIV;
      ImageView switchIV = ViewBindings.findChildViewById(rootView, id);
      if (switchIV == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // Casting requires the root view itself to be a LinearLayout.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, aboutRL, aboutTitleTV, headerBar, switchIV, versionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
