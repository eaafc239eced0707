/*
 * Holds every required child view of one inflated layout as a final public field, next to the
 * LinearLayout root that getRoot returns. An instance is created along one path, inflate to bind
 * to the private constructor. bind checks the children in a fixed alphabetical order, and only a
 * complete set reaches the constructor, so no field is ever null on a built instance. A missing
 * child stops the build with a NullPointerException that carries that child's resource name.
 * Beyond these view references an instance keeps no state.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, with a private constructor, so every instance comes out of a successful bind call.
 */
public final class ActivityPersonSpaceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant whose id has the same name as the field. It is found
   * once in bind, so reading a field later does no further search of the tree.
   */
  @NonNull
  public final TextView articleDescTV;

  @NonNull
  public final LinearLayout articleLL;

  @NonNull
  public final TextView articleTagTV;

  @NonNull
  public final TextView articleTimeTV;

  @NonNull
  public final TextView articleTitleTV;

  @NonNull
  public final TextView causeTV;

  @NonNull
  public final LinearLayout cloudConsultLL;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final TextView conceptTV;

  /**
   * The lookup in bind casts to HeaderBar, so a view of an unrelated class under this id fails
   * with ClassCastException instead of a null.
   */
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final LinearLayout lawyerConsultLL;

  @NonNull
  public final TextView lifeTV;

  @NonNull
  public final ImageView nextImageIV;

  @NonNull
  public final LinearLayout onlineConsultLL;

  @NonNull
  public final LinearLayout personCareerLL;

  @NonNull
  public final LinearLayout personIntroLL;

  @NonNull
  public final TextView personIntroTV;

  @NonNull
  public final LinearLayout personLifeLL;

  @NonNull
  public final LinearLayout phoneConsultLL;

  @NonNull
  public final LinearLayout phoneConsultLawLL;

  @NonNull
  public final LinearLayout preConsultLL;

  @NonNull
  public final ImageView preImageIV;

  @NonNull
  public final LinearLayout privateMsgLL;

  /**
   * Typed as ShapeTextView, like statusPointTV, so the layout must declare that class or a
   * subclass for both of these ids.
   */
  @NonNull
  public final ShapeTextView queryCompanyBtn;

  @NonNull
  public final LinearLayout socialResponsibilityLL;

  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final ShapeTextView statusPointTV;

  /**
   * The layout must declare a CircleImageView from the hdodenhof library under this id for the
   * typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView userHeaderIV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userStatusTV;

  @NonNull
  public final LinearLayout videoConsultLL;

  @NonNull
  public final LinearLayout videoConsultLawLL;

  /**
   * Only bind calls this, after checking every argument for null. Parameters, assignments and the
   * bind call all use the same order, so a new child view has to be added at the matching position
   * in each of them.
   */
  private ActivityPersonSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleDescTV, @NonNull LinearLayout articleLL,
      @NonNull TextView articleTagTV, @NonNull TextView articleTimeTV,
      @NonNull TextView articleTitleTV, @NonNull TextView causeTV,
      @NonNull LinearLayout cloudConsultLL, @NonNull TextView companyNameTV,
      @NonNull TextView conceptTV, @NonNull HeaderBar headerBar, @NonNull TextView hintTV,
      @NonNull LinearLayout lawyerConsultLL, @NonNull TextView lifeTV,
      @NonNull ImageView nextImageIV, @NonNull LinearLayout onlineConsultLL,
      @NonNull LinearLayout personCareerLL, @NonNull LinearLayout personIntroLL,
      @NonNull TextView personIntroTV, @NonNull LinearLayout personLifeLL,
      @NonNull LinearLayout phoneConsultLL, @NonNull LinearLayout phoneConsultLawLL,
      @NonNull LinearLayout preConsultLL, @NonNull ImageView preImageIV,
      @NonNull LinearLayout privateMsgLL, @NonNull ShapeTextView queryCompanyBtn,
      @NonNull LinearLayout socialResponsibilityLL, @NonNull LinearLayout statusLL,
      @NonNull ShapeTextView statusPointTV, @NonNull CircleImageView userHeaderIV,
      @NonNull TextView userNameTV, @NonNull TextView userStatusTV,
      @NonNull LinearLayout videoConsultLL, @NonNull LinearLayout videoConsultLawLL) {
    this.rootView = rootView;
    this.articleDescTV = articleDescTV;
    this.articleLL = articleLL;
    this.articleTagTV = articleTagTV;
    this.articleTimeTV = articleTimeTV;
    this.articleTitleTV = articleTitleTV;
    this.causeTV = causeTV;
    this.cloudConsultLL = cloudConsultLL;
    this.companyNameTV = companyNameTV;
    this.conceptTV = conceptTV;
    this.headerBar = headerBar;
    this.hintTV = hintTV;
    this.lawyerConsultLL = lawyerConsultLL;
    this.lifeTV = lifeTV;
    this.nextImageIV = nextImageIV;
    this.onlineConsultLL = onlineConsultLL;
    this.personCareerLL = personCareerLL;
    this.personIntroLL = personIntroLL;
    this.personIntroTV = personIntroTV;
    this.personLifeLL = personLifeLL;
    this.phoneConsultLL = phoneConsultLL;
    this.phoneConsultLawLL = phoneConsultLawLL;
    this.preConsultLL = preConsultLL;
    this.preImageIV = preImageIV;
    this.privateMsgLL = privateMsgLL;
    this.queryCompanyBtn = queryCompanyBtn;
    this.socialResponsibilityLL = socialResponsibilityLL;
    this.statusLL = statusLL;
    this.statusPointTV = statusPointTV;
    this.userHeaderIV = userHeaderIV;
    this.userNameTV = userNameTV;
    this.userStatusTV = userStatusTV;
    this.videoConsultLL = videoConsultLL;
    this.videoConsultLawLL = videoConsultLawLL;
  }

  /**
   * Narrows the View return type declared by ViewBinding, so callers get the LinearLayout root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: there are no parent layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityPersonSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated layout itself rather than the parent, which
    // bind needs as its root. Parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_person_space, parent, false);
    // Attaching is only done on request, and in that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the layout
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate. It requires the root to be a
   * LinearLayout with every listed id present among its descendants.
   */
  @NonNull
  public static ActivityPersonSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break in this labeled block skips the return and falls through to the throw below. At
    // that point id holds the id of the lookup that failed.
    missingId: {
      // The lookups go in alphabetical order of field names, and that order decides which id is
      // reported when several are absent: with both hintTV and userNameTV missing, hintTV fails
      // first and is the one named.
      id = R.id.articleDescTV;
      TextView articleDescTV = ViewBindings.findChildViewById(rootView, id);
      if (articleDescTV == null) {
        break missingId;
      }

      id = R.id.articleLL;
      LinearLayout articleLL = ViewBindings.findChildViewById(rootView, id);
      if (articleLL == null) {
        break missingId;
      }

      id = R.id.articleTagTV;
      TextView articleTagTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTagTV == null) {
        break missingId;
      }

      id = R.id.articleTimeTV;
      TextView articleTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTimeTV == null) {
        break missingId;
      }

      id = R.id.articleTitleTV;
      TextView articleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTV == null) {
        break missingId;
      }

      id = R.id.causeTV;
      TextView causeTV = ViewBindings.findChildViewById(rootView, id);
      if (causeTV == null) {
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

      id = R.id.headerBar;
      // The generic lookup result is cast to the declared local type on assignment. A view with
      // the right id but an incompatible class therefore throws ClassCastException rather than
      // being treated as missing.
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.lawyerConsultLL;
      LinearLayout lawyerConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (lawyerConsultLL == null) {
        break missingId;
      }

      id = R.id.lifeTV;
      TextView lifeTV = ViewBindings.findChildViewById(rootView, id);
      if (lifeTV == null) {
        break missingId;
      }

      id = R.id.nextImageIV;
      ImageView nextImageIV = ViewBindings.findChildViewById(rootView, id);
      if (nextImageIV == null) {
        break missingId;
      }

      id = R.id.onlineConsultLL;
      LinearLayout onlineConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultLL == null) {
        break missingId;
      }

      id = R.id.personCareerLL;
      LinearLayout personCareerLL = ViewBindings.findChildViewById(rootView, id);
      if (personCareerLL == null) {
        break missingId;
      }

      id = R.id.personIntroLL;
      LinearLayout personIntroLL = ViewBindings.findChildViewById(rootView, id);
      if (personIntroLL == null) {
        break missingId;
      }

      id = R.id.personIntroTV;
      TextView personIntroTV = ViewBindings.findChildViewById(rootView, id);
      if (personIntroTV == null) {
        break missingId;
      }

      id = R.id.personLifeLL;
      LinearLayout personLifeLL = ViewBindings.findChildViewById(rootView, id);
      if (personLifeLL == null) {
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

      id = R.id.preImageIV;
      ImageView preImageIV = ViewBindings.findChildViewById(rootView, id);
      if (preImageIV == null) {
        break missingId;
      }

      id = R.id.privateMsgLL;
      LinearLayout privateMsgLL = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgLL == null) {
        break missingId;
      }

      id = R.id.queryCompanyBtn;
      // Same checked cast as the other typed lookups: the view under this id must be a
      // ShapeTextView.
      ShapeTextView queryCompanyBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryCompanyBtn == null) {
        break missingId;
      }

      id = R.id.socialResponsibilityLL;
      LinearLayout socialResponsibilityLL = ViewBindings.findChildViewById(rootView, id);
      if (socialResponsibilityLL == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLL = ViewBindings.findChildViewById(rootView, id);
      if (statusLL == null) {
        break missingId;
      }

      id = R.id.statusPointTV;
      ShapeTextView statusPointTV = ViewBindings.findChildViewById(rootView, id);
      if (statusPointTV == null) {
        break missingId;
      }

      id = R.id.userHeaderIV;
      // Here the view under this id must be a CircleImageView.
      CircleImageView userHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userStatusTV;
      TextView userStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (userStatusTV == null) {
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

      // This point is reached only when every lookup above returned non-null. The root is cast to
      // LinearLayout, so a layout with another root type throws ClassCastException here even
      // though all children were found.
      return new ActivityPersonSpaceBinding((LinearLayout) rootView, articleDescTV, articleLL,
          articleTagTV, articleTimeTV, articleTitleTV, causeTV, cloudConsultLL, companyNameTV,
          conceptTV, headerBar, hintTV, lawyerConsultLL, lifeTV, nextImageIV, onlineConsultLL,
          personCareerLL, personIntroLL, personIntroTV, personLifeLL, phoneConsultLL,
          phoneConsultLawLL, preConsultLL, preImageIV, privateMsgLL, queryCompanyBtn,
          socialResponsibilityLL, statusLL, statusPointTV, userHeaderIV, userNameTV, userStatusTV,
          videoConsultLL, videoConsultLawLL);
    }
    // Turns the failed id into its full resource name of the form package:id/entry. If
    // lawyerConsultLL were the first absent child, the name would end in id/lawyerConsultLL.
    String missingId = rootView.getResources().getResourceName(id);
    // The null lookup is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
