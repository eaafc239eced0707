/*
 * Connects ConfirmOrderActivity's view fields to the views in its layout and sends clicks on five
 * of them to the activity's onViewClicked. The two-argument constructor looks up each view by id
 * under a source view and stores it in the matching field. It also keeps each clickable view in
 * its own private field so that unbind can detach that view's listener later. unbind then nulls
 * every field it set and removes the five listeners, and it can run only once per binding.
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

import com.caldalia.zhonghuilvshi.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null first, which is how a second unbind call is
   * detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Holds the back button view so unbind can remove the click listener added below. The four
   * fields after it do the same for the other click targets.
   */
  private View view2131296484;

  private View view2131296798;

  private View view2131296805;

  private View view2131296816;

  private View view2131299740;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, because this view must exist
    // to receive its click handler. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296484 = view;
    // Clicks go through a debouncing listener, which drops a repeat click that arrives before the
    // previous one is handled. All five targets share the single onViewClicked method, which tells
    // them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An optional lookup leaves the field null when the layout lacks the id, so activity code must
    // handle null for fields filled this way.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopbar = Utils.findOptionalViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_confirm_linear, "method 'onViewClicked'");
    target.activityConfirmLinear = Utils.castView(view, R.id.activity_confirm_linear, "field 'activityConfirmLinear'", LinearLayout.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIconAlipay = Utils.findOptionalViewAsType(source, R.id.iv_icon_alipay, "field 'ivIconAlipay'", ImageView.class);
    target.tvAlipay = Utils.findOptionalViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay, "method 'onViewClicked'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAlipay = Utils.findOptionalViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.ivIconWechat = Utils.findOptionalViewAsType(source, R.id.iv_icon_wechat, "field 'ivIconWechat'", ImageView.class);
    target.tvWechat = Utils.findOptionalViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWechat = Utils.findOptionalViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tv_TotalPrice, "field 'tvTotalPrice'", TextView.class);
    // The commit view is the last click target. Its lookup is required, like the other four, so a
    // layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_COmmiteOrder, "method 'onViewClicked'");
    target.tvCOmmiteOrder = Utils.castView(view, R.id.tv_COmmiteOrder, "field 'tvCOmmiteOrder'", TextView.class);
    view2131299740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConfirmBarname = Utils.findOptionalViewAsType(source, R.id.tv_confirm_barname, "field 'tvConfirmBarname'", TextView.class);
    target.tvConfirmBarnum = Utils.findOptionalViewAsType(source, R.id.tv_confirm_barnum, "field 'tvConfirmBarnum'", TextView.class);
    target.tvConfirmBaraddress = Utils.findOptionalViewAsType(source, R.id.tv_confirm_baraddress, "field 'tvConfirmBaraddress'", TextView.class);
    target.ivConfirmLvbanner = Utils.findOptionalViewAsType(source, R.id.iv_confirm_lvbanner, "field 'ivConfirmLvbanner'", ImageView.class);
    target.tvConfirmLvname = Utils.findOptionalViewAsType(source, R.id.tv_confirm_lvname, "field 'tvConfirmLvname'", TextView.class);
    target.tvConfirmLvprice = Utils.findOptionalViewAsType(source, R.id.tv_confirm_lvprice, "field 'tvConfirmLvprice'", TextView.class);
    target.activityConfirmOrderTvPrice = Utils.findOptionalViewAsType(source, R.id.activity_confirmOrder_tv_price, "field 'activityConfirmOrderTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here, because the first one cleared target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopbar = null;
    target.activityConfirmLinear = null;
    target.ivIconAlipay = null;
    target.tvAlipay = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
    target.ivIconWechat = null;
    target.tvWechat = null;
    target.ivWechat = null;
    target.rlWechat = null;
    target.tvTotalPrice = null;
    target.tvCOmmiteOrder = null;
    target.tvConfirmBarname = null;
    target.tvConfirmBarnum = null;
    target.tvConfirmBaraddress = null;
    target.ivConfirmLvbanner = null;
    target.tvConfirmLvname = null;
    target.tvConfirmLvprice = null;
    target.activityConfirmOrderTvPrice = null;

    // The listeners capture target, so removing them stops views that outlive this binding from
    // keeping the activity reachable.
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131299740.setOnClickListener(null);
    view2131299740 = null;
  }
}
