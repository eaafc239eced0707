/*
 * Binds the activity_publish_resource layout to typed fields: three check boxes, a description
 * edit text, two UtilityView rows and a submit button under a LinearLayout root. inflate always
 * delegates to bind. bind resolves the seven children by id one at a time, from checkbox1 to
 * submitBtn, and stops at the first one not found. The private constructor runs only when every
 * lookup succeeds, so a returned binding has no null field. Otherwise bind throws and names the
 * missing id.
 */
package com.bm.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.community.R;
import com.lib.base.view.widget.UtilityView;

public final class ActivityPublishResourceBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkbox1;
    @NonNull
    public final CheckBox checkbox2;
    @NonNull
    public final CheckBox checkbox3;
    @NonNull
    public final EditText descET;
    @NonNull
    public final UtilityView nameUV;
    @NonNull
    public final UtilityView selectAreaUV;
    @NonNull
    public final Button submitBtn;

    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type lets callers use
     * the root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityPublishResourceBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull EditText editText, @NonNull UtilityView utilityView, @NonNull UtilityView utilityView2, @NonNull Button button) {
        this.rootView = linearLayout;
        this.checkbox1 = checkBox;
        this.checkbox2 = checkBox2;
        this.checkbox3 = checkBox3;
        this.descET = editText;
        this.nameUV = utilityView;
        this.selectAreaUV = utilityView2;
        this.submitBtn = button;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPublishResourceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPublishResourceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the root's layout params be resolved against that parent even
        // though it is not attached here. If attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_publish_resource, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPublishResourceBinding bind(@NonNull View view) {
        // holds the id of the last looked-up view, reported if it is missing
        int missingId = R.id.checkbox1;
        // missingId is updated before each search, so the id reported by the throw below always
        // matches the step that failed. When several views are absent, only the first in this
        // order is reported.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, missingId);
        if (checkBox != null) {
            missingId = R.id.checkbox2;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (checkBox2 != null) {
                missingId = R.id.checkbox3;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, missingId);
                if (checkBox3 != null) {
                    missingId = R.id.descET;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, missingId);
                    if (editText != null) {
                        missingId = R.id.nameUV;
                        UtilityView utilityView = (UtilityView) ViewBindings.findChildViewById(view, missingId);
                        if (utilityView != null) {
                            missingId = R.id.selectAreaUV;
                            UtilityView utilityView2 = (UtilityView) ViewBindings.findChildViewById(view, missingId);
                            if (utilityView2 != null) {
                                missingId = R.id.submitBtn;
                                Button button = (Button) ViewBindings.findChildViewById(view, missingId);
                                if (button != null) {
                                    // The cast requires the bound view itself to be a
                                    // LinearLayout, as the layout root is; otherwise
                                    // ClassCastException is thrown after all lookups pass.
                                    return new ActivityPublishResourceBinding((LinearLayout) view, checkBox, checkBox2, checkBox3, editText, utilityView, utilityView2, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the failed id; for example, a layout without submitBtn gets
        // past the six earlier lookups and fails naming submitBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
