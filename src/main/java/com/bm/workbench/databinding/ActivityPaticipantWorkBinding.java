/*
 * Binds the activity_paticipant_work layout: a header bar, a SlidingTabLayout and a ViewPager
 * under a LinearLayout root. inflate produces the tree and hands it to bind, which resolves the
 * three views in declaration order and stops at the first one that is absent. The holder exposes
 * the views as final fields and returns the root through getRoot.
 */
package com.bm.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.bm.workbench.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.lib.base.view.widget.HeaderBar;

public final class ActivityPaticipantWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPaticipantWorkBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaticipantWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaticipantWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paticipant_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaticipantWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerBar;
      // findChildViewById searches the root's descendants, not the root itself, so an ID placed on
      // the root view would count as missing.
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPaticipantWorkBinding((LinearLayout) rootView, headerBar, slidingTabLayout, viewPager);
    }
    // Example: if headerBar and slidingTabLayout resolve but viewPager does not, id still holds
    // R.id.viewPager and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
