/*
 * Wires the views of WebDetailsActivity's layout into that activity's fields and routes clicks on
 * seven views to its handler methods, using ButterKnife. The constructor looks each view up by id
 * in a source view and assigns it to the target's field. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener that calls the target's handler.
 * unbind reverses this by clearing the target's fields and detaching every stored listener, and it
 * may run only once per binding object.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what makes a second unbind call fail.
   */
  private WebDetailsActivity target;

  /**
   * Each view field here holds a clicked view only so unbind can remove its listener; the activity
   * never sees these fields.
   */
  private View view7f09080d;

  private View view7f091517;

  private View view7f091516;

  private View view7f091515;

  private View view7f09080f;

  private View view7f09055b;

  private View view7f09055c;

  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, so the layout must contain this view; the
    // optional lookups below leave the field null instead.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view7f09080d = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    // Optional lookup: a layout without this view still binds, and headTvTitle is then null for
    // the activity to cope with.
    target.headTvTitle = Utils.findOptionalViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findOptionalViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.webDetailsWvWebView = Utils.findOptionalViewAsType(source, R.id.webDetails_wv_webView, "field 'webDetailsWvWebView'", WebView.class);
    target.webDetailsTvPrice = Utils.findOptionalViewAsType(source, R.id.webDetails_tv_price, "field 'webDetailsTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webDetails_tv_join, "method 'onWebDetailsTvJoinClicked'");
    target.webDetailsTvJoin = Utils.castView(view, R.id.webDetails_tv_join, "field 'webDetailsTvJoin'", TextView.class);
    view7f091517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebDetailsTvJoinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.webDetails_tv_give, "method 'onWebDetailsTvGiveClicked'");
    target.webDetails_tv_give = Utils.castView(view, R.id.webDetails_tv_give, "field 'webDetails_tv_give'", TextView.class);
    view7f091516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebDetailsTvGiveClicked();
      }
    });
    // The buy view calls onWebDetailsTvFreeClicked rather than a buy-named handler; rename both
    // together if either changes.
    view = Utils.findRequiredView(source, R.id.webDetails_tv_buy, "method 'onWebDetailsTvFreeClicked'");
    target.webDetails_tv_buy = Utils.castView(view, R.id.webDetails_tv_buy, "field 'webDetails_tv_buy'", TextView.class);
    view7f091515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebDetailsTvFreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_tv_share, "method 'onHeadTvShareClicked'");
    target.headTvShare = Utils.castView(view, R.id.head_tv_share, "field 'headTvShare'", ImageView.class);
    view7f09080f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_Customer, "method 'onDetailCustomerClicked'");
    target.detailCustomer = Utils.castView(view, R.id.detail_Customer, "field 'detailCustomer'", ImageView.class);
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailCustomerClicked();
      }
    });
    target.wbDetailsRlJoin = Utils.findOptionalViewAsType(source, R.id.wbDetails_rl_join, "field 'wbDetailsRlJoin'", RelativeLayout.class);
    // This view has no matching activity field and is looked up only to attach a listener; its
    // clicks run the same handler as detail_Customer.
    view = Utils.findRequiredView(source, R.id.detail_current, "method 'onDetailCustomerClicked'");
    view7f09055c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailCustomerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.webDetailsWvWebView = null;
    target.webDetailsTvPrice = null;
    target.webDetailsTvJoin = null;
    target.webDetails_tv_give = null;
    target.webDetails_tv_buy = null;
    target.headTvShare = null;
    target.detailCustomer = null;
    target.wbDetailsRlJoin = null;

    // The anonymous listeners capture target, so detaching them here lets the activity be released
    // even if these views outlive it.
    view7f09080d.setOnClickListener(null);
    view7f09080d = null;
    view7f091517.setOnClickListener(null);
    view7f091517 = null;
    view7f091516.setOnClickListener(null);
    view7f091516 = null;
    view7f091515.setOnClickListener(null);
    view7f091515 = null;
    view7f09080f.setOnClickListener(null);
    view7f09080f = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f09055c.setOnClickListener(null);
    view7f09055c = null;
  }
}
