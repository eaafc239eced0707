/*
 * Typed view holder for the change-password layout. inflate() builds the tree from
 * R.layout.activity_change_password, and bind() resolves nine child views by id: the header bar, a
 * hint icon and text, the mobile text, the new and confirm password inputs, the code input, the
 * send-code text and a ShapeTextView confirm button. The private constructor only stores what
 * bind() found, so every public field is non-null. A missing id makes bind() throw
 * NullPointerException with that view's resource name.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.taltarex.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView hintIV;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final EditText newPasswordET;

  @NonNull
  public final TextView sendCodeTV;

  /**
   * Typed as ShapeTextView, so bind() returns this only if the view with id sureBtn is that class
   * or a subclass. The generic findChildViewById call fails with a ClassCastException otherwise.
   */
  @NonNull
  public final ShapeTextView sureBtn;

  @NonNull
  public final EditText surePasswordET;

  @NonNull
  public final EditText verifyCodeET;

  /**
   * Parameters follow the alphabetical order of the fields, not their position in the layout.
   * bind() must pass them in this same order, since several share a type and a swap would still
   * compile.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar,
      @NonNull ImageView hintIV,
      @NonNull TextView hintTV,
      @NonNull TextView mobileTV,
      @NonNull EditText newPasswordET,
      @NonNull TextView sendCodeTV,
      @NonNull ShapeTextView sureBtn,
      @NonNull EditText surePasswordET,
      @NonNull EditText verifyCodeET) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.hintIV = hintIV;
    this.hintTV = hintTV;
    this.mobileTV = mobileTV;
    this.newPasswordET = newPasswordET;
    this.sendCodeTV = sendCodeTV;
    this.sureBtn = sureBtn;
    this.surePasswordET = surePasswordET;
    this.verifyCodeET = verifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root LinearLayout is what callers pass as the content view. The child fields all sit
    // inside it.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the root is added to parent
    // afterwards, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups sets id first and leaves the block on a null result. The throw
    // below therefore reports exactly the first view that is absent, and any later ids are not
    // checked.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.hintIV;
      ImageView hintIV = ViewBindings.findChildViewById(rootView, id);
      if (hintIV == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.newPasswordET;
      // newPasswordET and surePasswordET are separate EditTexts. bind() only finds them and does
      // not compare their contents.
      EditText newPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordET == null) {
        break missingId;
      }

      id = R.id.sendCodeTV;
      TextView sendCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTV == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      ShapeTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.surePasswordET;
      EditText surePasswordET = ViewBindings.findChildViewById(rootView, id);
      if (surePasswordET == null) {
        break missingId;
      }

      id = R.id.verifyCodeET;
      EditText verifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeET == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, headerBar, hintIV, hintTV, mobileTV, newPasswordET, sendCodeTV, sureBtn, surePasswordET, verifyCodeET);
    }
    // getResourceName gives the package:type/entry form, so a missing hintIV is reported as
    // com.taltarex:id/hintIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
