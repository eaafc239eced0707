/*
 * Binds the view_recycler_view layout to typed fields. inflate turns the layout resource into
 * views and hands the root to bind. bind looks up the empty view, recycler view and swipe-refresh
 * layout by id and throws if any is absent. The root must be a FrameLayout, and getRoot and the
 * frameLayout field both refer to that same object. Use inflate to create the views, or bind when
 * they already exist.
 */
package com.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.R;
import com.lib.base.view.widget.EmptyView;

/**
 * The Class ViewRecyclerViewBinding.
 */
public final class ViewRecyclerViewBinding implements ViewBinding {
    public final EmptyView emptyView;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private final FrameLayout rootView;

    private ViewRecyclerViewBinding(FrameLayout frameLayout, EmptyView emptyView,
            FrameLayout frameLayout2,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = frameLayout;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout2;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecyclerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewRecyclerViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // The layout is never attached during inflation; when z is true it is added to viewGroup
        // by hand, so z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_recycler_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewRecyclerViewBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception at the end names the first child
        // that was missing.
        int i = R.id.emptyView;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, i);
        if (emptyView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (swipeRefreshLayout != null) {
                    // The root is passed twice and becomes both rootView and the public
                    // frameLayout field.
                    return new ViewRecyclerViewBinding(frameLayout, emptyView, frameLayout, recyclerView, swipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
