/*
 * Assigns the three views of NoticeDynamicFragment from its inflated layout by id and clears them
 * again on unbind. ButterKnife.bind in the fragment's onCreateView creates it, and the fragment's
 * onDestroy calls unbind, which may run only once.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeDynamicFragment_ViewBinding implements Unbinder {
    private NoticeDynamicFragment target;

    @UiThread
    public NoticeDynamicFragment_ViewBinding(NoticeDynamicFragment target, View source) {
        this.target = target;

        // Optional lookups: an id missing from the layout leaves the field null instead of
        // throwing.
        target.shiwuRefreshlayout = Utils.findOptionalViewAsType(source, R.id.shiwu_refreshlayout, "field 'shiwuRefreshlayout'", SmartRefreshLayout.class);
        target.notice_list_rv = Utils.findOptionalViewAsType(source, R.id.notice_list_rv, "field 'notice_list_rv'", RecyclerView.class);
        target.list_lawyerNull = Utils.findOptionalViewAsType(source, R.id.list_lawyerNull, "field 'list_lawyerNull'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDynamicFragment target = this.target;
        // target is cleared before the fields, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shiwuRefreshlayout = null;
        target.notice_list_rv = null;
        target.list_lawyerNull = null;
    }
}
