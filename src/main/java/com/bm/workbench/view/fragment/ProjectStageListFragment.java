/*
 * Pages a project's works into a list under a header that shows the picked stage. initViewAndData
 * builds the header, presenter and PageUtil, registers with EventBus, then loads the first page
 * with a loading indicator. Pull-to-refresh and setShow restart from page one, and load-more
 * requests the index PageUtil holds. A header tap opens the stage picker, whose choice returns as
 * an EventBus event that watchEvent stores in selectStage before reloading. Every request reads
 * projectId and personId from the host activity's intent and status from the fragment arguments.
 */
package com.bm.workbench.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.databinding.FragmentBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListFragment;
import com.lib.base.view.widget.UtilityView;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：项目阶段工作列表: the works of the host's project (and participant, when the host names
 * one) in the status of the "status" argument ("-1" or none: all), filtered by a stage picked in
 * the header. Only the page the host marks shown takes the stage picked.
 */
public class ProjectStageListFragment extends BaseListFragment<FragmentBaseListBinding> {

    private WorkbenchPresenter presenter;
    private BaseQuickAdapter<ProjectVo, BaseViewHolder> adapter;
    private PageUtil<ProjectVo> pageUtil;
    private UtilityView stageUV;

    /**
     * Gates watchEvent: while false, a stage event is ignored even though the fragment stays
     * registered on the bus.
     */
    private boolean show;
    /**
     * Null until a stage event arrives; getData sends its id as stageId, or an empty string while
     * null.
     */
    private StageVo selectStage;

    /**
     * Marks the page the host shows; showing it again reloads its first page.
     */
    public void setShow(boolean show) {
        this.show = show;
        // pageUtil is null until initViewAndData runs, so marking the page shown before then only
        // sets the flag, and the first load comes from initViewAndData.
        if (show && pageUtil != null) {
            pageUtil.resetPageIndex();
            getData(false);
        }
    }

    public StageVo getSelectStage() {
        return selectStage;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // initViewAndData adds the stage header to this adapter and hands it to PageUtil, so the
        // adapter must exist before that method runs.
        adapter = new BaseQuickAdapter<ProjectVo, BaseViewHolder>(R.layout.adapter_approve) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectVo item) {
                helper.setText(R.id.titleTV, item.getProjectName());
                helper.setText(R.id.applyNameTV, "承办人：" + item.getCreatorName());
                helper.setText(R.id.timeTV, "交付时间：" + item.getEndTime());
            }
        };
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
        setOnRefreshListener();
        setLoadMoreListener();
        // Inflated with no parent because addHeaderView attaches it; watchEvent later writes the
        // picked stage's name into its content text.
        stageUV = (UtilityView) View.inflate(getContext(), R.layout.view_top_project_stage_list, null);
        adapter.addHeaderView(stageUV);
        stageUV.setOnClickListener(v -> {
            // Without a projectId extra the tap does nothing; the picker is given the id as an
            // int.
            if (!StringUtils.isTrimEmpty(hostExtra("projectId"))) {
                ARouter.getInstance().build("/Workbench/SelectStageListActivity")
                        .withInt("projectId", Integer.parseInt(hostExtra("projectId"))).navigation();
            }
        });

        presenter = new WorkbenchPresenter(getContext());
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
        // Registered here and unregistered in onDestroy; watchEvent receives the picker's choice
        // on the main thread.
        EventBus.getDefault().register(this);
        // true shows the presenter's loading indicator for this first load only; refresh and
        // load-more pass false.
        getData(true);
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Pull-to-refresh restarts from the first page so that page is fetched again.
        pageUtil.resetPageIndex();
        getData(false);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // No reset here: the request goes out at whatever page index PageUtil currently holds.
        getData(false);
    }

    private void getData(boolean showLoading) {
        // Missing arguments or a missing status both go out as an empty string.
        String status = getArguments() == null ? "" : getArguments().getString("status", "");
        // Example: a stage with id 7 is sent as "7"; before any pick the filter is the empty
        // string.
        String stageId = selectStage == null ? "" : String.valueOf(selectStage.getId());
        presenter.getProjectWorkList(showLoading, pageUtil.getPageIndex(), pageUtil.getPageRows(), hostExtra("projectId"),
                hostExtra("personId"), stageId, status, new RequestListener<PageVo<ProjectVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<ProjectVo>> result) {
                        // The page's list goes to PageUtil, which was built with the adapter, the
                        // refresh layout and the empty view.
                        pageUtil.loadListSuccess(result.getData().getList());
                    }

                    @Override
                    public void onRequestFailure(String errorMsg, Throwable t) {
                        ToastUtils.showShort(errorMsg);
                        pageUtil.loadListFailed();
                    }
                });
    }

    private String hostExtra(String name) {
        String value = requireActivity().getIntent().getStringExtra(name);
        // Absent, empty and whitespace-only extras all come back as an empty string, so callers
        // never get null.
        return StringUtils.isTrimEmpty(value) ? "" : value;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> vo) {
        // The tag must match the stage picker's event; any other event of this type passes by
        // untouched.
        if (show && "选择所属阶段".equals(vo.getTag())) {
            selectStage = (StageVo) vo.getContent();
            stageUV.getContentTextView().setText(selectStage.getStageName());
            // A new stage restarts paging from the first page and shows the loading indicator.
            pageUtil.resetPageIndex();
            getData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding and calling a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
