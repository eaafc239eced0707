/*
 * Gives an activity typed access to the views of the activity_person_space_detail layout, found
 * once instead of by repeated id lookups. The two inflate overloads build the view tree from that
 * layout and pass its root to bind. bind resolves every required child by id, wraps the two
 * included tab panels in their own ViewFixedTabBinding, and hands everything to the private
 * constructor. Because that constructor is reachable only from bind, any instance a caller holds
 * has every field filled; if a view is absent, bind throws instead of returning a partial binding.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers read the public final fields directly and there are no setters, so each reference stays
 * fixed to the view found at bind time for the life of the instance.
 */
public final class ActivityPersonSpaceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityServiceNumTV;

  @NonNull
  public final LinearLayout addTagLL;

  @NonNull
  public final TextView agentCaseNumTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ShapeTextView cancelThemeTV;

  @NonNull
  public final ShapeLinearLayout cardLL;

  @NonNull
  public final LinearLayout changeThemeLL;

  @NonNull
  public final LinearLayout cloudConsultLL;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final TextView conceptTV;

  @NonNull
  public final LinearLayout consultLL;

  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final ShapeTextView editInfoTV;

  @NonNull
  public final TextView focusTV;

  @NonNull
  public final LinearLayout hireLawyerLL;

  @NonNull
  public final LinearLayout hireLawyerLayout;

  @NonNull
  public final TextView lawAffairNumTV;

  @NonNull
  public final LinearLayout lawyerConsultLL;

  @NonNull
  public final LinearLayout lawyerInfoLL;

  /**
   * Not a View but a nested binding over the included panel, so callers reach that panel's own
   * views through it rather than through this class.
   */
  @NonNull
  public final ViewFixedTabBinding middlePanel;

  @NonNull
  public final TextView noTagsView;

  @NonNull
  public final LinearLayout onlineConsultLL;

  @NonNull
  public final LinearLayout phoneConsultLL;

  @NonNull
  public final LinearLayout phoneConsultLawLL;

  @NonNull
  public final LinearLayout preConsultLL;

  @NonNull
  public final LinearLayout privateMsgLL;

  @NonNull
  public final TextView professionalFieldHintTV;

  @NonNull
  public final ImageView professionalFieldIV;

  @NonNull
  public final TextView professionalFieldTV;

  @NonNull
  public final LinearLayout professionalLL;

  @NonNull
  public final ImageView queryCompanyIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceCustomerNumTV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final ShapeTextView sureThemeTV;

  @NonNull
  public final RecyclerView tagsRV;

  @NonNull
  public final RelativeLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView topBgIV;

  /**
   * Bound from the view with the topPanel id, a different view from the one behind middlePanel, so
   * the two nested bindings are separate instances of the same type.
   */
  @NonNull
  public final ViewFixedTabBinding topPanel;

  @NonNull
  public final LinearLayout topPanelLL;

  @NonNull
  public final CircleImageView userHeaderIV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final ImageView userStatusIV;

  @NonNull
  public final LinearLayout videoConsultLL;

  @NonNull
  public final LinearLayout videoConsultLawLL;

  /**
   * Private and called only from bind, after each argument has passed its null check. The
   * parameter order is the contract bind must follow: many parameters share a type, so a swapped
   * pair of TextViews or LinearLayouts would still compile.
   */
  private ActivityPersonSpaceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityServiceNumTV, @NonNull LinearLayout addTagLL,
      @NonNull TextView agentCaseNumTV, @NonNull ImageView backIV,
      @NonNull ShapeTextView cancelThemeTV, @NonNull ShapeLinearLayout cardLL,
      @NonNull LinearLayout changeThemeLL, @NonNull LinearLayout cloudConsultLL,
      @NonNull TextView companyNameTV, @NonNull TextView conceptTV,
      @NonNull LinearLayout consultLL, @NonNull FrameLayout contentFL,
      @NonNull ShapeTextView editInfoTV, @NonNull TextView focusTV,
      @NonNull LinearLayout hireLawyerLL, @NonNull LinearLayout hireLawyerLayout,
      @NonNull TextView lawAffairNumTV, @NonNull LinearLayout lawyerConsultLL,
      @NonNull LinearLayout lawyerInfoLL, @NonNull ViewFixedTabBinding middlePanel,
      @NonNull TextView noTagsView, @NonNull LinearLayout onlineConsultLL,
      @NonNull LinearLayout phoneConsultLL, @NonNull LinearLayout phoneConsultLawLL,
      @NonNull LinearLayout preConsultLL, @NonNull LinearLayout privateMsgLL,
      @NonNull TextView professionalFieldHintTV, @NonNull ImageView professionalFieldIV,
      @NonNull TextView professionalFieldTV, @NonNull LinearLayout professionalLL,
      @NonNull ImageView queryCompanyIV, @NonNull NestedScrollView scrollView,
      @NonNull TextView serviceCustomerNumTV, @NonNull ImageView shareIV,
      @NonNull ShapeTextView sureThemeTV, @NonNull RecyclerView tagsRV,
      @NonNull RelativeLayout titleContainerLL, @NonNull TextView titleTV,
      @NonNull ImageView topBgIV, @NonNull ViewFixedTabBinding topPanel,
      @NonNull LinearLayout topPanelLL, @NonNull CircleImageView userHeaderIV,
      @NonNull TextView userNameTV, @NonNull ImageView userStatusIV,
      @NonNull LinearLayout videoConsultLL, @NonNull LinearLayout videoConsultLawLL) {
    // Plain field assignment; no view is configured here, so listeners, text and adapters are all
    // left to the caller.
    this.rootView = rootView;
    this.activityServiceNumTV = activityServiceNumTV;
    this.addTagLL = addTagLL;
    this.agentCaseNumTV = agentCaseNumTV;
    this.backIV = backIV;
    this.cancelThemeTV = cancelThemeTV;
    this.cardLL = cardLL;
    this.changeThemeLL = changeThemeLL;
    this.cloudConsultLL = cloudConsultLL;
    this.companyNameTV = companyNameTV;
    this.conceptTV = conceptTV;
    this.consultLL = consultLL;
    this.contentFL = contentFL;
    this.editInfoTV = editInfoTV;
    this.focusTV = focusTV;
    this.hireLawyerLL = hireLawyerLL;
    this.hireLawyerLayout = hireLawyerLayout;
    this.lawAffairNumTV = lawAffairNumTV;
    this.lawyerConsultLL = lawyerConsultLL;
    this.lawyerInfoLL = lawyerInfoLL;
    this.middlePanel = middlePanel;
    this.noTagsView = noTagsView;
    this.onlineConsultLL = onlineConsultLL;
    this.phoneConsultLL = phoneConsultLL;
    this.phoneConsultLawLL = phoneConsultLawLL;
    this.preConsultLL = preConsultLL;
    this.privateMsgLL = privateMsgLL;
    this.professionalFieldHintTV = professionalFieldHintTV;
    this.professionalFieldIV = professionalFieldIV;
    this.professionalFieldTV = professionalFieldTV;
    this.professionalLL = professionalLL;
    this.queryCompanyIV = queryCompanyIV;
    this.scrollView = scrollView;
    this.serviceCustomerNumTV = serviceCustomerNumTV;
    this.shareIV = shareIV;
    this.sureThemeTV = sureThemeTV;
    this.tagsRV = tagsRV;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
    this.topBgIV = topBgIV;
    this.topPanel = topPanel;
    this.topPanelLL = topPanelLL;
    this.userHeaderIV = userHeaderIV;
    this.userNameTV = userNameTV;
    this.userStatusIV = userStatusIV;
    this.videoConsultLL = videoConsultLL;
    this.videoConsultLawLL = videoConsultLawLL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The view that inflate produced and bind received; every view held in the fields lies beneath
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityPersonSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a given parent still lets the inflater build layout params for that root.
    // Attachment is then done by hand below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_person_space_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate and a direct bind share one failure path for a tree
    // that lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view tree carrying the matching ids, not only one built by inflate; rootView must
   * be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPersonSpaceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup. Each step stores the id it is
    // about to search for in id first, so when a lookup returns null and break jumps past the
    // return, id still holds exactly the one that was missing. Lookups run in field order and the
    // first miss ends the search, so later ids are never checked.
    missingId: {
      id = R.id.activityServiceNumTV;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id, which is why each result is tested before use.
      TextView activityServiceNumTV = ViewBindings.findChildViewById(rootView, id);
      if (activityServiceNumTV == null) {
        break missingId;
      }

      id = R.id.addTagLL;
      LinearLayout addTagLL = ViewBindings.findChildViewById(rootView, id);
      if (addTagLL == null) {
        break missingId;
      }

      id = R.id.agentCaseNumTV;
      TextView agentCaseNumTV = ViewBindings.findChildViewById(rootView, id);
      if (agentCaseNumTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.cancelThemeTV;
      ShapeTextView cancelThemeTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelThemeTV == null) {
        break missingId;
      }

      id = R.id.cardLL;
      ShapeLinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.changeThemeLL;
      LinearLayout changeThemeLL = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeLL == null) {
        break missingId;
      }

      id = R.id.cloudConsultLL;
      LinearLayout cloudConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (cloudConsultLL == null) {
        break missingId;
      }

      id = R.id.companyNameTV;
      TextView companyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTV == null) {
        break missingId;
      }

      id = R.id.conceptTV;
      TextView conceptTV = ViewBindings.findChildViewById(rootView, id);
      if (conceptTV == null) {
        break missingId;
      }

      id = R.id.consultLL;
      LinearLayout consultLL = ViewBindings.findChildViewById(rootView, id);
      if (consultLL == null) {
        break missingId;
      }

      id = R.id.contentFL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      id = R.id.editInfoTV;
      ShapeTextView editInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTV == null) {
        break missingId;
      }

      id = R.id.focusTV;
      TextView focusTV = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the tree lacks focusTV, the thirteen lookups before it succeed, id is left
      // at R.id.focusTV when this check breaks, and the thrown message names focusTV's resource.
      if (focusTV == null) {
        break missingId;
      }

      id = R.id.hireLawyerLL;
      LinearLayout hireLawyerLL = ViewBindings.findChildViewById(rootView, id);
      if (hireLawyerLL == null) {
        break missingId;
      }

      id = R.id.hireLawyerLayout;
      LinearLayout hireLawyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hireLawyerLayout == null) {
        break missingId;
      }

      id = R.id.lawAffairNumTV;
      TextView lawAffairNumTV = ViewBindings.findChildViewById(rootView, id);
      if (lawAffairNumTV == null) {
        break missingId;
      }

      id = R.id.lawyerConsultLL;
      LinearLayout lawyerConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (lawyerConsultLL == null) {
        break missingId;
      }

      id = R.id.lawyerInfoLL;
      LinearLayout lawyerInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (lawyerInfoLL == null) {
        break missingId;
      }

      id = R.id.middlePanel;
      // The included panel's root is fetched as a plain View; what the field stores is the
      // ViewFixedTabBinding built from it.
      View middlePanel = ViewBindings.findChildViewById(rootView, id);
      if (middlePanel == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later id
      // turns out to be missing and the method then throws.
      ViewFixedTabBinding binding_middlePanel = ViewFixedTabBinding.bind(middlePanel);

      id = R.id.noTagsView;
      TextView noTagsView = ViewBindings.findChildViewById(rootView, id);
      if (noTagsView == null) {
        break missingId;
      }

      id = R.id.onlineConsultLL;
      LinearLayout onlineConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultLL == null) {
        break missingId;
      }

      id = R.id.phoneConsultLL;
      LinearLayout phoneConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultLL == null) {
        break missingId;
      }

      id = R.id.phoneConsultLawLL;
      LinearLayout phoneConsultLawLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultLawLL == null) {
        break missingId;
      }

      id = R.id.preConsultLL;
      LinearLayout preConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (preConsultLL == null) {
        break missingId;
      }

      id = R.id.privateMsgLL;
      LinearLayout privateMsgLL = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgLL == null) {
        break missingId;
      }

      id = R.id.professionalFieldHintTV;
      TextView professionalFieldHintTV = ViewBindings.findChildViewById(rootView, id);
      if (professionalFieldHintTV == null) {
        break missingId;
      }

      id = R.id.professionalFieldIV;
      ImageView professionalFieldIV = ViewBindings.findChildViewById(rootView, id);
      if (professionalFieldIV == null) {
        break missingId;
      }

      id = R.id.professionalFieldTV;
      TextView professionalFieldTV = ViewBindings.findChildViewById(rootView, id);
      if (professionalFieldTV == null) {
        break missingId;
      }

      id = R.id.professionalLL;
      LinearLayout professionalLL = ViewBindings.findChildViewById(rootView, id);
      if (professionalLL == null) {
        break missingId;
      }

      id = R.id.queryCompanyIV;
      ImageView queryCompanyIV = ViewBindings.findChildViewById(rootView, id);
      if (queryCompanyIV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceCustomerNumTV;
      TextView serviceCustomerNumTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceCustomerNumTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.sureThemeTV;
      ShapeTextView sureThemeTV = ViewBindings.findChildViewById(rootView, id);
      if (sureThemeTV == null) {
        break missingId;
      }

      id = R.id.tagsRV;
      RecyclerView tagsRV = ViewBindings.findChildViewById(rootView, id);
      if (tagsRV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      RelativeLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topBgIV;
      ImageView topBgIV = ViewBindings.findChildViewById(rootView, id);
      if (topBgIV == null) {
        break missingId;
      }

      id = R.id.topPanel;
      // Same pattern as middlePanel but with the topPanel id, giving a second, independent nested
      // binding.
      View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }
      ViewFixedTabBinding binding_topPanel = ViewFixedTabBinding.bind(topPanel);

      id = R.id.topPanelLL;
      LinearLayout topPanelLL = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLL == null) {
        break missingId;
      }

      id = R.id.userHeaderIV;
      CircleImageView userHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userStatusIV;
      ImageView userStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (userStatusIV == null) {
        break missingId;
      }

      id = R.id.videoConsultLL;
      LinearLayout videoConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultLL == null) {
        break missingId;
      }

      id = R.id.videoConsultLawLL;
      LinearLayout videoConsultLawLL = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultLawLL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root's class is first checked by this cast,
      // so a tree whose root is not a FrameLayout fails with ClassCastException after all ids were
      // found, not with the missing-id error.
      return new ActivityPersonSpaceDetailBinding((FrameLayout) rootView, activityServiceNumTV,
          addTagLL, agentCaseNumTV, backIV, cancelThemeTV, cardLL, changeThemeLL,
          cloudConsultLL, companyNameTV, conceptTV, consultLL, contentFL, editInfoTV,
          focusTV, hireLawyerLL, hireLawyerLayout, lawAffairNumTV, lawyerConsultLL,
          lawyerInfoLL, binding_middlePanel, noTagsView, onlineConsultLL, phoneConsultLL,
          phoneConsultLawLL, preConsultLL, privateMsgLL, professionalFieldHintTV,
          professionalFieldIV, professionalFieldTV, professionalLL, queryCompanyIV,
          scrollView, serviceCustomerNumTV, shareIV, sureThemeTV, tagsRV, titleContainerLL,
          titleTV, topBgIV, binding_topPanel, topPanelLL, userHeaderIV, userNameTV,
          userStatusIV, videoConsultLL, videoConsultLawLL);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full resource
    // name for the message; the local String may share the name missingId with the label because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a dedicated type, so a caller that wants to handle a tree
    // lacking required views must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
