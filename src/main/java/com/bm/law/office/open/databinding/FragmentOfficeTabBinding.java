/*
 * Binds the views of the fragment_office_tab layout into one object of typed, final references, so
 * callers reach each widget through a field instead of looking it up by id. Callers either use one
 * of the two inflate methods, which inflate the layout and hand its root to bind, or call bind
 * directly on a view tree that is already inflated. bind looks up every required id under the root
 * in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name. Only when all of them are found does it call the private constructor, which just stores
 * each reference. The root must be a SwipeRefreshLayout, and getRoot returns it.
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
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final field for each view whose id bind requires, plus the root. Instances can only be
 * made by bind, so every field of any instance is set to a view found in the same tree and can
 * never be reassigned.
 */
public final class FragmentOfficeTabBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. It is the same object as
   * swipeRefreshLayout, because bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout arrowLL;

  @NonNull
  public final TextView benefitTimeTV;

  @NonNull
  public final LinearLayout businessManageLL;

  @NonNull
  public final LinearLayout callConsultLL;

  @NonNull
  public final TextView clickLoginTV;

  @NonNull
  public final LinearLayout collectNumLL;

  @NonNull
  public final TextView collectNumTV;

  @NonNull
  public final TextView conceptTV;

  @NonNull
  public final ImageView consultIV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout createMeetingLL;

  @NonNull
  public final LinearLayout createPlanLL;

  @NonNull
  public final LinearLayout createProjectLL;

  @NonNull
  public final LinearLayout createWorkLL;

  @NonNull
  public final ImageView customerCenterIV;

  @NonNull
  public final LinearLayout fansNumLL;

  @NonNull
  public final TextView fansNumTV;

  @NonNull
  public final LinearLayout focusNumLL;

  @NonNull
  public final TextView focusNumTV;

  @NonNull
  public final CircleImageView headerIV;

  @NonNull
  public final ImageView knowledgeManageIV;

  @NonNull
  public final ImageView leftArrowIV;

  /**
   * Typed as LinearLayout even though the name ends in TV, because bind casts the view under this
   * id to LinearLayout. Code using it must treat it as a layout, and a TextView under this id
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout lookAllTV;

  @NonNull
  public final LinearLayout lookPerformanceBillLL;

  @NonNull
  public final ShapeTextView monthTV;

  @NonNull
  public final LinearLayout moreWorkLogLL;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final LinearLayout myLvSuoLL;

  @NonNull
  public final LinearLayout myServiceLL;

  @NonNull
  public final TextView nameTV;

  /**
   * One of two EmptyViewNew fields. Each one is bound from its own id, so noDataTemplate and
   * noDataView are distinct views.
   */
  @NonNull
  public final EmptyViewNew noDataTemplate;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final LinearLayout onlineConsultLL;

  @NonNull
  public final TextView otherScoreTV;

  @NonNull
  public final ShapeLinearLayout personPageLL;

  @NonNull
  public final LinearLayout preInterviewLL;

  @NonNull
  public final LinearLayout projectTemplateLL;

  @NonNull
  public final TextView publicScoreTV;

  @NonNull
  public final ShapeTextView quarterTV;

  /**
   * First of four ShapeTextView fields that differ only in their numeric suffix. Each maps to its
   * own id, so the four fields hold four different views.
   */
  @NonNull
  public final ShapeTextView redPointConsultTV1;

  @NonNull
  public final ShapeTextView redPointConsultTV2;

  @NonNull
  public final ShapeTextView redPointConsultTV3;

  @NonNull
  public final ShapeTextView redPointConsultTV4;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final ImageView resourceCenterIV;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final ImageView scanIV;

  @NonNull
  public final LinearLayout scoreCenterLL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final ImageView shareOfficeIV;

  /**
   * Same instance as rootView. bind does not look this one up by id but casts the root itself, so
   * it is non-null whenever the binding exists.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * One of four RecyclerView fields. The binding only holds the reference, so the caller must
   * attach any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final RecyclerView templateRV;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final ShapeTextView todayTV;

  @NonNull
  public final TextView totalScoreTV;

  /**
   * Typed as ShapeRelativeLayout despite the LL suffix, because that is the cast bind applies.
   * userInfoRL, bound from a different id, is a plain RelativeLayout.
   */
  @NonNull
  public final ShapeRelativeLayout userInfoLL;

  @NonNull
  public final RelativeLayout userInfoRL;

  @NonNull
  public final ImageView userStatusIV;

  @NonNull
  public final LinearLayout videoInterviewLL;

  @NonNull
  public final ShapeLinearLayout waitCauseContainerLL;

  @NonNull
  public final RecyclerView waitCauseRV;

  @NonNull
  public final ShapeTextView weekTV;

  @NonNull
  public final LinearLayout workLogContainerLL;

  @NonNull
  public final RecyclerView workLogRV;

  @NonNull
  public final LinearLayout workPlanLL;

  @NonNull
  public final TextView workRewardTV;

  @NonNull
  public final LinearLayout workSummaryLL;

  @NonNull
  public final LinearLayout workbenchLL;

  @NonNull
  public final ShapeTextView yearTV;

  private FragmentOfficeTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout arrowLL, @NonNull TextView benefitTimeTV,
      @NonNull LinearLayout businessManageLL, @NonNull LinearLayout callConsultLL,
      @NonNull TextView clickLoginTV, @NonNull LinearLayout collectNumLL,
      @NonNull TextView collectNumTV, @NonNull TextView conceptTV, @NonNull ImageView consultIV,
      @NonNull LinearLayout contentLL, @NonNull LinearLayout createMeetingLL,
      @NonNull LinearLayout createPlanLL, @NonNull LinearLayout createProjectLL,
      @NonNull LinearLayout createWorkLL, @NonNull ImageView customerCenterIV,
      @NonNull LinearLayout fansNumLL, @NonNull TextView fansNumTV,
      @NonNull LinearLayout focusNumLL, @NonNull TextView focusNumTV,
      @NonNull CircleImageView headerIV, @NonNull ImageView knowledgeManageIV,
      @NonNull ImageView leftArrowIV, @NonNull LinearLayout lookAllTV,
      @NonNull LinearLayout lookPerformanceBillLL, @NonNull ShapeTextView monthTV,
      @NonNull LinearLayout moreWorkLogLL, @NonNull ImageView msgIV, @NonNull RelativeLayout msgRL,
      @NonNull LinearLayout myLvSuoLL, @NonNull LinearLayout myServiceLL, @NonNull TextView nameTV,
      @NonNull EmptyViewNew noDataTemplate, @NonNull EmptyViewNew noDataView,
      @NonNull LinearLayout onlineConsultLL, @NonNull TextView otherScoreTV,
      @NonNull ShapeLinearLayout personPageLL, @NonNull LinearLayout preInterviewLL,
      @NonNull LinearLayout projectTemplateLL, @NonNull TextView publicScoreTV,
      @NonNull ShapeTextView quarterTV, @NonNull ShapeTextView redPointConsultTV1,
      @NonNull ShapeTextView redPointConsultTV2, @NonNull ShapeTextView redPointConsultTV3,
      @NonNull ShapeTextView redPointConsultTV4, @NonNull ShapeTextView redPointMsgTV,
      @NonNull ImageView resourceCenterIV, @NonNull ImageView rightArrowIV,
      @NonNull ImageView scanIV, @NonNull LinearLayout scoreCenterLL,
      @NonNull NestedScrollView scrollView, @NonNull ImageView settingIV,
      @NonNull ImageView shareOfficeIV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tabRV, @NonNull RecyclerView templateRV,
      @NonNull LinearLayout titleContainerLL, @NonNull ShapeTextView todayTV,
      @NonNull TextView totalScoreTV, @NonNull ShapeRelativeLayout userInfoLL,
      @NonNull RelativeLayout userInfoRL, @NonNull ImageView userStatusIV,
      @NonNull LinearLayout videoInterviewLL, @NonNull ShapeLinearLayout waitCauseContainerLL,
      @NonNull RecyclerView waitCauseRV, @NonNull ShapeTextView weekTV,
      @NonNull LinearLayout workLogContainerLL, @NonNull RecyclerView workLogRV,
      @NonNull LinearLayout workPlanLL, @NonNull TextView workRewardTV,
      @NonNull LinearLayout workSummaryLL, @NonNull LinearLayout workbenchLL,
      @NonNull ShapeTextView yearTV) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.arrowLL = arrowLL;
    this.benefitTimeTV = benefitTimeTV;
    this.businessManageLL = businessManageLL;
    this.callConsultLL = callConsultLL;
    this.clickLoginTV = clickLoginTV;
    this.collectNumLL = collectNumLL;
    this.collectNumTV = collectNumTV;
    this.conceptTV = conceptTV;
    this.consultIV = consultIV;
    this.contentLL = contentLL;
    this.createMeetingLL = createMeetingLL;
    this.createPlanLL = createPlanLL;
    this.createProjectLL = createProjectLL;
    this.createWorkLL = createWorkLL;
    this.customerCenterIV = customerCenterIV;
    this.fansNumLL = fansNumLL;
    this.fansNumTV = fansNumTV;
    this.focusNumLL = focusNumLL;
    this.focusNumTV = focusNumTV;
    this.headerIV = headerIV;
    this.knowledgeManageIV = knowledgeManageIV;
    this.leftArrowIV = leftArrowIV;
    this.lookAllTV = lookAllTV;
    this.lookPerformanceBillLL = lookPerformanceBillLL;
    this.monthTV = monthTV;
    this.moreWorkLogLL = moreWorkLogLL;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.myLvSuoLL = myLvSuoLL;
    this.myServiceLL = myServiceLL;
    this.nameTV = nameTV;
    this.noDataTemplate = noDataTemplate;
    this.noDataView = noDataView;
    this.onlineConsultLL = onlineConsultLL;
    this.otherScoreTV = otherScoreTV;
    this.personPageLL = personPageLL;
    this.preInterviewLL = preInterviewLL;
    this.projectTemplateLL = projectTemplateLL;
    this.publicScoreTV = publicScoreTV;
    this.quarterTV = quarterTV;
    this.redPointConsultTV1 = redPointConsultTV1;
    this.redPointConsultTV2 = redPointConsultTV2;
    this.redPointConsultTV3 = redPointConsultTV3;
    this.redPointConsultTV4 = redPointConsultTV4;
    this.redPointMsgTV = redPointMsgTV;
    this.resourceCenterIV = resourceCenterIV;
    this.rightArrowIV = rightArrowIV;
    this.scanIV = scanIV;
    this.scoreCenterLL = scoreCenterLL;
    this.scrollView = scrollView;
    this.settingIV = settingIV;
    this.shareOfficeIV = shareOfficeIV;
    // Receives the same object already stored in rootView, so the two fields are aliases for one
    // view.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRV = tabRV;
    this.templateRV = templateRV;
    this.titleContainerLL = titleContainerLL;
    this.todayTV = todayTV;
    this.totalScoreTV = totalScoreTV;
    this.userInfoLL = userInfoLL;
    this.userInfoRL = userInfoRL;
    this.userStatusIV = userStatusIV;
    this.videoInterviewLL = videoInterviewLL;
    this.waitCauseContainerLL = waitCauseContainerLL;
    this.waitCauseRV = waitCauseRV;
    this.weekTV = weekTV;
    this.workLogContainerLL = workLogContainerLL;
    this.workLogRV = workLogRV;
    this.workPlanLL = workPlanLL;
    this.workRewardTV = workRewardTV;
    this.workSummaryLL = workSummaryLL;
    this.workbenchLL = workbenchLL;
    this.yearTV = yearTV;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use the refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a parent. With no parent, the inflater does not turn the root's layout_ attributes
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a non-null parent, the inflater
   * uses it to build the root's LayoutParams even when the root is not attached.
   */
  @NonNull
  public static FragmentOfficeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, inflate would
    // return parent instead of the layout root, and bind needs the layout root both to find the
    // ids and to cast it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_office_tab, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child. If parent is null at this point, addView throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // If bind throws, the root stays added to parent when attachToParent was true, even though no
    // binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a SwipeRefreshLayout and that contains every required id,
   * whether inflated here or elsewhere. It does no inflation and creates only the binding object.
   */
  @NonNull
  public static FragmentOfficeTabBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reads.
    int id;
    // Labelled block used as a forward jump. Each failed lookup breaks out to the error path, and
    // the only normal way to leave the block is the return at its end.
    missingId: {
      // Each step sets id before its lookup, so the error path reports exactly that step's id.
      // Moving an assignment after its lookup would make a failure report the previous view's id
      // instead.
      id = R.id.arrowLL;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type, so a view of an unrelated class under this id throws ClassCastException here rather
      // than reaching the missing-id path.
      LinearLayout arrowLL = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order. If several ids are absent, for example arrowLL and yearTV, only
      // the first in that order (arrowLL) is named in the exception.
      if (arrowLL == null) {
        break missingId;
      }

      id = R.id.benefitTimeTV;
      TextView benefitTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitTimeTV == null) {
        break missingId;
      }

      id = R.id.businessManageLL;
      LinearLayout businessManageLL = ViewBindings.findChildViewById(rootView, id);
      if (businessManageLL == null) {
        break missingId;
      }

      id = R.id.callConsultLL;
      LinearLayout callConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (callConsultLL == null) {
        break missingId;
      }

      id = R.id.clickLoginTV;
      TextView clickLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (clickLoginTV == null) {
        break missingId;
      }

      id = R.id.collectNumLL;
      LinearLayout collectNumLL = ViewBindings.findChildViewById(rootView, id);
      if (collectNumLL == null) {
        break missingId;
      }

      id = R.id.collectNumTV;
      TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectNumTV == null) {
        break missingId;
      }

      id = R.id.conceptTV;
      TextView conceptTV = ViewBindings.findChildViewById(rootView, id);
      if (conceptTV == null) {
        break missingId;
      }

      id = R.id.consultIV;
      ImageView consultIV = ViewBindings.findChildViewById(rootView, id);
      if (consultIV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.createMeetingLL;
      LinearLayout createMeetingLL = ViewBindings.findChildViewById(rootView, id);
      if (createMeetingLL == null) {
        break missingId;
      }

      id = R.id.createPlanLL;
      LinearLayout createPlanLL = ViewBindings.findChildViewById(rootView, id);
      if (createPlanLL == null) {
        break missingId;
      }

      id = R.id.createProjectLL;
      LinearLayout createProjectLL = ViewBindings.findChildViewById(rootView, id);
      if (createProjectLL == null) {
        break missingId;
      }

      id = R.id.createWorkLL;
      LinearLayout createWorkLL = ViewBindings.findChildViewById(rootView, id);
      if (createWorkLL == null) {
        break missingId;
      }

      id = R.id.customerCenterIV;
      ImageView customerCenterIV = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterIV == null) {
        break missingId;
      }

      id = R.id.fansNumLL;
      LinearLayout fansNumLL = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLL == null) {
        break missingId;
      }

      id = R.id.fansNumTV;
      TextView fansNumTV = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTV == null) {
        break missingId;
      }

      id = R.id.focusNumLL;
      LinearLayout focusNumLL = ViewBindings.findChildViewById(rootView, id);
      if (focusNumLL == null) {
        break missingId;
      }

      id = R.id.focusNumTV;
      TextView focusNumTV = ViewBindings.findChildViewById(rootView, id);
      if (focusNumTV == null) {
        break missingId;
      }

      // Cast to CircleImageView from the circleimageview library, so the view under this id must
      // be that class or a subclass of it.
      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.knowledgeManageIV;
      ImageView knowledgeManageIV = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeManageIV == null) {
        break missingId;
      }

      id = R.id.leftArrowIV;
      ImageView leftArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowIV == null) {
        break missingId;
      }

      id = R.id.lookAllTV;
      LinearLayout lookAllTV = ViewBindings.findChildViewById(rootView, id);
      if (lookAllTV == null) {
        break missingId;
      }

      id = R.id.lookPerformanceBillLL;
      LinearLayout lookPerformanceBillLL = ViewBindings.findChildViewById(rootView, id);
      if (lookPerformanceBillLL == null) {
        break missingId;
      }

      id = R.id.monthTV;
      ShapeTextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.moreWorkLogLL;
      LinearLayout moreWorkLogLL = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkLogLL == null) {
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

      id = R.id.myLvSuoLL;
      LinearLayout myLvSuoLL = ViewBindings.findChildViewById(rootView, id);
      if (myLvSuoLL == null) {
        break missingId;
      }

      id = R.id.myServiceLL;
      LinearLayout myServiceLL = ViewBindings.findChildViewById(rootView, id);
      if (myServiceLL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // noDataTemplate and noDataView are looked up separately. Both must exist and both must be
      // EmptyViewNew for bind to succeed.
      id = R.id.noDataTemplate;
      EmptyViewNew noDataTemplate = ViewBindings.findChildViewById(rootView, id);
      if (noDataTemplate == null) {
        break missingId;
      }

      id = R.id.noDataView;
      EmptyViewNew noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.onlineConsultLL;
      LinearLayout onlineConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultLL == null) {
        break missingId;
      }

      id = R.id.otherScoreTV;
      TextView otherScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (otherScoreTV == null) {
        break missingId;
      }

      id = R.id.personPageLL;
      ShapeLinearLayout personPageLL = ViewBindings.findChildViewById(rootView, id);
      if (personPageLL == null) {
        break missingId;
      }

      id = R.id.preInterviewLL;
      LinearLayout preInterviewLL = ViewBindings.findChildViewById(rootView, id);
      if (preInterviewLL == null) {
        break missingId;
      }

      id = R.id.projectTemplateLL;
      LinearLayout projectTemplateLL = ViewBindings.findChildViewById(rootView, id);
      if (projectTemplateLL == null) {
        break missingId;
      }

      id = R.id.publicScoreTV;
      TextView publicScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (publicScoreTV == null) {
        break missingId;
      }

      id = R.id.quarterTV;
      ShapeTextView quarterTV = ViewBindings.findChildViewById(rootView, id);
      if (quarterTV == null) {
        break missingId;
      }

      // The four redPointConsultTV ids are checked from 1 to 4. If all four are absent, the
      // message names redPointConsultTV1.
      id = R.id.redPointConsultTV1;
      ShapeTextView redPointConsultTV1 = ViewBindings.findChildViewById(rootView, id);
      if (redPointConsultTV1 == null) {
        break missingId;
      }

      id = R.id.redPointConsultTV2;
      ShapeTextView redPointConsultTV2 = ViewBindings.findChildViewById(rootView, id);
      if (redPointConsultTV2 == null) {
        break missingId;
      }

      id = R.id.redPointConsultTV3;
      ShapeTextView redPointConsultTV3 = ViewBindings.findChildViewById(rootView, id);
      if (redPointConsultTV3 == null) {
        break missingId;
      }

      id = R.id.redPointConsultTV4;
      ShapeTextView redPointConsultTV4 = ViewBindings.findChildViewById(rootView, id);
      if (redPointConsultTV4 == null) {
        break missingId;
      }

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
        break missingId;
      }

      id = R.id.resourceCenterIV;
      ImageView resourceCenterIV = ViewBindings.findChildViewById(rootView, id);
      if (resourceCenterIV == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      id = R.id.scanIV;
      ImageView scanIV = ViewBindings.findChildViewById(rootView, id);
      if (scanIV == null) {
        break missingId;
      }

      id = R.id.scoreCenterLL;
      LinearLayout scoreCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (scoreCenterLL == null) {
        break missingId;
      }

      // Must be androidx.core's NestedScrollView, not a framework ScrollView, for the cast to
      // succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      id = R.id.shareOfficeIV;
      ImageView shareOfficeIV = ViewBindings.findChildViewById(rootView, id);
      if (shareOfficeIV == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up by id. Because this cast comes after the
      // shareOfficeIV check, a root of another class fails here with ClassCastException instead of
      // the missing-id message, and only if all earlier ids were found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Only fetches the widget. No adapter or layout manager is set during binding.
      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.templateRV;
      RecyclerView templateRV = ViewBindings.findChildViewById(rootView, id);
      if (templateRV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.todayTV;
      ShapeTextView todayTV = ViewBindings.findChildViewById(rootView, id);
      if (todayTV == null) {
        break missingId;
      }

      id = R.id.totalScoreTV;
      TextView totalScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTV == null) {
        break missingId;
      }

      id = R.id.userInfoLL;
      ShapeRelativeLayout userInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLL == null) {
        break missingId;
      }

      id = R.id.userInfoRL;
      RelativeLayout userInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRL == null) {
        break missingId;
      }

      id = R.id.userStatusIV;
      ImageView userStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (userStatusIV == null) {
        break missingId;
      }

      id = R.id.videoInterviewLL;
      LinearLayout videoInterviewLL = ViewBindings.findChildViewById(rootView, id);
      if (videoInterviewLL == null) {
        break missingId;
      }

      id = R.id.waitCauseContainerLL;
      ShapeLinearLayout waitCauseContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (waitCauseContainerLL == null) {
        break missingId;
      }

      id = R.id.waitCauseRV;
      RecyclerView waitCauseRV = ViewBindings.findChildViewById(rootView, id);
      if (waitCauseRV == null) {
        break missingId;
      }

      id = R.id.weekTV;
      ShapeTextView weekTV = ViewBindings.findChildViewById(rootView, id);
      if (weekTV == null) {
        break missingId;
      }

      // Lookups are independent. bind does not check that workLogRV sits inside
      // workLogContainerLL, only that both exist somewhere under the root.
      id = R.id.workLogContainerLL;
      LinearLayout workLogContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (workLogContainerLL == null) {
        break missingId;
      }

      id = R.id.workLogRV;
      RecyclerView workLogRV = ViewBindings.findChildViewById(rootView, id);
      if (workLogRV == null) {
        break missingId;
      }

      id = R.id.workPlanLL;
      LinearLayout workPlanLL = ViewBindings.findChildViewById(rootView, id);
      if (workPlanLL == null) {
        break missingId;
      }

      id = R.id.workRewardTV;
      TextView workRewardTV = ViewBindings.findChildViewById(rootView, id);
      if (workRewardTV == null) {
        break missingId;
      }

      id = R.id.workSummaryLL;
      LinearLayout workSummaryLL = ViewBindings.findChildViewById(rootView, id);
      if (workSummaryLL == null) {
        break missingId;
      }

      id = R.id.workbenchLL;
      LinearLayout workbenchLL = ViewBindings.findChildViewById(rootView, id);
      if (workbenchLL == null) {
        break missingId;
      }

      // Last check in the sequence. Passing it means every required id was found with a compatible
      // type.
      id = R.id.yearTV;
      ShapeTextView yearTV = ViewBindings.findChildViewById(rootView, id);
      if (yearTV == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast again for the root field, and the
      // swipeRefreshLayout passed alongside it is that same object.
      return new FragmentOfficeTabBinding((SwipeRefreshLayout) rootView, arrowLL, benefitTimeTV,
          businessManageLL, callConsultLL, clickLoginTV, collectNumLL, collectNumTV, conceptTV,
          consultIV, contentLL, createMeetingLL, createPlanLL, createProjectLL, createWorkLL,
          customerCenterIV, fansNumLL, fansNumTV, focusNumLL, focusNumTV, headerIV,
          knowledgeManageIV, leftArrowIV, lookAllTV, lookPerformanceBillLL, monthTV, moreWorkLogLL,
          msgIV, msgRL, myLvSuoLL, myServiceLL, nameTV, noDataTemplate, noDataView, onlineConsultLL,
          otherScoreTV, personPageLL, preInterviewLL, projectTemplateLL, publicScoreTV, quarterTV,
          redPointConsultTV1, redPointConsultTV2, redPointConsultTV3, redPointConsultTV4,
          redPointMsgTV, resourceCenterIV, rightArrowIV, scanIV, scoreCenterLL, scrollView,
          settingIV, shareOfficeIV, swipeRefreshLayout, tabRV, templateRV, titleContainerLL,
          todayTV, totalScoreTV, userInfoLL, userInfoRL, userStatusIV, videoInterviewLL,
          waitCauseContainerLL, waitCauseRV, weekTV, workLogContainerLL, workLogRV, workPlanLL,
          workRewardTV, workSummaryLL, workbenchLL, yearTV);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so a failed first lookup yields a name ending in id/arrowLL.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whose message names the absent view. No partial binding is
    // ever returned, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
