/*
 * Turns the activity_user_center layout into sixteen typed references under a LinearLayout root.
 * They include custom EmptyView and HeaderBar widgets, a SwipeRefreshLayout, a RecyclerView, three
 * groups of tab views and a search field. inflate builds the tree and hands it to bind, which
 * resolves every ID before building the binding. If any view is missing, bind throws instead of
 * returning. A binding that does exist therefore has every field set and final.
 */
package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.EmptyView;
import com.lib.base.view.widget.HeaderBar;
import com.service.engine.R;

/**
 * Holds the views of the activity_user_center layout: header, search bar, three status tabs and
 * the refreshable request list.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Filled by bind from its argument cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout filterLL;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a plain View, so any view class under this ID passes the lookup, unlike the typed
   * fields where a class mismatch throws.
   */
  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  @NonNull
  public final View tabLine3;

  @NonNull
  public final RelativeLayout tabRL1;

  @NonNull
  public final RelativeLayout tabRL2;

  @NonNull
  public final RelativeLayout tabRL3;

  @NonNull
  public final TextView tabTV1;

  @NonNull
  public final TextView tabTV2;

  @NonNull
  public final TextView tabTV3;

  /**
   * Only bind calls this, and it does so only with views already checked for null.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView,
      @NonNull LinearLayout filterLL,
      @NonNull HeaderBar headerBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView resetBtn,
      @NonNull EditText searchET,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View tabLine1,
      @NonNull View tabLine2,
      @NonNull View tabLine3,
      @NonNull RelativeLayout tabRL1,
      @NonNull RelativeLayout tabRL2,
      @NonNull RelativeLayout tabRL3,
      @NonNull TextView tabTV1,
      @NonNull TextView tabTV2,
      @NonNull TextView tabTV3) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterLL = filterLL;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
    this.searchET = searchET;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.tabLine3 = tabLine3;
    this.tabRL1 = tabRL1;
    this.tabRL2 = tabRL2;
    this.tabRL3 = tabRL3;
    this.tabTV1 = tabTV1;
    this.tabTV2 = tabTV2;
    this.tabTV3 = tabTV3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root keeps no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The add below is the only place the view joins
    // parent, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in alphabetical order of field name. A break leaves id at the first
    // absent one. If tabRL2 and tabTV3 are both missing, the error names tabRL2, because it is
    // checked before tabTV3.
    missingId: {
      id = R.id.emptyView;
      // The lookup's cast uses this declared type, so the layout must use EmptyView or a subclass
      // of it for this ID.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterLL;
      LinearLayout filterLL = ViewBindings.findChildViewById(rootView, id);
      if (filterLL == null) {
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

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLine1;
      View tabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine1 == null) {
        break missingId;
      }

      id = R.id.tabLine2;
      View tabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine2 == null) {
        break missingId;
      }

      id = R.id.tabLine3;
      View tabLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine3 == null) {
        break missingId;
      }

      id = R.id.tabRL1;
      RelativeLayout tabRL1 = ViewBindings.findChildViewById(rootView, id);
      if (tabRL1 == null) {
        break missingId;
      }

      id = R.id.tabRL2;
      RelativeLayout tabRL2 = ViewBindings.findChildViewById(rootView, id);
      if (tabRL2 == null) {
        break missingId;
      }

      id = R.id.tabRL3;
      RelativeLayout tabRL3 = ViewBindings.findChildViewById(rootView, id);
      if (tabRL3 == null) {
        break missingId;
      }

      id = R.id.tabTV1;
      TextView tabTV1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV1 == null) {
        break missingId;
      }

      id = R.id.tabTV2;
      TextView tabTV2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV2 == null) {
        break missingId;
      }

      id = R.id.tabTV3;
      TextView tabTV3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV3 == null) {
        break missingId;
      }

      // The constructor takes its sixteen views by position. Several share a type, such as the
      // three tab lines and the three tab texts, so the order here must match the constructor's
      // parameters.
      return new ActivityUserCenterBinding((LinearLayout) rootView, emptyView, filterLL, headerBar, recyclerView, resetBtn, searchET, swipeRefreshLayout, tabLine1, tabLine2, tabLine3, tabRL1, tabRL2, tabRL3, tabTV1, tabTV2, tabTV3);
    }
    // Converts the numeric ID left by the failed step into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
