/*
 * Wires CooperationActivity's annotated view fields to its layout and sends clicks on the back,
 * commit and success-back views to onViewClick. The constructor fills each field by id under a
 * source view. The three clickable views are looked up as required and also kept in private fields
 * so unbind can remove their listeners. unbind clears every field it set, detaches the listeners,
 * and can be called only once.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it first, so a repeated call throws.
   */
  private CooperationActivity target;

  /**
   * Holds the back view for unbind. The next two fields hold the commit and success-back views.
   */
  private View view2131299664;

  private View view2131297481;

  private View view2131300916;

  public CooperationActivity_ViewBinding(CooperationActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups give null for ids missing from the layout instead of throwing.
    target.titleBarView = Utils.findOptionalViewAsType(source, R.id.title_bar, "field 'titleBarView'", LinearLayout.class);
    target.titleBarTitle = Utils.findOptionalViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // A click target must exist, so its absence throws here. The debouncing listener below ignores
    // a repeat click that arrives before the previous one is handled, and forwards clicks to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClick'");
    target.title_bar_back = Utils.castView(view, R.id.title_bar_back, "field 'title_bar_back'", TextView.class);
    view2131299664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title_bar_right = Utils.findOptionalViewAsType(source, R.id.title_bar_right, "field 'title_bar_right'", TextView.class);
    target.cooperate_edit_name = Utils.findOptionalViewAsType(source, R.id.cooperate_edit_name, "field 'cooperate_edit_name'", EditText.class);
    target.cooperate_edit_phone = Utils.findOptionalViewAsType(source, R.id.cooperate_edit_phone, "field 'cooperate_edit_phone'", EditText.class);
    target.cooperate_edit_thing = Utils.findOptionalViewAsType(source, R.id.cooperate_edit_thing, "field 'cooperate_edit_thing'", EditText.class);
    target.cooperate_edit_need = Utils.findOptionalViewAsType(source, R.id.cooperate_edit_need, "field 'cooperate_edit_need'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cooperate_edit_commit, "method 'onViewClick'");
    target.cooperate_edit_commit = Utils.castView(view, R.id.cooperate_edit_commit, "field 'cooperate_edit_commit'", TextView.class);
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.cooperate_linear = Utils.findOptionalViewAsType(source, R.id.cooperate_linear, "field 'cooperate_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.offer_success_back, "method 'onViewClick'");
    target.offer_success_back = Utils.castView(view, R.id.offer_success_back, "field 'offer_success_back'", TextView.class);
    view2131300916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.offer_success_linear = Utils.findOptionalViewAsType(source, R.id.offer_success_linear, "field 'offer_success_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarTitle = null;
    target.title_bar_back = null;
    target.title_bar_right = null;
    target.cooperate_edit_name = null;
    target.cooperate_edit_phone = null;
    target.cooperate_edit_thing = null;
    target.cooperate_edit_need = null;
    target.cooperate_edit_commit = null;
    target.cooperate_linear = null;
    target.offer_success_back = null;
    target.offer_success_linear = null;

    // Each listener holds the activity through the captured target. Removing them lets the
    // activity be freed even if the views are kept.
    view2131299664.setOnClickListener(null);
    view2131299664 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131300916.setOnClickListener(null);
    view2131300916 = null;
  }
}
