/*
 * Connects MyAddressActivity's view fields and click handler to views found under a root view, and
 * undoes all of it in unbind. The back and add views are looked up as required, and their clicks
 * go to onViewClick through a debouncing listener. The title, list and empty layout are looked up
 * as optional.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View view7f0901df;

  private View view7f0901de;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent; the description string names the method that
    // depends on the view.
    view = Utils.findRequiredView(source, R.id.address_new_back, "method 'onViewClick'");
    target.address_new_back = Utils.castView(view, R.id.address_new_back, "field 'address_new_back'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // An optional lookup can leave the field null when the layout lacks the id.
    target.address_new_title = Utils.findOptionalViewAsType(source, R.id.address_new_title, "field 'address_new_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_new_add, "method 'onViewClick'");
    target.address_new_add = Utils.castView(view, R.id.address_new_add, "field 'address_new_add'", TextView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.address_new_rv = Utils.findOptionalViewAsType(source, R.id.address_new_rv, "field 'address_new_rv'", RecyclerView.class);
    target.address_no_data = Utils.findOptionalViewAsType(source, R.id.address_no_data, "field 'address_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_new_back = null;
    target.address_new_title = null;
    target.address_new_add = null;
    target.address_new_rv = null;
    target.address_no_data = null;

    // Removing the listeners drops their references to the activity.
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
  }
}
