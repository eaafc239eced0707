/*
 * Binds the adapter_setting_user_status layout, a RelativeLayout row with a status icon, status
 * text and a delete icon. bind checks the three children by id and throws with the name of the
 * first one that is absent. The row container is the root itself, so it is never looked up.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;

public final class AdapterSettingUserStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delStatusIV;

  /**
   * This holds the same RelativeLayout as rootView, so getRoot() and itemRL both return it.
   */
  @NonNull
  public final RelativeLayout itemRL;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final TextView statusTV;

  private AdapterSettingUserStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delStatusIV, @NonNull RelativeLayout itemRL, @NonNull ImageView statusIV,
      @NonNull TextView statusTV) {
    this.rootView = rootView;
    this.delStatusIV = delStatusIV;
    this.itemRL = itemRL;
    this.statusIV = statusIV;
    this.statusTV = statusTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_setting_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingUserStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.delStatusIV;
      ImageView delStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (delStatusIV == null) {
        break missingId;
      }

      // This is taken by cast between two lookups and does not change id, so a later missing child
      // is still reported under its own id.
      RelativeLayout itemRL = (RelativeLayout) rootView;

      id = R.id.statusIV;
      ImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      return new AdapterSettingUserStatusBinding((RelativeLayout) rootView, delStatusIV, itemRL,
          statusIV, statusTV);
    }
    // This resolves the failing id to its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
