/*
 * Gives typed access to the views of the activity_collect_detail layout. Both inflate methods end
 * in bind, and bind can also take a root that was inflated elsewhere. bind looks up all six
 * required children by id and builds an instance only when every one is found; otherwise it
 * throws, naming the first missing one. The fields are final, so a binding keeps the views found
 * at bind time.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.base.view.widget.EmptyView;
import com.taltarex.R;

public final class ActivityCollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView moreCollect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV,
      @NonNull EmptyView emptyView,
      @NonNull ImageView moreCollect,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.emptyView = emptyView;
    this.moreCollect = moreCollect;
    this.recyclerView = recyclerView;
    this.searchIV = searchIV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // the parent instead of the layout root. The parent still supplies layout params, and the root
    // is added by hand below.
    View root = inflater.inflate(R.layout.activity_collect_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first missing
    // view. For example, if backIV is found but emptyView is not, the message ends in the resource
    // name of R.id.emptyView, in package:id/entry form.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.moreCollect;
      ImageView moreCollect = ViewBindings.findChildViewById(rootView, id);
      if (moreCollect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCollectDetailBinding((LinearLayout) rootView, backIV, emptyView, moreCollect, recyclerView, searchIV, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
