/*
 * Binds the activity_life layout to typed fields. inflate builds the layout unattached, optionally
 * adds it to the parent, and then calls bind. bind looks up each child by id in a fixed order, and
 * the first lookup that finds nothing stops the chain and throws a NullPointerException naming
 * that id. Every field is set once in the private constructor, and the root is reached through
 * getRoot.
 */
package com.bm.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.community.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.lib.base.view.widget.HeaderBar;

/**
 * View binding for activity_life. All eight child views are required; the root is a RelativeLayout.
 */
public final class ActivityLifeBinding implements ViewBinding {
    @NonNull
    public final ImageView bgIV;
    @NonNull
    public final TextView categoryTV;
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final TextView publishResourceTV;
    @NonNull
    public final TextView resourceTV;
    /**
     * Private, so outside code reaches the root only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditText searchET;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters follow the lookup order in bind: textView is categoryTV, textView2 is
     * publishResourceTV, and textView3 is resourceTV.
     */
    private ActivityLifeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull HeaderBar headerBar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = relativeLayout;
        this.bgIV = imageView;
        this.categoryTV = textView;
        this.headerBar = headerBar;
        this.publishResourceTV = textView2;
        this.resourceTV = textView3;
        this.searchET = editText;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLifeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes because there is no
        // parent to resolve them against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLifeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the layout root itself rather than the parent, and
        // attaching is done in the next step. When attachToParent is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_life, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLifeBinding bind(@NonNull View view) {
        // holds the id of the last looked-up view, reported if it is missing
        int missingId = R.id.bgIV;
        // findChildViewById searches the children of view for the id, so the root itself never
        // matches.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            // Example: if headerBar is absent, missingId still holds R.id.headerBar when the
            // nesting falls through, so the message names that resource.
            missingId = R.id.categoryTV;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.headerBar;
                HeaderBar headerBar = (HeaderBar) ViewBindings.findChildViewById(view, missingId);
                if (headerBar != null) {
                    missingId = R.id.publishResourceTV;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView2 != null) {
                        missingId = R.id.resourceTV;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (textView3 != null) {
                            missingId = R.id.searchET;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, missingId);
                            if (editText != null) {
                                missingId = R.id.slidingTabLayout;
                                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, missingId);
                                if (slidingTabLayout != null) {
                                    missingId = R.id.viewPager;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, missingId);
                                    if (viewPager != null) {
                                        // The cast requires the inflated root to be a
                                        // RelativeLayout; any other root type throws
                                        // ClassCastException.
                                        return new ActivityLifeBinding((RelativeLayout) view, imageView, textView, headerBar, textView2, textView3, editText, slidingTabLayout, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check above ends here; getResourceName gives the id in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
