/*
 * Binds the fragment_service_record layout, whose only required child is the stageRV RecyclerView
 * under a LinearLayout root. inflate creates the tree and passes the root to bind, which throws if
 * stageRV cannot be found and otherwise builds the holder.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.service.engine.R;

public final class FragmentServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stageRV;

  private FragmentServiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stageRV) {
    this.rootView = rootView;
    this.stageRV = stageRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRecordBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if replaces the labelled block the larger bindings
    // use; the id is held in a variable so the same value serves both the lookup and the error
    // message.
    int id = R.id.stageRV;
    RecyclerView stageRV = ViewBindings.findChildViewById(rootView, id);
    if (stageRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentServiceRecordBinding((LinearLayout) rootView, stageRV);
  }
}
