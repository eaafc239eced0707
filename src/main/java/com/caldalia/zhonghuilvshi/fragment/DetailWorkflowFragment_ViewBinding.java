/*
 * Connects DetailWorkflowFragment to its layout. The constructor fills twenty-five view fields and
 * wires six views to the fragment's single onViewClick: the three bottom-bar buttons and the
 * update-audit, edit and work-update views. unbind nulls the same twenty-five fields, detaches all
 * six listeners, and may run only once.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.caldalia.zhonghuilvshi.R;

/**
 * Binds DetailWorkflowFragment's views and clicks (written for this build in the form of the
 * generated bindings; the first commit lacks it).
 */
public class DetailWorkflowFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means unbinding has already
   * happened.
   */
  private DetailWorkflowFragment target;

  /**
   * Each of these six views is also a fragment field, but the binding keeps its own reference so
   * unbind can still detach the listener after it has nulled the fragment's fields.
   */
  private View viewRecord_bottom_delete;

  private View viewRecord_bottom_left;

  private View viewRecord_bottom_right;

  private View viewEditTV;

  private View viewUpdateAuditTV;

  private View viewWorkUpdateTV;

  public DetailWorkflowFragment_ViewBinding(final DetailWorkflowFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup fails at once with the quoted description when the layout lacks the id, so a
    // renamed id shows up at bind time rather than as a null later.
    target.work_record_bottom = Utils.findRequiredViewAsType(source, R.id.work_record_bottom, "field 'work_record_bottom'", LinearLayout.class);
    // A view that is both a field and a click source is fetched once. castView checks its type for
    // the field, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.record_bottom_left, "field 'record_bottom_left' and method 'onViewClick'");
    target.record_bottom_left = Utils.castView(view, R.id.record_bottom_left, "field 'record_bottom_left'", TextView.class);
    viewRecord_bottom_left = view;
    // The debouncing listener filters rapid repeated clicks. All three bottom buttons call
    // onViewClick with the clicked view, which is how the fragment tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_bottom_right, "field 'record_bottom_right' and method 'onViewClick'");
    target.record_bottom_right = Utils.castView(view, R.id.record_bottom_right, "field 'record_bottom_right'", TextView.class);
    viewRecord_bottom_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_bottom_delete, "field 'record_bottom_delete' and method 'onViewClick'");
    target.record_bottom_delete = Utils.castView(view, R.id.record_bottom_delete, "field 'record_bottom_delete'", TextView.class);
    viewRecord_bottom_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The daily record list is bound as a PullToRefreshRecyclerView, while workAttrRV below is a
    // plain RecyclerView. Each fragment field must be declared with the class named here, or the
    // bound value will not fit it.
    target.record_daily_rv = Utils.findRequiredViewAsType(source, R.id.record_daily_rv, "field 'record_daily_rv'", PullToRefreshRecyclerView.class);
    target.record_daily_tv = Utils.findRequiredViewAsType(source, R.id.record_daily_tv, "field 'record_daily_tv'", TextView.class);
    // The summary, attribute, evaluation-report and achievement groups are bound as display fields
    // only, with no clicks attached here.
    target.editSummaryLL = Utils.findRequiredViewAsType(source, R.id.editSummaryLL, "field 'editSummaryLL'", LinearLayout.class);
    target.record_work_scrollview = Utils.findRequiredViewAsType(source, R.id.record_work_scrollview, "field 'record_work_scrollview'", NestedScrollView.class);
    target.workAttrLL = Utils.findRequiredViewAsType(source, R.id.workAttrLL, "field 'workAttrLL'", LinearLayout.class);
    target.workAttrTitleTV = Utils.findRequiredViewAsType(source, R.id.workAttrTitleTV, "field 'workAttrTitleTV'", TextView.class);
    target.workAttrRV = Utils.findRequiredViewAsType(source, R.id.workAttrRV, "field 'workAttrRV'", RecyclerView.class);
    target.serviceEvaluateReportLL = Utils.findRequiredViewAsType(source, R.id.serviceEvaluateReportLL, "field 'serviceEvaluateReportLL'", LinearLayout.class);
    target.serviceProblemTV = Utils.findRequiredViewAsType(source, R.id.serviceProblemTV, "field 'serviceProblemTV'", TextView.class);
    target.serviceRiskTV = Utils.findRequiredViewAsType(source, R.id.serviceRiskTV, "field 'serviceRiskTV'", TextView.class);
    target.recommendLawyerTV = Utils.findRequiredViewAsType(source, R.id.recommendLawyerTV, "field 'recommendLawyerTV'", TextView.class);
    target.deliveryTimeTV = Utils.findRequiredViewAsType(source, R.id.deliveryTimeTV, "field 'deliveryTimeTV'", TextView.class);
    target.lawyerLevelNameTV = Utils.findRequiredViewAsType(source, R.id.lawyerLevelNameTV, "field 'lawyerLevelNameTV'", TextView.class);
    target.serviceTimeTV = Utils.findRequiredViewAsType(source, R.id.serviceTimeTV, "field 'serviceTimeTV'", TextView.class);
    target.totalScoreTV = Utils.findRequiredViewAsType(source, R.id.totalScoreTV, "field 'totalScoreTV'", TextView.class);
    target.riskLevelTV = Utils.findRequiredViewAsType(source, R.id.riskLevelTV, "field 'riskLevelTV'", TextView.class);
    target.workAchievementLL = Utils.findRequiredViewAsType(source, R.id.workAchievementLL, "field 'workAchievementLL'", LinearLayout.class);
    target.workAchievementTV = Utils.findRequiredViewAsType(source, R.id.workAchievementTV, "field 'workAchievementTV'", TextView.class);
    // The update-audit, edit and work-update views follow the same field-plus-listener pattern and
    // also route to onViewClick.
    view = Utils.findRequiredView(source, R.id.updateAuditTV, "field 'updateAuditTV' and method 'onViewClick'");
    target.updateAuditTV = Utils.castView(view, R.id.updateAuditTV, "field 'updateAuditTV'", TextView.class);
    viewUpdateAuditTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editTV, "field 'editTV' and method 'onViewClick'");
    target.editTV = Utils.castView(view, R.id.editTV, "field 'editTV'", TextView.class);
    viewEditTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workUpdateTV, "field 'workUpdateTV' and method 'onViewClick'");
    target.workUpdateTV = Utils.castView(view, R.id.workUpdateTV, "field 'workUpdateTV'", TextView.class);
    viewWorkUpdateTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailWorkflowFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five fields are nulled, so the fragment keeps no views of the old layout; any
    // read of them after unbind gets null.
    target.work_record_bottom = null;
    target.record_bottom_left = null;
    target.record_bottom_right = null;
    target.record_bottom_delete = null;
    target.record_daily_rv = null;
    target.record_daily_tv = null;
    target.editSummaryLL = null;
    target.record_work_scrollview = null;
    target.workAttrLL = null;
    target.workAttrTitleTV = null;
    target.workAttrRV = null;
    target.serviceEvaluateReportLL = null;
    target.serviceProblemTV = null;
    target.serviceRiskTV = null;
    target.recommendLawyerTV = null;
    target.deliveryTimeTV = null;
    target.lawyerLevelNameTV = null;
    target.serviceTimeTV = null;
    target.totalScoreTV = null;
    target.riskLevelTV = null;
    target.workAchievementLL = null;
    target.workAchievementTV = null;
    target.updateAuditTV = null;
    target.editTV = null;
    target.workUpdateTV = null;

    // Listeners are removed through the binding's own references, which are still set even though
    // the fragment's fields were just cleared. Each listener captured the fragment, so leaving it
    // attached would keep the fragment reachable from the views.
    viewRecord_bottom_delete.setOnClickListener(null);
    viewRecord_bottom_delete = null;
    viewRecord_bottom_left.setOnClickListener(null);
    viewRecord_bottom_left = null;
    viewRecord_bottom_right.setOnClickListener(null);
    viewRecord_bottom_right = null;
    viewEditTV.setOnClickListener(null);
    viewEditTV = null;
    viewUpdateAuditTV.setOnClickListener(null);
    viewUpdateAuditTV = null;
    viewWorkUpdateTV.setOnClickListener(null);
    viewWorkUpdateTV = null;
  }
}
