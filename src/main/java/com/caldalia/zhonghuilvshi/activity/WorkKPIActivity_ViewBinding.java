/*
 * Binds the views of the KPI evaluation screen onto the fields of a WorkKPIActivity and routes
 * taps on ten of those views to its single onViewClick handler. The constructor looks each view up
 * by resource id under a root view. Optional lookups leave a field null when the layout lacks that
 * id, while required lookups throw, so the layout must contain every required id. Each clickable
 * view is also kept in a private field of this binding, because unbind() later needs them to
 * detach the listeners. unbind() reverses the work and may run only once.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class WorkKPIActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind(), which is how a second unbind()
     * call is detected.
     */
    private WorkKPIActivity target;

    /**
     * These ten fields hold the views that received click listeners, so unbind() can detach them
     * without searching the hierarchy again.
     */
    private View view7f0915cb;
    private View view7f0915c9;
    private View view7f0915c3;
    private View view7f0915c4;
    private View view7f0915c5;
    private View view7f0915c6;
    private View view7f0915c7;
    private View view7f091554;
    private View view7f0915b9;
    private View view7f0915bb;

    /**
     * Uses the window's decor view as the search root, so the activity must already have called
     * setContentView before binding, or required lookups will fail.
     */
    public WorkKPIActivity_ViewBinding(WorkKPIActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills fields in layout order and wires listeners as it goes; if a required view is missing,
     * the exception stops binding partway and leaves the later fields unset.
     */
    public WorkKPIActivity_ViewBinding(final WorkKPIActivity target, View source) {
        this.target = target;

        View view;
        target.work_kpi_rv = Utils.findOptionalViewAsType(source, R.id.work_kpi_rv, "field 'work_kpi_rv'", RecyclerView.class);
        target.work_kpi_result = Utils.findOptionalViewAsType(source, R.id.work_kpi_result, "field 'work_kpi_result'", TextView.class);
        target.work_kpi_score = Utils.findOptionalViewAsType(source, R.id.work_kpi_score, "field 'work_kpi_score'", TextView.class);
        // The suggestion box is a required view because it carries a click listener, even though
        // it is bound as an EditText field.
        view = Utils.findRequiredView(source, R.id.work_kpi_suggest_tv, "method 'onViewClick'");
        target.work_kpi_suggest_tv = Utils.castView(view, R.id.work_kpi_suggest_tv, "field 'work_kpi_suggest_tv'", EditText.class);
        view7f0915cb = view;
        // The debouncing listener suppresses rapid repeated clicks, and every listener here
        // forwards to the same onViewClick, which must tell the sources apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.work_kpi_suggest_img = Utils.findOptionalViewAsType(source, R.id.work_kpi_suggest_img, "field 'work_kpi_suggest_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.work_kpi_suggest_click, "method 'onViewClick'");
        target.work_kpi_suggest_click = Utils.castView(view, R.id.work_kpi_suggest_click, "field 'work_kpi_suggest_click'", TextView.class);
        view7f0915c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.work_kpi_type_linear = Utils.findOptionalViewAsType(source, R.id.work_kpi_type_linear, "field 'work_kpi_type_linear'", LinearLayout.class);
        target.work_kpi_feedback = Utils.findOptionalViewAsType(source, R.id.work_kpi_feedback, "field 'work_kpi_feedback'", TextView.class);
        // The five star images are each required and clickable; they share the one click handler,
        // so a rating is chosen from the id of the tapped star.
        view = Utils.findRequiredView(source, R.id.work_kpi_star1, "method 'onViewClick'");
        target.work_kpi_star1 = Utils.castView(view, R.id.work_kpi_star1, "field 'work_kpi_star1'", ImageView.class);
        view7f0915c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_kpi_star2, "method 'onViewClick'");
        target.work_kpi_star2 = Utils.castView(view, R.id.work_kpi_star2, "field 'work_kpi_star2'", ImageView.class);
        view7f0915c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_kpi_star3, "method 'onViewClick'");
        target.work_kpi_star3 = Utils.castView(view, R.id.work_kpi_star3, "field 'work_kpi_star3'", ImageView.class);
        view7f0915c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_kpi_star4, "method 'onViewClick'");
        target.work_kpi_star4 = Utils.castView(view, R.id.work_kpi_star4, "field 'work_kpi_star4'", ImageView.class);
        view7f0915c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_kpi_star5, "method 'onViewClick'");
        target.work_kpi_star5 = Utils.castView(view, R.id.work_kpi_star5, "field 'work_kpi_star5'", ImageView.class);
        view7f0915c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.work_kpi_star_tv = Utils.findOptionalViewAsType(source, R.id.work_kpi_star_tv, "field 'work_kpi_star_tv'", TextView.class);
        target.work_kpi_coefficient = Utils.findOptionalViewAsType(source, R.id.work_kpi_coefficient, "field 'work_kpi_coefficient'", TextView.class);
        target.work_kpi_content_edit = Utils.findOptionalViewAsType(source, R.id.work_kpi_content_edit, "field 'work_kpi_content_edit'", EditText.class);
        // The bottom text view is both a field and a click source, hence the combined description
        // used in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.work_api_bottom, "field 'work_api_bottom' and method 'onViewClick'");
        target.work_api_bottom = Utils.castView(view, R.id.work_api_bottom, "field 'work_api_bottom'", TextView.class);
        view7f091554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These two views are required but have no click listener, so they get no saved reference
        // for unbind().
        target.coment_layout = Utils.findRequiredViewAsType(source, R.id.coment_layout, "field 'coment_layout'", LinearLayout.class);
        target.hintScoreTV = Utils.findRequiredViewAsType(source, R.id.hintScoreTV, "field 'hintScoreTV'", TextView.class);
        // Back and commit are only click targets: no activity field is set, but their references
        // are kept so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.work_kpi_back, "method 'onViewClick'");
        view7f0915b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_kpi_commit, "method 'onViewClick'");
        view7f0915bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WorkKPIActivity target = this.target;
        // Guards against a second call: this.target is cleared on the first call, so calling again
        // throws instead of touching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree once the
        // binding is released.
        target.work_kpi_rv = null;
        target.work_kpi_result = null;
        target.work_kpi_score = null;
        target.work_kpi_suggest_tv = null;
        target.work_kpi_suggest_img = null;
        target.work_kpi_suggest_click = null;
        target.work_kpi_type_linear = null;
        target.work_kpi_feedback = null;
        target.work_kpi_star1 = null;
        target.work_kpi_star2 = null;
        target.work_kpi_star3 = null;
        target.work_kpi_star4 = null;
        target.work_kpi_star5 = null;
        target.work_kpi_star_tv = null;
        target.work_kpi_coefficient = null;
        target.work_kpi_content_edit = null;
        target.work_api_bottom = null;
        target.coment_layout = null;
        target.hintScoreTV = null;

        // Detaching each listener removes the anonymous listener objects that hold the activity,
        // so the views no longer keep it reachable.
        view7f0915cb.setOnClickListener(null);
        view7f0915cb = null;
        view7f0915c9.setOnClickListener(null);
        view7f0915c9 = null;
        view7f0915c3.setOnClickListener(null);
        view7f0915c3 = null;
        view7f0915c4.setOnClickListener(null);
        view7f0915c4 = null;
        view7f0915c5.setOnClickListener(null);
        view7f0915c5 = null;
        view7f0915c6.setOnClickListener(null);
        view7f0915c6 = null;
        view7f0915c7.setOnClickListener(null);
        view7f0915c7 = null;
        view7f091554.setOnClickListener(null);
        view7f091554 = null;
        view7f0915b9.setOnClickListener(null);
        view7f0915b9 = null;
        view7f0915bb.setOnClickListener(null);
        view7f0915bb = null;
    }
}
