/*
 * Connects a CustomTypeActivity to its views. The back view is required: it is cast into its field
 * and its debounced clicks are forwarded to onViewClick. The list is optional and stays null if
 * its id is missing. unbind nulls both fields and removes the listener, and it throws if called
 * twice.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class CustomTypeActivity_ViewBinding implements Unbinder {
  private CustomTypeActivity target;

  private View view7f090511;

  public CustomTypeActivity_ViewBinding(CustomTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomTypeActivity_ViewBinding(final CustomTypeActivity target, View source) {
    this.target = target;

    View view;
    // A missing back view makes this lookup throw, naming the onViewClick binding that needed it.
    view = Utils.findRequiredView(source, R.id.custom_type_back, "method 'onViewClick'");
    target.custom_type_back = Utils.castView(view, R.id.custom_type_back, "field 'custom_type_back'", ImageView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.custom_type_rv = Utils.findOptionalViewAsType(source, R.id.custom_type_rv, "field 'custom_type_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomTypeActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_type_back = null;
    target.custom_type_rv = null;

    // Removing the listener drops the view's reference to the activity.
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
  }
}
