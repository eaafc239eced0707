/*
 * Binds `UserLoginActivity`'s view fields and click handling to a view hierarchy, and undoes that
 * binding in `unbind`. For each of the nine clickable views, the view is found, cast and stored in
 * the activity's field, kept in a local `view_` field, and given a debouncing listener that calls
 * `target.onViewClick`. The six views without clicks are only found and cast. `unbind` first nulls
 * the activity's fields, then detaches the listeners through the kept references. Binding must
 * happen once and `unbind` only once after it; a second `unbind` throws.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

/**
 * ButterKnife binding of UserLoginActivity (its @BindView fields and @OnClick handler), in the form
 * ButterKnife's processor generates; the first commit lacks this file.
 */
public class UserLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind`; null marks the bindings as cleared.
     */
    private UserLoginActivity target;
    /**
     * References kept only so `unbind` can detach listeners after it has already nulled the
     * activity's own fields.
     */
    private View view_user_login_back;
    private View view_user_msg_login;
    private View view_user_psw_login;
    private View view_user_psw_see;
    private View view_user_forget_psw;
    private View view_user_get_msg;
    private View view_user_login;
    private View view_user_wechat_login;
    private View view_user_login_register;

    /**
     * Binds against the window's decor view, i.e. the whole activity layout, so it must be called
     * after `setContentView`.
     */
    public UserLoginActivity_ViewBinding(UserLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string is what ButterKnife puts in the error it throws when the id is
        // not found in `source`.
        view = Utils.findRequiredView(source, R.id.user_login_back, "field 'user_login_back' and method 'onViewClick'");
        // `castView` throws if the found view is not an `ImageView`, so a layout type change fails
        // at bind time rather than at use.
        target.user_login_back = Utils.castView(view, R.id.user_login_back, "field 'user_login_back'", ImageView.class);
        view_user_login_back = view;
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // it posts after a click, so a fast double tap triggers one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views pass themselves here, so the one `onViewClick` method
                // receives the clicked view for every button.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_msg_login, "field 'user_msg_login' and method 'onViewClick'");
        target.user_msg_login = Utils.castView(view, R.id.user_msg_login, "field 'user_msg_login'", TextView.class);
        view_user_msg_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_psw_login, "field 'user_psw_login' and method 'onViewClick'");
        target.user_psw_login = Utils.castView(view, R.id.user_psw_login, "field 'user_psw_login'", TextView.class);
        view_user_psw_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views without click handlers are found and cast in one call; no `view_` reference is
        // kept since there is no listener to remove.
        target.user_psw_edit = Utils.findRequiredViewAsType(source, R.id.user_psw_edit, "field 'user_psw_edit'", EditText.class);
        target.user_msg_edit = Utils.findRequiredViewAsType(source, R.id.user_msg_edit, "field 'user_msg_edit'", EditText.class);
        // The two "line" views are bound as `TextView`s, so the layout must declare those ids with
        // a `TextView` or subclass.
        target.user_psw_line = Utils.findRequiredViewAsType(source, R.id.user_psw_line, "field 'user_psw_line'", TextView.class);
        target.user_msg_line = Utils.findRequiredViewAsType(source, R.id.user_msg_line, "field 'user_msg_line'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_psw_see, "field 'user_psw_see' and method 'onViewClick'");
        target.user_psw_see = Utils.castView(view, R.id.user_psw_see, "field 'user_psw_see'", ImageView.class);
        view_user_psw_see = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_forget_psw, "field 'user_forget_psw' and method 'onViewClick'");
        target.user_forget_psw = Utils.castView(view, R.id.user_forget_psw, "field 'user_forget_psw'", TextView.class);
        view_user_forget_psw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_get_msg, "field 'user_get_msg' and method 'onViewClick'");
        target.user_get_msg = Utils.castView(view, R.id.user_get_msg, "field 'user_get_msg'", TextView.class);
        view_user_get_msg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_login, "field 'user_login' and method 'onViewClick'");
        target.user_login = Utils.castView(view, R.id.user_login, "field 'user_login'", Button.class);
        view_user_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_wechat_login, "field 'user_wechat_login' and method 'onViewClick'");
        // The whole `LinearLayout` row is the click target, not an inner icon or label.
        target.user_wechat_login = Utils.castView(view, R.id.user_wechat_login, "field 'user_wechat_login'", LinearLayout.class);
        view_user_wechat_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_login_register, "field 'user_login_register' and method 'onViewClick'");
        target.user_login_register = Utils.castView(view, R.id.user_login_register, "field 'user_login_register'", TextView.class);
        view_user_login_register = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The last two plain fields; they get no `view_` reference and no listener.
        target.user_psw_indicator = Utils.findRequiredViewAsType(source, R.id.user_psw_indicator, "field 'user_psw_indicator'", ImageView.class);
        target.user_msg_indicator = Utils.findRequiredViewAsType(source, R.id.user_msg_indicator, "field 'user_msg_indicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared before the activity's views are
        // released.
        UserLoginActivity target = this.target;
        // Guards against a second call: the first `unbind` leaves `target` null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below, so even a failure partway still marks this binding as
        // used.
        this.target = null;

        // All fifteen bound fields of the activity are released, both clickable and plain ones.
        target.user_login_back = null;
        target.user_msg_login = null;
        target.user_psw_login = null;
        target.user_psw_edit = null;
        target.user_msg_edit = null;
        target.user_psw_line = null;
        target.user_msg_line = null;
        target.user_psw_see = null;
        target.user_forget_psw = null;
        target.user_get_msg = null;
        target.user_login = null;
        target.user_wechat_login = null;
        target.user_login_register = null;
        target.user_psw_indicator = null;
        target.user_msg_indicator = null;

        // Listeners are removed through the kept `view_` references because the activity's fields
        // are already null; removing them drops the listeners that hold the activity.
        view_user_login_back.setOnClickListener(null);
        view_user_login_back = null;
        view_user_msg_login.setOnClickListener(null);
        view_user_msg_login = null;
        view_user_psw_login.setOnClickListener(null);
        view_user_psw_login = null;
        view_user_psw_see.setOnClickListener(null);
        view_user_psw_see = null;
        view_user_forget_psw.setOnClickListener(null);
        view_user_forget_psw = null;
        view_user_get_msg.setOnClickListener(null);
        view_user_get_msg = null;
        view_user_login.setOnClickListener(null);
        view_user_login = null;
        view_user_wechat_login.setOnClickListener(null);
        view_user_wechat_login = null;
        view_user_login_register.setOnClickListener(null);
        view_user_login_register = null;
    }
}
