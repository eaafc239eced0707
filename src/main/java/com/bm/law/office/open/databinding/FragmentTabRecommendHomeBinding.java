/*
 * Holds typed references to four children of the fragment_tab_recommend_home layout, whose root is
 * a LinearLayout. inflate inflates that layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds searchIV, slidingTabLayout, topViewLL and viewPager in that order and
 * throws NullPointerException naming the first id it cannot find, so a constructed binding has no
 * null field.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.law.office.open.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentTabRecommendHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final LinearLayout topViewLL;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTabRecommendHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchIV, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull LinearLayout topViewLL, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchIV = searchIV;
    this.slidingTabLayout = slidingTabLayout;
    this.topViewLL = topViewLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's declared layout params are dropped and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand when asked; a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_recommend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRecommendHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // If several ids are absent, the exception names searchIV's first, because it is checked
      // before the other three.
      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.topViewLL;
      LinearLayout topViewLL = ViewBindings.findChildViewById(rootView, id);
      if (topViewLL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a root of another
      // type throws ClassCastException only once every child was found.
      return new FragmentTabRecommendHomeBinding((LinearLayout) rootView, searchIV,
          slidingTabLayout, topViewLL, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
