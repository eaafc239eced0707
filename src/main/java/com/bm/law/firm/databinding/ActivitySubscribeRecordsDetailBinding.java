/*
 * Binds activity_subscribe_records_detail: a LinearLayout root with a headerBar and eight
 * TextViews. inflate builds the layout unattached and attaches it only on request before binding
 * it. bind checks the nine children one by one in a labeled block, recording each id before its
 * lookup. The first child that is absent breaks to a NullPointerException carrying that id's
 * resource name, so a returned binding has every field non-null.
 */
package com.bm.law.firm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.law.firm.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivitySubscribeRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView lawyerTV;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView previewTypeTV;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView typeTV;

  /**
   * The parameters come in the same order as the lookups in bind, with headerBar in second place
   * among the TextViews.
   */
  private ActivitySubscribeRecordsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTV,
      @NonNull HeaderBar headerBar,
      @NonNull TextView lawyerTV,
      @NonNull TextView mobileTV,
      @NonNull TextView nameTV,
      @NonNull TextView previewTypeTV,
      @NonNull TextView statusTV,
      @NonNull TextView timeTV,
      @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.headerBar = headerBar;
    this.lawyerTV = lawyerTV;
    this.mobileTV = mobileTV;
    this.nameTV = nameTV;
    this.previewTypeTV = previewTypeTV;
    this.statusTV = statusTV;
    this.timeTV = timeTV;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; attaching is done in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRecordsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Only the final return leaves this block normally; any break goes to the throw that follows
    // it.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the reported id is the
      // first absent view in that order.
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lawyerTV;
      TextView lawyerTV = ViewBindings.findChildViewById(rootView, id);
      if (lawyerTV == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.previewTypeTV;
      TextView previewTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (previewTypeTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.typeTV;
      TextView typeTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivitySubscribeRecordsDetailBinding((LinearLayout) rootView, contentTV, headerBar, lawyerTV, mobileTV, nameTV, previewTypeTV, statusTV, timeTV, typeTV);
    }
    // Example: with statusTV absent, the checks up to previewTypeTV pass, id becomes
    // R.id.statusTV, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
