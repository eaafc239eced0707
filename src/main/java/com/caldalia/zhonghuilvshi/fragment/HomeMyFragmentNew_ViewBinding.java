/*
 * Connects HomeMyFragmentNew to its layout. The constructor looks up the banner, profile,
 * lawyer-card and chat-card views into forty-three fragment fields and attaches listeners to
 * twenty-six views. Clicks go to three fragment methods: onViewClicked for the profile header and
 * the menu entries, onViewClick for the lawyer and chat actions, and lawyerLogin for the login
 * text and bad_net_sec. Every lookup fails at bind time if its id is missing. unbind reverses both
 * steps and may run only once.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

/**
 * Binds HomeMyFragmentNew's views and clicks (written for this build in the form of the generated
 * bindings; the first commit lacks it).
 */
public class HomeMyFragmentNew_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which checks it for null to refuse a second call.
   */
  private HomeMyFragmentNew target;

  /**
   * The binding's own references to the twenty-six clickable views. Ten of these views are also
   * fragment fields and sixteen are not. All are kept here because unbind clears the fragment's
   * fields before it detaches the listeners.
   */
  private View viewFgMyCivHeader;

  private View viewFgMyTvUsername;

  private View viewHomeChangeLawyer;

  private View viewHomeChatPhone;

  private View viewHomeEnterOfficeNew;

  private View viewHomeInterview;

  private View viewHomeLawyerLogin;

  private View viewHomeOnline;

  private View viewHomeScoreDetail;

  private View viewHomeVideo;

  private View viewBadNetSec;

  private View viewFgMyTvPersonpage;

  private View viewMemebershipRights;

  private View viewFrMyRlIntegral;

  private View viewFgMyTvScore;

  private View viewMyRule;

  private View viewMyFwjl;

  private View viewMyZhgl;

  private View viewMyFlbz;

  private View viewMyGzls;

  private View viewMyShb;

  private View viewMySyb;

  private View viewMyLp;

  private View viewMyMore;

  private View viewHomeVisitingCard;

  private View viewHomeOnlineTv;

  public HomeMyFragmentNew_ViewBinding(final HomeMyFragmentNew target, View source) {
    this.target = target;

    View view;
    // The banner is bound as a field only; no click is attached to it here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredView fetches the header once. castView checks that it is a QMUIRadiusImageView
    // before storing it in the field, and the same instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.fg_my_civ_header, "field 'fgMyCivHeader' and method 'onViewClicked'");
    target.fgMyCivHeader = Utils.castView(view, R.id.fg_my_civ_header, "field 'fgMyCivHeader'", QMUIRadiusImageView.class);
    viewFgMyCivHeader = view;
    // The debouncing listener filters out rapid repeated clicks before onViewClicked runs with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_my_tv_username, "field 'fgMyTvUsername' and method 'onViewClicked'");
    target.fgMyTvUsername = Utils.castView(view, R.id.fg_my_tv_username, "field 'fgMyTvUsername'", TextView.class);
    viewFgMyTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second header image and user name are bound as fields only. Unlike fgMyCivHeader and
    // fgMyTvUsername above, clicks on them are not routed anywhere by this binding.
    target.fg_my_civ_header1 = Utils.findRequiredViewAsType(source, R.id.fg_my_civ_header1, "field 'fg_my_civ_header1'", QMUIRadiusImageView.class);
    target.fg_my_tv_username1 = Utils.findRequiredViewAsType(source, R.id.fg_my_tv_username1, "field 'fg_my_tv_username1'", TextView.class);
    // The integral and score texts are display fields. The tappable integral row is
    // fr_my_rl_integral, bound further down as a click-only view.
    target.frMyTvIntegral = Utils.findRequiredViewAsType(source, R.id.fr_my_tv_integral, "field 'frMyTvIntegral'", TextView.class);
    target.home_center_buy = Utils.findRequiredViewAsType(source, R.id.home_center_buy, "field 'home_center_buy'", TextView.class);
    target.home_center_score = Utils.findRequiredViewAsType(source, R.id.home_center_score, "field 'home_center_score'", TextView.class);
    // From here the lawyer and chat actions go to onViewClick, a different method from the
    // profile's onViewClicked; the quoted description states which method each view expects.
    view = Utils.findRequiredView(source, R.id.home_change_lawyer, "field 'home_change_lawyer' and method 'onViewClick'");
    target.home_change_lawyer = Utils.castView(view, R.id.home_change_lawyer, "field 'home_change_lawyer'", LinearLayout.class);
    viewHomeChangeLawyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.home_chat_agent = Utils.findRequiredViewAsType(source, R.id.home_chat_agent, "field 'home_chat_agent'", TextView.class);
    target.home_chat_field_new = Utils.findRequiredViewAsType(source, R.id.home_chat_field_new, "field 'home_chat_field_new'", TextView.class);
    // The chat head and the lawyer image below are CircleImageView, while the profile headers are
    // QMUIRadiusImageView. A layout that changes either view's class fails the type check here.
    target.home_chat_head_new = Utils.findRequiredViewAsType(source, R.id.home_chat_head_new, "field 'home_chat_head_new'", CircleImageView.class);
    target.home_chat_iscompy_new = Utils.findRequiredViewAsType(source, R.id.home_chat_iscompy_new, "field 'home_chat_iscompy_new'", TextView.class);
    target.home_chat_name_new = Utils.findRequiredViewAsType(source, R.id.home_chat_name_new, "field 'home_chat_name_new'", TextView.class);
    target.home_chat_organization_new = Utils.findRequiredViewAsType(source, R.id.home_chat_organization_new, "field 'home_chat_organization_new'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_chat_phone, "field 'home_chat_phone' and method 'onViewClick'");
    target.home_chat_phone = Utils.castView(view, R.id.home_chat_phone, "field 'home_chat_phone'", LinearLayout.class);
    viewHomeChatPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.home_chat_service = Utils.findRequiredViewAsType(source, R.id.home_chat_service, "field 'home_chat_service'", TextView.class);
    target.home_chat_work = Utils.findRequiredViewAsType(source, R.id.home_chat_work, "field 'home_chat_work'", TextView.class);
    // The enter-office and score-detail views are TextViews, and most other onViewClick views are
    // LinearLayouts; castView checks each one against its own declared class.
    view = Utils.findRequiredView(source, R.id.home_enter_office_new, "field 'home_enter_office_new' and method 'onViewClick'");
    target.home_enter_office_new = Utils.castView(view, R.id.home_enter_office_new, "field 'home_enter_office_new'", TextView.class);
    viewHomeEnterOfficeNew = view;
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
    target.home_lawyer_card = Utils.findRequiredViewAsType(source, R.id.home_lawyer_card, "field 'home_lawyer_card'", LinearLayout.class);
    target.home_lawyer_lineicon = Utils.findRequiredViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
    target.home_lawyer_linestatus = Utils.findRequiredViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
    // The login text and bad_net_sec further down both call lawyerLogin, so the two lead to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.home_lawyer_login, "field 'home_lawyer_login' and method 'lawyerLogin'");
    target.home_lawyer_login = Utils.castView(view, R.id.home_lawyer_login, "field 'home_lawyer_login'", TextView.class);
    viewHomeLawyerLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lawyerLogin(p0);
      }
    });
    // Both relative layouts are bound as fields only, with no click attached.
    target.home_lawyer_relative = Utils.findRequiredViewAsType(source, R.id.home_lawyer_relative, "field 'home_lawyer_relative'", RelativeLayout.class);
    target.home_login_relative = Utils.findRequiredViewAsType(source, R.id.home_login_relative, "field 'home_login_relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_online, "field 'home_online' and method 'onViewClick'");
    target.home_online = Utils.castView(view, R.id.home_online, "field 'home_online'", LinearLayout.class);
    viewHomeOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_score_detail, "field 'home_score_detail' and method 'onViewClick'");
    target.home_score_detail = Utils.castView(view, R.id.home_score_detail, "field 'home_score_detail'", TextView.class);
    viewHomeScoreDetail = view;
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
    // These lawyer-card fields have shorter names than their ids, for example home_lawyer_belong
    // becomes lawyerBelong, so search by id when tracing a view from the layout.
    target.lawyerBelong = Utils.findRequiredViewAsType(source, R.id.home_lawyer_belong, "field 'lawyerBelong'", TextView.class);
    target.lawyerComment = Utils.findRequiredViewAsType(source, R.id.home_lawyer_comment, "field 'lawyerComment'", TextView.class);
    target.lawyerImage = Utils.findRequiredViewAsType(source, R.id.home_lawyer_image, "field 'lawyerImage'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.home_lawyer_name, "field 'lawyerName'", TextView.class);
    target.lawyerNumber = Utils.findRequiredViewAsType(source, R.id.home_lawyer_number, "field 'lawyerNumber'", TextView.class);
    // The five star images are bound one by one into lawyerStar1 to lawyerStar5, so the fragment
    // sees five separate fields, not a list.
    target.lawyerStar1 = Utils.findRequiredViewAsType(source, R.id.home_lawyer_star1, "field 'lawyerStar1'", ImageView.class);
    target.lawyerStar2 = Utils.findRequiredViewAsType(source, R.id.home_lawyer_star2, "field 'lawyerStar2'", ImageView.class);
    target.lawyerStar3 = Utils.findRequiredViewAsType(source, R.id.home_lawyer_star3, "field 'lawyerStar3'", ImageView.class);
    target.lawyerStar4 = Utils.findRequiredViewAsType(source, R.id.home_lawyer_star4, "field 'lawyerStar4'", ImageView.class);
    target.lawyerStar5 = Utils.findRequiredViewAsType(source, R.id.home_lawyer_star5, "field 'lawyerStar5'", ImageView.class);
    target.lawyerType = Utils.findRequiredViewAsType(source, R.id.home_lawyer_type, "field 'lawyerType'", TextView.class);
    target.lawyerYear = Utils.findRequiredViewAsType(source, R.id.home_lawyer_year, "field 'lawyerYear'", TextView.class);
    target.privateLawyer = Utils.findRequiredViewAsType(source, R.id.my_private_lawyer, "field 'privateLawyer'", RelativeLayout.class);
    // textViewEnteroffice is bound to home_enter_office, which is a different view from
    // home_enter_office_new above; only the _new view has a click listener.
    target.textViewEnteroffice = Utils.findRequiredViewAsType(source, R.id.home_enter_office, "field 'textViewEnteroffice'", TextView.class);
    // From here on the views are click-only. The fragment has no field for them, so the binding's
    // own view field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.bad_net_sec, "method 'lawyerLogin'");
    viewBadNetSec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lawyerLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_my_tv_personpage, "method 'onViewClicked'");
    viewFgMyTvPersonpage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memebership_rights, "method 'onViewClicked'");
    viewMemebershipRights = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_my_rl_integral, "method 'onViewClicked'");
    viewFrMyRlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_my_tv_score, "method 'onViewClicked'");
    viewFgMyTvScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu entries from my_rule through my_more, and home_visiting_card, all call
    // onViewClicked; the view passed in is the one argument that differs between them.
    view = Utils.findRequiredView(source, R.id.my_rule, "method 'onViewClicked'");
    viewMyRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fwjl, "method 'onViewClicked'");
    viewMyFwjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhgl, "method 'onViewClicked'");
    viewMyZhgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_flbz, "method 'onViewClicked'");
    viewMyFlbz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gzls, "method 'onViewClicked'");
    viewMyGzls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shb, "method 'onViewClicked'");
    viewMyShb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_syb, "method 'onViewClicked'");
    viewMySyb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_lp, "method 'onViewClicked'");
    viewMyLp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_more, "method 'onViewClicked'");
    viewMyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_visiting_card, "method 'onViewClicked'");
    viewHomeVisitingCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_online_tv calls onViewClick, the same handler as home_online above, not onViewClicked
    // like the menu entries before it.
    view = Utils.findRequiredView(source, R.id.home_online_tv, "method 'onViewClick'");
    viewHomeOnlineTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMyFragmentNew target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty-three view fields are nulled, so the fragment keeps no views of the old layout;
    // code that reads them after unbind gets null.
    target.banner = null;
    target.fgMyCivHeader = null;
    target.fgMyTvUsername = null;
    target.fg_my_civ_header1 = null;
    target.fg_my_tv_username1 = null;
    target.frMyTvIntegral = null;
    target.home_center_buy = null;
    target.home_center_score = null;
    target.home_change_lawyer = null;
    target.home_chat_agent = null;
    target.home_chat_field_new = null;
    target.home_chat_head_new = null;
    target.home_chat_iscompy_new = null;
    target.home_chat_name_new = null;
    target.home_chat_organization_new = null;
    target.home_chat_phone = null;
    target.home_chat_service = null;
    target.home_chat_work = null;
    target.home_enter_office_new = null;
    target.home_interview = null;
    target.home_lawyer_card = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.home_lawyer_login = null;
    target.home_lawyer_relative = null;
    target.home_login_relative = null;
    target.home_online = null;
    target.home_score_detail = null;
    target.home_video = null;
    target.lawyerBelong = null;
    target.lawyerComment = null;
    target.lawyerImage = null;
    target.lawyerName = null;
    target.lawyerNumber = null;
    target.lawyerStar1 = null;
    target.lawyerStar2 = null;
    target.lawyerStar3 = null;
    target.lawyerStar4 = null;
    target.lawyerStar5 = null;
    target.lawyerType = null;
    target.lawyerYear = null;
    target.privateLawyer = null;
    target.textViewEnteroffice = null;

    // Listeners are removed through the binding's own references. For ten of these views the
    // fragment fields were just cleared, and for sixteen no field exists. Each listener captured
    // the fragment, so leaving it attached would tie the fragment to the views.
    viewFgMyCivHeader.setOnClickListener(null);
    viewFgMyCivHeader = null;
    viewFgMyTvUsername.setOnClickListener(null);
    viewFgMyTvUsername = null;
    viewHomeChangeLawyer.setOnClickListener(null);
    viewHomeChangeLawyer = null;
    viewHomeChatPhone.setOnClickListener(null);
    viewHomeChatPhone = null;
    viewHomeEnterOfficeNew.setOnClickListener(null);
    viewHomeEnterOfficeNew = null;
    viewHomeInterview.setOnClickListener(null);
    viewHomeInterview = null;
    viewHomeLawyerLogin.setOnClickListener(null);
    viewHomeLawyerLogin = null;
    viewHomeOnline.setOnClickListener(null);
    viewHomeOnline = null;
    viewHomeScoreDetail.setOnClickListener(null);
    viewHomeScoreDetail = null;
    viewHomeVideo.setOnClickListener(null);
    viewHomeVideo = null;
    // Click-only views are detached the same way as the field-backed ones above.
    viewBadNetSec.setOnClickListener(null);
    viewBadNetSec = null;
    viewFgMyTvPersonpage.setOnClickListener(null);
    viewFgMyTvPersonpage = null;
    viewMemebershipRights.setOnClickListener(null);
    viewMemebershipRights = null;
    viewFrMyRlIntegral.setOnClickListener(null);
    viewFrMyRlIntegral = null;
    viewFgMyTvScore.setOnClickListener(null);
    viewFgMyTvScore = null;
    viewMyRule.setOnClickListener(null);
    viewMyRule = null;
    viewMyFwjl.setOnClickListener(null);
    viewMyFwjl = null;
    viewMyZhgl.setOnClickListener(null);
    viewMyZhgl = null;
    viewMyFlbz.setOnClickListener(null);
    viewMyFlbz = null;
    viewMyGzls.setOnClickListener(null);
    viewMyGzls = null;
    viewMyShb.setOnClickListener(null);
    viewMyShb = null;
    viewMySyb.setOnClickListener(null);
    viewMySyb = null;
    viewMyLp.setOnClickListener(null);
    viewMyLp = null;
    viewMyMore.setOnClickListener(null);
    viewMyMore = null;
    viewHomeVisitingCard.setOnClickListener(null);
    viewHomeVisitingCard = null;
    // Clearing the last own reference leaves the binding holding no views and no fragment.
    viewHomeOnlineTv.setOnClickListener(null);
    viewHomeOnlineTv = null;
  }
}
