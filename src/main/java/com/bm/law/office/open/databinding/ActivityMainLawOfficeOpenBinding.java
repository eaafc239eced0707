/*
 * Holds direct references to the views of the main screen layout: a FrameLayout container, homeLL,
 * redNumTV, and four numbered sets of LinearLayout, ImageView and TextView. Both inflate overloads
 * build the layout and pass its root to bind. bind finds all fifteen child views by ID beneath the
 * root and throws, naming the first one missing, if any lookup fails. As a result, every public
 * field of a returned binding is non-null. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivityMainLawOfficeOpenBinding implements ViewBinding {
  /**
   * This is the inflated layout root that getRoot returns; the fifteen public fields are views
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final ShapeTextView redNumTV;

  @NonNull
  public final ImageView tabIV1;

  @NonNull
  public final ImageView tabIV2;

  @NonNull
  public final ImageView tabIV3;

  @NonNull
  public final ImageView tabIV4;

  @NonNull
  public final LinearLayout tabLL1;

  @NonNull
  public final LinearLayout tabLL2;

  @NonNull
  public final LinearLayout tabLL3;

  @NonNull
  public final LinearLayout tabLL4;

  @NonNull
  public final TextView tabTV1;

  @NonNull
  public final TextView tabTV2;

  @NonNull
  public final TextView tabTV3;

  @NonNull
  public final TextView tabTV4;

  /**
   * This constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ActivityMainLawOfficeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFL, @NonNull LinearLayout homeLL,
      @NonNull ShapeTextView redNumTV, @NonNull ImageView tabIV1, @NonNull ImageView tabIV2,
      @NonNull ImageView tabIV3, @NonNull ImageView tabIV4, @NonNull LinearLayout tabLL1,
      @NonNull LinearLayout tabLL2, @NonNull LinearLayout tabLL3, @NonNull LinearLayout tabLL4,
      @NonNull TextView tabTV1, @NonNull TextView tabTV2, @NonNull TextView tabTV3,
      @NonNull TextView tabTV4) {
    this.rootView = rootView;
    this.containerFL = containerFL;
    this.homeLL = homeLL;
    this.redNumTV = redNumTV;
    this.tabIV1 = tabIV1;
    this.tabIV2 = tabIV2;
    this.tabIV3 = tabIV3;
    this.tabIV4 = tabIV4;
    this.tabLL1 = tabLL1;
    this.tabLL2 = tabLL2;
    this.tabLL3 = tabLL3;
    this.tabLL4 = tabLL4;
    this.tabTV1 = tabTV1;
    this.tabTV2 = tabTV2;
    this.tabTV3 = tabTV3;
    this.tabTV4 = tabTV4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLawOfficeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLawOfficeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attachment is done separately by
    // addView, so attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_law_office_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLawOfficeOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and each one stores its ID in id before searching. If
    // tabIV1 and tabIV2 are found but tabIV3 is not, the break leaves id set to tabIV3's ID, the
    // error names it, and the views after it are never searched. Adding a view to the layout means
    // adding a step here, a field, and a constructor argument in matching positions.
    missingId: {
      id = R.id.containerFL;
      FrameLayout containerFL = ViewBindings.findChildViewById(rootView, id);
      if (containerFL == null) {
        break missingId;
      }

      id = R.id.homeLL;
      LinearLayout homeLL = ViewBindings.findChildViewById(rootView, id);
      if (homeLL == null) {
        break missingId;
      }

      id = R.id.redNumTV;
      ShapeTextView redNumTV = ViewBindings.findChildViewById(rootView, id);
      if (redNumTV == null) {
        break missingId;
      }

      id = R.id.tabIV1;
      ImageView tabIV1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV1 == null) {
        break missingId;
      }

      id = R.id.tabIV2;
      ImageView tabIV2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV2 == null) {
        break missingId;
      }

      id = R.id.tabIV3;
      ImageView tabIV3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV3 == null) {
        break missingId;
      }

      id = R.id.tabIV4;
      ImageView tabIV4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV4 == null) {
        break missingId;
      }

      id = R.id.tabLL1;
      LinearLayout tabLL1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL1 == null) {
        break missingId;
      }

      id = R.id.tabLL2;
      LinearLayout tabLL2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL2 == null) {
        break missingId;
      }

      id = R.id.tabLL3;
      LinearLayout tabLL3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL3 == null) {
        break missingId;
      }

      id = R.id.tabLL4;
      LinearLayout tabLL4 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL4 == null) {
        break missingId;
      }

      id = R.id.tabTV1;
      TextView tabTV1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV1 == null) {
        break missingId;
      }

      id = R.id.tabTV2;
      TextView tabTV2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV2 == null) {
        break missingId;
      }

      id = R.id.tabTV3;
      TextView tabTV3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV3 == null) {
        break missingId;
      }

      id = R.id.tabTV4;
      TextView tabTV4 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root has
      // some other type, even after all fifteen lookups succeed.
      return new ActivityMainLawOfficeOpenBinding((LinearLayout) rootView, containerFL, homeLL,
          redNumTV, tabIV1, tabIV2, tabIV3, tabIV4, tabLL1, tabLL2, tabLL3, tabLL4, tabTV1, tabTV2,
          tabTV3, tabTV4);
    }
    // This line is reached only by a break from the block above. The ID still held in id is turned
    // into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
