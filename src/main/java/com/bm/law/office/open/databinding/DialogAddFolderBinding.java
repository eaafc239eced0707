/*
 * Gives typed access to the seven child views of the dialog_add_folder layout. Every instance
 * comes from bind: both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each child and passes the results to the private constructor. All references are final and
 * set once, so a binding always belongs to one inflated tree, and inflating again yields a new
 * binding. A layout missing any required child fails in bind with a NullPointerException, never
 * with a partly filled binding.
 */
package com.bm.law.office.open.databinding;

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

import com.bm.law.office.open.R;
import com.lib.base.view.widget.ClearEditText;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;

public final class DialogAddFolderBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned by getRoot with the LinearLayout type
     * that bind casts it to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTV;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final ShapeRelativeLayout editContainerLL;

    @NonNull
    public final ClearEditText editText;

    @NonNull
    public final View line;

    @NonNull
    public final TextView sureTV;

    @NonNull
    public final TextView titleTV;

    /**
     * Private, so the only way in is bind, which calls it only after every lookup has returned a
     * non-null view.
     */
    private DialogAddFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
            @NonNull ImageView closeIV, @NonNull ShapeRelativeLayout editContainerLL,
            @NonNull ClearEditText editText, @NonNull View line, @NonNull TextView sureTV,
            @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.cancelTV = cancelTV;
        this.closeIV = closeIV;
        this.editContainerLL = editContainerLL;
        this.editText = editText;
        this.line = line;
        this.sureTV = sureTV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and asks for no attaching, so the root gets no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is wanted, so the call returns
        // the layout root itself and not the parent; a given parent only supplies layout params at
        // this step.
        View root = inflater.inflate(R.layout.dialog_add_folder, parent, false);
        // Attaching happens separately after inflation, so when attachToParent is true, parent
        // must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddFolderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // Each break leaves id holding the identifier of the child just found missing, and the
        // code after the block turns that id into a resource name.
        missingId: {
            id = R.id.cancelTV;
            TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
            if (cancelTV == null) {
                break missingId;
            }

            id = R.id.closeIV;
            ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
            if (closeIV == null) {
                break missingId;
            }

            id = R.id.editContainerLL;
            ShapeRelativeLayout editContainerLL = ViewBindings.findChildViewById(rootView, id);
            if (editContainerLL == null) {
                break missingId;
            }

            id = R.id.editText;
            ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.sureTV;
            TextView sureTV = ViewBindings.findChildViewById(rootView, id);
            if (sureTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast needs the root to be a
            // LinearLayout, or a ClassCastException is thrown.
            return new DialogAddFolderBinding((LinearLayout) rootView, cancelTV, closeIV,
                    editContainerLL, editText, line, sureTV, titleTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If only editText were absent, id would still be R.id.editText at the break, and the
        // message would name that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
