/*
 * Gives typed access to the views of the activity_edit_person_info layout through final fields, so
 * callers need no lookups of their own. inflate builds the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and keeps the id under lookup in a
 * local, so the first id not found can be named in the NullPointerException it throws. Only when
 * every lookup succeeds does bind call the private constructor with the root, cast to
 * LinearLayout, and all the views it found. getRoot then returns that root.
 */
package com.company.office.databinding;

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

import com.company.office.R;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditPersonInfoBinding implements ViewBinding {
  /**
   * The layout's root, private and reached only through getRoot. bind casts the view it is given
   * to LinearLayout to fill this field, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPersonIntroIV;

  @NonNull
  public final TextView addProfessionalTV;

  @NonNull
  public final ImageView addRepresentativeCaseIV;

  @NonNull
  public final ImageView addSocialResponsibilityIV;

  @NonNull
  public final LinearLayout birthdayLL;

  @NonNull
  public final TextView birthdayTV;

  @NonNull
  public final LinearLayout changeThemeLL;

  @NonNull
  public final LinearLayout companyNameLL;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final LinearLayout detailAddressLL;

  @NonNull
  public final TextView detailAddressTV;

  @NonNull
  public final TextView editBasicTV;

  @NonNull
  public final ImageView editProfessionalIV;

  @NonNull
  public final LinearLayout emailLL;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RelativeLayout headerLL;

  @NonNull
  public final LinearLayout nameLL;

  /**
   * RecyclerView fields are only located here; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView personIntroRV;

  @NonNull
  public final LinearLayout personSignLL;

  @NonNull
  public final TextView personSignTV;

  @NonNull
  public final LinearLayout phoneLL;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final LinearLayout practiceOrgLL;

  @NonNull
  public final TextView practiceOrgTV;

  @NonNull
  public final RecyclerView professionalRV;

  @NonNull
  public final TextView professionalTitleTV;

  @NonNull
  public final RecyclerView representativeCaseRV;

  @NonNull
  public final LinearLayout settingStatusLL;

  @NonNull
  public final TextView settingStatusTV;

  @NonNull
  public final ImageView sexBoyIV;

  @NonNull
  public final LinearLayout sexBoyLL;

  @NonNull
  public final ImageView sexGirlIV;

  @NonNull
  public final LinearLayout sexGirlLL;

  @NonNull
  public final RecyclerView socialResponsibilityRV;

  @NonNull
  public final LinearLayout specialLawyerInfo;

  /**
   * Typed as ShapeTextView, so the lookup in bind is cast to that class; a view of another class
   * under this id fails with ClassCastException instead of counting as missing.
   */
  @NonNull
  public final ShapeTextView statusPointTV;

  @NonNull
  public final TextView themeTV;

  @NonNull
  public final CircleImageView userHeaderIV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final LinearLayout workNoLL;

  @NonNull
  public final TextView workNoTV;

  @NonNull
  public final LinearLayout workYearsLL;

  @NonNull
  public final TextView workYearsTV;

  /**
   * Private, so an instance can be built only through bind, directly or via inflate, which has
   * already found every argument. Parameters follow the field order, and each is only stored.
   */
  private ActivityEditPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPersonIntroIV, @NonNull TextView addProfessionalTV,
      @NonNull ImageView addRepresentativeCaseIV, @NonNull ImageView addSocialResponsibilityIV,
      @NonNull LinearLayout birthdayLL, @NonNull TextView birthdayTV,
      @NonNull LinearLayout changeThemeLL, @NonNull LinearLayout companyNameLL,
      @NonNull TextView companyNameTV, @NonNull LinearLayout detailAddressLL,
      @NonNull TextView detailAddressTV, @NonNull TextView editBasicTV,
      @NonNull ImageView editProfessionalIV, @NonNull LinearLayout emailLL,
      @NonNull TextView emailTV, @NonNull HeaderBar headerBar, @NonNull RelativeLayout headerLL,
      @NonNull LinearLayout nameLL, @NonNull RecyclerView personIntroRV,
      @NonNull LinearLayout personSignLL, @NonNull TextView personSignTV,
      @NonNull LinearLayout phoneLL, @NonNull TextView phoneTV, @NonNull LinearLayout practiceOrgLL,
      @NonNull TextView practiceOrgTV, @NonNull RecyclerView professionalRV,
      @NonNull TextView professionalTitleTV, @NonNull RecyclerView representativeCaseRV,
      @NonNull LinearLayout settingStatusLL, @NonNull TextView settingStatusTV,
      @NonNull ImageView sexBoyIV, @NonNull LinearLayout sexBoyLL, @NonNull ImageView sexGirlIV,
      @NonNull LinearLayout sexGirlLL, @NonNull RecyclerView socialResponsibilityRV,
      @NonNull LinearLayout specialLawyerInfo, @NonNull ShapeTextView statusPointTV,
      @NonNull TextView themeTV, @NonNull CircleImageView userHeaderIV,
      @NonNull TextView userNameTV, @NonNull LinearLayout workNoLL, @NonNull TextView workNoTV,
      @NonNull LinearLayout workYearsLL, @NonNull TextView workYearsTV) {
    this.rootView = rootView;
    this.addPersonIntroIV = addPersonIntroIV;
    this.addProfessionalTV = addProfessionalTV;
    this.addRepresentativeCaseIV = addRepresentativeCaseIV;
    this.addSocialResponsibilityIV = addSocialResponsibilityIV;
    this.birthdayLL = birthdayLL;
    this.birthdayTV = birthdayTV;
    this.changeThemeLL = changeThemeLL;
    this.companyNameLL = companyNameLL;
    this.companyNameTV = companyNameTV;
    this.detailAddressLL = detailAddressLL;
    this.detailAddressTV = detailAddressTV;
    this.editBasicTV = editBasicTV;
    this.editProfessionalIV = editProfessionalIV;
    this.emailLL = emailLL;
    this.emailTV = emailTV;
    this.headerBar = headerBar;
    this.headerLL = headerLL;
    this.nameLL = nameLL;
    this.personIntroRV = personIntroRV;
    this.personSignLL = personSignLL;
    this.personSignTV = personSignTV;
    this.phoneLL = phoneLL;
    this.phoneTV = phoneTV;
    this.practiceOrgLL = practiceOrgLL;
    this.practiceOrgTV = practiceOrgTV;
    this.professionalRV = professionalRV;
    this.professionalTitleTV = professionalTitleTV;
    this.representativeCaseRV = representativeCaseRV;
    this.settingStatusLL = settingStatusLL;
    this.settingStatusTV = settingStatusTV;
    this.sexBoyIV = sexBoyIV;
    this.sexBoyLL = sexBoyLL;
    this.sexGirlIV = sexGirlIV;
    this.sexGirlLL = sexGirlLL;
    this.socialResponsibilityRV = socialResponsibilityRV;
    this.specialLawyerInfo = specialLawyerInfo;
    this.statusPointTV = statusPointTV;
    this.themeTV = themeTV;
    this.userHeaderIV = userHeaderIV;
    this.userNameTV = userNameTV;
    this.workNoLL = workNoLL;
    this.workNoTV = workNoTV;
    this.workYearsLL = workYearsLL;
    this.workYearsTV = workYearsTV;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container or window itself.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and appends its root to parent only when attachToParent is true, so a true
   * flag needs a non-null parent.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets parent supply layout params while the add is left to
    // the explicit addView below. Because of this, the view returned here is always the layout's
    // own root and never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_edit_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails here with bind's NullPointerException, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. It reads child
   * views and changes nothing in the hierarchy.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id of the view that
    // was not found, which is how the error path learns which one failed.
    int id;
    // Labelled block: the first failed lookup breaks out to the error path after the block,
    // skipping every later lookup and the constructor call.
    missingId: {
      id = R.id.addPersonIntroIV;
      // findChildViewById searches beneath rootView, and the result is cast to the declared
      // variable type, so a view of another class under this id throws ClassCastException rather
      // than being treated as missing.
      ImageView addPersonIntroIV = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under rootView has this id. The same assign-id, look-up,
      // check-null steps repeat for every field below.
      if (addPersonIntroIV == null) {
        break missingId;
      }

      id = R.id.addProfessionalTV;
      TextView addProfessionalTV = ViewBindings.findChildViewById(rootView, id);
      if (addProfessionalTV == null) {
        break missingId;
      }

      id = R.id.addRepresentativeCaseIV;
      ImageView addRepresentativeCaseIV = ViewBindings.findChildViewById(rootView, id);
      if (addRepresentativeCaseIV == null) {
        break missingId;
      }

      id = R.id.addSocialResponsibilityIV;
      ImageView addSocialResponsibilityIV = ViewBindings.findChildViewById(rootView, id);
      if (addSocialResponsibilityIV == null) {
        break missingId;
      }

      id = R.id.birthdayLL;
      LinearLayout birthdayLL = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLL == null) {
        break missingId;
      }

      id = R.id.birthdayTV;
      TextView birthdayTV = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTV == null) {
        break missingId;
      }

      id = R.id.changeThemeLL;
      LinearLayout changeThemeLL = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeLL == null) {
        break missingId;
      }

      id = R.id.companyNameLL;
      LinearLayout companyNameLL = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLL == null) {
        break missingId;
      }

      id = R.id.companyNameTV;
      TextView companyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTV == null) {
        break missingId;
      }

      id = R.id.detailAddressLL;
      LinearLayout detailAddressLL = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressLL == null) {
        break missingId;
      }

      id = R.id.detailAddressTV;
      TextView detailAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTV == null) {
        break missingId;
      }

      id = R.id.editBasicTV;
      TextView editBasicTV = ViewBindings.findChildViewById(rootView, id);
      if (editBasicTV == null) {
        break missingId;
      }

      id = R.id.editProfessionalIV;
      ImageView editProfessionalIV = ViewBindings.findChildViewById(rootView, id);
      if (editProfessionalIV == null) {
        break missingId;
      }

      id = R.id.emailLL;
      LinearLayout emailLL = ViewBindings.findChildViewById(rootView, id);
      if (emailLL == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerLL;
      RelativeLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.nameLL;
      LinearLayout nameLL = ViewBindings.findChildViewById(rootView, id);
      if (nameLL == null) {
        break missingId;
      }

      id = R.id.personIntroRV;
      RecyclerView personIntroRV = ViewBindings.findChildViewById(rootView, id);
      if (personIntroRV == null) {
        break missingId;
      }

      id = R.id.personSignLL;
      LinearLayout personSignLL = ViewBindings.findChildViewById(rootView, id);
      if (personSignLL == null) {
        break missingId;
      }

      id = R.id.personSignTV;
      TextView personSignTV = ViewBindings.findChildViewById(rootView, id);
      if (personSignTV == null) {
        break missingId;
      }

      id = R.id.phoneLL;
      LinearLayout phoneLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneLL == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.practiceOrgLL;
      LinearLayout practiceOrgLL = ViewBindings.findChildViewById(rootView, id);
      if (practiceOrgLL == null) {
        break missingId;
      }

      id = R.id.practiceOrgTV;
      TextView practiceOrgTV = ViewBindings.findChildViewById(rootView, id);
      if (practiceOrgTV == null) {
        break missingId;
      }

      id = R.id.professionalRV;
      RecyclerView professionalRV = ViewBindings.findChildViewById(rootView, id);
      if (professionalRV == null) {
        break missingId;
      }

      id = R.id.professionalTitleTV;
      TextView professionalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (professionalTitleTV == null) {
        break missingId;
      }

      id = R.id.representativeCaseRV;
      RecyclerView representativeCaseRV = ViewBindings.findChildViewById(rootView, id);
      if (representativeCaseRV == null) {
        break missingId;
      }

      id = R.id.settingStatusLL;
      LinearLayout settingStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (settingStatusLL == null) {
        break missingId;
      }

      id = R.id.settingStatusTV;
      TextView settingStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (settingStatusTV == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields, so only the first missing id in
      // that order is reported; if both phoneTV and workNoTV were absent, the message would name
      // phoneTV alone.
      id = R.id.sexBoyIV;
      ImageView sexBoyIV = ViewBindings.findChildViewById(rootView, id);
      if (sexBoyIV == null) {
        break missingId;
      }

      id = R.id.sexBoyLL;
      LinearLayout sexBoyLL = ViewBindings.findChildViewById(rootView, id);
      if (sexBoyLL == null) {
        break missingId;
      }

      id = R.id.sexGirlIV;
      ImageView sexGirlIV = ViewBindings.findChildViewById(rootView, id);
      if (sexGirlIV == null) {
        break missingId;
      }

      id = R.id.sexGirlLL;
      LinearLayout sexGirlLL = ViewBindings.findChildViewById(rootView, id);
      if (sexGirlLL == null) {
        break missingId;
      }

      id = R.id.socialResponsibilityRV;
      RecyclerView socialResponsibilityRV = ViewBindings.findChildViewById(rootView, id);
      if (socialResponsibilityRV == null) {
        break missingId;
      }

      id = R.id.specialLawyerInfo;
      LinearLayout specialLawyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (specialLawyerInfo == null) {
        break missingId;
      }

      id = R.id.statusPointTV;
      ShapeTextView statusPointTV = ViewBindings.findChildViewById(rootView, id);
      if (statusPointTV == null) {
        break missingId;
      }

      id = R.id.themeTV;
      TextView themeTV = ViewBindings.findChildViewById(rootView, id);
      if (themeTV == null) {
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

      id = R.id.workNoLL;
      LinearLayout workNoLL = ViewBindings.findChildViewById(rootView, id);
      if (workNoLL == null) {
        break missingId;
      }

      id = R.id.workNoTV;
      TextView workNoTV = ViewBindings.findChildViewById(rootView, id);
      if (workNoTV == null) {
        break missingId;
      }

      id = R.id.workYearsLL;
      LinearLayout workYearsLL = ViewBindings.findChildViewById(rootView, id);
      if (workYearsLL == null) {
        break missingId;
      }

      // Last check; getting past it means every local passed to the constructor is non-null.
      id = R.id.workYearsTV;
      TextView workYearsTV = ViewBindings.findChildViewById(rootView, id);
      if (workYearsTV == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is not checked in advance, so a root of another class
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityEditPersonInfoBinding((LinearLayout) rootView, addPersonIntroIV,
          addProfessionalTV, addRepresentativeCaseIV, addSocialResponsibilityIV, birthdayLL,
          birthdayTV, changeThemeLL, companyNameLL, companyNameTV, detailAddressLL, detailAddressTV,
          editBasicTV, editProfessionalIV, emailLL, emailTV, headerBar, headerLL, nameLL,
          personIntroRV, personSignLL, personSignTV, phoneLL, phoneTV, practiceOrgLL, practiceOrgTV,
          professionalRV, professionalTitleTV, representativeCaseRV, settingStatusLL,
          settingStatusTV, sexBoyIV, sexBoyLL, sexGirlIV, sexGirlLL, socialResponsibilityRV,
          specialLawyerInfo, statusPointTV, themeTV, userHeaderIV, userNameTV, workNoLL, workNoTV,
          workYearsLL, workYearsTV);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name; for example, if emailTV was absent, id still equals R.id.emailTV and the name ends in
    // id/emailTV.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving a message such as "Missing
    // required view with ID: <package>:id/emailTV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
