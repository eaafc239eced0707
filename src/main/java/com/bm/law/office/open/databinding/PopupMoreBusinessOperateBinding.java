/*
 * Wraps the popup_more_business_operate layout so callers get its root LinearLayout and three
 * TextViews as typed fields instead of repeated lookups. Either inflate overload inflates the
 * layout and passes the result to bind. bind finds each required child by id and builds the
 * binding, or throws if one is absent. Instances come only from these static methods, since the
 * constructor is private.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;

public final class PopupMoreBusinessOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinTV;

  @NonNull
  public final TextView moveOtherTV;

  @NonNull
  public final TextView removeTV;

  private PopupMoreBusinessOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView joinTV, @NonNull TextView moveOtherTV, @NonNull TextView removeTV) {
    this.rootView = rootView;
    this.joinTV = joinTV;
    this.moveOtherTV = moveOtherTV;
    this.removeTV = removeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBusinessOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller gets a detached view to place
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBusinessOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by addView below, and that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_more_business_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBusinessOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, so the code after the block can name it in the error.
    missingId: {
      id = R.id.joinTV;
      TextView joinTV = ViewBindings.findChildViewById(rootView, id);
      if (joinTV == null) {
        break missingId;
      }

      id = R.id.moveOtherTV;
      TextView moveOtherTV = ViewBindings.findChildViewById(rootView, id);
      if (moveOtherTV == null) {
        break missingId;
      }

      id = R.id.removeTV;
      TextView removeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeTV == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new PopupMoreBusinessOperateBinding((LinearLayout) rootView, joinTV, moveOtherTV,
          removeTV);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
