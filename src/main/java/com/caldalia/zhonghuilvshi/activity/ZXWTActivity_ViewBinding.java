/*
 * Binds the views of a ZXWTActivity layout to that activity's fields and attaches its click
 * handlers, using ButterKnife's Unbinder contract. The constructor looks up each id under the
 * given root view and casts it into the matching field. Views that get a click listener are also
 * kept in private fields, so that unbind can detach the listeners later. Build the binding only
 * after the activity's content is in place. Call unbind at most once: a second call throws.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class ZXWTActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null here means the bindings were already cleared, which is
   * what unbind checks for.
   */
  private ZXWTActivity target;

  /**
   * Each of these fields keeps a view that had a listener attached. Unbind nulls the activity's
   * fields first, so it still needs these references to remove the listeners.
   */
  private View ivBackView;
  private View selectTypeView;
  private View chatView;
  private View confirmView;
  private View clearTelephoneView;
  private View redFundView;
  private View yesView;
  private View noView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run. If
   * it has not, every required lookup below fails.
   */
  public ZXWTActivity_ViewBinding(ZXWTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZXWTActivity_ViewBinding(final ZXWTActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method that depends on this id. If the id is
    // absent under source, ButterKnife's findRequiredView throws with that text in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    // Optional lookups leave the field null when the id is not in the layout. Any code that reads
    // tvTitle, rlTopbar or the other optional fields has to cope with null.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopbar = Utils.findOptionalViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    target.acZxwtTvSelectType = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_tv_selectType, "field 'acZxwtTvSelectType'", TextView.class);
    // The select-type row is the only binding whose handler is passed the clicked view (p0). The
    // other handlers take no arguments.
    view = Utils.findRequiredView(source, R.id.ac_zxwt_ll_selectType, "method 'onAcZxwtLlSelectTypeClicked'");
    target.acZxwtLlSelectType = Utils.castView(view, R.id.ac_zxwt_ll_selectType, "field 'acZxwtLlSelectType'", LinearLayout.class);
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtLlSelectTypeClicked(p0);
      }
    });
    target.acZxwtEtContent = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_et_content, "field 'acZxwtEtContent'", EditText.class);
    target.acZxwtRvSelectImg = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_rv_selectImg, "field 'acZxwtRvSelectImg'", RecyclerView.class);
    target.acZxwtEtTelephone = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_et_telephone, "field 'acZxwtEtTelephone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_zxwt_tv_chat, "method 'onAcZxwtTvChatClicked'");
    target.acZxwtTvChat = Utils.castView(view, R.id.ac_zxwt_tv_chat, "field 'acZxwtTvChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtTvChatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zxwt_tv_confirm, "method 'onAcZxwtTvConfirmClicked'");
    target.acZxwtTvConfirm = Utils.castView(view, R.id.ac_zxwt_tv_confirm, "field 'acZxwtTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtTvConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zxwt_tv_clearTelephone, "method 'onAcZxwtTvClearTelephoneClicked'");
    target.acZxwtTvClearTelephone = Utils.castView(view, R.id.ac_zxwt_tv_clearTelephone, "field 'acZxwtTvClearTelephone'", TextView.class);
    clearTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtTvClearTelephoneClicked();
      }
    });
    target.acZxwtTvPadding = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_tv_padding, "field 'acZxwtTvPadding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_zxwt_tv_redFund, "method 'onAcZxwtTvRedFundClicked'");
    target.acZxwtTvRedFund = Utils.castView(view, R.id.ac_zxwt_tv_redFund, "field 'acZxwtTvRedFund'", TextView.class);
    redFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtTvRedFundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zxwt_tv_Yes, "method 'onAcZxwtTvYesClicked'");
    target.acZxwtTvYes = Utils.castView(view, R.id.ac_zxwt_tv_Yes, "field 'acZxwtTvYes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtTvYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zxwt_tv_No, "method 'onAcZxwtTvNoClicked'");
    target.acZxwtTvNo = Utils.castView(view, R.id.ac_zxwt_tv_No, "field 'acZxwtTvNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcZxwtTvNoClicked();
      }
    });
    target.acZxwtLlIsGYWQ = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_ll_isGYWQ, "field 'acZxwtLlIsGYWQ'", LinearLayout.class);
    target.acZxwtLlConfirmButtom = Utils.findOptionalViewAsType(source, R.id.ac_zxwt_ll_confirmButtom, "field 'acZxwtLlConfirmButtom'", LinearLayout.class);
    // A required view with no click handler, so it is looked up but no separate reference is kept
    // for unbind.
    target.activityOrdertimeEtName = Utils.findRequiredViewAsType(source, R.id.activity_ordertime_et_name, "field 'activityOrdertimeEtName'", EditText.class);
  }

  @Override
  public void unbind() {
    ZXWTActivity target = this.target;
    // Guards against a double unbind. The target is cleared right after this check, so a second
    // call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopbar = null;
    target.acZxwtTvSelectType = null;
    target.acZxwtLlSelectType = null;
    target.acZxwtEtContent = null;
    target.acZxwtRvSelectImg = null;
    target.acZxwtEtTelephone = null;
    target.acZxwtTvChat = null;
    target.acZxwtTvConfirm = null;
    target.acZxwtTvClearTelephone = null;
    target.acZxwtTvPadding = null;
    target.acZxwtTvRedFund = null;
    target.acZxwtTvYes = null;
    target.acZxwtTvNo = null;
    target.acZxwtLlIsGYWQ = null;
    target.acZxwtLlConfirmButtom = null;
    target.activityOrdertimeEtName = null;

    // The anonymous listeners capture the final target. Setting them to null breaks that link, so
    // views that outlive the activity no longer hold it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    clearTelephoneView.setOnClickListener(null);
    clearTelephoneView = null;
    redFundView.setOnClickListener(null);
    redFundView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
