/*
 * Binds WebViewActivity's views and back click from a root view, and clears them again in unbind.
 * The constructor looks up each view by id and assigns it to the activity's field. unbind nulls
 * those fields, removes the listener, and may be called only once.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

/**
 * ButterKnife's binding of WebViewActivity (missing from the first commit; written in the generated form).
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View headTvBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The single-argument form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    // Kept so unbind can remove the click listener.
    headTvBackView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.wvWvWebView = Utils.findRequiredViewAsType(source, R.id.wv_wv_webView, "field 'wvWvWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.wvWvWebView = null;

    headTvBackView.setOnClickListener(null);
    headTvBackView = null;
  }
}
