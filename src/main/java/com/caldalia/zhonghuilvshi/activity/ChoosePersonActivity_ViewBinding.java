/*
 * Looks up ChoosePersonActivity's views by id, assigns them to its fields and routes the back and
 * commit clicks to onViewClick. unbind reverses this by clearing those fields, detaching the
 * listeners and marking the binding as used up.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuilvshi.R;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private ChoosePersonActivity target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View viewChoosePersonBack;

  private View viewChoosePersonCommit;

  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // When built from the activity alone, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    // The three optional lookups may leave their fields null if the layout lacks the id. The
    // required ones below throw instead.
    target.choose_person_edit = Utils.findOptionalViewAsType(source, R.id.choose_person_edit, "field 'choose_person_edit'", EditText.class);
    target.choose_person_rv = Utils.findOptionalViewAsType(source, R.id.choose_person_rv, "field 'choose_person_rv'", RecyclerView.class);
    target.choose_person_tv = Utils.findOptionalViewAsType(source, R.id.choose_person_tv, "field 'choose_person_tv'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'radio0'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.choose_person_back, "method 'onViewClick'");
    viewChoosePersonBack = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on commit reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_person_commit, "method 'onViewClick'");
    viewChoosePersonCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePersonActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_person_edit = null;
    target.choose_person_rv = null;
    target.choose_person_tv = null;
    target.radioGroup = null;
    target.radio0 = null;
    target.radio1 = null;
    target.radio2 = null;

    // Removes the listeners so the views no longer hold the activity through them.
    viewChoosePersonBack.setOnClickListener(null);
    viewChoosePersonBack = null;
    viewChoosePersonCommit.setOnClickListener(null);
    viewChoosePersonCommit = null;
  }
}
