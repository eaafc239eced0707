/*
 * Lets the user search people, mark exactly one, and confirm, with pull-to-refresh and keyword
 * search both reloading from the first page. The search text reaches the server through
 * presenter.setSearch and not through getPersonList's arguments. A reply is shown only if the box
 * still holds the keyword it was made for. Confirming posts the chosen PersonVo under a tag built
 * from the "tag" extra and closes the screen.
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
import com.bm.workbench.databinding.ActivitySelectPersonListBinding;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.SelectPersonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPersonListActivity extends BaseListActivity<ActivitySelectPersonListBinding> implements TextWatcher, View.OnClickListener {

    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);

    private PageUtil<PersonVo> pageUtil;
    private SelectPersonAdapter adapter;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "tag")
    String tag;

    @Override
    public BaseQuickAdapter initAdapter() {
        return adapter = new SelectPersonAdapter();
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

        // Unlike the lawyer screen, the title is applied even when it is blank.
        viewBinding.headerBar.getTitleTV().setText(title);

        // Turns on pull-to-refresh, which the base class routes to onPullRefresh.
        setOnRefreshListener();
        viewBinding.editText.addTextChangedListener(this);
        viewBinding.headerBar.getRightTV().setOnClickListener(this);

        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);

        getData(true);
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Resets to the first page and then reloads with the loading flag off.
        pageUtil.resetPageIndex();
        getData(false);
    }

    private void getData(boolean loading) {

        String keyWord = viewBinding.editText.getText().toString().trim();
        // The captured keyWord is used only for the stale-reply check below. The text actually
        // searched is the one last stored with presenter.setSearch.
        presenter.getPersonList(loading, new RequestListener<List<PersonVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<PersonVo>> result) {
                // A reply for a keyword that no longer matches the field is ignored.
                if (!keyWord.equals(viewBinding.editText.getText().toString().trim())) {
                    return;
                }
                // The whole list goes to PageUtil, which fills the adapter or shows the empty
                // view.
                pageUtil.loadListSuccess(result.getData());
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable e) {
                ToastUtils.showShort(errorMessage);
                // On failure, after the toast, PageUtil is told the load failed.
                pageUtil.loadListFailed();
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
        // The order matters: the page is reset and the new text is stored on the presenter before
        // getData, so the request uses the current search.
        pageUtil.resetPageIndex();
        presenter.setSearch(viewBinding.editText.getText().toString().trim());
        getData(false);
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);

        KeyboardUtils.hideSoftInput(this);

        // Keeps a single selection: every row is cleared, then only the tapped row is checked, and
        // all rows are redrawn.
        List<PersonVo> persons = this.adapter.getData();
        for (PersonVo person : persons) {
            person.setChecked(false);
        }
        persons.get(position).setChecked(true);
        this.adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // Takes the first checked row; onClickItem keeps at most one.
        PersonVo personVo = null;
        for (PersonVo person : adapter.getData()) {
            if (person.isChecked()) {
                personVo = person;
                break;
            }
        }
        if(personVo == null){
            ToastUtils.showShort("请选择人员");
            return;
        }
        // A null or blank tag is normalized to "", so the event tag is the fixed prefix alone.
        // With tag "A" it becomes the prefix followed by "A".
        if(StringUtils.isTrimEmpty(tag)){
            tag = "";
        }

        // Posts the whole PersonVo object, not just its id, then closes the screen.
        EventBus.getDefault().post(new EventBusVo<>("选择人员" + tag, personVo));
        finish();
    }


}
