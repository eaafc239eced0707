/*
 * Shows one project's hour summary and a paged list of its stages, filtered by a stage chosen in a
 * separate picker screen. initViewAndData reads projectId from the intent and starts three
 * independent requests: time info fills the header, the first stage page goes to the list, and the
 * full stage list is kept for the picker. Their replies can arrive in any order. Tapping the stage
 * field opens the picker with that list as JSON. The pick comes back as an EventBus event, which
 * sets stageId and reloads from the first page. Pull-to-refresh is off, so further pages come only
 * from load-more.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.databinding.ActivityProjectOverviewBinding;
import com.bm.workbench.model.vo.ProjectTimeVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.ProjectOverviewStageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.AppManager;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectOverviewActivity extends BaseListActivity<ActivityProjectOverviewBinding> implements View.OnClickListener {

    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);


    private ProjectOverviewStageAdapter adapter;

    /**
     * Holds the page index and size and turns each reply into list or empty-view updates. getData
     * reads the page index from it, so it must be built before the first getData call.
     */
    private PageUtil<StageVo> pageUtil;
    private String projectId;

    /**
     * Stays null until a stage is picked, so the first load sends no stage filter. After a pick it
     * holds the stage id as text, or "" when the "all" entry (-1) is chosen.
     */
    private String stageId;

    /**
     * Starts empty and is replaced as a whole when getStageList replies. A tap on the picker
     * before that reply sends the empty list.
     */
    private List<StageVo> stageVoList = new ArrayList<>();

    @Override
    public BaseQuickAdapter initAdapter() {
        // Stores the adapter in the field as well as returning it, so initViewAndData can hand the
        // same instance to PageUtil and onClickItem can read its rows.
        return adapter = new ProjectOverviewStageAdapter();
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

        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        // Only load-more stays active here. A different filter is applied through watchEvent,
        // which resets the page and reloads.
        pageUtil.setOpenRefresh(false);
        setLoadMoreListener();

        // If the extra is missing this is null, and all three requests below are sent with it as
        // it is.
        projectId = getIntent().getStringExtra("projectId");


        getProjectTimeInfo();

        getData(true);
        viewBinding.stageUV.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so watchEvent can receive the picker's
        // result only while this screen exists.
        EventBus.getDefault().register(this);

        getStageList();
    }


    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // Requests the page at pageUtil's current index with the loading flag off.
        getData(false);
    }

    private void getData(boolean loading) {

        presenter.getProjectOverview(loading, pageUtil.getPageIndex(), pageUtil.getPageRows(), projectId, stageId, new RequestListener<PageVo<StageVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<StageVo>> result) {
                // Only the page's inner list goes to PageUtil; the other page fields of the reply
                // are not read.
                pageUtil.loadListSuccess(result.getData().getList());
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable e) {
                ToastUtils.showShort(errorMessage);
                pageUtil.loadListFailed();
            }
        });

    }

    private void getStageList() {
        presenter.getStageList(projectId, new RequestListener<List<StageVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<StageVo>> result) {
                // Replaces the list reference rather than merging, so a later picker tap sends
                // exactly the server's list.
                stageVoList = result.getData();
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable e) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stageUV) {
            // The list travels as a JSON string extra, and the choice comes back through
            // watchEvent rather than as an activity result.
            ARouter.getInstance().build("/Workbench/SelectStageDataActivity").withString("stageVoListStr", JsonParseUtil.objToJson(stageVoList)).navigation();
        }

    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(adapter, view, position);

        // 销毁之前的
        AppManager.getAppManager().finishActivity();
        AppManager.getAppManager().finishActivity();
        // Reads from the field adapter, not from the parameter of the same name.
        StageVo stageVo = this.adapter.getData().get(position);
        // Opens the work detail in project mode, with the project id as "id" and the tapped
        // stage's numeric id converted to text as "parentStageId".
        ARouter.getInstance().build("/app/WorkNewDetailActivity").withBoolean("isProject", true).withString("id", projectId).withString("parentStageId", String.valueOf(stageVo.getId())).navigation();

    }

    private void getProjectTimeInfo() {
        presenter.getProjectTimeInfo(projectId, new RequestListener<ProjectTimeVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ProjectTimeVo> result) {
                ProjectTimeVo projectTime = result.getData();
                // A reply without data leaves the header texts as they were.
                if (projectTime != null) {
                    viewBinding.projectNameTV.setText(projectTime.getProjectName());
                    viewBinding.planTimeTV.setText(projectTime.getPlanTime() + "h");
                    viewBinding.standardTimeTV.setText(projectTime.getStandardTime() + "h");
                    viewBinding.actualTimeTV.setText(projectTime.getActualTime() + "h");
                }
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable e) {
                ToastUtils.showLong(errorMessage);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views and starts a request. Events
     * with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> vo) {
        String tag = vo.getTag();
        if ("选择所属阶段".equals(tag)) {
            // Assumes that events with this tag always carry a StageVo.
            StageVo content = (StageVo) vo.getContent();
            stageId = String.valueOf(content.getId());
            // "-1" stands for all stages
            if ("-1".equals(stageId)) {
                stageId = "";
            }
            viewBinding.stageUV.getContentTextView().setText(content.getStageName());
            // Resets to the first page so the newly filtered list replaces the old one instead of
            // adding to it.
            pageUtil.resetPageIndex();
            getData(true);
        }
    }
}
