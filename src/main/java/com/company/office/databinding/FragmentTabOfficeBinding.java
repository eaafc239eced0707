/*
 * Wraps the views of the fragment_tab_office layout so callers get typed, non-null references
 * instead of looking each one up by id. The inflate overloads build the view tree and pass its
 * root to bind, which finds all 26 required children and hands them to the private constructor in
 * a fixed order. If any child is missing, no binding is created and bind throws instead. The
 * resulting object only holds references and can be reused for as long as the view tree lives.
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
import com.custom.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTabOfficeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here down is set exactly once and is never null, because bind calls the
   * constructor only after all 26 lookups have found their view.
   */
  @NonNull
  public final RecyclerView clientTypeRV;

  @NonNull
  public final LinearLayout consultRecordsLL;

  @NonNull
  public final LinearLayout enterOfficeLL;

  @NonNull
  public final LinearLayout exitLoginLL;

  /**
   * Typed as CircleImageView rather than ImageView, so the layout must declare that class for this
   * id or the lookup's typed result fails.
   */
  @NonNull
  public final CircleImageView headerIV;

  @NonNull
  public final LinearLayout lectureAllInfoLL;

  @NonNull
  public final Banner lectureBanner;

  @NonNull
  public final RelativeLayout lectureBannerRL;

  @NonNull
  public final LinearLayout lectureInfoLL;

  @NonNull
  public final RecyclerView lectureRV;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final LinearLayout moreClientTypeLL;

  @NonNull
  public final LinearLayout moreLectureLL;

  @NonNull
  public final LinearLayout myFocusLL;

  @NonNull
  public final LinearLayout myResourceLL;

  @NonNull
  public final ImageView scanIV;

  @NonNull
  public final LinearLayout scoreCenterLL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serviceRecordsLL;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final LinearLayout settingLL;

  @NonNull
  public final RelativeLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final LinearLayout videoMeetingLL;

  @NonNull
  public final ImageView wdkhBannerIV;

  /**
   * The parameters come in the same order as the arguments at the end of bind. Many neighbours
   * share a type (LinearLayout, TextView, ImageView), so swapping two would still compile but
   * would wire a field to the wrong view.
   */
  private FragmentTabOfficeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView clientTypeRV, @NonNull LinearLayout consultRecordsLL,
      @NonNull LinearLayout enterOfficeLL, @NonNull LinearLayout exitLoginLL,
      @NonNull CircleImageView headerIV, @NonNull LinearLayout lectureAllInfoLL,
      @NonNull Banner lectureBanner, @NonNull RelativeLayout lectureBannerRL,
      @NonNull LinearLayout lectureInfoLL, @NonNull RecyclerView lectureRV,
      @NonNull TextView mobileTV, @NonNull LinearLayout moreClientTypeLL,
      @NonNull LinearLayout moreLectureLL, @NonNull LinearLayout myFocusLL,
      @NonNull LinearLayout myResourceLL, @NonNull ImageView scanIV,
      @NonNull LinearLayout scoreCenterLL, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout serviceRecordsLL, @NonNull ImageView settingIV,
      @NonNull LinearLayout settingLL, @NonNull RelativeLayout titleContainerLL,
      @NonNull TextView titleTV, @NonNull TextView userNameTV, @NonNull LinearLayout videoMeetingLL,
      @NonNull ImageView wdkhBannerIV) {
    this.rootView = rootView;
    this.clientTypeRV = clientTypeRV;
    this.consultRecordsLL = consultRecordsLL;
    this.enterOfficeLL = enterOfficeLL;
    this.exitLoginLL = exitLoginLL;
    this.headerIV = headerIV;
    this.lectureAllInfoLL = lectureAllInfoLL;
    this.lectureBanner = lectureBanner;
    this.lectureBannerRL = lectureBannerRL;
    this.lectureInfoLL = lectureInfoLL;
    this.lectureRV = lectureRV;
    this.mobileTV = mobileTV;
    this.moreClientTypeLL = moreClientTypeLL;
    this.moreLectureLL = moreLectureLL;
    this.myFocusLL = myFocusLL;
    this.myResourceLL = myResourceLL;
    this.scanIV = scanIV;
    this.scoreCenterLL = scoreCenterLL;
    this.scrollView = scrollView;
    this.serviceRecordsLL = serviceRecordsLL;
    this.settingIV = settingIV;
    this.settingLL = settingLL;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
    this.userNameTV = userNameTV;
    this.videoMeetingLL = videoMeetingLL;
    this.wdkhBannerIV = wdkhBannerIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout_ attributes have no parent to be resolved
    // against, and the caller has to attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root instead of the
    // parent, so bind receives the right view. The parent, when given, still supplies layout
    // params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_tab_office, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent, since it is
      // used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOfficeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception below.
    int id;
    // Every lookup failure breaks out of this labelled block and skips the return, so control can
    // only reach the throw below with id holding the id that was just tried. The lookups run in
    // the same order as the fields.
    missingId: {
      id = R.id.clientTypeRV;
      // findChildViewById returns the view already cast to the declared type, so a view of another
      // class under this id fails at assignment rather than being stored.
      RecyclerView clientTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (clientTypeRV == null) {
        break missingId;
      }

      id = R.id.consultRecordsLL;
      LinearLayout consultRecordsLL = ViewBindings.findChildViewById(rootView, id);
      if (consultRecordsLL == null) {
        break missingId;
      }

      id = R.id.enterOfficeLL;
      LinearLayout enterOfficeLL = ViewBindings.findChildViewById(rootView, id);
      if (enterOfficeLL == null) {
        break missingId;
      }

      id = R.id.exitLoginLL;
      LinearLayout exitLoginLL = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginLL == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.lectureAllInfoLL;
      LinearLayout lectureAllInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (lectureAllInfoLL == null) {
        break missingId;
      }

      id = R.id.lectureBanner;
      Banner lectureBanner = ViewBindings.findChildViewById(rootView, id);
      if (lectureBanner == null) {
        break missingId;
      }

      id = R.id.lectureBannerRL;
      RelativeLayout lectureBannerRL = ViewBindings.findChildViewById(rootView, id);
      if (lectureBannerRL == null) {
        break missingId;
      }

      id = R.id.lectureInfoLL;
      LinearLayout lectureInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (lectureInfoLL == null) {
        break missingId;
      }

      id = R.id.lectureRV;
      RecyclerView lectureRV = ViewBindings.findChildViewById(rootView, id);
      if (lectureRV == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.moreClientTypeLL;
      LinearLayout moreClientTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (moreClientTypeLL == null) {
        break missingId;
      }

      id = R.id.moreLectureLL;
      LinearLayout moreLectureLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLectureLL == null) {
        break missingId;
      }

      id = R.id.myFocusLL;
      LinearLayout myFocusLL = ViewBindings.findChildViewById(rootView, id);
      if (myFocusLL == null) {
        break missingId;
      }

      id = R.id.myResourceLL;
      LinearLayout myResourceLL = ViewBindings.findChildViewById(rootView, id);
      if (myResourceLL == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceRecordsLL;
      LinearLayout serviceRecordsLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordsLL == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      id = R.id.settingLL;
      LinearLayout settingLL = ViewBindings.findChildViewById(rootView, id);
      if (settingLL == null) {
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

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.videoMeetingLL;
      LinearLayout videoMeetingLL = ViewBindings.findChildViewById(rootView, id);
      if (videoMeetingLL == null) {
        break missingId;
      }

      id = R.id.wdkhBannerIV;
      ImageView wdkhBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (wdkhBannerIV == null) {
        break missingId;
      }

      // Reached only when all 26 views were found; the FrameLayout cast throws ClassCastException
      // if the inflated root is some other view type.
      return new FragmentTabOfficeBinding((FrameLayout) rootView, clientTypeRV, consultRecordsLL,
          enterOfficeLL, exitLoginLL, headerIV, lectureAllInfoLL, lectureBanner, lectureBannerRL,
          lectureInfoLL, lectureRV, mobileTV, moreClientTypeLL, moreLectureLL, myFocusLL,
          myResourceLL, scanIV, scoreCenterLL, scrollView, serviceRecordsLL, settingIV, settingLL,
          titleContainerLL, titleTV, userNameTV, videoMeetingLL, wdkhBannerIV);
    }
    // getResourceName turns the int id into its full name, in the form package:type/entry. For
    // example, a layout that has clientTypeRV but lacks consultRecordsLL stops at the second
    // lookup and gives a message ending in :id/consultRecordsLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
