/*
 * Binds one row of the subscribe-record list by inflating the adapter_subscribe_record layout, or
 * taking an existing root, and storing its text and container views in final fields so callers
 * avoid repeated findViewById calls. Both inflate overloads funnel into bind, which performs every
 * lookup. A missing view fails the whole binding at once instead of leaving a null field. The root
 * must be a LinearLayout, and it also serves as itemLL.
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

public final class AdapterSubscribeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final LinearLayout itemLL;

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

  private AdapterSubscribeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLL, @NonNull TextView contentTV, @NonNull LinearLayout itemLL,
      @NonNull TextView lawyerTV, @NonNull TextView mobileTV, @NonNull TextView nameTV,
      @NonNull TextView previewTypeTV, @NonNull TextView statusTV, @NonNull TextView timeTV,
      @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.cancelLL = cancelLL;
    this.contentTV = contentTV;
    this.itemLL = itemLL;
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
  public static AdapterSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually afterwards, so parent only supplies
    // layout params here; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_subscribe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource id into id before searching, so a break out of this labelled
    // block leaves id naming the first view found missing, checked in the order cancelLL,
    // contentTV, lawyerTV and onward.
    missingId: {
      id = R.id.cancelLL;
      LinearLayout cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      // itemLL is the root itself, not a child, so it needs no lookup and getRoot returns the same
      // object; the cast throws ClassCastException if the layout's root is another type.
      LinearLayout itemLL = (LinearLayout) rootView;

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

      // Reached only when all nine child lookups succeeded.
      return new AdapterSubscribeRecordBinding((LinearLayout) rootView, cancelLL, contentTV, itemLL,
          lawyerTV, mobileTV, nameTV, previewTypeTV, statusTV, timeTV, typeTV);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // reads like Missing required view with ID: ...:id/timeTV instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
