/*
 * Looks up the child views of a fragment's inflated layout, stores them in the fragment's fields
 * and routes their clicks to the fragment's handler methods; unbind undoes all of it. The
 * constructor does all the work in one pass over the layout root: optional lookups may leave a
 * field null, while required lookups throw when the id is absent or the view has the wrong type.
 * Each clickable view is also kept in a private field, so unbind can strip its listener later. The
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.utils.HoverScrollView;
import com.caldalia.zhonghuilvshi.view.BannerView;
import com.caldalia.zhonghuilvshi.view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Holds the fragment and every clickable view between binding and unbinding, through the Butter
 * Knife Unbinder contract.
 */
public class HomeRevisionChatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how a second unbind call
   * is detected.
   */
  private HomeRevisionChatFragment target;

  /**
   * Each field below holds a view that received a click listener in the constructor, kept only so
   * unbind can reach it again and remove that listener.
   */
  private View personView;

  private View kefuDialogView;

  private View chatOnlineIconView;

  private View callPhoneIconView;

  private View videoCallIconView;

  private View interViewIconView;

  private View xiaoxiView;

  private View white1View;

  private View white2View;

  private View white3View;

  private View white4View;

  private View chatVideoLayoutView;

  private View chatZixuLayoutView;

  private View enterOfficeView;

  private View dynamicMoreView;

  private View homeVideoView;

  private View chatVoiceLayoutView;

  private View sixZhlsView;

  private View sixFwlyView;

  private View sixJjfaView;

  private View sixFlbzView;

  private View sixZxwtView;

  private View sixGywqView;

  private View loginView;

  private View netLoadView;

  /**
   * From here down the views have a listener but no matching fragment field, so these private
   * references are the only handle this class keeps on them.
   */
  private View chatBaozhangLayoutView;

  private View chatWeituoLayoutView;

  private View chatWeiquanLayoutView;

  private View imgHomePhoneView;

  private View imgHomeOrderView;

  private View chatYuyueLayoutView;

  private View chatAllLayoutView;

  /**
   * Binds against source, normally the root view of the fragment's inflated layout; any failed
   * required lookup throws partway through and leaves earlier fields already assigned.
   */
  public HomeRevisionChatFragment_ViewBinding(HomeRevisionChatFragment target, View source) {
    this.target = target;

    // Reused for every required lookup, so each found view is stored in its private field right
    // away, before the next lookup overwrites it.
    View view;
    // Optional lookups return null instead of failing when the id is absent from this layout, so
    // the fragment must null-check these fields before use.
    target.home_zxdt_linear = Utils.findOptionalViewAsType(source, R.id.home_zxdt_linear, "field 'home_zxdt_linear'", LinearLayout.class);
    target.home_banner = Utils.findOptionalViewAsType(source, R.id.home_banner, "field 'home_banner'", BannerView.class);
    target.frChatIvBgImg = Utils.findOptionalViewAsType(source, R.id.fr_chat_iv_bgImg, "field 'frChatIvBgImg'", ImageView.class);
    target.tvStatusBar = Utils.findOptionalViewAsType(source, R.id.tv_StatusBar, "field 'tvStatusBar'", TextView.class);
    // A required lookup throws IllegalStateException if the id is not found; the quoted text names
    // the bound handler and is only used in that error message.
    view = Utils.findRequiredView(source, R.id.fr_chat_iv_person, "method 'onFrChatIvPersonClicked'");
    // Casts the same found view to the field's declared type, throwing if the layout holds a
    // different widget class under this id.
    target.frChatIvPerson = Utils.castView(view, R.id.fr_chat_iv_person, "field 'frChatIvPerson'", QMUIRadiusImageView.class);
    personView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter target, not the field, so it keeps the
        // fragment reachable from the view until unbind removes the listener.
        target.onFrChatIvPersonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_chat_iv_kefuDialog, "method 'onFrChatIvKefuDialogClicked'");
    target.frChatIvKefuDialog = Utils.castView(view, R.id.fr_chat_iv_kefuDialog, "field 'frChatIvKefuDialog'", ImageView.class);
    kefuDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatIvKefuDialogClicked();
      }
    });
    target.version_chat_iv_search = Utils.findOptionalViewAsType(source, R.id.version_chat_iv_search, "field 'version_chat_iv_search'", ImageView.class);
    // First of two views routed to chatOnline; the other is version_home_chat_zixu_layout further
    // down, so either tap runs the same handler.
    view = Utils.findRequiredView(source, R.id.version_home_top_zixun_icon, "method 'chatOnline'");
    target.version_home_top_zixun_icon = Utils.castView(view, R.id.version_home_top_zixun_icon, "field 'version_home_top_zixun_icon'", ImageView.class);
    chatOnlineIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatOnline();
      }
    });
    // First of three views routed to callPhone, along with version_home_chat_voice_layout and
    // img_home_phone.
    view = Utils.findRequiredView(source, R.id.version_home_top_voice_icon, "method 'callPhone'");
    target.version_home_top_voice_icon = Utils.castView(view, R.id.version_home_top_voice_icon, "field 'version_home_top_voice_icon'", ImageView.class);
    callPhoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // First of three views routed to videoCall, along with version_home_chat_video_layout and
    // home_video.
    view = Utils.findRequiredView(source, R.id.version_home_top_video_icon, "method 'videoCall'");
    target.version_home_top_video_icon = Utils.castView(view, R.id.version_home_top_video_icon, "field 'version_home_top_video_icon'", ImageView.class);
    videoCallIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCall();
      }
    });
    // First of three views routed to interView, along with img_home_order and
    // version_home_chat_yuyue_layout.
    view = Utils.findRequiredView(source, R.id.version_home_top_yuyue_icon, "method 'interView'");
    target.version_home_top_yuyue_icon = Utils.castView(view, R.id.version_home_top_yuyue_icon, "field 'version_home_top_yuyue_icon'", ImageView.class);
    interViewIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interView();
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_chat_iv_xiaoxi, "method 'onFrChatIvXiaoxiClicked'");
    target.frChatIvXiaoxi = Utils.castView(view, R.id.fr_chat_iv_xiaoxi, "field 'frChatIvXiaoxi'", ImageView.class);
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatIvXiaoxiClicked();
      }
    });
    // These title and height containers have no click handlers, so they are looked up optionally
    // and may be null.
    target.frChatRlTitleBar = Utils.findOptionalViewAsType(source, R.id.fr_chat_rl_titleBar, "field 'frChatRlTitleBar'", RelativeLayout.class);
    target.frChatTvHeight = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_height, "field 'frChatTvHeight'", TextView.class);
    target.frChatLlHeight = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_height, "field 'frChatLlHeight'", LinearLayout.class);
    target.frChatRlZhlsImg = Utils.findOptionalViewAsType(source, R.id.fr_chat_rl_zhlsImg, "field 'frChatRlZhlsImg'", RelativeLayout.class);
    target.version_home_top_icon_layout = Utils.findOptionalViewAsType(source, R.id.version_home_top_icon_layout, "field 'version_home_top_icon_layout'", LinearLayout.class);
    // The four white views each get their own handler, onWhite1Clicked through onWhite4Clicked,
    // matched by the digit in the id.
    view = Utils.findRequiredView(source, R.id.white_1, "method 'onWhite1Clicked'");
    target.white1 = Utils.castView(view, R.id.white_1, "field 'white1'", QMUIRadiusImageView.class);
    white1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_2, "method 'onWhite2Clicked'");
    target.white2 = Utils.castView(view, R.id.white_2, "field 'white2'", QMUIRadiusImageView.class);
    white2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_3, "method 'onWhite3Clicked'");
    target.white3 = Utils.castView(view, R.id.white_3, "field 'white3'", QMUIRadiusImageView.class);
    white3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_4, "method 'onWhite4Clicked'");
    target.white4 = Utils.castView(view, R.id.white_4, "field 'white4'", QMUIRadiusImageView.class);
    white4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite4Clicked();
      }
    });
    target.frChatLlCanaddayout = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_canaddayout, "field 'frChatLlCanaddayout'", LinearLayout.class);
    // Second view that triggers videoCall; shares the handler with the top video icon.
    view = Utils.findRequiredView(source, R.id.version_home_chat_video_layout, "method 'videoCall'");
    target.version_home_chat_video_layout = Utils.castView(view, R.id.version_home_chat_video_layout, "field 'version_home_chat_video_layout'", LinearLayout.class);
    chatVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCall();
      }
    });
    target.frChatLlScrolllayout = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_scrolllayout, "field 'frChatLlScrolllayout'", LinearLayout.class);
    // Second view that triggers chatOnline; shares the handler with the top consult icon.
    view = Utils.findRequiredView(source, R.id.version_home_chat_zixu_layout, "method 'chatOnline'");
    target.version_home_chat_zixu_layout = Utils.castView(view, R.id.version_home_chat_zixu_layout, "field 'version_home_chat_zixu_layout'", LinearLayout.class);
    chatZixuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatOnline();
      }
    });
    // These six text views are display-only here and may be null; their click handlers are bound
    // to the home_six image views instead.
    target.frChatTvZhls = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_zhls, "field 'frChatTvZhls'", TextView.class);
    target.frChatTvFlgl = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_flgl, "field 'frChatTvFlgl'", TextView.class);
    target.frChatTvFlbz = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_flbz, "field 'frChatTvFlbz'", TextView.class);
    target.frChatTvZxzx = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_zxzx, "field 'frChatTvZxzx'", TextView.class);
    target.frChatTvCpfw = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_cpfw, "field 'frChatTvCpfw'", TextView.class);
    target.frChatTvJjfa = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_jjfa, "field 'frChatTvJjfa'", TextView.class);
    target.frChatLlSix = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_six, "field 'frChatLlSix'", LinearLayout.class);
    target.home_chat_rv = Utils.findOptionalViewAsType(source, R.id.home_chat_rv, "field 'home_chat_rv'", RecyclerView.class);
    // The scroll view uses the project's HoverScrollView type, so a plain ScrollView under this id
    // would make the cast in the optional lookup fail.
    target.frChatSvScrollView = Utils.findOptionalViewAsType(source, R.id.fr_chat_sv_scrollView, "field 'frChatSvScrollView'", HoverScrollView.class);
    target.frChatLlTophoverlayout = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_tophoverlayout, "field 'frChatLlTophoverlayout'", LinearLayout.class);
    // The content and bad-network containers are optional, so a layout variant without the error
    // panel still binds.
    target.contentView = Utils.findOptionalViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.badNetSec = Utils.findOptionalViewAsType(source, R.id.bad_net_sec, "field 'badNetSec'", FrameLayout.class);
    target.netImage = Utils.findOptionalViewAsType(source, R.id.net_image, "field 'netImage'", ImageView.class);
    // The id carries a _new suffix that the field name lacks, so the field home_enter_office
    // actually holds the view with id home_enter_office_new.
    view = Utils.findRequiredView(source, R.id.home_enter_office_new, "method 'onEneterOfficeClicked'");
    target.home_enter_office = Utils.castView(view, R.id.home_enter_office_new, "field 'home_enter_office'", TextView.class);
    enterOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEneterOfficeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_more, "method 'onDynamicMoreClicked'");
    target.dynamic_more = Utils.castView(view, R.id.dynamic_more, "field 'dynamic_more'", TextView.class);
    dynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDynamicMoreClicked();
      }
    });
    target.home_chat_phone = Utils.findOptionalViewAsType(source, R.id.home_chat_phone, "field 'home_chat_phone'", LinearLayout.class);
    target.home_interview = Utils.findOptionalViewAsType(source, R.id.home_interview, "field 'home_interview'", LinearLayout.class);
    // Third view that triggers videoCall.
    view = Utils.findRequiredView(source, R.id.home_video, "method 'videoCall'");
    target.home_video = Utils.castView(view, R.id.home_video, "field 'home_video'", LinearLayout.class);
    homeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCall();
      }
    });
    target.home_online = Utils.findOptionalViewAsType(source, R.id.home_online, "field 'home_online'", LinearLayout.class);
    // Second view that triggers callPhone, after the top voice icon.
    view = Utils.findRequiredView(source, R.id.version_home_chat_voice_layout, "method 'callPhone'");
    target.version_home_chat_voice_layout = Utils.castView(view, R.id.version_home_chat_voice_layout, "field 'version_home_chat_voice_layout'", LinearLayout.class);
    chatVoiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // Several ids here end in _new while the fields do not, e.g. home_chat_field_new goes into
    // home_field, so search by id, not by field name, when editing the layout.
    target.home_chat_head = Utils.findOptionalViewAsType(source, R.id.home_chat_head_new, "field 'home_chat_head'", CircleImageView.class);
    target.home_chat_name = Utils.findOptionalViewAsType(source, R.id.home_chat_name_new, "field 'home_chat_name'", TextView.class);
    target.home_chat_organization = Utils.findOptionalViewAsType(source, R.id.home_chat_organization_new, "field 'home_chat_organization'", TextView.class);
    target.home_field = Utils.findOptionalViewAsType(source, R.id.home_chat_field_new, "field 'home_field'", TextView.class);
    target.home_chat_work = Utils.findOptionalViewAsType(source, R.id.home_chat_work, "field 'home_chat_work'", TextView.class);
    target.home_chat_agent = Utils.findOptionalViewAsType(source, R.id.home_chat_agent, "field 'home_chat_agent'", TextView.class);
    target.home_chat_service = Utils.findOptionalViewAsType(source, R.id.home_chat_service, "field 'home_chat_service'", TextView.class);
    target.home_chat_iscompy_new = Utils.findOptionalViewAsType(source, R.id.home_chat_iscompy_new, "field 'home_chat_iscompy_new'", TextView.class);
    target.home_lawyer_lineicon = Utils.findOptionalViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
    target.home_lawyer_linestatus = Utils.findOptionalViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
    // Each of the six home_six views runs two handlers per click: first its own onFrChatTv…Clicked
    // method, then the shared onSixViewClick with the tapped view.
    view = Utils.findRequiredView(source, R.id.home_six_zhls, "method 'onFrChatTvZhlsClicked' and method 'onSixViewClick'");
    target.home_six_zhls = Utils.castView(view, R.id.home_six_zhls, "field 'home_six_zhls'", ImageView.class);
    sixZhlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvZhlsClicked();
        // Passing p0 lets the one shared handler tell which of the six views was tapped; it always
        // runs after the specific handler above.
        target.onSixViewClick(p0);
      }
    });
    // home_six_fwly is wired to onFrChatTvFlglClicked, so the id suffix and the handler suffix
    // differ; the binding follows this exact pairing.
    view = Utils.findRequiredView(source, R.id.home_six_fwly, "method 'onFrChatTvFlglClicked' and method 'onSixViewClick'");
    target.home_six_fwly = Utils.castView(view, R.id.home_six_fwly, "field 'home_six_fwly'", ImageView.class);
    sixFwlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvFlglClicked();
        target.onSixViewClick(p0);
      }
    });
    // home_six_jjfa is wired to onFrChatTvFlbzClicked, not to the Jjfa handler, which belongs to
    // home_six_gywq below.
    view = Utils.findRequiredView(source, R.id.home_six_jjfa, "method 'onFrChatTvFlbzClicked' and method 'onSixViewClick'");
    target.home_six_jjfa = Utils.castView(view, R.id.home_six_jjfa, "field 'home_six_jjfa'", ImageView.class);
    sixJjfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvFlbzClicked();
        target.onSixViewClick(p0);
      }
    });
    // home_six_flbz runs onFrChatTvZxzxClicked, the same handler the baozhang layout triggers
    // below, but only this view also calls onSixViewClick.
    view = Utils.findRequiredView(source, R.id.home_six_flbz, "method 'onFrChatTvZxzxClicked' and method 'onSixViewClick'");
    target.home_six_flbz = Utils.castView(view, R.id.home_six_flbz, "field 'home_six_flbz'", ImageView.class);
    sixFlbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvZxzxClicked();
        target.onSixViewClick(p0);
      }
    });
    // home_six_zxwt runs onFrChatTvCpfwClicked, which the weituo layout below also triggers
    // without onSixViewClick.
    view = Utils.findRequiredView(source, R.id.home_six_zxwt, "method 'onFrChatTvCpfwClicked' and method 'onSixViewClick'");
    target.home_six_zxwt = Utils.castView(view, R.id.home_six_zxwt, "field 'home_six_zxwt'", ImageView.class);
    sixZxwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvCpfwClicked();
        target.onSixViewClick(p0);
      }
    });
    // home_six_gywq runs onFrChatTvJjfaClicked, which the weiquan layout below also triggers
    // without onSixViewClick.
    view = Utils.findRequiredView(source, R.id.home_six_gywq, "method 'onFrChatTvJjfaClicked' and method 'onSixViewClick'");
    target.home_six_gywq = Utils.castView(view, R.id.home_six_gywq, "field 'home_six_gywq'", ImageView.class);
    sixGywqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvJjfaClicked();
        target.onSixViewClick(p0);
      }
    });
    // The login view is required and bound to onLoginClick; its field is typed TextView, so the
    // layout must use a TextView or a subclass here.
    view = Utils.findRequiredView(source, R.id.version_home_login, "method 'onLoginClick'");
    target.version_home_login = Utils.castView(view, R.id.version_home_login, "field 'version_home_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.card_linear = Utils.findOptionalViewAsType(source, R.id.card_linear, "field 'card_linear'", RelativeLayout.class);
    target.zbls_linear = Utils.findOptionalViewAsType(source, R.id.zbls_linear, "field 'zbls_linear'", LinearLayout.class);
    // net_load gets only a reloadData listener and no fragment field, so the fragment cannot reach
    // this view through a binding.
    view = Utils.findRequiredView(source, R.id.net_load, "method 'reloadData'");
    netLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    // Same handler as home_six_flbz but without the onSixViewClick step, so anything done there is
    // skipped when the user taps this layout instead.
    view = Utils.findRequiredView(source, R.id.version_home_chat_baozhang_layout, "method 'onFrChatTvZxzxClicked'");
    chatBaozhangLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvZxzxClicked();
      }
    });
    // Shares onFrChatTvCpfwClicked with home_six_zxwt, minus the onSixViewClick call.
    view = Utils.findRequiredView(source, R.id.version_home_chat_weituo_layout, "method 'onFrChatTvCpfwClicked'");
    chatWeituoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvCpfwClicked();
      }
    });
    // Shares onFrChatTvJjfaClicked with home_six_gywq, minus the onSixViewClick call.
    view = Utils.findRequiredView(source, R.id.version_home_chat_weiquan_layout, "method 'onFrChatTvJjfaClicked'");
    chatWeiquanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvJjfaClicked();
      }
    });
    // Third view that triggers callPhone.
    view = Utils.findRequiredView(source, R.id.img_home_phone, "method 'callPhone'");
    imgHomePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // Second view that triggers interView; like the yuyue layout below, it has no fragment field.
    view = Utils.findRequiredView(source, R.id.img_home_order, "method 'interView'");
    imgHomeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interView();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_home_chat_yuyue_layout, "method 'interView'");
    chatYuyueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interView();
      }
    });
    // Bound to the fragment's no-argument onClick, so the handler cannot tell which view was
    // tapped; only this view is routed to it.
    view = Utils.findRequiredView(source, R.id.version_home_chat_all_layout, "method 'onClick'");
    chatAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the field nulling below still has the
    // fragment to work on.
    HomeRevisionChatFragment target = this.target;
    // A second call finds target already null and throws here, before reaching the listener
    // removals that would otherwise hit null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above stays in force even if a later step throws.
    this.target = null;

    // Drops every view reference the constructor stored in the fragment, optional ones included,
    // so the fragment no longer holds the old view tree after its views are destroyed.
    target.home_zxdt_linear = null;
    target.home_banner = null;
    target.frChatIvBgImg = null;
    target.tvStatusBar = null;
    target.frChatIvPerson = null;
    target.frChatIvKefuDialog = null;
    target.version_chat_iv_search = null;
    target.version_home_top_zixun_icon = null;
    target.version_home_top_voice_icon = null;
    target.version_home_top_video_icon = null;
    target.version_home_top_yuyue_icon = null;
    target.frChatIvXiaoxi = null;
    target.frChatRlTitleBar = null;
    target.frChatTvHeight = null;
    target.frChatLlHeight = null;
    target.frChatRlZhlsImg = null;
    target.version_home_top_icon_layout = null;
    target.white1 = null;
    target.white2 = null;
    target.white3 = null;
    target.white4 = null;
    target.frChatLlCanaddayout = null;
    target.version_home_chat_video_layout = null;
    target.frChatLlScrolllayout = null;
    target.version_home_chat_zixu_layout = null;
    target.frChatTvZhls = null;
    target.frChatTvFlgl = null;
    target.frChatTvFlbz = null;
    target.frChatTvZxzx = null;
    target.frChatTvCpfw = null;
    target.frChatTvJjfa = null;
    target.frChatLlSix = null;
    target.home_chat_rv = null;
    target.frChatSvScrollView = null;
    target.frChatLlTophoverlayout = null;
    target.contentView = null;
    target.badNetSec = null;
    target.netImage = null;
    target.home_enter_office = null;
    target.dynamic_more = null;
    target.home_chat_phone = null;
    target.home_interview = null;
    target.home_video = null;
    target.home_online = null;
    target.version_home_chat_voice_layout = null;
    target.home_chat_head = null;
    target.home_chat_name = null;
    target.home_chat_organization = null;
    target.home_field = null;
    target.home_chat_work = null;
    target.home_chat_agent = null;
    target.home_chat_service = null;
    target.home_chat_iscompy_new = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.home_six_zhls = null;
    target.home_six_fwly = null;
    target.home_six_jjfa = null;
    target.home_six_flbz = null;
    target.home_six_zxwt = null;
    target.home_six_gywq = null;
    target.version_home_login = null;
    target.card_linear = null;
    target.zbls_linear = null;

    // Removing each listener releases the captured fragment reference held by the anonymous
    // listener; these fields are non-null here because every required lookup either succeeded or
    // made the constructor throw.
    personView.setOnClickListener(null);
    personView = null;
    kefuDialogView.setOnClickListener(null);
    kefuDialogView = null;
    chatOnlineIconView.setOnClickListener(null);
    chatOnlineIconView = null;
    callPhoneIconView.setOnClickListener(null);
    callPhoneIconView = null;
    videoCallIconView.setOnClickListener(null);
    videoCallIconView = null;
    interViewIconView.setOnClickListener(null);
    interViewIconView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    white1View.setOnClickListener(null);
    white1View = null;
    white2View.setOnClickListener(null);
    white2View = null;
    white3View.setOnClickListener(null);
    white3View = null;
    white4View.setOnClickListener(null);
    white4View = null;
    chatVideoLayoutView.setOnClickListener(null);
    chatVideoLayoutView = null;
    chatZixuLayoutView.setOnClickListener(null);
    chatZixuLayoutView = null;
    enterOfficeView.setOnClickListener(null);
    enterOfficeView = null;
    dynamicMoreView.setOnClickListener(null);
    dynamicMoreView = null;
    homeVideoView.setOnClickListener(null);
    homeVideoView = null;
    chatVoiceLayoutView.setOnClickListener(null);
    chatVoiceLayoutView = null;
    sixZhlsView.setOnClickListener(null);
    sixZhlsView = null;
    sixFwlyView.setOnClickListener(null);
    sixFwlyView = null;
    sixJjfaView.setOnClickListener(null);
    sixJjfaView = null;
    sixFlbzView.setOnClickListener(null);
    sixFlbzView = null;
    sixZxwtView.setOnClickListener(null);
    sixZxwtView = null;
    sixGywqView.setOnClickListener(null);
    sixGywqView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    // The views with no fragment field are released the same way, since this class held the only
    // binding reference to them.
    netLoadView.setOnClickListener(null);
    netLoadView = null;
    chatBaozhangLayoutView.setOnClickListener(null);
    chatBaozhangLayoutView = null;
    chatWeituoLayoutView.setOnClickListener(null);
    chatWeituoLayoutView = null;
    chatWeiquanLayoutView.setOnClickListener(null);
    chatWeiquanLayoutView = null;
    imgHomePhoneView.setOnClickListener(null);
    imgHomePhoneView = null;
    imgHomeOrderView.setOnClickListener(null);
    imgHomeOrderView = null;
    chatYuyueLayoutView.setOnClickListener(null);
    chatYuyueLayoutView = null;
    // Last of the kept views; after this line neither this object nor any listener it created
    // refers to the fragment.
    chatAllLayoutView.setOnClickListener(null);
    chatAllLayoutView = null;
  }
}
