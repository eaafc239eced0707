/*
 * Holds typed references to the views of the fragment_community_help_top layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind, which can
 * also be called on an existing view. bind looks up the eleven required child ids in order and
 * constructs the binding only when all are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.lib.base.view.widget.CustomRoundAngleImageView;

public final class FragmentCommunityHelpTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are assigned once in the constructor and are non-null on any instance bind returns.
   */
  @NonNull
  public final CustomRoundAngleImageView articleInfoIV;

  @NonNull
  public final RelativeLayout articleInfoRL;

  @NonNull
  public final TextView articleInfoTimelTV;

  @NonNull
  public final TextView articleInfoTitleTV;

  @NonNull
  public final TextView lookHintTV;

  @NonNull
  public final ImageView playIV;

  /**
   * recyclerView1 to recyclerView5 are five distinct ids, each required. bind checks them in
   * numeric order after the article and hint views.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  /**
   * Private, so only bind builds instances, and only after all lookups succeeded. The five
   * RecyclerView arguments are positional and share a type, so swapping two still compiles but
   * binds the wrong list.
   */
  private FragmentCommunityHelpTopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView articleInfoIV, @NonNull RelativeLayout articleInfoRL,
      @NonNull TextView articleInfoTimelTV, @NonNull TextView articleInfoTitleTV,
      @NonNull TextView lookHintTV, @NonNull ImageView playIV, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5) {
    this.rootView = rootView;
    this.articleInfoIV = articleInfoIV;
    this.articleInfoRL = articleInfoRL;
    this.articleInfoTimelTV = articleInfoTimelTV;
    this.articleInfoTitleTV = articleInfoTitleTV;
    this.lookHintTV = lookHintTV;
    this.playIV = playIV;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHelpTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHelpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than
    // parent, which bind later casts to LinearLayout. parent only supplies layout params, and the
    // root is attached next if requested.
    View root = inflater.inflate(R.layout.fragment_community_help_top, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHelpTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup breaks out while id holds that view's id. For example, if playIV and
    // recyclerView3 are both absent, only playIV is reported because it is checked first.
    missingId: {
      id = R.id.articleInfoIV;
      CustomRoundAngleImageView articleInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoIV == null) {
        break missingId;
      }

      id = R.id.articleInfoRL;
      RelativeLayout articleInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoRL == null) {
        break missingId;
      }

      id = R.id.articleInfoTimelTV;
      TextView articleInfoTimelTV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoTimelTV == null) {
        break missingId;
      }

      id = R.id.articleInfoTitleTV;
      TextView articleInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.lookHintTV;
      TextView lookHintTV = ViewBindings.findChildViewById(rootView, id);
      if (lookHintTV == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups. A root of
      // another type therefore throws ClassCastException rather than the missing-id error.
      return new FragmentCommunityHelpTopBinding((LinearLayout) rootView, articleInfoIV,
          articleInfoRL, articleInfoTimelTV, articleInfoTitleTV, lookHintTV, playIV, recyclerView1,
          recyclerView2, recyclerView3, recyclerView4, recyclerView5);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
