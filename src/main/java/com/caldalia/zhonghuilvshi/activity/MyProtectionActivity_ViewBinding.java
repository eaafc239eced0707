/*
 * Implements ButterKnife's Unbinder for MyProtectionActivity. The constructor looks up four
 * required views under a root view and writes them into the activity's fields. unbind nulls those
 * fields and drops the activity, and it may run only once.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

/**
 * Binds MyProtectionActivity's views (written for this build in the form of the generated
 * bindings beside it; the first commit lacks it).
 */
public class MyProtectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyProtectionActivity target;

  public MyProtectionActivity_ViewBinding(MyProtectionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyProtectionActivity_ViewBinding(MyProtectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the message names the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.protect_rv = Utils.findRequiredViewAsType(source, R.id.protect_rv, "field 'protect_rv'", RecyclerView.class);
    target.list_userNull = Utils.findRequiredViewAsType(source, R.id.list_userNull, "field 'list_userNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyProtectionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.protect_rv = null;
    target.list_userNull = null;
  }
}
