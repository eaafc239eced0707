/*
 * Binds the views of a LawyerOfficeActivity layout onto the activity's fields and routes clicks on
 * ten of them to its onViewClick method. The constructor finds each view under the given root,
 * casts it, stores it in the activity, and for clickable views keeps a private reference so the
 * listener can be removed later. unbind() reverses this: it clears every activity field, then
 * detaches and drops each stored click view. The binding is single-use, so a second unbind()
 * throws.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class LawyerOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which is what makes a second
   * unbind() detectable.
   */
  private LawyerOfficeActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind() can detach exactly
   * those listeners without looking the views up again.
   */
  private View officeIntroduceView;
  private View officeHonorView;
  private View officeResearchView;
  private View officeDutyView;
  private View homeOnlineView;
  private View homeVideoView;
  private View homeInterviewView;
  private View homeChatPhoneView;
  private View officeBackView;
  private View officeShareView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found.
   */
  public LawyerOfficeActivity_ViewBinding(LawyerOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerOfficeActivity_ViewBinding(final LawyerOfficeActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the id is absent from the layout, so code using
    // office_icon, office_name and office_organization must allow null.
    target.office_icon = Utils.findOptionalViewAsType(source, R.id.office_icon, "field 'office_icon'", ImageView.class);
      target.office_name = Utils.findOptionalViewAsType(source, R.id.office_name, "field 'office_name'", TextView.class);
      target.office_organization = Utils.findOptionalViewAsType(source, R.id.office_organization, "field 'office_organization'", TextView.class);
      // Required lookup: the layout must contain this id, or binding fails here. The description
      // text only appears in that failure message.
      view = Utils.findRequiredView(source, R.id.office_introduce, "method 'onViewClick'");
      target.office_introduce = Utils.castView(view, R.id.office_introduce, "field 'office_introduce'", LinearLayout.class);
      officeIntroduceView = view;
      // The debouncing listener drops a repeat click that arrives before the first has been
      // handled, so a fast double tap calls onViewClick once; p0 is the clicked view, so one
      // method can tell the targets apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.office_honor, "method 'onViewClick'");
      target.office_honor = Utils.castView(view, R.id.office_honor, "field 'office_honor'", LinearLayout.class);
      officeHonorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.office_research, "method 'onViewClick'");
      target.office_research = Utils.castView(view, R.id.office_research, "field 'office_research'", LinearLayout.class);
      officeResearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.office_duty, "method 'onViewClick'");
      target.office_duty = Utils.castView(view, R.id.office_duty, "field 'office_duty'", LinearLayout.class);
      officeDutyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.home_online, "method 'onViewClick'");
      // The home_online id is stored in the field office_online; the field name and id differ, so
      // renaming either must keep this pairing.
      target.office_online = Utils.castView(view, R.id.home_online, "field 'office_online'", LinearLayout.class);
      homeOnlineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.home_video, "method 'onViewClick'");
      target.office_video = Utils.castView(view, R.id.home_video, "field 'office_video'", LinearLayout.class);
      homeVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.home_interview, "method 'onViewClick'");
      target.office_interview = Utils.castView(view, R.id.home_interview, "field 'office_interview'", LinearLayout.class);
      homeInterviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.home_chat_phone, "method 'onViewClick'");
      target.office_phone = Utils.castView(view, R.id.home_chat_phone, "field 'office_phone'", LinearLayout.class);
      homeChatPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      // The ids office_tv4 and office_tv3 feed office_concept and office_isCompany; both are
      // optional and may stay null.
      target.office_concept = Utils.findOptionalViewAsType(source, R.id.office_tv4, "field 'office_concept'", TextView.class);
      target.office_isCompany = Utils.findOptionalViewAsType(source, R.id.office_tv3, "field 'office_isCompany'", TextView.class);
      view = Utils.findRequiredView(source, R.id.office_back, "method 'onViewClick'");
      // Unlike the other click targets, office_back and office_share are cast to ImageView, so
      // their layout views must be of that type or the cast fails.
      target.office_back = Utils.castView(view, R.id.office_back, "field 'office_back'", ImageView.class);
      officeBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
      target.home_lawyer_lineicon = Utils.findOptionalViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
      target.home_lawyer_linestatus = Utils.findOptionalViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
      view = Utils.findRequiredView(source, R.id.office_share, "method 'onViewClick'");
      target.office_share = Utils.castView(view, R.id.office_share, "field 'office_share'", ImageView.class);
      officeShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClick(p0);
          }
      });
  }

  /**
   * Must run at most once; the target is read and nulled first so a repeat call hits the check
   * below.
   */
  @Override
  public void unbind() {
    LawyerOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Clearing the activity fields releases its references to views of a layout that is being
      // torn down.
      target.office_icon = null;
    target.office_name = null;
    target.office_organization = null;
    target.office_introduce = null;
    target.office_honor = null;
    target.office_research = null;
    target.office_duty = null;
    target.office_online = null;
    target.office_video = null;
    target.office_interview = null;
    target.office_phone = null;
    target.office_concept = null;
    target.office_isCompany = null;
    target.office_back = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.office_share = null;

    // These fields were all set in the constructor, so none is null here on the first unbind.
    officeIntroduceView.setOnClickListener(null);
    officeIntroduceView = null;
    officeHonorView.setOnClickListener(null);
    officeHonorView = null;
    officeResearchView.setOnClickListener(null);
    officeResearchView = null;
    officeDutyView.setOnClickListener(null);
    officeDutyView = null;
    homeOnlineView.setOnClickListener(null);
    homeOnlineView = null;
    homeVideoView.setOnClickListener(null);
    homeVideoView = null;
    homeInterviewView.setOnClickListener(null);
    homeInterviewView = null;
    homeChatPhoneView.setOnClickListener(null);
    homeChatPhoneView = null;
    officeBackView.setOnClickListener(null);
    officeBackView = null;
    officeShareView.setOnClickListener(null);
    officeShareView = null;
  }
}
