/*
 * Gives typed access to the four required views of the activity_setting_user_status layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind, which looks up each
 * id, throws naming the first absent one, and otherwise returns an instance through the private
 * constructor with every field set.
 */
package com.company.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.office.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivitySettingUserStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addStatusContainerLL;

  @NonNull
  public final LinearLayout addStatusLL;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySettingUserStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addStatusContainerLL, @NonNull LinearLayout addStatusLL,
      @NonNull HeaderBar headerBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addStatusContainerLL = addStatusContainerLL;
    this.addStatusLL = addStatusLL;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_setting_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a miss it names the absent view; for example, if
    // recyclerView is missing, the first three lookups succeed and the message names recyclerView.
    missingId: {
      id = R.id.addStatusContainerLL;
      LinearLayout addStatusContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (addStatusContainerLL == null) {
        break missingId;
      }

      id = R.id.addStatusLL;
      LinearLayout addStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (addStatusLL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new ActivitySettingUserStatusBinding((LinearLayout) rootView, addStatusContainerLL,
          addStatusLL, headerBar, recyclerView);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
