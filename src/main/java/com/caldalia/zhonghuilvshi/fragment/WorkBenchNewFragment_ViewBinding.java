/*
 * Connects the views in a WorkBenchNewFragment layout to that fragment's fields, and sends taps on
 * eighteen views to the fragment's onViewClick. The constructor runs once with the fragment and
 * its root view, fills the fields, and keeps its own reference to each clickable view. unbind
 * reverses this by nulling the fragment's fields and removing those listeners. It may be called
 * only once per binding, because a second call finds `target` already cleared and throws.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.view.CircleImageView;

/**
 * Acts as the Unbinder the fragment holds for its view; its lifetime follows the view from the
 * constructor call until unbind.
 */
public class WorkBenchNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private WorkBenchNewFragment target;

  /**
   * References to the clickable views, one per click binding. Fifteen of them have no matching
   * field in the fragment, so these references are the only way unbind can reach them to remove
   * their listeners.
   */
  private View benchNewIngView;

  private View centerContainerLLView;

  private View controlCenterLLView;

  private View benchStatusRelativeView;

  private View workOnlineRelativeView;

  private View workVideoRelativeView;

  private View workInterviewRelativeView;

  private View workPhoneRelativeView;

  private View benchNewNoCheckView;

  private View benchNewIsCheckView;

  private View benchNewFinishView;

  private View benchNewAddRelativeView;

  private View myWaitRLView;

  private View benchNoticeBackView;

  private View benchNewAddInterviewView;

  private View benchNewJobView;

  private View benchNewConferenceView;

  private View badNetSecView;

  /**
   * Looks up every view under `source` by resource id. Optional lookups leave a field null when
   * the id is absent from this layout. Required lookups fail with an exception naming the field or
   * method given in the description string. Fields and listeners are set in the order written, so
   * the fragment must not use its fields until the constructor returns.
   */
  public WorkBenchNewFragment_ViewBinding(WorkBenchNewFragment target, View source) {
    this.target = target;

    View view;
    // Optional binding: the layout may leave this view out, in which case the fragment field stays
    // null, so fragment code must check these fields before use.
    target.bench_new_name = Utils.findOptionalViewAsType(source, R.id.bench_new_name, "field 'bench_new_name'", TextView.class);
    target.bench_new_welcome = Utils.findOptionalViewAsType(source, R.id.bench_new_welcome, "field 'bench_new_welcome'", TextView.class);
    target.bench_new_icon = Utils.findOptionalViewAsType(source, R.id.bench_new_icon, "field 'bench_new_icon'", CircleImageView.class);
    target.bench_new_status = Utils.findOptionalViewAsType(source, R.id.bench_new_status, "field 'bench_new_status'", TextView.class);
    // This view is required because it is both a field and a click source. It is found as a plain
    // View first and then cast to LinearLayout, so a wrong view type fails with a message naming
    // the field.
    view = Utils.findRequiredView(source, R.id.bench_new_ing, "field 'bench_new_ing' and method 'onViewClick'");
    target.bench_new_ing = Utils.castView(view, R.id.bench_new_ing, "field 'bench_new_ing'", LinearLayout.class);
    benchNewIngView = view;
    // Each listener forwards the clicked view itself to onViewClick, so that view is the only
    // thing onViewClick gets to tell the eighteen sources apart. The debouncing listener drops a
    // repeat tap that comes in before the previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's `target` parameter captured by the listener, not the field, so
        // the view keeps a reference to the fragment until unbind removes the listener.
        target.onViewClick(p0);
      }
    });
    target.bench_is_check_tv = Utils.findOptionalViewAsType(source, R.id.bench_is_check_tv, "field 'bench_is_check_tv'", TextView.class);
    target.bench_new_finish_tv = Utils.findOptionalViewAsType(source, R.id.bench_new_finish_tv, "field 'bench_new_finish_tv'", TextView.class);
    target.bench_new_rv = Utils.findOptionalViewAsType(source, R.id.bench_new_rv, "field 'bench_new_rv'", RecyclerView.class);
    target.bench_fill_relative = Utils.findOptionalViewAsType(source, R.id.bench_fill_relative, "field 'bench_fill_relative'", RelativeLayout.class);
    target.bench_fill_tv1 = Utils.findOptionalViewAsType(source, R.id.bench_fill_tv1, "field 'bench_fill_tv1'", TextView.class);
    target.bench_fill_tv2 = Utils.findOptionalViewAsType(source, R.id.bench_fill_tv2, "field 'bench_fill_tv2'", TextView.class);
    target.bench_fill_tv3 = Utils.findOptionalViewAsType(source, R.id.bench_fill_tv3, "field 'bench_fill_tv3'", TextView.class);
    target.bench_fill_tv4 = Utils.findOptionalViewAsType(source, R.id.bench_fill_tv4, "field 'bench_fill_tv4'", TextView.class);
    target.bench_fill_tv5 = Utils.findOptionalViewAsType(source, R.id.bench_fill_tv5, "field 'bench_fill_tv5'", TextView.class);
    target.bench_fill_tv6 = Utils.findOptionalViewAsType(source, R.id.bench_fill_tv6, "field 'bench_fill_tv6'", TextView.class);
    target.bench_new_scroll = Utils.findOptionalViewAsType(source, R.id.bench_new_scroll, "field 'bench_new_scroll'", NestedScrollView.class);
    target.work_chat_linear = Utils.findOptionalViewAsType(source, R.id.work_chat_linear, "field 'work_chat_linear'", LinearLayout.class);
    target.bench_new_nodata = Utils.findOptionalViewAsType(source, R.id.bench_new_nodata, "field 'bench_new_nodata'", LinearLayout.class);
    target.bench_fill_nodata = Utils.findOptionalViewAsType(source, R.id.bench_fill_nodata, "field 'bench_fill_nodata'", TextView.class);
    target.bench_view_flipper = Utils.findOptionalViewAsType(source, R.id.bench_view_flipper, "field 'bench_view_flipper'", ViewFlipper.class);
    target.bench_fill_img1 = Utils.findOptionalViewAsType(source, R.id.bench_fill_img1, "field 'bench_fill_img1'", ImageView.class);
    target.bench_fill_img2 = Utils.findOptionalViewAsType(source, R.id.bench_fill_img2, "field 'bench_fill_img2'", ImageView.class);
    target.bench_fill_img3 = Utils.findOptionalViewAsType(source, R.id.bench_fill_img3, "field 'bench_fill_img3'", ImageView.class);
    target.bench_fill_img4 = Utils.findOptionalViewAsType(source, R.id.bench_fill_img4, "field 'bench_fill_img4'", ImageView.class);
    target.bench_fill_img5 = Utils.findOptionalViewAsType(source, R.id.bench_fill_img5, "field 'bench_fill_img5'", ImageView.class);
    target.bench_fill_img6 = Utils.findOptionalViewAsType(source, R.id.bench_fill_img6, "field 'bench_fill_img6'", ImageView.class);
    target.work_online_circle = Utils.findOptionalViewAsType(source, R.id.work_online_circle, "field 'work_online_circle'", ImageView.class);
    target.work_video_circle = Utils.findOptionalViewAsType(source, R.id.work_video_circle, "field 'work_video_circle'", ImageView.class);
    // Required and cast in one step: a missing view or a view of another type both end binding
    // with an exception.
    target.userCenterRL = Utils.findRequiredViewAsType(source, R.id.userCenterRL, "field 'userCenterRL'", RelativeLayout.class);
    target.qualityControlCenterRL = Utils.findRequiredViewAsType(source, R.id.qualityControlCenterRL, "field 'qualityControlCenterRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.centerContainerLL, "field 'centerContainerLL' and method 'onViewClick'");
    target.centerContainerLL = Utils.castView(view, R.id.centerContainerLL, "field 'centerContainerLL'", LinearLayout.class);
    centerContainerLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted as long as it
    // exists.
    target.centerLine = Utils.findRequiredView(source, R.id.centerLine, "field 'centerLine'");
    target.userCenterLL = Utils.findRequiredViewAsType(source, R.id.userCenterLL, "field 'userCenterLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.controlCenterLL, "field 'controlCenterLL' and method 'onViewClick'");
    target.controlCenterLL = Utils.castView(view, R.id.controlCenterLL, "field 'controlCenterLL'", LinearLayout.class);
    controlCenterLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.centerVerticalLine = Utils.findRequiredView(source, R.id.centerVerticalLine, "field 'centerVerticalLine'");
    target.centerVerticalLine2 = Utils.findRequiredView(source, R.id.centerVerticalLine2, "field 'centerVerticalLine2'");
    target.placeholderView = Utils.findRequiredView(source, R.id.placeholderView, "field 'placeholderView'");
    target.manageLine = Utils.findRequiredView(source, R.id.manageLine, "field 'manageLine'");
    target.bench_new_view = Utils.findRequiredView(source, R.id.bench_new_view, "field 'bench_new_view'");
    // Click-only binding: the view must exist so the listener can be attached, but the fragment
    // gets no field for it. The reference is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.bench_status_relative, "method 'onViewClick'");
    benchStatusRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_online_relative, "method 'onViewClick'");
    workOnlineRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_video_relative, "method 'onViewClick'");
    workVideoRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_interview_relative, "method 'onViewClick'");
    workInterviewRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_phone_relative, "method 'onViewClick'");
    workPhoneRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_no_check, "method 'onViewClick'");
    benchNewNoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_is_check, "method 'onViewClick'");
    benchNewIsCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_finish, "method 'onViewClick'");
    benchNewFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_add_relative, "method 'onViewClick'");
    benchNewAddRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWaitRL, "method 'onViewClick'");
    myWaitRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_notice_back, "method 'onViewClick'");
    benchNoticeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_add_interview, "method 'onViewClick'");
    benchNewAddInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_job, "method 'onViewClick'");
    benchNewJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bench_new_conference, "method 'onViewClick'");
    benchNewConferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bad_net_sec, "method 'onViewClick'");
    badNetSecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the binding when the fragment's view goes away. Fields go first, then listeners, so
   * neither the fragment nor the views keep hold of the other afterwards.
   */
  @Override
  public void unbind() {
    WorkBenchNewFragment target = this.target;
    // Guards against a second unbind. The fragment fields are assumed filled only while `target`
    // is non-null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears `target` before the fields are nulled, so a call that re-enters during the rest of
    // this method also sees the cleared state and throws.
    this.target = null;

    // Nulls every field the constructor set, whether it was optional or required. Fragment code
    // that runs after unbind sees null in all of them.
    target.bench_new_name = null;
    target.bench_new_welcome = null;
    target.bench_new_icon = null;
    target.bench_new_status = null;
    target.bench_new_ing = null;
    target.bench_is_check_tv = null;
    target.bench_new_finish_tv = null;
    target.bench_new_rv = null;
    target.bench_fill_relative = null;
    target.bench_fill_tv1 = null;
    target.bench_fill_tv2 = null;
    target.bench_fill_tv3 = null;
    target.bench_fill_tv4 = null;
    target.bench_fill_tv5 = null;
    target.bench_fill_tv6 = null;
    target.bench_new_scroll = null;
    target.work_chat_linear = null;
    target.bench_new_nodata = null;
    target.bench_fill_nodata = null;
    target.bench_view_flipper = null;
    target.bench_fill_img1 = null;
    target.bench_fill_img2 = null;
    target.bench_fill_img3 = null;
    target.bench_fill_img4 = null;
    target.bench_fill_img5 = null;
    target.bench_fill_img6 = null;
    target.work_online_circle = null;
    target.work_video_circle = null;
    target.userCenterRL = null;
    target.qualityControlCenterRL = null;
    target.centerContainerLL = null;
    target.centerLine = null;
    target.userCenterLL = null;
    target.controlCenterLL = null;
    target.centerVerticalLine = null;
    target.centerVerticalLine2 = null;
    target.placeholderView = null;
    target.manageLine = null;
    target.bench_new_view = null;

    // Removes each listener before dropping the reference. Otherwise a view that outlives this
    // binding would still call onViewClick on a fragment whose fields are now null.
    benchNewIngView.setOnClickListener(null);
    benchNewIngView = null;
    centerContainerLLView.setOnClickListener(null);
    centerContainerLLView = null;
    controlCenterLLView.setOnClickListener(null);
    controlCenterLLView = null;
    benchStatusRelativeView.setOnClickListener(null);
    benchStatusRelativeView = null;
    workOnlineRelativeView.setOnClickListener(null);
    workOnlineRelativeView = null;
    workVideoRelativeView.setOnClickListener(null);
    workVideoRelativeView = null;
    workInterviewRelativeView.setOnClickListener(null);
    workInterviewRelativeView = null;
    workPhoneRelativeView.setOnClickListener(null);
    workPhoneRelativeView = null;
    benchNewNoCheckView.setOnClickListener(null);
    benchNewNoCheckView = null;
    benchNewIsCheckView.setOnClickListener(null);
    benchNewIsCheckView = null;
    benchNewFinishView.setOnClickListener(null);
    benchNewFinishView = null;
    benchNewAddRelativeView.setOnClickListener(null);
    benchNewAddRelativeView = null;
    myWaitRLView.setOnClickListener(null);
    myWaitRLView = null;
    benchNoticeBackView.setOnClickListener(null);
    benchNoticeBackView = null;
    benchNewAddInterviewView.setOnClickListener(null);
    benchNewAddInterviewView = null;
    benchNewJobView.setOnClickListener(null);
    benchNewJobView = null;
    benchNewConferenceView.setOnClickListener(null);
    benchNewConferenceView = null;
    badNetSecView.setOnClickListener(null);
    badNetSecView = null;
  }
}
