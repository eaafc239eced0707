/*
 * Lets the logged-in user pick one of their projects by searching a list fetched once on start.
 * getData fills projectVoList from the presenter but does not touch the adapter, so rows appear
 * only after the editor's search action filters that list into the adapter. Tapping a row posts
 * the chosen ProjectVo on the default EventBus under the tag "选择所属项目" and closes the screen.
 */
package com.bm.workbench.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.databinding.ActivitySelectProjectListBinding;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.SelectProjectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：登录人项目列表
 */
public class SelectProjectListLoginActivity extends BaseListActivity<ActivitySelectProjectListBinding> {
    private SelectProjectAdapter adapter;
    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    /**
     * Holds the full result of the last successful fetch. It is cleared before each refill and
     * never bound to the adapter directly, and every search filters from it.
     */
    private List<ProjectVo> projectVoList = new ArrayList<>();//项目列表

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new SelectProjectAdapter();
        return adapter;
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
        //搜索
        viewBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the IME search action or when a KeyEvent with ACTION_DOWN is delivered,
                // such as an Enter key press. Other IME actions return false and are left to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(viewBinding.editText);

                    // With nothing loaded, after an empty response or a failed request, the search
                    // only hides the keyboard and consumes the action, leaving the rows on screen
                    // as they are.
                    if (projectVoList == null || projectVoList.size() <= 0) {
                        return true;
                    }
                    String keyword = viewBinding.editText.getText().toString().trim();
                    // A blank keyword empties the list on screen rather than showing every
                    // project.
                    if (StringUtils.isTrimEmpty(keyword)) {
                        adapter.setNewData(new ArrayList<>());
                        return true;
                    }
                    List<ProjectVo> list = new ArrayList<>();
                    for (ProjectVo projectVo : projectVoList) {
                        // Because && binds tighter than ||, a project matches when either its name
                        // or its project name is non-blank and contains the keyword. contains is
                        // case-sensitive: for keyword "Tower", a name of "North Tower" is kept
                        // whatever the project name is, while "north tower" is not.
                        if (!StringUtils.isTrimEmpty(projectVo.getName()) && projectVo.getName().contains(keyword) ||
                                !StringUtils.isTrimEmpty(projectVo.getProjectName()) && projectVo.getProjectName().contains(keyword)) {
                            list.add(projectVo);
                        }
                    }
                    adapter.setNewData(list);
                    return true;
                }
                return false;
            }
        });

        getData();
    }

    //获取项目列表
    private void getData() {
        presenter.getProjectListLogin(new RequestListener<List<ProjectVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<ProjectVo>> result) {
                projectVoList.clear();
                // An empty or null response shows the empty view and leaves the list cleared, so
                // later searches return at once.
                if (result.getData() == null || result.getData().size() <= 0) {
                    viewBinding.view.emptyView.setVisibility(View.VISIBLE);
                } else {
                    projectVoList.addAll(result.getData());
                }
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
                viewBinding.view.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from this activity's own adapter, and position indexes the filtered list
        // currently shown.
        super.onClickItem(this.adapter, view, position);

        KeyboardUtils.hideSoftInput(this);

        ProjectVo vo = this.adapter.getData().get(position);
        // Subscribers on the default bus recognise the chosen project by this exact tag string.
        // The screen finishes right after posting, so the event is the only way the choice is
        // delivered.
        EventBus.getDefault().post(new EventBusVo<>("选择所属项目", vo));
        finish();
    }
}
