/*
 * Binds the fragment_service_ask layout's views to typed fields: two RecyclerViews, two TextViews
 * and two container layouts under a LinearLayout root. inflate builds the tree and sends the root
 * to bind. bind resolves each child by id in a fixed order and throws, naming the first id it
 * could not find, if any lookup fails. getRoot returns that LinearLayout root.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.service.engine.R;

public final class FragmentServiceAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attrInfoLL;

  @NonNull
  public final RecyclerView attrRV;

  @NonNull
  public final TextView caseDescTV;

  @NonNull
  public final RecyclerView serviceAskRV;

  @NonNull
  public final ShapeLinearLayout serviceInfoLL;

  @NonNull
  public final TextView serviceTitleTV;

  private FragmentServiceAskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attrInfoLL, @NonNull RecyclerView attrRV,
      @NonNull TextView caseDescTV, @NonNull RecyclerView serviceAskRV,
      @NonNull ShapeLinearLayout serviceInfoLL, @NonNull TextView serviceTitleTV) {
    this.rootView = rootView;
    this.attrInfoLL = attrInfoLL;
    this.attrRV = attrRV;
    this.caseDescTV = caseDescTV;
    this.serviceAskRV = serviceAskRV;
    this.serviceInfoLL = serviceInfoLL;
    this.serviceTitleTV = serviceTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the parent only shapes layout params. A
    // true flag needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAskBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id still in "id".
    int id;
    // The lookups go from attrInfoLL to serviceTitleTV, and the first miss ends the block, so
    // later missing children go unreported.
    missingId: {
      id = R.id.attrInfoLL;
      LinearLayout attrInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (attrInfoLL == null) {
        break missingId;
      }

      id = R.id.attrRV;
      RecyclerView attrRV = ViewBindings.findChildViewById(rootView, id);
      if (attrRV == null) {
        break missingId;
      }

      id = R.id.caseDescTV;
      TextView caseDescTV = ViewBindings.findChildViewById(rootView, id);
      if (caseDescTV == null) {
        break missingId;
      }

      id = R.id.serviceAskRV;
      RecyclerView serviceAskRV = ViewBindings.findChildViewById(rootView, id);
      if (serviceAskRV == null) {
        break missingId;
      }

      id = R.id.serviceInfoLL;
      // The generic lookup casts the found view to ShapeLinearLayout here; a plain LinearLayout
      // under this id would throw ClassCastException, not be treated as missing.
      ShapeLinearLayout serviceInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoLL == null) {
        break missingId;
      }

      id = R.id.serviceTitleTV;
      TextView serviceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTV == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned a view. A root that is not a
      // LinearLayout fails this cast.
      return new FragmentServiceAskBinding((LinearLayout) rootView, attrInfoLL, attrRV, caseDescTV,
          serviceAskRV, serviceInfoLL, serviceTitleTV);
    }
    // Example: if caseDescTV is missing, id still holds R.id.caseDescTV from its assignment, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
