/*
 * Connects a LawyerLoginActivity's views to its fields and sends their clicks to the activity's
 * single onViewClick handler. The constructor looks up each view by id under a root view. Nine
 * views are required, get a click listener and are kept in the view7f… fields. userAgreeTV and
 * privacyPolicyTV are kept only there, while the other seven are also assigned to activity fields.
 * Six more views are optional and may leave their activity fields null. unbind must be called
 * once, after which the activity's fields and the listeners are cleared.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class LawyerLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as released,
     * which is what makes a second unbind throw.
     */
    private LawyerLoginActivity target;

    /**
     * These nine fields hold the clicked views only so that unbind can detach their listeners; the
     * two views that have no activity field are reachable nowhere else.
     */
    private View view7f091430;
    private View view7f091427;
    private View view7f091431;
    private View view7f09141a;
    private View view7f091419;
    private View view7f09141f;
    private View view7f0903bd;
    private View view7f09140a;
    private View view7f090e55;

    public LawyerLoginActivity_ViewBinding(LawyerLoginActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity window and the content view has to be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LawyerLoginActivity_ViewBinding(final LawyerLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // and castView throws if the view is not a TextView, so a layout change here fails at bind
        // time instead of later.
        view = Utils.findRequiredView(source, R.id.user_psw_login, "method 'onViewClick'");
        target.user_psw_login = Utils.castView(view, R.id.user_psw_login, "field 'user_psw_login'", TextView.class);
        view7f091430 = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself
        // after the current one, so a quick double tap reaches onViewClick once; every listener
        // calls the same handler, which has to branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Optional lookup returns null when the layout lacks the id, so the activity must
        // null-check user_psw_indicator and the other optional fields set below before touching
        // them.
        target.user_psw_indicator = Utils.findOptionalViewAsType(source, R.id.user_psw_indicator, "field 'user_psw_indicator'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_msg_login, "method 'onViewClick'");
        target.user_msg_login = Utils.castView(view, R.id.user_msg_login, "field 'user_msg_login'", TextView.class);
        view7f091427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.user_msg_indicator = Utils.findOptionalViewAsType(source, R.id.user_msg_indicator, "field 'user_msg_indicator'", ImageView.class);
        target.user_psw_edit = Utils.findOptionalViewAsType(source, R.id.user_psw_edit, "field 'user_psw_edit'", EditText.class);
        target.user_psw_line = Utils.findOptionalViewAsType(source, R.id.user_psw_line, "field 'user_psw_line'", TextView.class);
        target.user_msg_edit = Utils.findOptionalViewAsType(source, R.id.user_msg_edit, "field 'user_msg_edit'", EditText.class);
        target.user_msg_line = Utils.findOptionalViewAsType(source, R.id.user_msg_line, "field 'user_msg_line'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_psw_see, "method 'onViewClick'");
        target.user_psw_see = Utils.castView(view, R.id.user_psw_see, "field 'user_psw_see'", ImageView.class);
        view7f091431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_get_msg, "method 'onViewClick'");
        target.user_get_msg = Utils.castView(view, R.id.user_get_msg, "field 'user_get_msg'", TextView.class);
        view7f09141a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_forget_psw, "method 'onViewClick'");
        target.user_forget_psw = Utils.castView(view, R.id.user_forget_psw, "field 'user_forget_psw'", TextView.class);
        view7f091419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_login, "method 'onViewClick'");
        target.user_login = Utils.castView(view, R.id.user_login, "field 'user_login'", Button.class);
        view7f09141f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The description names both the field and the method because this one view is required
        // for both bindings; it only appears in the exception message.
        view = Utils.findRequiredView(source, R.id.checkBoxIV, "field 'checkBoxIV' and method 'onViewClick'");
        target.checkBoxIV = Utils.castView(view, R.id.checkBoxIV, "field 'checkBoxIV'", ImageView.class);
        view7f0903bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound for clicks only; the activity has no field for userAgreeTV or privacyPolicyTV.
        view = Utils.findRequiredView(source, R.id.userAgreeTV, "method 'onViewClick'");
        view7f09140a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyPolicyTV, "method 'onViewClick'");
        view7f090e55 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LawyerLoginActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so the binding stops referencing the activity before any view is touched.
        this.target = null;

        // Only activity fields are cleared here; code that reads them after unbind sees null.
        target.user_psw_login = null;
        target.user_psw_indicator = null;
        target.user_msg_login = null;
        target.user_msg_indicator = null;
        target.user_psw_edit = null;
        target.user_psw_line = null;
        target.user_msg_edit = null;
        target.user_msg_line = null;
        target.user_psw_see = null;
        target.user_get_msg = null;
        target.user_forget_psw = null;
        target.user_login = null;
        target.checkBoxIV = null;

        // Each anonymous listener captures target, so detaching them breaks the
        // view-to-listener-to-activity chain; the view fields are then nulled so the binding keeps
        // no views either.
        view7f091430.setOnClickListener(null);
        view7f091430 = null;
        view7f091427.setOnClickListener(null);
        view7f091427 = null;
        view7f091431.setOnClickListener(null);
        view7f091431 = null;
        view7f09141a.setOnClickListener(null);
        view7f09141a = null;
        view7f091419.setOnClickListener(null);
        view7f091419 = null;
        view7f09141f.setOnClickListener(null);
        view7f09141f = null;
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
        view7f09140a.setOnClickListener(null);
        view7f09140a = null;
        view7f090e55.setOnClickListener(null);
        view7f090e55 = null;
    }
}
