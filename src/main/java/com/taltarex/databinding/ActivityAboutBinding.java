/*
 * Typed view holder for the about-screen layout. inflate() builds the view tree from
 * R.layout.activity_about. bind() looks up the five child views by id and hands them, with the
 * root LinearLayout, to the private constructor. Every view field is non-null because bind()
 * throws rather than return when an id is missing. Callers use getRoot() as the content view and
 * the public fields to reach each child.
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
import com.lib.base.view.widget.UtilityView;
import com.taltarex.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UtilityView agreeUV;

  @NonNull
  public final TextView appNameTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final UtilityView unregisterUV;

  @NonNull
  public final TextView versionTV;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull UtilityView agreeUV,
      @NonNull TextView appNameTV,
      @NonNull HeaderBar headerBar,
      @NonNull UtilityView unregisterUV,
      @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.agreeUV = agreeUV;
    this.appNameTV = appNameTV;
    this.headerBar = headerBar;
    this.unregisterUV = unregisterUV;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root itself, so the tree is bound
    // the same way whether or not it is attached. A true attachToParent with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. A break therefore leaves id holding
    // the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.agreeUV;
      UtilityView agreeUV = ViewBindings.findChildViewById(rootView, id);
      if (agreeUV == null) {
        break missingId;
      }

      id = R.id.appNameTV;
      TextView appNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appNameTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.unregisterUV;
      UtilityView unregisterUV = ViewBindings.findChildViewById(rootView, id);
      if (unregisterUV == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, agreeUV, appNameTV, headerBar, unregisterUV, versionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.taltarex:id/versionTV when versionTV
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
