/*
 * Holds direct references to the views of the add-customer layout, so callers can read and fill
 * the name and phone fields and the three picker rows without repeated lookups. Both inflate
 * overloads build the layout and hand its root to bind. bind finds each required view by ID
 * beneath the root and throws if any is absent, so every binding that exists has all its fields
 * set. The root must be a LinearLayout, because bind casts it to one.
 */
package com.bm.law.office.databinding;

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

import com.bm.law.office.R;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivityAddCustomersBinding implements ViewBinding {
  /**
   * This is the inflated layout root that getRoot returns; every public field below was found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLL;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final LinearLayout closeLevelLL;

  @NonNull
  public final TextView closeLevelTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final ShapeTextView saveBtn;

  @NonNull
  public final LinearLayout sourceFromLL;

  @NonNull
  public final TextView sourceFromTV;

  /**
   * This constructor is private, so bind is the only way to get an instance, and bind passes in
   * only views it has already checked are non-null.
   */
  private ActivityAddCustomersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLL, @NonNull TextView categoryTV,
      @NonNull LinearLayout closeLevelLL, @NonNull TextView closeLevelTV,
      @NonNull HeaderBar headerBar, @NonNull EditText nameET, @NonNull EditText phoneET,
      @NonNull ShapeTextView saveBtn, @NonNull LinearLayout sourceFromLL,
      @NonNull TextView sourceFromTV) {
    this.rootView = rootView;
    this.categoryLL = categoryLL;
    this.categoryTV = categoryTV;
    this.closeLevelLL = closeLevelLL;
    this.closeLevelTV = closeLevelTV;
    this.headerBar = headerBar;
    this.nameET = nameET;
    this.phoneET = phoneET;
    this.saveBtn = saveBtn;
    this.sourceFromLL = sourceFromLL;
    this.sourceFromTV = sourceFromTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always turned off here and done by addView below, so passing attachToParent true with a null
    // parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so a break leaves id holding the ID of
    // the first view not found. The checks run in field order, so if categoryLL is found but
    // categoryTV is not, the error names categoryTV and the later views are never searched.
    missingId: {
      id = R.id.categoryLL;
      LinearLayout categoryLL = ViewBindings.findChildViewById(rootView, id);
      if (categoryLL == null) {
        break missingId;
      }

      id = R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      id = R.id.closeLevelLL;
      LinearLayout closeLevelLL = ViewBindings.findChildViewById(rootView, id);
      if (closeLevelLL == null) {
        break missingId;
      }

      id = R.id.closeLevelTV;
      TextView closeLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (closeLevelTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ShapeTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sourceFromLL;
      LinearLayout sourceFromLL = ViewBindings.findChildViewById(rootView, id);
      if (sourceFromLL == null) {
        break missingId;
      }

      id = R.id.sourceFromTV;
      TextView sourceFromTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceFromTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // ten child views were found.
      return new ActivityAddCustomersBinding((LinearLayout) rootView, categoryLL, categoryTV,
          closeLevelLL, closeLevelTV, headerBar, nameET, phoneET, saveBtn, sourceFromLL,
          sourceFromTV);
    }
    // This line is reached only through a break. It turns the numeric ID left in id into its
    // resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
