/*
 * Binds the adapter_stage_record layout's views to typed, final fields, so callers can reach them
 * without their own lookups. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks up each required child by id and builds the holder only when every one is
 * found; otherwise it throws, naming the first missing id. getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.service.engine.R;

public final class AdapterStageRecordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout with any other root type fails
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final RecyclerView serviceTimeLineRV;

  @NonNull
  public final ImageView stageAnnulusIV;

  @NonNull
  public final LinearLayout stageInfoLL;

  @NonNull
  public final TextView stageNameTV;

  @NonNull
  public final LinearLayout timeLineLL;

  private AdapterStageRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTV,
      @NonNull RecyclerView serviceTimeLineRV, @NonNull ImageView stageAnnulusIV,
      @NonNull LinearLayout stageInfoLL, @NonNull TextView stageNameTV,
      @NonNull LinearLayout timeLineLL) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.serviceTimeLineRV = serviceTimeLineRV;
    this.stageAnnulusIV = stageAnnulusIV;
    this.stageInfoLL = stageInfoLL;
    this.stageNameTV = stageNameTV;
    this.timeLineLL = timeLineLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below by hand; a true flag with a null parent reaches parent.addView and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_stage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStageRecordBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id still in "id".
    int id;
    // The lookups run in a fixed order, from descTV to timeLineLL, and the first failure ends the
    // block, so when several children are missing only the earliest one in this order is reported.
    missingId: {
      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.serviceTimeLineRV;
      RecyclerView serviceTimeLineRV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeLineRV == null) {
        break missingId;
      }

      id = R.id.stageAnnulusIV;
      ImageView stageAnnulusIV = ViewBindings.findChildViewById(rootView, id);
      if (stageAnnulusIV == null) {
        break missingId;
      }

      id = R.id.stageInfoLL;
      LinearLayout stageInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (stageInfoLL == null) {
        break missingId;
      }

      id = R.id.stageNameTV;
      TextView stageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (stageNameTV == null) {
        break missingId;
      }

      id = R.id.timeLineLL;
      LinearLayout timeLineLL = ViewBindings.findChildViewById(rootView, id);
      if (timeLineLL == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned a view.
      return new AdapterStageRecordBinding((RelativeLayout) rootView, descTV, serviceTimeLineRV,
          stageAnnulusIV, stageInfoLL, stageNameTV, timeLineLL);
    }
    // Example: if only stageNameTV is absent, id still holds R.id.stageNameTV and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
