/*
 * Connects WorkSummaryActivity's annotated fields and click handler to views in its layout, and
 * undoes that link on unbind. The constructor looks up each view by id inside the given root and
 * assigns it to the activity field. It attaches a debouncing listener to the back, commit and
 * write-report views that forwards to onViewClick. It keeps the target and the three clickable
 * views so unbind can null every field and detach the listeners; the target also guards against a
 * second unbind.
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

public class WorkSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first and treats a null value
   * as a repeated call.
   */
  private WorkSummaryActivity target;

  /**
   * The three click targets are kept only so unbind can remove their listeners.
   */
  private View writeReportView;

  private View backView;

  private View commitView;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole activity layout.
   */
  public WorkSummaryActivity_ViewBinding(WorkSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkSummaryActivity_ViewBinding(final WorkSummaryActivity target, View source) {
    this.target = target;

    View view;
    // The costtime and summary views are bound as optional, so a layout without them leaves the
    // field null instead of throwing; every other view is required, and a missing one throws
    // IllegalStateException naming the field.
    target.work_summary_costtime = Utils.findOptionalViewAsType(source, R.id.work_summary_costtime, "field 'work_summary_costtime'", TextView.class);
    target.work_sound_costtime = Utils.findRequiredViewAsType(source, R.id.work_sound_costtime, "field 'work_sound_costtime'", TextView.class);
    target.work_summary_edit = Utils.findOptionalViewAsType(source, R.id.work_summary_edit, "field 'work_summary_edit'", EditText.class);
    target.workAchievementLL = Utils.findRequiredViewAsType(source, R.id.workAchievementLL, "field 'workAchievementLL'", LinearLayout.class);
    target.workAchievementET = Utils.findRequiredViewAsType(source, R.id.workAchievementET, "field 'workAchievementET'", EditText.class);
    target.evaluateReportLL = Utils.findRequiredViewAsType(source, R.id.evaluateReportLL, "field 'evaluateReportLL'", LinearLayout.class);
    // writeReportTV is both a bound field and a click target, so the same view is cast to TextView
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.writeReportTV, "field 'writeReportTV' and method 'onViewClick'");
    target.writeReportTV = Utils.castView(view, R.id.writeReportTV, "field 'writeReportTV'", TextView.class);
    writeReportView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the pending
    // one, which limits rapid double taps reaching onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.serviceEvaluateReportLL = Utils.findRequiredViewAsType(source, R.id.serviceEvaluateReportLL, "field 'serviceEvaluateReportLL'", LinearLayout.class);
    target.serviceProblemTV = Utils.findRequiredViewAsType(source, R.id.serviceProblemTV, "field 'serviceProblemTV'", TextView.class);
    target.serviceRiskTV = Utils.findRequiredViewAsType(source, R.id.serviceRiskTV, "field 'serviceRiskTV'", TextView.class);
    target.recommendLawyerTV = Utils.findRequiredViewAsType(source, R.id.recommendLawyerTV, "field 'recommendLawyerTV'", TextView.class);
    target.deliveryTimeTV = Utils.findRequiredViewAsType(source, R.id.deliveryTimeTV, "field 'deliveryTimeTV'", TextView.class);
    target.lawyerLevelNameTV = Utils.findRequiredViewAsType(source, R.id.lawyerLevelNameTV, "field 'lawyerLevelNameTV'", TextView.class);
    target.serviceTimeTV = Utils.findRequiredViewAsType(source, R.id.serviceTimeTV, "field 'serviceTimeTV'", TextView.class);
    target.totalScoreTV = Utils.findRequiredViewAsType(source, R.id.totalScoreTV, "field 'totalScoreTV'", TextView.class);
    target.riskLevelTV = Utils.findRequiredViewAsType(source, R.id.riskLevelTV, "field 'riskLevelTV'", TextView.class);
    // Back and commit views have no field; they are looked up only to attach the listener, so the
    // error text names the method instead.
    view = Utils.findRequiredView(source, R.id.work_summary_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_summary_commit, "method 'onViewClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkSummaryActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity; any later access to them sees
    // null.
    target.work_summary_costtime = null;
    target.work_sound_costtime = null;
    target.work_summary_edit = null;
    target.workAchievementLL = null;
    target.workAchievementET = null;
    target.evaluateReportLL = null;
    target.writeReportTV = null;
    target.serviceEvaluateReportLL = null;
    target.serviceProblemTV = null;
    target.serviceRiskTV = null;
    target.recommendLawyerTV = null;
    target.deliveryTimeTV = null;
    target.lawyerLevelNameTV = null;
    target.serviceTimeTV = null;
    target.totalScoreTV = null;
    target.riskLevelTV = null;

    // Listeners are removed so the views no longer reference the activity through the forwarding
    // callbacks.
    writeReportView.setOnClickListener(null);
    writeReportView = null;
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
