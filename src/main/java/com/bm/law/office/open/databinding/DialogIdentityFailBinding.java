/*
 * Binds the dialog_identity_fail layout to typed, final references: two ShapeTextView buttons and
 * a TextView between them. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks the three children in order and hands them to the private constructor. The first
 * child that cannot be found stops the binding with a NullPointerException carrying that child's
 * resource name.
 */
package com.bm.law.office.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.law.office.open.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class DialogIdentityFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView cancelBtn;

    @NonNull
    public final TextView failReasonTV;

    @NonNull
    public final ShapeTextView sureBtn;

    /**
     * Private, so instances exist only after bind has confirmed all three children are present.
     */
    private DialogIdentityFailBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView cancelBtn, @NonNull TextView failReasonTV,
            @NonNull ShapeTextView sureBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.failReasonTV = failReasonTV;
        this.sureBtn = sureBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentityFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the root is left without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentityFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout root and not
        // parent; a non-null parent here only shapes layout params.
        View root = inflater.inflate(R.layout.dialog_identity_fail, parent, false);
        // addView on parent requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentityFailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // Lookups run in the order cancelBtn, failReasonTV, sureBtn; a break at any step leaves id
        // at that step's identifier for the error after the block.
        missingId: {
            id = R.id.cancelBtn;
            ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // Given a layout with both buttons but no failReasonTV, the break here leaves id as
            // R.id.failReasonTV and sureBtn is never looked up.
            id = R.id.failReasonTV;
            TextView failReasonTV = ViewBindings.findChildViewById(rootView, id);
            if (failReasonTV == null) {
                break missingId;
            }

            id = R.id.sureBtn;
            ShapeTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; any other root type causes a ClassCastException
            // on this cast.
            return new DialogIdentityFailBinding((LinearLayout) rootView, cancelBtn, failReasonTV,
                    sureBtn);
        }
        // getResourceName turns the numeric id into its resource name, so the error names the view
        // and not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
