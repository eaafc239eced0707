/*
 * Lets the user search lawyers by keyword, mark exactly one, and confirm. Each edit to the search
 * box sends a new list request, and a stale reply is dropped. Confirming posts the chosen lawyer
 * as up to three EventBus events and closes the screen.
 */
package com.bm.workbench.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.databinding.ActivitySelectLawyerListBinding;
import com.bm.workbench.model.vo.LawyerVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.SelectLawyerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectLawyerActivity extends BaseListActivity<ActivitySelectLawyerListBinding> implements TextWatcher, View.OnClickListener {

    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);

    private SelectLawyerAdapter adapter;

    /**
     * Filled from the "title" intent extra. Besides the header text, it becomes the tag of the
     * last event posted in onClick.
     */
    @Autowired(name = "title")
    String title;
    /**
     * An optional suffix: when it is not blank, an extra event is posted with this suffix on the
     * tag.
     */
    @Autowired(name = "fromSource")
    String fromSource;


    @Override
    public BaseQuickAdapter initAdapter() {
        return adapter = new SelectLawyerAdapter();
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.view.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.view.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();
        // A blank or missing title keeps the header text set in the layout.
        if(!StringUtils.isTrimEmpty(title)){
            viewBinding.headerBar.getTitleTV().setText(title);
        }
        viewBinding.editText.addTextChangedListener(this);
        viewBinding.headerBar.getRightTV().setOnClickListener(this);

        // The first query runs with the refreshing flag set and with whatever text the search box
        // holds at that point.
        getData(true);
    }

    private void getData(boolean refreshing) {

        // The trimmed keyword is captured so the callback can compare it with the field's text
        // when the reply arrives.
        String keyWord = this.viewBinding.editText.getText().toString().trim();
        presenter.getLawyerList(refreshing, keyWord, new RequestListener<List<LawyerVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<LawyerVo>> result) {
                // A reply for a keyword that no longer matches the field is ignored.
                if (!keyWord.equals(viewBinding.editText.getText().toString().trim())) {
                    return;
                }
                // A non-empty reply replaces the rows and hides the empty view. A null or empty
                // reply clears the rows with a new empty list and shows the empty view.
                if (result.getData() != null && result.getData().size() > 0) {
                    viewBinding.view.emptyView.setVisibility(View.GONE);
                    adapter.setNewData(result.getData());
                } else {
                    adapter.setNewData(new ArrayList<>());
                    viewBinding.view.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable e) {
                // On failure the current rows stay on screen.
                ToastUtils.showShort(errorMessage);
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Every edit sends a request. Only replies for the keyword currently in the field replace
        // the list.
        getData(false);
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);

        KeyboardUtils.hideSoftInput(this);

        // Keeps a single selection by clearing every row's flag and then checking the tapped one.
        // For example, with A checked, tapping B leaves only B checked, and the full redraw
        // updates both rows.
        List<LawyerVo> persons = this.adapter.getData();
        for (LawyerVo person : persons) {
            person.setChecked(false);
        }
        persons.get(position).setChecked(true);
        this.adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // Takes the first checked row. Because onClickItem keeps at most one row checked, that is
        // the user's choice.
        KeyboardUtils.hideSoftInput(this);
        LawyerVo personVo = null;
        for (LawyerVo lawyerVo : adapter.getData()) {
            if (lawyerVo.isChecked()) {
                personVo = lawyerVo;
                break;
            }
        }
        if(personVo == null){
            ToastUtils.showShort("请选择律师");
            return;
        }

        // With fromSource "X" and title "T", the same lawyer goes out as the fixed tag with the
        // id, that tag plus "X" with the id, and tag "T" with the pair {id, name}.
        EventBus.getDefault().post(new EventBusVo<>("选择律师", Integer.valueOf(personVo.getId())));
        if(!StringUtils.isTrimEmpty(fromSource)){
            EventBus.getDefault().post(new EventBusVo<>("选择律师" + fromSource, Integer.valueOf(personVo.getId())));
        }
        EventBus.getDefault().post(new EventBusVo<>(title, new String[]{String.valueOf(personVo.getId()), personVo.getName()}));

        // Closes only after all posts, so every subscriber has been given the choice first.
        finish();
    }

}
