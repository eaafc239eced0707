/*
 * Connects a CreateConferenceActivity to its views and routes clicks on three of them into the
 * activity's onViewClick. The constructor looks up the name and password inputs as optional views.
 * It looks up the member text view and the back and confirm views as required views, and gives
 * each of those three a debouncing click listener. Those three views are also kept in fields so
 * that unbind can detach their listeners later. After one unbind call, the activity's bound fields
 * are null, and a second call throws.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class CreateConferenceActivity_ViewBinding implements Unbinder {
  private CreateConferenceActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same applies to the two
   * fields below.
   */
  private View view7f0904f7;

  private View view7f0904f4;

  private View view7f0904f5;

  public CreateConferenceActivity_ViewBinding(CreateConferenceActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole content
    // view; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CreateConferenceActivity_ViewBinding(final CreateConferenceActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the id is missing from the layout, instead of
    // throwing.
    target.create_conference_name = Utils.findOptionalViewAsType(source, R.id.create_conference_name, "field 'create_conference_name'", EditText.class);
    target.create_conference_password = Utils.findOptionalViewAsType(source, R.id.create_conference_password, "field 'create_conference_password'", EditText.class);
    // A required lookup throws when the view is missing, and the error names the onViewClick
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.create_conference_memeber, "method 'onViewClick'");
    // The same view serves both as the click source and, cast to TextView, as the activity's
    // field.
    target.create_conference_memeber = Utils.castView(view, R.id.create_conference_memeber, "field 'create_conference_memeber'", TextView.class);
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_conference_back, "method 'onViewClick'");
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_conference_confirm, "method 'onViewClick'");
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateConferenceActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this line instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create_conference_name = null;
    target.create_conference_password = null;
    target.create_conference_memeber = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous callbacks.
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
  }
}
