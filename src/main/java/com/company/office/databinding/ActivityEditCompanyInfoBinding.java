/*
 * Gives typed access to the views of the activity_edit_company_info layout: the header bar and
 * five text rows. inflate inflates the layout unattached and then calls bind, which finds every
 * required child by id and builds the binding. A missing child ends the lookup at once and throws
 * a NullPointerException that carries that id's resource name.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.HeaderBar;

/**
 * Holds the views of the activity_edit_company_info layout: the header and one row per company field.
 */
public final class ActivityEditCompanyInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactsPosTV;

  @NonNull
  public final TextView contactsTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView introductionTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView signatureTV;

  private ActivityEditCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView contactsPosTV, @NonNull TextView contactsTV, @NonNull HeaderBar headerBar, @NonNull TextView introductionTV, @NonNull TextView nameTV, @NonNull TextView signatureTV) {
    this.rootView = rootView;
    this.contactsPosTV = contactsPosTV;
    this.contactsTV = contactsTV;
    this.headerBar = headerBar;
    this.introductionTV = introductionTV;
    this.nameTV = nameTV;
    this.signatureTV = signatureTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's root rather than the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.activity_edit_company_info, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in a fixed order: contactsPosTV, contactsTV, headerBar, introductionTV,
    // nameTV, signatureTV. If both nameTV and signatureTV are missing, the error names nameTV,
    // because the lookup stops at the first gap.
    missingId: {
      id = R.id.contactsPosTV;
      TextView contactsPosTV = ViewBindings.findChildViewById(rootView, id);
      if (contactsPosTV == null) {
        break missingId;
      }

      id = R.id.contactsTV;
      TextView contactsTV = ViewBindings.findChildViewById(rootView, id);
      if (contactsTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.introductionTV;
      TextView introductionTV = ViewBindings.findChildViewById(rootView, id);
      if (introductionTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.signatureTV;
      TextView signatureTV = ViewBindings.findChildViewById(rootView, id);
      if (signatureTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityEditCompanyInfoBinding((LinearLayout) rootView, contactsPosTV, contactsTV, headerBar, introductionTV, nameTV, signatureTV);
    }
    // id still holds the last id tried, which is the missing one, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
