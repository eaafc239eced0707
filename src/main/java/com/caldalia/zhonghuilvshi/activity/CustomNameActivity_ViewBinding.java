/*
 * Connects a CustomNameActivity to its views. The back and commit views are required views; each
 * is cast into its field and given a debouncing click listener that calls onViewClick. The list
 * and the search box are optional views. unbind nulls the four fields and removes both listeners,
 * and it throws if called a second time.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class CustomNameActivity_ViewBinding implements Unbinder {
  private CustomNameActivity target;

  private View view7f09050c;

  private View view7f09050d;

  public CustomNameActivity_ViewBinding(CustomNameActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomNameActivity_ViewBinding(final CustomNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back view is missing, naming the onViewClick binding that needed it.
    view = Utils.findRequiredView(source, R.id.custom_name_back, "method 'onViewClick'");
    target.custom_name_back = Utils.castView(view, R.id.custom_name_back, "field 'custom_name_back'", ImageView.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_name_commit, "method 'onViewClick'");
    target.custom_name_commit = Utils.castView(view, R.id.custom_name_commit, "field 'custom_name_commit'", TextView.class);
    view7f09050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These optional lookups leave the field null when the id is absent; they never throw.
    target.custom_name_rv = Utils.findOptionalViewAsType(source, R.id.custom_name_rv, "field 'custom_name_rv'", RecyclerView.class);
    target.custom_name_edit = Utils.findOptionalViewAsType(source, R.id.custom_name_edit, "field 'custom_name_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomNameActivity target = this.target;
    // A repeated unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_name_back = null;
    target.custom_name_commit = null;
    target.custom_name_rv = null;
    target.custom_name_edit = null;

    // Detaching the listeners releases the views' hold on the activity.
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
  }
}
