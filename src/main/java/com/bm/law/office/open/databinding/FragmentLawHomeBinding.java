/*
 * Collects the views of the fragment_law_home layout into one object of typed, non-null
 * references, so callers read fields instead of looking views up by id. inflate inflates the
 * layout, may attach it to a parent, and hands the root to bind. bind can also be called directly
 * on a root that was inflated elsewhere. bind looks up each child id in a fixed order, stops at
 * the first one it cannot find and throws with that id's resource name, so a built binding never
 * holds a null view. The root must be a SwipeRefreshLayout, and it is exposed both by getRoot and
 * by the swipeRefreshLayout field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * references stay fixed for the binding's lifetime and all point into the one view tree passed to
 * bind.
 */
public final class FragmentLawHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind fills it by casting the root it was given,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView beijingOfficeIV;

  @NonNull
  public final ImageView bgBannerIV;

  @NonNull
  public final View bgView;

  /**
   * Fields follow the alphabetical order of the view names, the same order bind uses for its
   * lookups and the constructor for its parameters; keep all three in step when a view is added or
   * removed.
   */
  @NonNull
  public final LinearLayout businessManageLL;

  @NonNull
  public final RecyclerView businessManageRV;

  @NonNull
  public final TextView datetimeTV;

  @NonNull
  public final ImageView governmentDebtIV;

  @NonNull
  public final Banner growPlanBanner;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView iconInfoRV;

  @NonNull
  public final ImageView lawManageIV;

  @NonNull
  public final LinearLayout lawResourceLL;

  @NonNull
  public final RecyclerView lawResourceRV;

  @NonNull
  public final LinearLayout moreBusinessLL;

  @NonNull
  public final LinearLayout moreLawResourceLL;

  @NonNull
  public final LinearLayout moreNewsLL;

  @NonNull
  public final LinearLayout moreProfessionalLL;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final ImageView nationalOfficeIV;

  @NonNull
  public final RecyclerView newsRV;

  /**
   * The three EmptyViewNew fields are required like every other field: bind treats none of the
   * layout's views as optional and throws if any of them is absent.
   */
  @NonNull
  public final EmptyViewNew noDataBusinessManageView;

  @NonNull
  public final EmptyViewNew noDataLawResourceView;

  @NonNull
  public final EmptyViewNew noDataProfessionalManageView;

  @NonNull
  public final RelativeLayout partnerRL;

  @NonNull
  public final RecyclerView professionalManageRV;

  @NonNull
  public final ShapeLinearLayout publishCooperationLL;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final ImageView riskManageIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final ImageView secondOfficeIV;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from an id lookup, so both
   * references always reach one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout teamMemberRL;

  @NonNull
  public final TextView temperatureStatusTV;

  @NonNull
  public final TextView temperatureTV;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final LinearLayout weatherLL;

  @NonNull
  public final RelativeLayout weatherRL;

  @NonNull
  public final ImageView weatherTagIV;

  @NonNull
  public final TextView weekdayTV;

  private FragmentLawHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView beijingOfficeIV, @NonNull ImageView bgBannerIV, @NonNull View bgView,
      @NonNull LinearLayout businessManageLL, @NonNull RecyclerView businessManageRV,
      @NonNull TextView datetimeTV, @NonNull ImageView governmentDebtIV,
      @NonNull Banner growPlanBanner, @NonNull Banner homeBanner, @NonNull RecyclerView iconInfoRV,
      @NonNull ImageView lawManageIV, @NonNull LinearLayout lawResourceLL,
      @NonNull RecyclerView lawResourceRV, @NonNull LinearLayout moreBusinessLL,
      @NonNull LinearLayout moreLawResourceLL, @NonNull LinearLayout moreNewsLL,
      @NonNull LinearLayout moreProfessionalLL, @NonNull ImageView msgIV,
      @NonNull RelativeLayout msgRL, @NonNull ImageView nationalOfficeIV,
      @NonNull RecyclerView newsRV, @NonNull EmptyViewNew noDataBusinessManageView,
      @NonNull EmptyViewNew noDataLawResourceView,
      @NonNull EmptyViewNew noDataProfessionalManageView, @NonNull RelativeLayout partnerRL,
      @NonNull RecyclerView professionalManageRV,
      @NonNull ShapeLinearLayout publishCooperationLL, @NonNull ShapeTextView redPointMsgTV,
      @NonNull ImageView riskManageIV, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchIV, @NonNull ImageView secondOfficeIV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout teamMemberRL,
      @NonNull TextView temperatureStatusTV, @NonNull TextView temperatureTV,
      @NonNull LinearLayout titleContainerLL, @NonNull LinearLayout weatherLL,
      @NonNull RelativeLayout weatherRL, @NonNull ImageView weatherTagIV,
      @NonNull TextView weekdayTV) {
    this.rootView = rootView;
    this.beijingOfficeIV = beijingOfficeIV;
    this.bgBannerIV = bgBannerIV;
    this.bgView = bgView;
    this.businessManageLL = businessManageLL;
    this.businessManageRV = businessManageRV;
    this.datetimeTV = datetimeTV;
    this.governmentDebtIV = governmentDebtIV;
    this.growPlanBanner = growPlanBanner;
    this.homeBanner = homeBanner;
    this.iconInfoRV = iconInfoRV;
    this.lawManageIV = lawManageIV;
    this.lawResourceLL = lawResourceLL;
    this.lawResourceRV = lawResourceRV;
    this.moreBusinessLL = moreBusinessLL;
    this.moreLawResourceLL = moreLawResourceLL;
    this.moreNewsLL = moreNewsLL;
    this.moreProfessionalLL = moreProfessionalLL;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.nationalOfficeIV = nationalOfficeIV;
    this.newsRV = newsRV;
    this.noDataBusinessManageView = noDataBusinessManageView;
    this.noDataLawResourceView = noDataLawResourceView;
    this.noDataProfessionalManageView = noDataProfessionalManageView;
    this.partnerRL = partnerRL;
    this.professionalManageRV = professionalManageRV;
    this.publishCooperationLL = publishCooperationLL;
    this.redPointMsgTV = redPointMsgTV;
    this.riskManageIV = riskManageIV;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.secondOfficeIV = secondOfficeIV;
    // Receives the same instance that was stored in rootView at the top of the constructor.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamMemberRL = teamMemberRL;
    this.temperatureStatusTV = temperatureStatusTV;
    this.temperatureTV = temperatureTV;
    this.titleContainerLL = titleContainerLL;
    this.weatherLL = weatherLL;
    this.weatherRL = weatherRL;
    this.weatherTagIV = weatherTagIV;
    this.weekdayTV = weekdayTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the layout's root element are dropped and
    // the root is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. A non-null parent is
    // still used, so that the root's layout params are generated for that container type.
    View root = inflater.inflate(R.layout.fragment_law_home, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind's lookups and null checks, so inflating and binding fail in the same way when
    // the layout lacks a view.
    return bind(root);
  }

  /**
   * Accepts any already inflated root. Each child is fetched and null-checked before the next one,
   * so only the first absent id, in field order, is reported.
   */
  @NonNull
  public static FragmentLawHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The label and the String missingId declared after the block share a name without clashing,
    // because Java keeps labels and local variables in separate namespaces.
    missingId: {
      // Lookup order decides the error: if both msgIV and weekdayTV were absent, the block would
      // stop at msgIV, and only that name would appear in the exception.
      id = R.id.beijingOfficeIV;
      ImageView beijingOfficeIV = ViewBindings.findChildViewById(rootView, id);
      if (beijingOfficeIV == null) {
        break missingId;
      }

      id = R.id.bgBannerIV;
      ImageView bgBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bgBannerIV == null) {
        break missingId;
      }

      id = R.id.bgView;
      // bgView is typed as plain View, so any widget under that id passes. The other lookups are
      // assigned to narrower types and throw ClassCastException if the layout uses an incompatible
      // class for that id.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.businessManageLL;
      LinearLayout businessManageLL = ViewBindings.findChildViewById(rootView, id);
      if (businessManageLL == null) {
        break missingId;
      }

      id = R.id.businessManageRV;
      RecyclerView businessManageRV = ViewBindings.findChildViewById(rootView, id);
      if (businessManageRV == null) {
        break missingId;
      }

      id = R.id.datetimeTV;
      TextView datetimeTV = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTV == null) {
        break missingId;
      }

      id = R.id.governmentDebtIV;
      ImageView governmentDebtIV = ViewBindings.findChildViewById(rootView, id);
      if (governmentDebtIV == null) {
        break missingId;
      }

      id = R.id.growPlanBanner;
      // growPlanBanner and homeBanner share the Banner type and are told apart only by their ids,
      // so exchanging those ids in the layout would swap the two fields without any error.
      Banner growPlanBanner = ViewBindings.findChildViewById(rootView, id);
      if (growPlanBanner == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.iconInfoRV;
      RecyclerView iconInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoRV == null) {
        break missingId;
      }

      id = R.id.lawManageIV;
      ImageView lawManageIV = ViewBindings.findChildViewById(rootView, id);
      if (lawManageIV == null) {
        break missingId;
      }

      id = R.id.lawResourceLL;
      LinearLayout lawResourceLL = ViewBindings.findChildViewById(rootView, id);
      if (lawResourceLL == null) {
        break missingId;
      }

      id = R.id.lawResourceRV;
      RecyclerView lawResourceRV = ViewBindings.findChildViewById(rootView, id);
      if (lawResourceRV == null) {
        break missingId;
      }

      id = R.id.moreBusinessLL;
      LinearLayout moreBusinessLL = ViewBindings.findChildViewById(rootView, id);
      if (moreBusinessLL == null) {
        break missingId;
      }

      id = R.id.moreLawResourceLL;
      LinearLayout moreLawResourceLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLawResourceLL == null) {
        break missingId;
      }

      id = R.id.moreNewsLL;
      LinearLayout moreNewsLL = ViewBindings.findChildViewById(rootView, id);
      if (moreNewsLL == null) {
        break missingId;
      }

      id = R.id.moreProfessionalLL;
      LinearLayout moreProfessionalLL = ViewBindings.findChildViewById(rootView, id);
      if (moreProfessionalLL == null) {
        break missingId;
      }

      id = R.id.msgIV;
      ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
      if (msgIV == null) {
        break missingId;
      }

      id = R.id.msgRL;
      RelativeLayout msgRL = ViewBindings.findChildViewById(rootView, id);
      if (msgRL == null) {
        break missingId;
      }

      id = R.id.nationalOfficeIV;
      ImageView nationalOfficeIV = ViewBindings.findChildViewById(rootView, id);
      if (nationalOfficeIV == null) {
        break missingId;
      }

      id = R.id.newsRV;
      RecyclerView newsRV = ViewBindings.findChildViewById(rootView, id);
      if (newsRV == null) {
        break missingId;
      }

      id = R.id.noDataBusinessManageView;
      // Each EmptyViewNew is matched by its own id; the class gives no fallback when one is
      // missing.
      EmptyViewNew noDataBusinessManageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataBusinessManageView == null) {
        break missingId;
      }

      id = R.id.noDataLawResourceView;
      EmptyViewNew noDataLawResourceView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLawResourceView == null) {
        break missingId;
      }

      id = R.id.noDataProfessionalManageView;
      EmptyViewNew noDataProfessionalManageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataProfessionalManageView == null) {
        break missingId;
      }

      id = R.id.partnerRL;
      RelativeLayout partnerRL = ViewBindings.findChildViewById(rootView, id);
      if (partnerRL == null) {
        break missingId;
      }

      id = R.id.professionalManageRV;
      RecyclerView professionalManageRV = ViewBindings.findChildViewById(rootView, id);
      if (professionalManageRV == null) {
        break missingId;
      }

      id = R.id.publishCooperationLL;
      ShapeLinearLayout publishCooperationLL = ViewBindings.findChildViewById(rootView, id);
      if (publishCooperationLL == null) {
        break missingId;
      }

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
        break missingId;
      }

      id = R.id.riskManageIV;
      ImageView riskManageIV = ViewBindings.findChildViewById(rootView, id);
      if (riskManageIV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.secondOfficeIV;
      ImageView secondOfficeIV = ViewBindings.findChildViewById(rootView, id);
      if (secondOfficeIV == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, since findChildViewById searches only
      // below rootView. It needs no null check, because rootView is non-null. A root of the wrong
      // type throws ClassCastException here, but only after every earlier id has been found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.teamMemberRL;
      RelativeLayout teamMemberRL = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberRL == null) {
        break missingId;
      }

      id = R.id.temperatureStatusTV;
      TextView temperatureStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (temperatureStatusTV == null) {
        break missingId;
      }

      id = R.id.temperatureTV;
      TextView temperatureTV = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.weatherLL;
      LinearLayout weatherLL = ViewBindings.findChildViewById(rootView, id);
      if (weatherLL == null) {
        break missingId;
      }

      id = R.id.weatherRL;
      RelativeLayout weatherRL = ViewBindings.findChildViewById(rootView, id);
      if (weatherRL == null) {
        break missingId;
      }

      id = R.id.weatherTagIV;
      ImageView weatherTagIV = ViewBindings.findChildViewById(rootView, id);
      if (weatherTagIV == null) {
        break missingId;
      }

      id = R.id.weekdayTV;
      TextView weekdayTV = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must match the constructor's
      // parameters one for one; swapping two of the same type, such as two ImageViews, would still
      // compile but would bind the wrong views.
      return new FragmentLawHomeBinding((SwipeRefreshLayout) rootView, beijingOfficeIV, bgBannerIV,
          bgView, businessManageLL, businessManageRV, datetimeTV, governmentDebtIV, growPlanBanner,
          homeBanner, iconInfoRV, lawManageIV, lawResourceLL, lawResourceRV, moreBusinessLL,
          moreLawResourceLL, moreNewsLL, moreProfessionalLL, msgIV, msgRL, nationalOfficeIV,
          newsRV, noDataBusinessManageView, noDataLawResourceView, noDataProfessionalManageView,
          partnerRL, professionalManageRV, publishCooperationLL, redPointMsgTV, riskManageIV,
          scrollView, searchIV, secondOfficeIV, swipeRefreshLayout, teamMemberRL,
          temperatureStatusTV, temperatureTV, titleContainerLL, weatherLL, weatherRL, weatherTagIV,
          weekdayTV);
    }
    // Reached only through a break. getResourceName turns the number into a package:type/entry
    // name, so a missing msgIV is reported by a name ending in id/msgIV rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as soon as bind runs, so a layout that lacks a required view fails
    // when it is first bound instead of at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
