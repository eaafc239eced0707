/*
 * Binds the dialog_edit_user_status layout, a LinearLayout with a title, an EditText and two
 * ShapeTextViews. Callers either inflate it or pass an existing root to bind. bind looks up the
 * four children by id and throws with the name of the first one absent; otherwise it wraps them
 * together with the root.
 */
package com.company.office.databinding;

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

import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class DialogEditUserStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cancelTV and sureTV are ShapeTextView, unlike the plain TextView fields of the same names
   * in DialogClientFilterBinding. Code shared between the two bindings must not assume one type.
   */
  @NonNull
  public final ShapeTextView cancelTV;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeTextView sureTV;

  @NonNull
  public final TextView titleTV;

  private DialogEditUserStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cancelTV, @NonNull EditText editText, @NonNull ShapeTextView sureTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.editText = editText;
    this.sureTV = sureTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is requested, the addView call below does it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUserStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTV;
      ShapeTextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sureTV;
      ShapeTextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      // titleTV is checked last, so the error names it only when the other three children were all
      // found.
      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogEditUserStatusBinding((LinearLayout) rootView, cancelTV, editText, sureTV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
