/*
 * Shows templates with name and rule score, and lets the multiplier be edited in place on each
 * row. Each bind swaps the row's TextWatcher: the old one is removed, the field is filled, and a
 * new watcher bound to this item is added and kept in the view's tag. Each edit is written back
 * into the TemplateVo, and the optional IWatchEvent is called so the screen can react to the new
 * values.
 */
package com.bm.workbench.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bm.workbench.R;
import com.bm.workbench.model.vo.TemplateVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：常用考核模板：each row's coefficient multiplier is entered in place, and every entry is
 * reported to the watcher.
 */
public class TemplateAdapter extends BaseQuickAdapter<TemplateVo, BaseViewHolder> {

    /**
     * Called after every change to any row's multiplier.
     */
    public interface IWatchEvent {
        void watchInput();
    }

    /**
     * May stay null. Edits are then saved to the items without any callback.
     */
    private IWatchEvent watchEvent;

    public TemplateAdapter() {
        super(R.layout.adapter_template_performance);
    }

    public void setWatchEvent(IWatchEvent watchEvent) {
        this.watchEvent = watchEvent;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateVo item) {
        helper.setText(R.id.nameTV, item.getTemplateName());
        helper.setText(R.id.ruleScoreTV, String.valueOf(item.getRuleScore()));
        EditText timesET = helper.getView(R.id.timesET);
        // A recycled row still has the previous item's watcher in its tag. Removing it first stops
        // the setText below from writing into that other item.
        if (timesET.getTag() instanceof TextWatcher) {
            timesET.removeTextChangedListener((TextWatcher) timesET.getTag());
        }
        // Runs while no watcher is attached, so binding neither changes the item nor calls
        // watchInput.
        timesET.setText(String.valueOf(item.getScoreCoefficientTimes()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "1.5" stores 1.5, while "" or "." fails to parse and stores 0.
                try {
                    item.setScoreCoefficientTimes(Double.parseDouble(s.toString().trim()));
                } catch (NumberFormatException e) {
                    item.setScoreCoefficientTimes(0);
                }
                // Fires on every keystroke, including the ones that store 0.
                if (watchEvent != null) {
                    watchEvent.watchInput();
                }
            }
        };
        timesET.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can remove it.
        timesET.setTag(watcher);
    }
}
