/*
 * Implements ButterKnife's Unbinder for NewJobActivity, in the form its annotation processor
 * generates. The constructor finds each required view under a root view. It casts each view into
 * its field on the activity, and for the clickable ones it attaches a debouncing listener that
 * forwards to the activity's single onViewClick. Every view that gets a listener is also kept in a
 * private field here, so unbind can detach it. unbind must run at most once: it nulls the
 * activity's fields, removes every listener it attached and releases the activity.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

/**
 * ButterKnife's binding of NewJobActivity, in the form its processor generates: the @BindView
 * fields and the views whose clicks go to onViewClick.
 */
public class NewJobActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected.
   */
  private NewJobActivity target;
  /**
   * Each view_ field keeps the exact view that got a click listener, so unbind can remove it
   * without looking the view up again.
   */
  private View view_job_business_type;
  private View view_job_undertake_name;
  private View view_job_trust_name;
  private View view_job_score_type;
  private View view_job_custom_type;
  private View view_job_custom_name;
  private View view_job_work_add;
  private View view_job_pay_time;
  private View view_job_work_type;
  private View view_job_work_priority;
  private View view_job_work_degree;
  /**
   * Kept only here: the activity has no field for this view, only its click handling.
   */
  private View view_job_pay_time_shenhe;
  private View view_job_work_model;
  private View view_projectRL;
  private View view_stageRL;
  /**
   * Like job_pay_time_shenhe, this view exists for the binding only through its click listener.
   */
  private View view_addFileLL;
  private View view_new_job_back;
  private View view_new_job_commit;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view.
   */
  public NewJobActivity_ViewBinding(NewJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public NewJobActivity_ViewBinding(final NewJobActivity target, View source) {
    this.target = target;

    // One local reused for each lookup so that its listener and kept reference are set from the
    // same view.
    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the
    // onViewClick method so the failing binding can be identified.
    view = Utils.findRequiredView(source, R.id.new_job_back, "field 'new_job_back' and method 'onViewClick'");
    // castView checks the type separately and throws, naming the field, if the view is not an
    // ImageView.
    target.new_job_back = Utils.castView(view, R.id.new_job_back, "field 'new_job_back'", ImageView.class);
    view_new_job_back = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before its reset runs on
    // the main thread, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler, which must tell them apart by the id of
        // the view passed in.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_job_commit, "field 'new_job_commit' and method 'onViewClick'");
    target.new_job_commit = Utils.castView(view, R.id.new_job_commit, "field 'new_job_commit'", TextView.class);
    view_new_job_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views that need no click handling are found and cast in one call.
    target.new_job_scroll = Utils.findRequiredViewAsType(source, R.id.new_job_scroll, "field 'new_job_scroll'", ScrollView.class);
    target.job_work_name = Utils.findRequiredViewAsType(source, R.id.job_work_name, "field 'job_work_name'", EditText.class);
    // Business type, trust, undertake, work type and customer rows below all follow the same find,
    // cast, keep and listen pattern.
    view = Utils.findRequiredView(source, R.id.job_business_type, "field 'job_business_type' and method 'onViewClick'");
    target.job_business_type = Utils.castView(view, R.id.job_business_type, "field 'job_business_type'", TextView.class);
    view_job_business_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_trust_name, "field 'job_trust_name' and method 'onViewClick'");
    target.job_trust_name = Utils.castView(view, R.id.job_trust_name, "field 'job_trust_name'", TextView.class);
    view_job_trust_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_undertake_name, "field 'job_undertake_name' and method 'onViewClick'");
    target.job_undertake_name = Utils.castView(view, R.id.job_undertake_name, "field 'job_undertake_name'", TextView.class);
    view_job_undertake_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_work_type, "field 'job_work_type' and method 'onViewClick'");
    target.job_work_type = Utils.castView(view, R.id.job_work_type, "field 'job_work_type'", TextView.class);
    view_job_work_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_custom_type, "field 'job_custom_type' and method 'onViewClick'");
    target.job_custom_type = Utils.castView(view, R.id.job_custom_type, "field 'job_custom_type'", TextView.class);
    view_job_custom_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_custom_name, "field 'job_custom_name' and method 'onViewClick'");
    target.job_custom_name = Utils.castView(view, R.id.job_custom_name, "field 'job_custom_name'", TextView.class);
    view_job_custom_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Text inputs such as this one are bound without a listener; the activity reads them directly.
    target.job_work_time = Utils.findRequiredViewAsType(source, R.id.job_work_time, "field 'job_work_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.job_score_type, "field 'job_score_type' and method 'onViewClick'");
    target.job_score_type = Utils.castView(view, R.id.job_score_type, "field 'job_score_type'", TextView.class);
    view_job_score_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Score input, bound like job_work_time without click handling.
    target.job_work_score = Utils.findRequiredViewAsType(source, R.id.job_work_score, "field 'job_work_score'", EditText.class);
    view = Utils.findRequiredView(source, R.id.job_pay_time, "field 'job_pay_time' and method 'onViewClick'");
    target.job_pay_time = Utils.castView(view, R.id.job_pay_time, "field 'job_pay_time'", TextView.class);
    view_job_pay_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_work_priority, "field 'job_work_priority' and method 'onViewClick'");
    target.job_work_priority = Utils.castView(view, R.id.job_work_priority, "field 'job_work_priority'", TextView.class);
    view_job_work_priority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_work_degree, "field 'job_work_degree' and method 'onViewClick'");
    target.job_work_degree = Utils.castView(view, R.id.job_work_degree, "field 'job_work_degree'", TextView.class);
    view_job_work_degree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_work_model, "field 'job_work_model' and method 'onViewClick'");
    target.job_work_model = Utils.castView(view, R.id.job_work_model, "field 'job_work_model'", TextView.class);
    view_job_work_model = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The lists and the container below get no listeners; their clicks, if any, are handled
    // elsewhere.
    target.job_kpi_rv = Utils.findRequiredViewAsType(source, R.id.job_kpi_rv, "field 'job_kpi_rv'", RecyclerView.class);
    target.job_kpi_linear = Utils.findRequiredViewAsType(source, R.id.job_kpi_linear, "field 'job_kpi_linear'", LinearLayout.class);
    target.job_work_rv = Utils.findRequiredViewAsType(source, R.id.job_work_rv, "field 'job_work_rv'", RecyclerView.class);
    target.attrRV = Utils.findRequiredViewAsType(source, R.id.attrRV, "field 'attrRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.job_work_add, "field 'job_work_add' and method 'onViewClick'");
    target.job_work_add = Utils.castView(view, R.id.job_work_add, "field 'job_work_add'", TextView.class);
    view_job_work_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The whole RelativeLayout row is clickable; the value shown in it is a separate TextView
    // bound afterwards.
    view = Utils.findRequiredView(source, R.id.projectRL, "field 'projectRL' and method 'onViewClick'");
    target.projectRL = Utils.castView(view, R.id.projectRL, "field 'projectRL'", RelativeLayout.class);
    view_projectRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Shows the chosen project; it is not clickable itself, its row is.
    target.projectContentTV = Utils.findRequiredViewAsType(source, R.id.projectContentTV, "field 'projectContentTV'", TextView.class);
    // The stage row works like projectRL, with stageContentTV as its text.
    view = Utils.findRequiredView(source, R.id.stageRL, "field 'stageRL' and method 'onViewClick'");
    target.stageRL = Utils.castView(view, R.id.stageRL, "field 'stageRL'", RelativeLayout.class);
    view_stageRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.stageContentTV = Utils.findRequiredViewAsType(source, R.id.stageContentTV, "field 'stageContentTV'", TextView.class);
    target.new_job_title_tv = Utils.findRequiredViewAsType(source, R.id.new_job_title_tv, "field 'new_job_title_tv'", TextView.class);
    target.scoreLL = Utils.findRequiredViewAsType(source, R.id.scoreLL, "field 'scoreLL'", LinearLayout.class);
    // Lookup for a method only: nothing is written into the activity, and the error message
    // mentions only onViewClick.
    view = Utils.findRequiredView(source, R.id.job_pay_time_shenhe, "method 'onViewClick'");
    view_job_pay_time_shenhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same method-only binding as job_pay_time_shenhe.
    view = Utils.findRequiredView(source, R.id.addFileLL, "method 'onViewClick'");
    view_addFileLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewJobActivity target = this.target;
    // Guard against a second call, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before clearing, so this binding no longer holds it.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.new_job_back = null;
    target.new_job_commit = null;
    target.new_job_scroll = null;
    target.job_work_name = null;
    target.job_business_type = null;
    target.job_trust_name = null;
    target.job_undertake_name = null;
    target.job_work_type = null;
    target.job_custom_type = null;
    target.job_custom_name = null;
    target.job_work_time = null;
    target.job_score_type = null;
    target.job_work_score = null;
    target.job_pay_time = null;
    target.job_work_priority = null;
    target.job_work_degree = null;
    target.job_work_model = null;
    target.job_kpi_rv = null;
    target.job_kpi_linear = null;
    target.job_work_rv = null;
    target.attrRV = null;
    target.job_work_add = null;
    target.projectRL = null;
    target.projectContentTV = null;
    target.stageRL = null;
    target.stageContentTV = null;
    target.new_job_title_tv = null;
    target.scoreLL = null;

    // Removing each listener matters because it captured the activity; a view that outlives the
    // binding would otherwise keep it reachable.
    view_job_business_type.setOnClickListener(null);
    view_job_business_type = null;
    view_job_undertake_name.setOnClickListener(null);
    view_job_undertake_name = null;
    view_job_trust_name.setOnClickListener(null);
    view_job_trust_name = null;
    view_job_score_type.setOnClickListener(null);
    view_job_score_type = null;
    view_job_custom_type.setOnClickListener(null);
    view_job_custom_type = null;
    view_job_custom_name.setOnClickListener(null);
    view_job_custom_name = null;
    view_job_work_add.setOnClickListener(null);
    view_job_work_add = null;
    view_job_pay_time.setOnClickListener(null);
    view_job_pay_time = null;
    view_job_work_type.setOnClickListener(null);
    view_job_work_type = null;
    view_job_work_priority.setOnClickListener(null);
    view_job_work_priority = null;
    view_job_work_degree.setOnClickListener(null);
    view_job_work_degree = null;
    // Detached too, even though the activity never had a field for this view.
    view_job_pay_time_shenhe.setOnClickListener(null);
    view_job_pay_time_shenhe = null;
    view_job_work_model.setOnClickListener(null);
    view_job_work_model = null;
    view_projectRL.setOnClickListener(null);
    view_projectRL = null;
    view_stageRL.setOnClickListener(null);
    view_stageRL = null;
    view_addFileLL.setOnClickListener(null);
    view_addFileLL = null;
    // Back and commit are detached last; the order of these removals has no effect.
    view_new_job_back.setOnClickListener(null);
    view_new_job_back = null;
    view_new_job_commit.setOnClickListener(null);
    view_new_job_commit = null;
  }
}
