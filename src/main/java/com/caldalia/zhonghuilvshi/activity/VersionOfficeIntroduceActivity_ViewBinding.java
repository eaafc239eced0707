/*
 * Connects views from a VersionOfficeIntroduceActivity layout to that activity's fields, and sends
 * taps on seven views to its onViewClick method; unbind undoes both. The constructor looks up each
 * id under one root view. Optional lookups leave a field null when the id is absent, while
 * required lookups throw, so every clickable id must exist in the layout. The seven clickable
 * views are also kept in this object's own fields, because unbind still needs them to detach
 * listeners after it has nulled the activity's fields. Build one instance per inflated layout and
 * call unbind once; a second call throws.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.view.CustomViewPager;

public class VersionOfficeIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private VersionOfficeIntroduceActivity target;

  /**
   * Held apart from any activity field so unbind can clear its listener; the six view fields below
   * serve the same purpose.
   */
  private View viewIntroduceFollow;

  private View viewHomeOnline;

  private View viewHomeVideo;

  private View viewHomeInterview;

  private View viewHomeChatPhone;

  private View viewBackIv;

  private View viewIntroduceShare;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be on the
   * window or every required lookup below fails.
   */
  public VersionOfficeIntroduceActivity_ViewBinding(VersionOfficeIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionOfficeIntroduceActivity_ViewBinding(final VersionOfficeIntroduceActivity target,
      View source) {
    this.target = target;

    // Reused for each required lookup; each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // Optional lookups return null instead of throwing when the id is not in the layout, so any
    // field filled this way may be null and code reading it has to check.
    target.introduce_office_name = Utils.findOptionalViewAsType(source, R.id.introduce_office_name, "field 'introduce_office_name'", TextView.class);
    target.introduce_title_view = Utils.findOptionalViewAsType(source, R.id.introduce_title_view, "field 'introduce_title_view'", TextView.class);
    target.introduce_title = Utils.findOptionalViewAsType(source, R.id.introduce_title, "field 'introduce_title'", RelativeLayout.class);
    // Field and id names differ here: introduce_head is filled from home_chat_head, and the next
    // two fields follow the same pattern. Renaming an id in the layout means editing the id here,
    // not the field name.
    target.introduce_head = Utils.findOptionalViewAsType(source, R.id.home_chat_head, "field 'introduce_head'", ImageView.class);
    target.introduce_name = Utils.findOptionalViewAsType(source, R.id.home_chat_name, "field 'introduce_name'", TextView.class);
    target.introduce_organization = Utils.findOptionalViewAsType(source, R.id.home_chat_organization, "field 'introduce_organization'", TextView.class);
    // Required because a click handler depends on it: a missing id throws IllegalStateException,
    // and the message names onViewClick.
    view = Utils.findRequiredView(source, R.id.introduce_follow, "method 'onViewClick'");
    // castView throws if the found view is not a TextView, so changing this element's type in the
    // layout breaks binding.
    target.introduce_follow = Utils.castView(view, R.id.introduce_follow, "field 'introduce_follow'", TextView.class);
    viewIntroduceFollow = view;
    // Debouncing listener suppresses rapid repeated taps. Every clickable view shares the single
    // onViewClick handler, which receives the tapped view v to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.introduce_tab = Utils.findOptionalViewAsType(source, R.id.introduce_tab, "field 'introduce_tab'", TabLayout.class);
    target.introduce_viewpage = Utils.findOptionalViewAsType(source, R.id.introduce_viewpage, "field 'introduce_viewpage'", CustomViewPager.class);
    // The four action rows follow the same pattern: each is both a LinearLayout field on the
    // activity and a click source kept here.
    view = Utils.findRequiredView(source, R.id.home_online, "method 'onViewClick'");
    target.office_online = Utils.castView(view, R.id.home_online, "field 'office_online'", LinearLayout.class);
    viewHomeOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video, "method 'onViewClick'");
    target.office_video = Utils.castView(view, R.id.home_video, "field 'office_video'", LinearLayout.class);
    viewHomeVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_interview, "method 'onViewClick'");
    target.office_interview = Utils.castView(view, R.id.home_interview, "field 'office_interview'", LinearLayout.class);
    viewHomeInterview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chat_phone, "method 'onViewClick'");
    target.office_phone = Utils.castView(view, R.id.home_chat_phone, "field 'office_phone'", LinearLayout.class);
    viewHomeChatPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The card, major and status views from here on are display-only and optional, so they get no
    // listeners.
    target.online_card_checkVal = Utils.findOptionalViewAsType(source, R.id.online_card_checkVal, "field 'online_card_checkVal'", TextView.class);
    target.online_card_work = Utils.findOptionalViewAsType(source, R.id.online_card_work, "field 'online_card_work'", TextView.class);
    target.online_card_agent = Utils.findOptionalViewAsType(source, R.id.online_card_agent, "field 'online_card_agent'", TextView.class);
    target.online_card_service = Utils.findOptionalViewAsType(source, R.id.online_card_service, "field 'online_card_service'", TextView.class);
    target.introduce_compend = Utils.findOptionalViewAsType(source, R.id.introduce_compend, "field 'introduce_compend'", TextView.class);
    target.home_chat_iscompany = Utils.findOptionalViewAsType(source, R.id.home_chat_iscompany, "field 'home_chat_iscompany'", TextView.class);
    target.online_major_tv1 = Utils.findOptionalViewAsType(source, R.id.online_major_tv1, "field 'online_major_tv1'", TextView.class);
    target.online_major_tv2 = Utils.findOptionalViewAsType(source, R.id.online_major_tv2, "field 'online_major_tv2'", TextView.class);
    target.online_major_tv3 = Utils.findOptionalViewAsType(source, R.id.online_major_tv3, "field 'online_major_tv3'", TextView.class);
    target.online_major_tv4 = Utils.findOptionalViewAsType(source, R.id.online_major_tv4, "field 'online_major_tv4'", TextView.class);
    target.online_major_tv5 = Utils.findOptionalViewAsType(source, R.id.online_major_tv5, "field 'online_major_tv5'", TextView.class);
    target.online_major_linear2 = Utils.findOptionalViewAsType(source, R.id.online_major_linear2, "field 'online_major_linear2'", LinearLayout.class);
    target.home_lawyer_lineicon = Utils.findOptionalViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
    target.home_lawyer_linestatus = Utils.findOptionalViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
    target.introduce_bottom = Utils.findOptionalViewAsType(source, R.id.introduce_bottom, "field 'introduce_bottom'", LinearLayout.class);
    // backIv and introduce_share are bound only for clicks; the activity gets no field for either.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_share, "method 'onViewClick'");
    viewIntroduceShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionOfficeIntroduceActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails fast with this exception
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the old view tree be collected while the
    // activity object itself lives on.
    target.introduce_office_name = null;
    target.introduce_title_view = null;
    target.introduce_title = null;
    target.introduce_head = null;
    target.introduce_name = null;
    target.introduce_organization = null;
    target.introduce_follow = null;
    target.introduce_tab = null;
    target.introduce_viewpage = null;
    target.office_online = null;
    target.office_video = null;
    target.office_interview = null;
    target.office_phone = null;
    target.online_card_checkVal = null;
    target.online_card_work = null;
    target.online_card_agent = null;
    target.online_card_service = null;
    target.introduce_compend = null;
    target.home_chat_iscompany = null;
    target.online_major_tv1 = null;
    target.online_major_tv2 = null;
    target.online_major_tv3 = null;
    target.online_major_tv4 = null;
    target.online_major_tv5 = null;
    target.online_major_linear2 = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.introduce_bottom = null;

    // Each anonymous listener captured target, so removing the listeners breaks the reference from
    // the views back to the activity.
    viewIntroduceFollow.setOnClickListener(null);
    viewIntroduceFollow = null;
    viewHomeOnline.setOnClickListener(null);
    viewHomeOnline = null;
    viewHomeVideo.setOnClickListener(null);
    viewHomeVideo = null;
    viewHomeInterview.setOnClickListener(null);
    viewHomeInterview = null;
    viewHomeChatPhone.setOnClickListener(null);
    viewHomeChatPhone = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewIntroduceShare.setOnClickListener(null);
    viewIntroduceShare = null;
  }
}
