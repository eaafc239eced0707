/*
 * Binds LegalManageFragment to its layout through Butter Knife. The constructor stores seven views
 * in the fragment's fields. It also attaches debounced click listeners to legal_manage_more and
 * legal_manage_search, and both call the fragment's onViewClick. unbind reverses all of this,
 * once.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds LegalManageFragment's views and clicks (written for this build in the form of the
 * generated bindings; the first commit lacks it).
 */
public class LegalManageFragment_ViewBinding implements Unbinder {
  private LegalManageFragment target;

  /**
   * The two clickable views, kept only so unbind can remove their listeners; the fragment itself
   * has no fields for them.
   */
  private View viewMore;

  private View viewSearch;

  public LegalManageFragment_ViewBinding(final LegalManageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the requested class, for example a banner that is not a BannerViewPager.
    target.legal_manage_course_rv = Utils.findRequiredViewAsType(source, R.id.legal_manage_course_rv, "field 'legal_manage_course_rv'", RecyclerView.class);
    target.legal_manage_hot_rv = Utils.findRequiredViewAsType(source, R.id.legal_manage_hot_rv, "field 'legal_manage_hot_rv'", RecyclerView.class);
    target.legal_manage_title = Utils.findRequiredViewAsType(source, R.id.legal_manage_title, "field 'legal_manage_title'", TextView.class);
    target.legal_manage_banner = Utils.findRequiredViewAsType(source, R.id.legal_manage_banner, "field 'legal_manage_banner'", BannerViewPager.class);
    // The field name and the id differ here: the fragment field listRefreshlayout receives the
    // view with id list_refreshlayout.
    target.listRefreshlayout = Utils.findRequiredViewAsType(source, R.id.list_refreshlayout, "field 'listRefreshlayout'", SmartRefreshLayout.class);
    target.list_userNull = Utils.findRequiredViewAsType(source, R.id.list_userNull, "field 'list_userNull'", LinearLayout.class);
    target.legal_manage_list_rv = Utils.findRequiredViewAsType(source, R.id.legal_manage_list_rv, "field 'legal_manage_list_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.legal_manage_more, "method 'onViewClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_manage_search, "method 'onViewClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalManageFragment target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legal_manage_course_rv = null;
    target.legal_manage_hot_rv = null;
    target.legal_manage_title = null;
    target.legal_manage_banner = null;
    target.listRefreshlayout = null;
    target.list_userNull = null;
    target.legal_manage_list_rv = null;

    // Dropping the listeners releases the anonymous classes that hold the fragment through target.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
