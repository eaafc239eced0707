/*
 * Binds HomeOfficeNewFragment to its layout through Butter Knife's Unbinder contract. The
 * constructor looks up 28 views under source and stores them in the fragment's fields. It also
 * gives 16 views a debounced click listener, and every one of those listeners forwards to the
 * fragment's single onViewClick method. The View fields here keep each clickable view so that
 * unbind can detach its listener. The constructor runs once after the layout is inflated, and
 * unbind can run at most once afterward; after unbind, the fragment's bound fields are all null.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

/**
 * Binds HomeOfficeNewFragment's views and clicks (written for this build in the form of the generated
 * bindings; the first commit lacks it).
 */
public class HomeOfficeNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private HomeOfficeNewFragment target;

  /**
   * Each View field from here on holds one view that got a click listener, 16 in all, so that
   * unbind can clear exactly those listeners. Two of them, bad_net_sec and settingIV, have no
   * matching fragment field.
   */
  private View viewHomeEnterOfficeNew;

  private View viewOfficeNewTosee;

  private View viewOfficeNewActivity;

  private View viewOfficeNewRes;

  private View viewOfficeNewCoopear;

  private View viewOfficeNewFollow;

  private View viewOfficeNewWork;

  private View viewOfficeNewCustom;

  private View viewOfficeNewLogout;

  private View viewHomeInterview;

  private View viewHomeOnline;

  private View viewHomeVideo;

  private View viewHomeChatPhone;

  private View viewTitleBarRight;

  private View viewBadNetSec;

  private View viewSettingIV;

  /**
   * Every lookup runs against source, the inflated root. The fragment's fields are assigned
   * directly from this class, so they must not be private.
   */
  public HomeOfficeNewFragment_ViewBinding(final HomeOfficeNewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field, saved in
    // this object's field, and given its listener.
    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing under
    // source, and it also fails on a view of another class. So the layout must hold every id bound
    // here. The quoted string only feeds that error message.
    target.office_new_score = Utils.findRequiredViewAsType(source, R.id.office_new_score, "field 'office_new_score'", TextView.class);
    target.home_chat_name_new = Utils.findRequiredViewAsType(source, R.id.home_chat_name_new, "field 'home_chat_name_new'", TextView.class);
    target.home_chat_organization_new = Utils.findRequiredViewAsType(source, R.id.home_chat_organization_new, "field 'home_chat_organization_new'", TextView.class);
    target.home_chat_field_new = Utils.findRequiredViewAsType(source, R.id.home_chat_field_new, "field 'home_chat_field_new'", TextView.class);
    target.home_chat_iscompy_new = Utils.findRequiredViewAsType(source, R.id.home_chat_iscompy_new, "field 'home_chat_iscompy_new'", TextView.class);
    target.home_lawyer_lineicon = Utils.findRequiredViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
    target.home_lawyer_linestatus = Utils.findRequiredViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
    // Clickable views are found untyped first, so the same reference can be cast for the fragment
    // field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.home_enter_office_new, "field 'home_enter_office_new' and method 'onViewClick'");
    // castView checks the class, so home_enter_office_new must be a TextView in the layout or
    // binding fails.
    target.home_enter_office_new = Utils.castView(view, R.id.home_enter_office_new, "field 'home_enter_office_new'", TextView.class);
    viewHomeEnterOfficeNew = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag among all its instances and
    // turns it back on in a later main-loop post. So a quick double tap, even across two different
    // bound views, reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClick with the clicked view, so the fragment
        // has to tell the views apart by p0's id.
        target.onViewClick(p0);
      }
    });
    target.home_chat_work = Utils.findRequiredViewAsType(source, R.id.home_chat_work, "field 'home_chat_work'", TextView.class);
    target.home_chat_interview_tv = Utils.findRequiredViewAsType(source, R.id.home_chat_interview_tv, "field 'home_chat_interview_tv'", TextView.class);
    target.home_chat_agent = Utils.findRequiredViewAsType(source, R.id.home_chat_agent, "field 'home_chat_agent'", TextView.class);
    target.home_chat_service = Utils.findRequiredViewAsType(source, R.id.home_chat_service, "field 'home_chat_service'", TextView.class);
    // These are the same find, cast, keep and listen steps as above. The order of lookups only
    // decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.office_new_tosee, "field 'office_new_tosee' and method 'onViewClick'");
    target.office_new_tosee = Utils.castView(view, R.id.office_new_tosee, "field 'office_new_tosee'", TextView.class);
    viewOfficeNewTosee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.home_chat_head_new = Utils.findRequiredViewAsType(source, R.id.home_chat_head_new, "field 'home_chat_head_new'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.office_new_activity, "field 'office_new_activity' and method 'onViewClick'");
    // The office_new_* entries from here to logout, and the home_* panels after them, are cast to
    // LinearLayout. A layout tag that is not a LinearLayout makes castView fail.
    target.office_new_activity = Utils.castView(view, R.id.office_new_activity, "field 'office_new_activity'", LinearLayout.class);
    viewOfficeNewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_new_res, "field 'office_new_res' and method 'onViewClick'");
    target.office_new_res = Utils.castView(view, R.id.office_new_res, "field 'office_new_res'", LinearLayout.class);
    viewOfficeNewRes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_new_coopear, "field 'office_new_coopear' and method 'onViewClick'");
    target.office_new_coopear = Utils.castView(view, R.id.office_new_coopear, "field 'office_new_coopear'", LinearLayout.class);
    viewOfficeNewCoopear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_new_follow, "field 'office_new_follow' and method 'onViewClick'");
    target.office_new_follow = Utils.castView(view, R.id.office_new_follow, "field 'office_new_follow'", LinearLayout.class);
    viewOfficeNewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_new_work, "field 'office_new_work' and method 'onViewClick'");
    target.office_new_work = Utils.castView(view, R.id.office_new_work, "field 'office_new_work'", LinearLayout.class);
    viewOfficeNewWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_new_custom, "field 'office_new_custom' and method 'onViewClick'");
    target.office_new_custom = Utils.castView(view, R.id.office_new_custom, "field 'office_new_custom'", LinearLayout.class);
    viewOfficeNewCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_new_logout, "field 'office_new_logout' and method 'onViewClick'");
    target.office_new_logout = Utils.castView(view, R.id.office_new_logout, "field 'office_new_logout'", LinearLayout.class);
    viewOfficeNewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_interview, "field 'home_interview' and method 'onViewClick'");
    target.home_interview = Utils.castView(view, R.id.home_interview, "field 'home_interview'", LinearLayout.class);
    viewHomeInterview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_online, "field 'home_online' and method 'onViewClick'");
    target.home_online = Utils.castView(view, R.id.home_online, "field 'home_online'", LinearLayout.class);
    viewHomeOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video, "field 'home_video' and method 'onViewClick'");
    target.home_video = Utils.castView(view, R.id.home_video, "field 'home_video'", LinearLayout.class);
    viewHomeVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chat_phone, "field 'home_chat_phone' and method 'onViewClick'");
    target.home_chat_phone = Utils.castView(view, R.id.home_chat_phone, "field 'home_chat_phone'", LinearLayout.class);
    viewHomeChatPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a field only; it gets no listener and no entry among the View fields.
    target.home_chat_phone_icon = Utils.findRequiredViewAsType(source, R.id.home_chat_phone_icon, "field 'home_chat_phone_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right, "field 'title_bar_right' and method 'onViewClick'");
    target.title_bar_right = Utils.castView(view, R.id.title_bar_right, "field 'title_bar_right'", TextView.class);
    viewTitleBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.home_online_tv = Utils.findRequiredViewAsType(source, R.id.home_online_tv, "field 'home_online_tv'", TextView.class);
    // Bound for its click only. The fragment has no field for bad_net_sec, so the description
    // names just the method, and the view stays reachable only through viewBadNetSec.
    view = Utils.findRequiredView(source, R.id.bad_net_sec, "method 'onViewClick'");
    viewBadNetSec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingIV, "method 'onViewClick'");
    viewSettingIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases the bindings in two passes: first the fragment's 28 view fields, then the 16 click
   * listeners.
   */
  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared before the work that follows.
    HomeOfficeNewFragment target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that reads them after unbind throws NullPointerException
    // when it uses them.
    target.office_new_score = null;
    target.home_chat_name_new = null;
    target.home_chat_organization_new = null;
    target.home_chat_field_new = null;
    target.home_chat_iscompy_new = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.home_enter_office_new = null;
    target.home_chat_work = null;
    target.home_chat_interview_tv = null;
    target.home_chat_agent = null;
    target.home_chat_service = null;
    target.office_new_tosee = null;
    target.home_chat_head_new = null;
    target.office_new_activity = null;
    target.office_new_res = null;
    target.office_new_coopear = null;
    target.office_new_follow = null;
    target.office_new_work = null;
    target.office_new_custom = null;
    target.office_new_logout = null;
    target.home_interview = null;
    target.home_online = null;
    target.home_video = null;
    target.home_chat_phone = null;
    target.home_chat_phone_icon = null;
    target.title_bar_right = null;
    target.home_online_tv = null;

    // Each listener is an anonymous class that captures the fragment through the final target
    // parameter. Removing it stops the view from keeping the fragment reachable, and the field is
    // then dropped as well.
    viewHomeEnterOfficeNew.setOnClickListener(null);
    viewHomeEnterOfficeNew = null;
    viewOfficeNewTosee.setOnClickListener(null);
    viewOfficeNewTosee = null;
    viewOfficeNewActivity.setOnClickListener(null);
    viewOfficeNewActivity = null;
    viewOfficeNewRes.setOnClickListener(null);
    viewOfficeNewRes = null;
    viewOfficeNewCoopear.setOnClickListener(null);
    viewOfficeNewCoopear = null;
    viewOfficeNewFollow.setOnClickListener(null);
    viewOfficeNewFollow = null;
    viewOfficeNewWork.setOnClickListener(null);
    viewOfficeNewWork = null;
    viewOfficeNewCustom.setOnClickListener(null);
    viewOfficeNewCustom = null;
    viewOfficeNewLogout.setOnClickListener(null);
    viewOfficeNewLogout = null;
    viewHomeInterview.setOnClickListener(null);
    viewHomeInterview = null;
    viewHomeOnline.setOnClickListener(null);
    viewHomeOnline = null;
    viewHomeVideo.setOnClickListener(null);
    viewHomeVideo = null;
    viewHomeChatPhone.setOnClickListener(null);
    viewHomeChatPhone = null;
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
    viewBadNetSec.setOnClickListener(null);
    viewBadNetSec = null;
    viewSettingIV.setOnClickListener(null);
    viewSettingIV = null;
  }
}
