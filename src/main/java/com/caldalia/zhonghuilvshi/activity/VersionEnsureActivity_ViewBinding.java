/*
 * Connects VersionEnsureActivity to its layout. The constructor finds each required view under the
 * given root, casts it and stores it in the activity's fields, and it wires the back icon to the
 * activity's onClick. unbind undoes this once, clearing the fields and the click listener. The
 * stored target also shows whether the bindings are still live.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.utils.HoverScrollView;

public class VersionEnsureActivity_ViewBinding implements Unbinder {
  private VersionEnsureActivity target;

  private View ivBackView;

  @UiThread
  public VersionEnsureActivity_ViewBinding(VersionEnsureActivity activity) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VersionEnsureActivity_ViewBinding(final VersionEnsureActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ensureGongminRecy = Utils.findRequiredViewAsType(source, R.id.ensure_gongmin_recy, "field 'ensureGongminRecy'", RecyclerView.class);
    target.ensureShenghuoRecy = Utils.findRequiredViewAsType(source, R.id.ensure_shenghuo_recy, "field 'ensureShenghuoRecy'", RecyclerView.class);
    target.ensureShiyeRecy = Utils.findRequiredViewAsType(source, R.id.ensure_shiye_recy, "field 'ensureShiyeRecy'", RecyclerView.class);
    target.versionTitlebarView = Utils.findRequiredView(source, R.id.version_titlebar_view, "field 'versionTitlebarView'");
    target.versionEnsureScroll = Utils.findRequiredViewAsType(source, R.id.version_ensure_scroll, "field 'versionEnsureScroll'", HoverScrollView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionEnsureActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ensureGongminRecy = null;
    target.ensureShenghuoRecy = null;
    target.ensureShiyeRecy = null;
    target.versionTitlebarView = null;
    target.versionEnsureScroll = null;
    target.rlTopbar = null;

    // The back view is kept separately so that its listener can still be removed after the
    // target's fields are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
