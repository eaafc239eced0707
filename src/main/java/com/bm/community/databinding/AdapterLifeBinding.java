/*
 * Binds the adapter_life layout, a RelativeLayout root with one image view and three text views,
 * to typed fields. inflate always passes the new view to bind. bind finds the children by id in a
 * fixed order and fails on the first that is missing. The resulting fields are final and never
 * null, and getRoot returns the RelativeLayout root.
 */
package com.bm.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.community.R;

public final class AdapterLifeBinding implements ViewBinding {
    @NonNull
    public final ImageView cooperationIV;
    @NonNull
    public final TextView descTV;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView timeTV;
    @NonNull
    public final TextView titleTV;

    private AdapterLifeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.cooperationIV = imageView;
        this.descTV = textView;
        this.timeTV = textView2;
        this.titleTV = textView3;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterLifeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterLifeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params to the inflated root without attaching it. It is added
        // only when attachToParent is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_life, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdapterLifeBinding bind(@NonNull View view) {
        // holds the id of the last looked-up view, reported if it is missing
        int missingId = R.id.cooperationIV;
        // Each step sets missingId before its lookup so the final throw can name whichever view
        // was absent.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.descTV;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.timeTV;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    missingId = R.id.titleTV;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView3 != null) {
                        // The cast assumes the bound view is the layout's RelativeLayout root; a
                        // different root type throws ClassCastException here.
                        return new AdapterLifeBinding((RelativeLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if timeTV is missing, the message
        // carries timeTV's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
