/*
 * Binds the activity_unregister layout, whose LinearLayout root holds a HeaderBar, an EditText
 * reasonET and a TextView sureBtn. Either inflate overload produces the root and passes it to
 * bind, which fetches the three children by id and throws for the first one it cannot find.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText reasonET;

  @NonNull
  public final TextView sureBtn;

  private ActivityUnregisterBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull EditText reasonET,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.reasonET = reasonET;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. The root joins parent only below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor with id still naming the failed view. If only
    // sureBtn is absent, the first two lookups succeed and the message names sureBtn.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.reasonET;
      EditText reasonET = ViewBindings.findChildViewById(rootView, id);
      if (reasonET == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new ActivityUnregisterBinding((LinearLayout) rootView, headerBar, reasonET, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
