/*
 * Pages through approval records for one list status, filtered by a keyword, an applicant, an
 * approval type and start and end dates, all held in a header view above the rows. getData reads
 * every filter afresh on each call and sends them with PageUtil's page index. Each filter change
 * resets the page index and reloads, while load-more keeps the index. A pull refresh, also
 * triggered by the "刷新" event, first clears all filters. The applicant arrives as an event, the
 * type comes from a fetched picker, and a tapped row opens the detail screen.
 */
package com.bm.workbench.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.databinding.FragmentApproveListBinding;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.ApproveAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.DateUtil;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListFragment;
import com.lib.base.view.popup.SelectPickerPopup;
import com.lib.base.view.popup.TimePickerPopup;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：审批列表
 */
public class ApproveListFragment extends BaseListFragment<FragmentApproveListBinding> implements View.OnClickListener {
    private ApproveAdapter adapter;
    private PageUtil<ProjectVo> pageUtil;
    private WorkbenchPresenter presenter;

    private EditText searchET;//搜索内容
    private TextView applyNameTV;//申请人
    /**
     * Empty means no type filter. It is set from the chosen DescVo's name, and the "全部" entry sets
     * it back to empty.
     */
    private String projectApprovalType = "";//类型
    private TextView approveTypeTV;//类型

    /**
     * Empty means no applicant filter; otherwise it holds the picked person's id as a string.
     */
    private String entrustUserId = ""; //申请人id 默认传空
    private TextView startDateTV;//开始时间
    private TextView endDateTV;//结束时间

    /**
     * Must be set through setStatus before initViewAndData. It is copied into the adapter once
     * there and is sent with every request and detail navigation.
     */
    private int status = 1;//1：待审批，4：已审批（我审批），5：已审批（我申请），6：已审批（我申请，标为已读），7：已审批（我申请，标为未读）

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new ApproveAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();
        setOnRefreshListener();
        setLoadMoreListener();
        // The filter controls live in this header view, so the fields below are looked up in it
        // rather than in the fragment's layout.
        View view = View.inflate(getContext(), R.layout.view_top_approve_list, null);
        adapter.addHeaderView(view);
        adapter.setStatus(status);

        searchET = view.findViewById(R.id.searchET);
        applyNameTV = view.findViewById(R.id.applyNameTV);
        approveTypeTV = view.findViewById(R.id.approveTypeTV);
        startDateTV = view.findViewById(R.id.startDateTV);
        endDateTV = view.findViewById(R.id.endDateTV);

        view.findViewById(R.id.applyNameRL).setOnClickListener(this);
        view.findViewById(R.id.approveTypeRL).setOnClickListener(this);
        view.findViewById(R.id.startDateRL).setOnClickListener(this);
        view.findViewById(R.id.endDateRL).setOnClickListener(this);

        //回车键搜索
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search. A keyword search restarts at the
                // first page without a loading indicator.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(searchET);
                    pageUtil.resetPageIndex();
                    getData(false);
                    return true;
                }
                return false;
            }
        });

        presenter = new WorkbenchPresenter(getContext());
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
        getData(true);
        // Registered after the first load starts and unregistered in onDestroy. Between the two,
        // this instance receives refresh and applicant events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Every filter returns to its default before reloading, so a refresh shows the unfiltered
        // first page. The "全部" label matches the empty type.
        searchET.setText("");
        applyNameTV.setText("");
        entrustUserId = "";
        approveTypeTV.setText("全部");
        projectApprovalType = "";
        startDateTV.setText("");
        endDateTV.setText("");
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        // Unlike every other reload here, this does not reset the page index, and it keeps the
        // current filters.
        super.onLoadMoreRequest();
        getData(false);
    }

    //获取审批列表
    private void getData(boolean showLoading) {
        // Filters are read back from the views on each call, so the request carries whatever the
        // views show, including the blanks left by a refresh.
        String projectName = searchET.getText().toString().trim();//搜索内容
        String startTime = startDateTV.getText().toString().trim();//开始时间
        String endTime = endDateTV.getText().toString().trim();//结束时间

        presenter.getApproveList(showLoading, pageUtil.getPageIndex(), pageUtil.getPageRows(), projectName, entrustUserId,
                projectApprovalType, startTime, endTime, status, new RequestListener<PageVo<ProjectVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<ProjectVo>> result) {
                        pageUtil.loadListSuccess(result.getData().getList());
                    }

                    @Override
                    public void onRequestFailure(String errorMsg, Throwable t) {
                        ToastUtils.showShort(errorMsg);
                        pageUtil.loadListFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //订阅,在主线程中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> vo) {
        String tag = vo.getTag();
        if ("刷新".equals(tag)) {
            onPullRefresh();
        } else if (("选择人员" + status).equals(tag)) {
            PersonVo personVo = (PersonVo) vo.getContent();
            // A null person keeps the previous applicant filter but still reloads from the first
            // page.
            if (personVo != null) {
                entrustUserId = String.valueOf(personVo.getId());
                applyNameTV.setText(personVo.getName());
            }
            pageUtil.resetPageIndex();
            getData(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.applyNameRL) {//申请人
            ARouter.getInstance().build("/Workbench/SelectPersonListActivity")
                    .withString("title", "选择申请人")
                    .withString("tag", String.valueOf(status))
                    .navigation();
        } else if (id == R.id.approveTypeRL) {//审批类型
            getApprovalProjectTypeEnum();
        } else if (id == R.id.startDateRL) {// 开始时间
            // The picked date is stored as the text DateUtil.dateToYMDStr produces and read back
            // from the view by getData. Each pick reloads from the first page.
            TimePickerPopup popup = new TimePickerPopup(getContext(), new TimePickerPopup.TimePickerListener() {
                @Override
                public void selectTime(Date date) {
                    startDateTV.setText(DateUtil.dateToYMDStr(date));
                    pageUtil.resetPageIndex();
                    getData(true);
                }
            });
            popup.initPicker();
            popup.showBottom(v);
        } else if (id == R.id.endDateRL) {// 结束时间
            TimePickerPopup popup = new TimePickerPopup(getContext(), new TimePickerPopup.TimePickerListener() {
                @Override
                public void selectTime(Date date) {
                    endDateTV.setText(DateUtil.dateToYMDStr(date));
                    pageUtil.resetPageIndex();
                    getData(true);
                }
            });
            popup.initPicker();
            popup.showBottom(v);
        }
    }

    //审批项目类型枚举
    private void getApprovalProjectTypeEnum() {
        presenter.getApprovalProjectTypeEnum(new RequestListener<List<DescVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<DescVo>> result) {
                List<DescVo> list = result.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The inserted "全部" entry has an empty name, so picking index 0 clears the type
                // filter. Indexes in optionItems and list line up because both are built from the
                // same list.
                list.add(0, new DescVo("", "全部"));//第一项为全部
                List<String> optionItems = new ArrayList<>();
                for (DescVo vo : list) {
                    optionItems.add(vo.getDesc());
                }

                // An effectively final copy is needed because list is reassigned above and the
                // anonymous listener captures it.
                List<DescVo> finalList = list;
                SelectPickerPopup popup = new SelectPickerPopup(getContext(), new SelectPickerPopup.SelectPickerListener() {
                    @Override
                    public void selectItem(int parentPosition, int childPosition) {
                        approveTypeTV.setText(optionItems.get(parentPosition));
                        DescVo vo = finalList.get(parentPosition);
                        projectApprovalType = vo.getName();
                        pageUtil.resetPageIndex();
                        getData(true);
                    }
                });
                popup.initPicker(optionItems);
                popup.showBottom(approveTypeTV);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);
        //跳转到审批详情
        List<ProjectVo> list = this.adapter.getData();
        // This local shadows the field. Detail status values run two lower for list statuses 4 to
        // 7: 4 becomes 2, 5 becomes 3, 6 becomes 4 and 7 becomes 5, while 1 passes through
        // unchanged.
        int status;
        if (this.status == 4) {
            status = 2;
        } else if (this.status == 5) {
            status = 3;
        } else if (this.status == 6) {
            status = 4;
        } else if (this.status == 7) {
            status = 5;
        } else {
            status = this.status;
        }
        ARouter.getInstance().build("/Workbench/ApprovalProjectActivity")
                .withString("projectId", String.valueOf(list.get(position).getId()))
                .withInt("status", status)//1：待审批，2：已审批（我审批），3：已审批（我申请），4：已审批（我申请，标为已读），5：已审批（我申请，标为未读）
                .navigation();
    }

}
