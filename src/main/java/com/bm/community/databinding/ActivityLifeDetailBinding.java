/*
 * Binds the activity_life_detail layout, a LinearLayout root holding one image view and three text
 * views, to typed fields. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all four are found. Otherwise it throws with the
 * resource name of the first id that was not found. The fields are final and set once in the
 * private constructor, so a binding keeps the views found at bind time.
 */
package com.bm.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.community.R;

public final class ActivityLifeDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView cooperationIV;
    @NonNull
    public final TextView descTV;
    @NonNull
    public final TextView nameTV;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView timeTV;

    private ActivityLifeDetailBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.cooperationIV = imageView;
        this.descTV = textView;
        this.nameTV = textView2;
        this.timeTV = textView3;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is always false here and the view is added by hand afterwards, so bind
        // receives the layout root rather than the parent. viewGroup must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_life_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLifeDetailBinding bind(@NonNull View view) {
        // holds the id of the last looked-up view, reported if it is missing
        int missingId = R.id.cooperationIV;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.descTV;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.nameTV;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    missingId = R.id.timeTV;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView3 != null) {
                        // The cast assumes the bound view is the layout's LinearLayout root; any
                        // other root type throws ClassCastException even after all four children
                        // were found.
                        return new ActivityLifeDetailBinding((LinearLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // missingId still holds the id whose lookup failed; for example, if descTV is absent, its
        // resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
