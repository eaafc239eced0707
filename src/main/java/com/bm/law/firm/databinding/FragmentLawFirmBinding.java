/*
 * Binds the law-firm home fragment layout: inflate creates the fragment_law_firm view tree, or
 * bind takes an existing one, and bind resolves the header bar, banner, marquee and swipe-refresh
 * container plus six sections that carry their own bindings. For each section, the view found by
 * id is handed to that section's bind, so the fields hold nested binding objects and the section's
 * children are reached through them. A missing view aborts the binding with an exception instead
 * of returning a partial object.
 */
package com.bm.law.firm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.firm.R;
import com.lib.base.view.widget.HeaderBar;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class FragmentLawFirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the section view with id aboutView, not the view itself; the
   * other View...Binding fields follow the same pattern.
   */
  @NonNull
  public final ViewFirmHomeAboutBinding aboutView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewFirmHomeDynamicBinding dynamicView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ViewFirmHomeJoinUsBinding joinUsView;

  @NonNull
  public final ViewFirmHomeKnowledgeBinding knowledgeView;

  @NonNull
  public final ViewFirmHomeLawTeamBinding lawTeamView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ViewFirmHomePlatformBinding platformView;

  @NonNull
  public final ViewFirmHomeStudyBinding studyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLawFirmBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFirmHomeAboutBinding aboutView, @NonNull Banner banner,
      @NonNull ViewFirmHomeDynamicBinding dynamicView, @NonNull HeaderBar headerBar,
      @NonNull ViewFirmHomeJoinUsBinding joinUsView,
      @NonNull ViewFirmHomeKnowledgeBinding knowledgeView,
      @NonNull ViewFirmHomeLawTeamBinding lawTeamView, @NonNull MarqueeView marqueeView,
      @NonNull ViewFirmHomePlatformBinding platformView, @NonNull ViewFirmHomeStudyBinding studyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.banner = banner;
    this.dynamicView = dynamicView;
    this.headerBar = headerBar;
    this.joinUsView = joinUsView;
    this.knowledgeView = knowledgeView;
    this.lawTeamView = lawTeamView;
    this.marqueeView = marqueeView;
    this.platformView = platformView;
    this.studyView = studyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params without
    // attaching; attachment then happens once via addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawFirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it holds the id of the view
    // that was not found; the lookups run in field order, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.aboutView;
      View aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }
      // The section's bind runs here, before the remaining outer lookups, so anything it throws
      // ends this method before later views such as banner are checked.
      ViewFirmHomeAboutBinding binding_aboutView = ViewFirmHomeAboutBinding.bind(aboutView);

      id = R.id.banner;
      // findChildViewById is generic over its result type, so assigning to Banner performs a cast;
      // a view with this id but of another class fails with ClassCastException rather than taking
      // the missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dynamicView;
      View dynamicView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicView == null) {
        break missingId;
      }
      ViewFirmHomeDynamicBinding binding_dynamicView = ViewFirmHomeDynamicBinding.bind(dynamicView);

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.joinUsView;
      View joinUsView = ViewBindings.findChildViewById(rootView, id);
      if (joinUsView == null) {
        break missingId;
      }
      ViewFirmHomeJoinUsBinding binding_joinUsView = ViewFirmHomeJoinUsBinding.bind(joinUsView);

      id = R.id.knowledgeView;
      View knowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeView == null) {
        break missingId;
      }
      ViewFirmHomeKnowledgeBinding binding_knowledgeView = ViewFirmHomeKnowledgeBinding.bind(knowledgeView);

      id = R.id.lawTeamView;
      View lawTeamView = ViewBindings.findChildViewById(rootView, id);
      if (lawTeamView == null) {
        break missingId;
      }
      ViewFirmHomeLawTeamBinding binding_lawTeamView = ViewFirmHomeLawTeamBinding.bind(lawTeamView);

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.platformView;
      View platformView = ViewBindings.findChildViewById(rootView, id);
      if (platformView == null) {
        break missingId;
      }
      ViewFirmHomePlatformBinding binding_platformView = ViewFirmHomePlatformBinding.bind(platformView);

      id = R.id.studyView;
      View studyView = ViewBindings.findChildViewById(rootView, id);
      if (studyView == null) {
        break missingId;
      }
      ViewFirmHomeStudyBinding binding_studyView = ViewFirmHomeStudyBinding.bind(studyView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type throws ClassCastException here,
      // after all lookups have already passed.
      return new FragmentLawFirmBinding((LinearLayout) rootView, binding_aboutView, banner,
          binding_dynamicView, headerBar, binding_joinUsView, binding_knowledgeView,
          binding_lawTeamView, marqueeView, binding_platformView, binding_studyView,
          swipeRefreshLayout);
    }
    // Turns the stored numeric id into its package:type/name form so the exception names the
    // absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
