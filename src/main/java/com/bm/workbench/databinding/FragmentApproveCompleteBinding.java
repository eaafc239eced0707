/*
 * Binds fragment_approve_complete, a LinearLayout holding a SlidingTabLayout and a ViewPager.
 * inflate creates the tree and passes it to bind, which requires both views to be present and
 * otherwise throws with the missing ID's resource name.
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

public final class FragmentApproveCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager2;

  private FragmentApproveCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent after
    // inflation, so a null parent is only allowed when the flag is false.
    View root = inflater.inflate(R.layout.fragment_approve_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the descendants of rootView in field order, and the first null jumps past
      // the return to the error path.
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Both views exist at this point, and rootView must be a LinearLayout for the cast to
      // succeed.
      return new FragmentApproveCompleteBinding((LinearLayout) rootView, slidingTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
