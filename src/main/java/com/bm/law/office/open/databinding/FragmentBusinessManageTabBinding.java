/*
 * Holds typed references to the views of the fragment_business_manage_tab layout, so callers do
 * not repeat findViewById lookups. Callers enter through either inflate overload, which inflates
 * the layout and hands the root to bind, or call bind directly on a view that is already inflated.
 * bind resolves every required child id in a fixed order and builds the binding only when all of
 * them are found. The first absent id aborts with a NullPointerException that names it. The root
 * must be a SwipeRefreshLayout, and that one object backs both getRoot and the swipeRefreshLayout
 * field; instances never change after construction.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.custom.banner.Banner;
import com.github.mikephil.charting.charts.PieChart;
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * layout's root type. The covariant return type narrows that root to SwipeRefreshLayout here.
 */
public final class FragmentBusinessManageTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same instance stored in
   * swipeRefreshLayout, because bind passes the cast root view for both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor. bind constructs
   * an instance only after each lookup returned non-null, so none of these fields is null on an
   * instance it returns.
   */
  @NonNull
  public final ImageView addFileIV;

  @NonNull
  public final LinearLayout arrowLL;

  @NonNull
  public final LinearLayout businessManageLL;

  @NonNull
  public final RecyclerView businessManageRV;

  @NonNull
  public final RecyclerView businessProjectRV;

  @NonNull
  public final LinearLayout businessTypeLL;

  @NonNull
  public final TextView businessTypeTV;

  @NonNull
  public final LinearLayout createProjectLL;

  @NonNull
  public final RecyclerView fileCategoryRV;

  @NonNull
  public final LinearLayout filterLL;

  @NonNull
  public final ImageView leftArrowIV;

  @NonNull
  public final ShapeTextView lookAllTV;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final LinearLayout moreBusinessLL;

  @NonNull
  public final ImageView moreFileIV;

  /**
   * Three EmptyViewNew views are bound under separate ids. Each one is required, so bind fails on
   * the first of them that is absent from the layout.
   */
  @NonNull
  public final EmptyViewNew noDataBusinessManageView;

  @NonNull
  public final EmptyViewNew noDataProjectView;

  @NonNull
  public final EmptyViewNew noDataTemplate;

  @NonNull
  public final RecyclerView pieChartRV;

  @NonNull
  public final LinearLayout pieContainerLL;

  @NonNull
  public final LinearLayout projectContainerLL;

  @NonNull
  public final LinearLayout projectTemplateLL;

  @NonNull
  public final ShapeLinearLayout publishCooperationLL;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final ShapeLinearLayout searchContainerLL;

  @NonNull
  public final EditText searchProjectET;

  @NonNull
  public final ImageView searchProjectIV;

  @NonNull
  public final LinearLayout staticsLL;

  /**
   * Not looked up by id: bind casts the root view itself into this field. It and getRoot()
   * therefore return the same object, and a setting applied through one is seen through the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The four tabLL/tabTV pairs have separate ids, and bind requires all eight views. Removing a
   * tab from the layout makes bind throw unless the matching fields and lookups are removed as
   * well.
   */
  @NonNull
  public final LinearLayout tabLL1;

  @NonNull
  public final LinearLayout tabLL2;

  @NonNull
  public final LinearLayout tabLL3;

  @NonNull
  public final LinearLayout tabLL4;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final TextView tabTV1;

  @NonNull
  public final TextView tabTV2;

  @NonNull
  public final TextView tabTV3;

  @NonNull
  public final TextView tabTV4;

  @NonNull
  public final RecyclerView templateRV;

  @NonNull
  public final RelativeLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Banner topBanner;

  /**
   * Private, so only bind can create instances, which keeps the non-null contract of every field.
   * Arguments are positional and many share a type, such as LinearLayout, RecyclerView and
   * TextView. A reordered call still compiles but wires views to the wrong fields.
   */
  private FragmentBusinessManageTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView addFileIV, @NonNull LinearLayout arrowLL,
      @NonNull LinearLayout businessManageLL, @NonNull RecyclerView businessManageRV,
      @NonNull RecyclerView businessProjectRV, @NonNull LinearLayout businessTypeLL,
      @NonNull TextView businessTypeTV, @NonNull LinearLayout createProjectLL,
      @NonNull RecyclerView fileCategoryRV, @NonNull LinearLayout filterLL,
      @NonNull ImageView leftArrowIV, @NonNull ShapeTextView lookAllTV, @NonNull PieChart mPieChart,
      @NonNull LinearLayout moreBusinessLL, @NonNull ImageView moreFileIV,
      @NonNull EmptyViewNew noDataBusinessManageView, @NonNull EmptyViewNew noDataProjectView,
      @NonNull EmptyViewNew noDataTemplate, @NonNull RecyclerView pieChartRV,
      @NonNull LinearLayout pieContainerLL, @NonNull LinearLayout projectContainerLL,
      @NonNull LinearLayout projectTemplateLL, @NonNull ShapeLinearLayout publishCooperationLL,
      @NonNull ImageView rightArrowIV, @NonNull ShapeLinearLayout searchContainerLL,
      @NonNull EditText searchProjectET, @NonNull ImageView searchProjectIV,
      @NonNull LinearLayout staticsLL, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout tabLL1, @NonNull LinearLayout tabLL2, @NonNull LinearLayout tabLL3,
      @NonNull LinearLayout tabLL4, @NonNull RecyclerView tabRV, @NonNull TextView tabTV1,
      @NonNull TextView tabTV2, @NonNull TextView tabTV3, @NonNull TextView tabTV4,
      @NonNull RecyclerView templateRV, @NonNull RelativeLayout titleContainerLL,
      @NonNull TextView titleTV, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.addFileIV = addFileIV;
    this.arrowLL = arrowLL;
    this.businessManageLL = businessManageLL;
    this.businessManageRV = businessManageRV;
    this.businessProjectRV = businessProjectRV;
    this.businessTypeLL = businessTypeLL;
    this.businessTypeTV = businessTypeTV;
    this.createProjectLL = createProjectLL;
    this.fileCategoryRV = fileCategoryRV;
    this.filterLL = filterLL;
    this.leftArrowIV = leftArrowIV;
    this.lookAllTV = lookAllTV;
    this.mPieChart = mPieChart;
    this.moreBusinessLL = moreBusinessLL;
    this.moreFileIV = moreFileIV;
    this.noDataBusinessManageView = noDataBusinessManageView;
    this.noDataProjectView = noDataProjectView;
    this.noDataTemplate = noDataTemplate;
    this.pieChartRV = pieChartRV;
    this.pieContainerLL = pieContainerLL;
    this.projectContainerLL = projectContainerLL;
    this.projectTemplateLL = projectTemplateLL;
    this.publishCooperationLL = publishCooperationLL;
    this.rightArrowIV = rightArrowIV;
    this.searchContainerLL = searchContainerLL;
    this.searchProjectET = searchProjectET;
    this.searchProjectIV = searchProjectIV;
    this.staticsLL = staticsLL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLL1 = tabLL1;
    this.tabLL2 = tabLL2;
    this.tabLL3 = tabLL3;
    this.tabLL4 = tabLL4;
    this.tabRV = tabRV;
    this.tabTV1 = tabTV1;
    this.tabTV2 = tabTV2;
    this.tabTV3 = tabTV3;
    this.tabTV4 = tabTV4;
    this.templateRV = templateRV;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
    this.topBanner = topBanner;
  }

  /**
   * Returns the outermost view of the layout, the one a host attaches to its container or window.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. Layout params declared on the root are not resolved
   * against any container, and nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentBusinessManageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessManageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // used only to build the root's layout params, and the root is attached by the next step. With
    // attach true, LayoutInflater would return the parent instead of the inflated root, which is
    // not what bind expects.
    View root = inflater.inflate(R.layout.fragment_business_manage_tab, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation. A
    // null parent reaches addView and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere. rootView must be a SwipeRefreshLayout, or the
   * casts below throw ClassCastException. Each listed id must resolve, among rootView's
   * descendants, to a view of the declared type.
   */
  @NonNull
  public static FragmentBusinessManageTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, so
    // control skips construction and falls through to the error path. Lookups run in declaration
    // order, so when several views are missing only the first in this sequence is reported. For
    // example, if both arrowLL and tabRV are absent, the message names arrowLL.
    missingId: {
      id = R.id.addFileIV;
      // findChildViewById searches the views beneath rootView rather than rootView itself. Its
      // generic result is cast to the declared type at assignment, so a view of the wrong class
      // throws ClassCastException here.
      ImageView addFileIV = ViewBindings.findChildViewById(rootView, id);
      if (addFileIV == null) {
        break missingId;
      }

      id = R.id.arrowLL;
      LinearLayout arrowLL = ViewBindings.findChildViewById(rootView, id);
      if (arrowLL == null) {
        break missingId;
      }

      id = R.id.businessManageLL;
      LinearLayout businessManageLL = ViewBindings.findChildViewById(rootView, id);
      if (businessManageLL == null) {
        break missingId;
      }

      id = R.id.businessManageRV;
      RecyclerView businessManageRV = ViewBindings.findChildViewById(rootView, id);
      if (businessManageRV == null) {
        break missingId;
      }

      id = R.id.businessProjectRV;
      RecyclerView businessProjectRV = ViewBindings.findChildViewById(rootView, id);
      if (businessProjectRV == null) {
        break missingId;
      }

      id = R.id.businessTypeLL;
      LinearLayout businessTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeLL == null) {
        break missingId;
      }

      id = R.id.businessTypeTV;
      TextView businessTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeTV == null) {
        break missingId;
      }

      id = R.id.createProjectLL;
      LinearLayout createProjectLL = ViewBindings.findChildViewById(rootView, id);
      if (createProjectLL == null) {
        break missingId;
      }

      id = R.id.fileCategoryRV;
      RecyclerView fileCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryRV == null) {
        break missingId;
      }

      id = R.id.filterLL;
      LinearLayout filterLL = ViewBindings.findChildViewById(rootView, id);
      if (filterLL == null) {
        break missingId;
      }

      id = R.id.leftArrowIV;
      ImageView leftArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowIV == null) {
        break missingId;
      }

      id = R.id.lookAllTV;
      ShapeTextView lookAllTV = ViewBindings.findChildViewById(rootView, id);
      if (lookAllTV == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.moreBusinessLL;
      LinearLayout moreBusinessLL = ViewBindings.findChildViewById(rootView, id);
      if (moreBusinessLL == null) {
        break missingId;
      }

      id = R.id.moreFileIV;
      ImageView moreFileIV = ViewBindings.findChildViewById(rootView, id);
      if (moreFileIV == null) {
        break missingId;
      }

      id = R.id.noDataBusinessManageView;
      EmptyViewNew noDataBusinessManageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataBusinessManageView == null) {
        break missingId;
      }

      id = R.id.noDataProjectView;
      EmptyViewNew noDataProjectView = ViewBindings.findChildViewById(rootView, id);
      if (noDataProjectView == null) {
        break missingId;
      }

      id = R.id.noDataTemplate;
      EmptyViewNew noDataTemplate = ViewBindings.findChildViewById(rootView, id);
      if (noDataTemplate == null) {
        break missingId;
      }

      id = R.id.pieChartRV;
      RecyclerView pieChartRV = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRV == null) {
        break missingId;
      }

      id = R.id.pieContainerLL;
      LinearLayout pieContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (pieContainerLL == null) {
        break missingId;
      }

      id = R.id.projectContainerLL;
      LinearLayout projectContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (projectContainerLL == null) {
        break missingId;
      }

      id = R.id.projectTemplateLL;
      LinearLayout projectTemplateLL = ViewBindings.findChildViewById(rootView, id);
      if (projectTemplateLL == null) {
        break missingId;
      }

      id = R.id.publishCooperationLL;
      ShapeLinearLayout publishCooperationLL = ViewBindings.findChildViewById(rootView, id);
      if (publishCooperationLL == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      id = R.id.searchContainerLL;
      ShapeLinearLayout searchContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerLL == null) {
        break missingId;
      }

      id = R.id.searchProjectET;
      EditText searchProjectET = ViewBindings.findChildViewById(rootView, id);
      if (searchProjectET == null) {
        break missingId;
      }

      id = R.id.searchProjectIV;
      ImageView searchProjectIV = ViewBindings.findChildViewById(rootView, id);
      if (searchProjectIV == null) {
        break missingId;
      }

      id = R.id.staticsLL;
      LinearLayout staticsLL = ViewBindings.findChildViewById(rootView, id);
      if (staticsLL == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because it is the layout's top view, and a
      // descendant search would not find it. No id is recorded here, so a wrong root type surfaces
      // as ClassCastException rather than the missing-id message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLL1;
      LinearLayout tabLL1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL1 == null) {
        break missingId;
      }

      id = R.id.tabLL2;
      LinearLayout tabLL2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL2 == null) {
        break missingId;
      }

      id = R.id.tabLL3;
      LinearLayout tabLL3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL3 == null) {
        break missingId;
      }

      id = R.id.tabLL4;
      LinearLayout tabLL4 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL4 == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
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

      id = R.id.tabTV4;
      TextView tabTV4 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV4 == null) {
        break missingId;
      }

      id = R.id.templateRV;
      RecyclerView templateRV = ViewBindings.findChildViewById(rootView, id);
      if (templateRV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      RelativeLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so rootView and swipeRefreshLayout hold one object.
      return new FragmentBusinessManageTabBinding((SwipeRefreshLayout) rootView, addFileIV, arrowLL,
          businessManageLL, businessManageRV, businessProjectRV, businessTypeLL, businessTypeTV,
          createProjectLL, fileCategoryRV, filterLL, leftArrowIV, lookAllTV, mPieChart,
          moreBusinessLL, moreFileIV, noDataBusinessManageView, noDataProjectView, noDataTemplate,
          pieChartRV, pieContainerLL, projectContainerLL, projectTemplateLL, publishCooperationLL,
          rightArrowIV, searchContainerLL, searchProjectET, searchProjectIV, staticsLL,
          swipeRefreshLayout, tabLL1, tabLL2, tabLL3, tabLL4, tabRV, tabTV1, tabTV2, tabTV3,
          tabTV4, templateRV, titleContainerLL, titleTV, topBanner);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its
    // package:type/entry name for the message. This String shares the label's name without
    // conflict, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and fields fails here at bind time instead of later as a null
    // field access in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
