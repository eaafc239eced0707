/*
 * Binds the dialog_identity_authentication layout to typed references for its two ShapeTextView
 * children. The inflate overloads inflate the layout and delegate to bind, which resolves both
 * children by id before the private constructor stores them. A root that lacks either child makes
 * bind throw a NullPointerException naming the missing id.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class DialogIdentityAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView cancelBtn;

    @NonNull
    public final ShapeTextView sureBtn;

    /**
     * Reachable only through bind, so both button references are known to be non-null when stored.
     */
    private DialogIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView cancelBtn, @NonNull ShapeTextView sureBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so this returns the inflated root itself; attaching to
        // parent, when requested, is done on the next lines.
        View root = inflater.inflate(R.layout.dialog_identity_authentication, parent, false);
        // When attachToParent is true, parent must be non-null for this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentityAuthenticationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // Breaking out of this block skips the return, and id keeps the value of the failed
        // lookup.
        missingId: {
            id = R.id.cancelBtn;
            ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // If cancelBtn had been missing, control would already have left the block with id
            // equal to R.id.cancelBtn, so this lookup runs only after that one succeeds.
            id = R.id.sureBtn;
            ShapeTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other view type raises a
            // ClassCastException here.
            return new DialogIdentityAuthenticationBinding((LinearLayout) rootView, cancelBtn,
                    sureBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
