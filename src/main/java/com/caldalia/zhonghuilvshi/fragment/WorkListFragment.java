/*
 * Shows a paged, filterable list that holds either work items (when the "type" argument is 1) or
 * routine projects (any other type), fetched as JSON over HTTP. onCreateView reads type, status
 * and statuses from the arguments and registers with EventBus. It then finds the header filter
 * views, wires their listeners and sends the first request. Filter pickers are activities started
 * for a result, and onActivityResult copies their answers into filter fields. The chosen person
 * arrives instead as an EventBus event. After a picker closes, onResume reloads page 1.
 * getWorkListData reads pageNum and every filter field to build the query, and its callback either
 * replaces or extends the backing list for the current mode.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.activity.CustomerFromActivity;
import com.caldalia.zhonghuilvshi.activity.MyWorkTypeActivity;
import com.caldalia.zhonghuilvshi.activity.WorkBussinessActivity;
import com.caldalia.zhonghuilvshi.activity.WorkCreateTimeActivity;
import com.caldalia.zhonghuilvshi.adapter.ProjectListAdapter;
import com.caldalia.zhonghuilvshi.adapter.WorkListAdapter;
import com.caldalia.zhonghuilvshi.bean.NewJobEventBean;
import com.caldalia.zhonghuilvshi.bean.ProjectListBean;
import com.caldalia.zhonghuilvshi.bean.WorkListDataBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.DynamicTimeFormat;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, so a single onClick switch serves the clear icon, the filter
 * labels, both radio buttons and the business rows.
 */
public class WorkListFragment extends Fragment implements View.OnClickListener {

    /**
     * One-based page number sent as "page". A search, a filter change, a pull refresh or a picker
     * result sets it back to 1, and load-more raises it by one.
     */
    private int pageNum = 1;
    /**
     * Sent as "limit" and never changed.
     */
    private int pageSize = 10;
    /**
     * Header view holding all filter widgets, inflated in initView. onResume takes a non-empty
     * value as the sign that the views are ready.
     */
    private View item_title_view;
    private View inflate;
    private PullToRefreshRecyclerView work_list_recy;
    /**
     * Backing list for project mode. Only the list for the current mode is created, so the other
     * stays null.
     */
    private ArrayList<ProjectListBean.DataBean.ListBean> projectList;
    /**
     * Backing list for work mode, refilled or extended by the request callback.
     */
    private ArrayList<WorkListDataBean.DataBean.ListBean> workListBeans;
    private WorkListAdapter workListAdapter;
    private ProjectListAdapter projectListAdapter;
    private ImageView work_search_clear;
    private EditText work_list_search;
    private TextView presionType_tv;                    //用户角色
    private TextView createTime_tv;                     //任务创建时间
    private TextView department_tv;                     //行业部门
    private TextView undertaker_tv;                     //承办人、委托人
    private TextView deliverTime_tv;                    //结案时间
    private RelativeLayout department_layout;           //部门
    private RelativeLayout undertaker_layout;           //承办人、委托人、结案时间
    private RelativeLayout deliverTime_layout;
    private RadioGroup radioGroup1;
    private RadioButton radio0;
    private RadioButton radio1;
    private RelativeLayout projectNameRL;               //项目名称、项目编号、业务类型、业务内容
    private EditText projectNameET;
    private RelativeLayout businessTypeRL;
    private TextView businessContentTV;
    private RelativeLayout workTypeRL;
    private TextView workContentTV;
    private SmartRefreshLayout list_refreshlayout;
    private ClassicsHeader mClassicsHeader;
    /**
     * Fragment argument sent as workStatus or status. It also decides which fragment accepts a
     * person event and whether the radio group appears ("2").
     */
    private String status;
    /**
     * Fragment argument sent only in the work-mode query.
     */
    private String statuses;
    private String url;
    /**
     * Id of the chosen person, taken from a type 9 event. role decides which query parameter
     * carries it.
     */
    private String mUndertakeId;
    /**
     * Work-mode role filter. It starts at 0 and is sent as "role" and, unless it is -1, also as
     * "workIdentity". A picker reply without the extra sets it to -1.
     */
    private int customerFromType;
    /**
     * Project-mode role filter. At -1 no role parameter is added to the project query.
     */
    private int projectRoleType = -1;
    /**
     * Holds the department picker's "work_bussiness_parentid" extra and is sent as departmentId.
     */
    private String work_bussiness_childid;
    /**
     * Holds the department picker's "work_bussiness_childid" extra and is sent as businessId.
     */
    private String work_bussiness_id;
    private String createStartTime;
    private String createEndTime;
    private String submitEndTime;
    private String submitStartTime;
    /**
     * Starts empty. It becomes "0" in work mode with status "2", and the radio buttons switch it
     * between "0" and "1". It is sent as examineFlag and passed to the work adapter.
     */
    private String examineFlag;
    /**
     * 1 selects work mode. Every other value selects project mode.
     */
    private int type;
    /**
     * Business type chosen through request 1008. The work type picker refuses to open while it is
     * blank.
     */
    private String businessTypeId = "";
    /**
     * Work type chosen through request 1009. It is cleared whenever a new business type is picked,
     * so it always belongs to the current business type.
     */
    private String workTypeId = "";
    /**
     * Integer twin of examineFlag (1 only when the flag is "1"), sent as auditorFlag.
     */
    private int auditorFlag = 0;
    /**
     * -1 means no person filter. 0, 1 and 2 send mUndertakeId as trusteeLawyerId, entrustUserId or
     * auditorId.
     */
    private int role = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_work_list, container, false);
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        status = arguments.getString("status");
        statuses = arguments.getString("statuses");
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // EventBus throws if the same subscriber registers twice. The check lets a recreated view
        // pass through here again while onDestroy still holds the only unregister call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView must come first, because initClick and initData use the views it looks up.
        initView();//初始化控件id
        initClick();//初始化点击事件
        initData();//初始化请求数据
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EmptyUtil.isEmpty(item_title_view)) {
            pageNum = 1;
            getWorkListData();
        }
    }

    private void initView() {
        // The header is inflated without a parent because PullToRefreshRecyclerView attaches it
        // later as a header view. Its widgets are looked up on it, while the list and refresh
        // layout are looked up on the fragment layout.
        View item_title = LayoutInflater.from(getContext()).inflate(R.layout.work_item_title, null);
        item_title_view = item_title;
        work_list_search = item_title.findViewById(R.id.work_list_search);
        work_search_clear = item_title.findViewById(R.id.work_search_clear);
        presionType_tv = item_title.findViewById(R.id.presionType_tv);
        createTime_tv = item_title.findViewById(R.id.createTime_tv);
        department_tv = item_title.findViewById(R.id.department_tv);
        undertaker_tv = item_title.findViewById(R.id.undertaker_tv);
        deliverTime_tv = item_title.findViewById(R.id.deliverTime_tv);
        department_layout = item_title.findViewById(R.id.department_layout);
        undertaker_layout = item_title.findViewById(R.id.undertaker_layout);
        deliverTime_layout = item_title.findViewById(R.id.deliverTime_layout);
        radioGroup1 = item_title.findViewById(R.id.radioGroup1);
        radio0 = item_title.findViewById(R.id.radio0);
        radio1 = item_title.findViewById(R.id.radio1);
        projectNameRL = item_title.findViewById(R.id.projectNameRL);
        projectNameET = item_title.findViewById(R.id.projectNameET);
        businessTypeRL = item_title.findViewById(R.id.businessTypeRL);
        businessContentTV = item_title.findViewById(R.id.businessContentTV);
        workTypeRL = item_title.findViewById(R.id.workTypeRL);
        workContentTV = item_title.findViewById(R.id.workContentTV);
        work_list_recy = inflate.findViewById(R.id.work_list_recy);
        list_refreshlayout = inflate.findViewById(R.id.list_refreshlayout);
        // These defaults are the same values onRefresh restores, except examineFlag, which
        // initData may set to "0" afterwards.
        mUndertakeId = "";
        customerFromType = 0;
        projectRoleType = -1;
        work_bussiness_childid = "";
        work_bussiness_id = "";
        createStartTime = "";
        createEndTime = "";
        submitEndTime = "";
        submitStartTime = "";
        examineFlag = "";
    }

    /**
     * Shows the clear icon only while the search box holds text.
     */
    private TextWatcher tbxSearch_TextChanged = new TextWatcher() {
        private boolean isnull = true;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                work_search_clear.setVisibility(View.GONE);
            } else {
                work_search_clear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private void initClick() {
        work_list_search.addTextChangedListener(tbxSearch_TextChanged);
        // Any editor action counts as a search, because actionId is not checked. The reload starts
        // from page 1 and the soft keyboard is toggled. Returning true consumes the action.
        work_list_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 点击搜索要做的操作
                pageNum = 1;
                getWorkListData();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        });
        // The project-name box in work mode uses the same search behaviour as the main search box.
        projectNameET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 点击搜索要做的操作
                pageNum = 1;
                getWorkListData();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        });
        // All of these views send their clicks to onClick, which tells them apart by view id.
        work_search_clear.setOnClickListener(this);
        presionType_tv.setOnClickListener(this);
        createTime_tv.setOnClickListener(this);
        department_tv.setOnClickListener(this);
        undertaker_tv.setOnClickListener(this);
        deliverTime_tv.setOnClickListener(this);
        radio0.setOnClickListener(this);
        radio1.setOnClickListener(this);
        businessTypeRL.setOnClickListener(this);
        workTypeRL.setOnClickListener(this);

    }

    private void initData() {

        // The header is added before the adapter is set, so it shows above the first row in both
        // modes.
        work_list_recy.addHeaderView(item_title_view);
        // The later pair of calls overrides the earlier one, so pull refresh and load-more both
        // end up enabled.
        work_list_recy.setPullRefreshEnabled(true);
        work_list_recy.setLoadingMoreEnabled(false);
        work_list_recy.setPullRefreshEnabled(true);
        work_list_recy.setLoadingMoreEnabled(true);
        // 是否显示上次刷新时间
        work_list_recy.displayLastRefreshTime(true);
        work_list_recy.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is cleared straight away, before the request finishes. All
                // filters go back to their initView defaults except examineFlag and role, and
                // auditorFlag is kept matching examineFlag. The radio choice therefore survives,
                // and a chosen role still adds its id parameter, now with an empty id.
                work_list_recy.setRefreshComplete();
                mUndertakeId = "";
                customerFromType = 0;
                projectRoleType = -1;
                work_bussiness_childid = "";
                work_bussiness_id = "";
                createStartTime = "";
                createEndTime = "";
                submitEndTime = "";
                submitStartTime = "";
                businessTypeId = "";
                workTypeId = "";
                auditorFlag = "1".equals(examineFlag) ? 1 : 0;

                work_list_search.setText("");
                presionType_tv.setText("");
                createTime_tv.setText("");
                department_tv.setText("");
                undertaker_tv.setText("");
                deliverTime_tv.setText("");
                businessContentTV.setText("");
                workContentTV.setText("");
                projectNameET.setText("");
                pageNum = 1;
                getWorkListData();
            }

            @Override
            public void onLoadMore() {
                // Every load-more asks for the next page; there is no stop at the last page. A
                // failed request steps pageNum back again.
                work_list_recy.setLoadMoreComplete();
                pageNum++;
                getWorkListData();
            }
        });
        if (type == 1) {
            projectNameRL.setVisibility(View.VISIBLE);
            businessTypeRL.setVisibility(View.VISIBLE);
            workTypeRL.setVisibility(View.VISIBLE);
            // Only status "2" shows the review radio group. It also starts examineFlag at "0", so
            // the first request already filters on it. Other statuses keep examineFlag empty.
            if (status.equals("2")) {
                radioGroup1.setVisibility(View.VISIBLE);
                examineFlag = "0";
            } else {
                radioGroup1.setVisibility(View.GONE);
            }
            undertaker_layout.setVisibility(View.VISIBLE);
            deliverTime_layout.setVisibility(View.VISIBLE);
            // Both requestChildRectangleOnScreen overrides return false, so a header EditText that
            // takes focus does not make the list scroll to it.
            work_list_recy.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate) {
                    return false;
                }

                @Override
                public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            workListBeans = new ArrayList<>();
            workListAdapter = new WorkListAdapter(getContext(), workListBeans);
            work_list_recy.setAdapter(workListAdapter);
            // The adapter receives the same flag the query uses, and every radio click sends it
            // again.
            workListAdapter.setExamineFlag(examineFlag);
        } else {
            // Project mode keeps only the search box, role and creation-time filters. The
            // department, person, closing-time and radio widgets are hidden, and the project-name
            // and business rows keep their layout visibility.
            work_list_search.setHint("请输入项目名称或者项目编号");
            department_layout.setVisibility(View.GONE);
            undertaker_layout.setVisibility(View.GONE);
            deliverTime_layout.setVisibility(View.GONE);
            radioGroup1.setVisibility(View.GONE);
            work_list_recy.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate) {
                    return false;
                }

                @Override
                public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });

            projectList = new ArrayList<>();
            projectListAdapter = new ProjectListAdapter(getContext(), projectList);
            work_list_recy.setAdapter(projectListAdapter);
        }


        // First load for the chosen mode, using the defaults set by initView and above.
        getWorkListData();
    }

    //初始化刷新控件
    private void initSmartRefreshLayout() {
        Random random = new Random();
        int ran1 = random.nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) list_refreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - ran1));
        //修改刷新头显示的时间格式
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        ((ClassicsHeader) mClassicsHeader).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        list_refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
    }

    //获取事项列表
    private void getWorkListData() {
        // Work mode. Only the search text and project name are URL-encoded. The other values are
        // joined as they are, and a null field appears as the text "null". With the defaults, page
        // 2 and status "2", the query begins page=2&limit=10&workStatus=2&role=0.
        if (type == 1) {
            String trim = projectNameET.getText().toString().trim();
            url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/workListByUser?page=" + pageNum + "&limit=" + pageSize + "&workStatus=" + status + "&role=" + customerFromType + "&departmentId=" + work_bussiness_childid + "&name=" + Uri.encode(work_list_search.getText().toString()) + "&startDate1=" + createStartTime + "&endDate1=" + createEndTime + "&startDate2=" + submitStartTime + "&endDate2=" + submitEndTime + "&statuses=" + statuses + "&businessId=" + work_bussiness_id + "&examineFlag=" + examineFlag + "&businessTypeId=" + businessTypeId + "&workTypeId=" + workTypeId + "&projectName=" + Uri.encode(trim) + "&auditorFlag=" + auditorFlag;
            // With the default customerFromType of 0, workIdentity=0 is sent until the role picker
            // returns -1.
            if (customerFromType != -1) {
                url += "&workIdentity=" + customerFromType;
            }
            // The person id goes under a different parameter for each role, and no person
            // parameter is sent while role is -1.
            if (role == 0) {
                url += "&trusteeLawyerId=" + mUndertakeId;
            } else if (role == 1) {
                url += "&entrustUserId=" + mUndertakeId;
            } else if (role == 2) {
                url += "&auditorId=" + mUndertakeId;
            }
        } else {
            // Project mode reuses the creation-time range from the shared date fields and always
            // asks for projectType=ROUTINE.
            url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/list?page=" + pageNum + "&limit=" + pageSize + "&status=" + status + "&nameOrNo=" + Uri.encode(work_list_search.getText().toString()) + "&startDate=" + createStartTime + "&endDate=" + createEndTime + "&projectType=ROUTINE";
            // The project role is added only after the 204 picker reply has set it.
            if (projectRoleType != -1) {
                url += "&role=" + projectRoleType;
            }
        }

        // The callback uses the page this request asked for: page 1 replaces the list, a later
        // page appends, and a later page is dropped if pageNum has gone back below it meanwhile.
        final int requestPage = pageNum;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Failures are logged, and the list keeps what it showed. A failed later page
                // steps pageNum back so that page is asked for again.
                LogUtils.e(e.getMessage());
                // The step back happens only if no newer request has moved pageNum since. For
                // example, a failed page 3 with pageNum still 3 makes it 2, so the next load-more
                // asks for 3 again. A failed page 1 changes nothing.
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("score", result);
                // For example, a load-more asks for page 3 and a pull refresh then sets pageNum to
                // 1. When the page 3 reply arrives, 3 > 1, so it is discarded and does not get
                // appended to the fresh list.
                if (requestPage > pageNum) {
                    return;
                }
                Gson gson = new Gson();
                if (type == 1) {
                    WorkListDataBean workListDataBean = gson.fromJson(result, WorkListDataBean.class);
                    // Only code 0 changes the list. Any other code leaves the rows on screen as
                    // they were.
                    if (workListDataBean.getCode() == 0) {
                        WorkListDataBean.DataBean data = workListDataBean.getData();
                        // On page 1 the adapter receives the reply's own list, while the backing
                        // list gets a copy of its items. Later pages append to the backing list
                        // and hand that list to the adapter, so it holds every page loaded so far.
                        if (requestPage == 1) {
                            workListBeans.clear();
                            workListBeans.addAll(data.getList());
                            workListAdapter.setDataBeanList(data.getList());
                        } else {
                            workListBeans.addAll(data.getList());
                            workListAdapter.setDataBeanList(workListBeans);
                        }

                    }
                } else {
                    ProjectListBean projectListBeans = gson.fromJson(result, ProjectListBean.class);
                    // Project mode follows the same page-1 replace and later-page append rule with
                    // projectList and its adapter.
                    if (projectListBeans.getCode() == 0) {
                        ProjectListBean.DataBean data = projectListBeans.getData();
                        if (requestPage == 1) {
                            projectList.clear();
                            projectList.addAll(data.getList());
                            projectListAdapter.setDataBeanList(data.getList());
                        } else {
                            projectList.addAll(data.getList());
                            projectListAdapter.setDataBeanList(projectList);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One Intent per click. Pickers for role and time share request code 200, and their
        // addType values (203 to 206) are the result codes onActivityResult expects back.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.work_search_clear:
                work_list_search.setText("");
                pageNum = 1;
                getWorkListData();
                break;
            case R.id.presionType_tv:                       //用户角色
                // Work and project modes open the same role picker, but each uses its own addType.
                // The reply therefore lands in customerFromType or in projectRoleType.
                if (type == 1) {
                    intent.setClass(getActivity(), CustomerFromActivity.class);
                    intent.putExtra("addType", 203);
                    startActivityForResult(intent, 200);
                } else {
                    intent.setClass(getActivity(), CustomerFromActivity.class);
                    intent.putExtra("addType", 204);
                    startActivityForResult(intent, 200);
                }

                break;
            case R.id.createTime_tv:                        //任务创建时间
                intent.setClass(getActivity(), WorkCreateTimeActivity.class);
                intent.putExtra("addType", 205);
                startActivityForResult(intent, 200);
                break;
            case R.id.department_tv:                            //行业部门
                intent.setClass(getContext(), WorkBussinessActivity.class);
                // The department picker gets the lawyer id from SPUtils, while the business
                // pickers below use the logged-in user's id.
                intent.putExtra("lawyerId", SPUtils.getLawyer_id(getContext()));
                startActivityForResult(intent, 8);
                break;
            case R.id.undertaker_tv:                            //承办人、委托人
                // Started without a result. Only onJobEvent takes in the person choice, and only
                // from a type 9 event whose status matches the status sent here.
                intent.setClass(getContext(), ChoosePersonActivity.class);
                intent.putExtra("type", 9);
                intent.putExtra("isShowRole", true);
                intent.putExtra("status", status);
                startActivity(intent);
                break;
            case R.id.deliverTime_tv:                           //结案时间
                intent.setClass(getActivity(), WorkCreateTimeActivity.class);
                intent.putExtra("addType", 206);
                startActivityForResult(intent, 200);
                break;
            // Picking a review flag reloads from page 1 and updates the adapter. workListAdapter
            // exists only in work mode, which is the only mode where the radio group can be shown.
            case R.id.radio0:
                if (radio0.isChecked()) {
                    pageNum = 1;
                    examineFlag = "0";
                    auditorFlag = 0;
                    workListAdapter.setExamineFlag(examineFlag);
                    getWorkListData();
                }
                break;
            case R.id.radio1:
                if (radio1.isChecked()) {
                    pageNum = 1;
                    examineFlag = "1";
                    auditorFlag = 1;
                    workListAdapter.setExamineFlag(examineFlag);
                    getWorkListData();
                }
                break;
            case R.id.businessTypeRL:                           //业务类型
                intent.setClass(getContext(), WorkBussinessActivity.class);
                // The lawyerId extra is left out when no user is logged in.
                UserVo loginUser = UserManager.getInstance().queryLoginUser();
                if (loginUser != null) {
                    intent.putExtra("lawyerId", loginUser.getUserId());
                }
                startActivityForResult(intent, 1008);
                break;
            case R.id.workTypeRL:                               //业务内容
                // isTrimEmpty treats a blank business type as missing. The user must pick a
                // business type first, because the work type picker is filtered by it.
                if (StringUtils.isTrimEmpty(businessTypeId)) {
                    Toast.makeText(getContext(), "请选择业务类型", Toast.LENGTH_SHORT).show();
                } else {
                    intent.setClass(getContext(), MyWorkTypeActivity.class);
                    UserVo loginUser1 = UserManager.getInstance().queryLoginUser();
                    if (loginUser1 != null) {
                        intent.putExtra("lawyerId", loginUser1.getUserId());
                    }
                    intent.putExtra("bussiness_id", businessTypeId);
                    startActivityForResult(intent, 1009);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 203) {
            customerFromType = data.getIntExtra("customerFromType", -1);
            presionType_tv.setText(data.getStringExtra("textStr"));
        } else if (requestCode == 200 && resultCode == 204) {
            projectRoleType = data.getIntExtra("customerFromType", -1);
            presionType_tv.setText(data.getStringExtra("textStr"));
        } else if (requestCode == 8 && resultCode == 8) {
            // The extras are stored crosswise: the parent id goes to work_bussiness_childid
            // (departmentId) and the child id goes to work_bussiness_id (businessId).
            work_bussiness_childid = data.getStringExtra("work_bussiness_parentid");
            work_bussiness_id = data.getStringExtra("work_bussiness_childid");
            String workBussinessName = data.getStringExtra("work_bussiness_name");
            department_tv.setText(workBussinessName);
        } else if (requestCode == 200 && resultCode == 205) {
            createStartTime = data.getStringExtra("startTime");
            createEndTime = data.getStringExtra("endTime");
            // With both ends set, the label reads "start 至 end". With one end set, it shows that
            // value alone.
            if (!EmptyUtil.isEmpty(createStartTime) && !EmptyUtil.isEmpty(createEndTime)) {
                createTime_tv.setText(createStartTime + " 至 " + createEndTime);
            } else {
                createTime_tv.setText(createStartTime + createEndTime);
            }
        } else if (requestCode == 200 && resultCode == 206) {
            submitStartTime = data.getStringExtra("startTime");
            submitEndTime = data.getStringExtra("endTime");
            if (!EmptyUtil.isEmpty(submitStartTime) && !EmptyUtil.isEmpty(submitEndTime)) {
                deliverTime_tv.setText(submitStartTime + " 至 " + submitEndTime);
            } else {
                deliverTime_tv.setText(submitStartTime + submitEndTime);
            }
        } else if (requestCode == 1008 && resultCode == 8) {//业务类型
            // A new business type invalidates the earlier work type, so the work type's id and
            // label are both cleared.
            businessTypeId = data.getStringExtra("work_bussiness_childid");
            String workBussinessName1 = data.getStringExtra("work_bussiness_name");
            businessContentTV.setText(workBussinessName1);
            workTypeId = "";
            workContentTV.setText("");
        } else if (requestCode == 1009 && resultCode == 6) {//业务内容
            workTypeId = data.getStringExtra("workid");
            String work_type_name = data.getStringExtra("work_type_name");
            workContentTV.setText(work_type_name);
        }
        // Runs for every result, including unmatched or cancelled ones, so the reload in onResume
        // always starts at page 1.
        pageNum = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobEvent(NewJobEventBean newJobEventBean) {
        // Every registered fragment receives type 9 events. Only the fragment whose status
        // matches stores mUndertakeId and role and updates its label. pageNum is
        // reset, and the reload happens on resume.
        if (newJobEventBean.getType() == 9) {
            String undertakerName = newJobEventBean.getName();
            String status2 = newJobEventBean.getStatus();
            if (status.equals(status2)) {
                mUndertakeId = newJobEventBean.getId();
                role = newJobEventBean.getRole();
                if (role == 0) {
                    undertaker_tv.setText("承办人-" + undertakerName);
                } else if (role == 1) {
                    undertaker_tv.setText("委托人-" + undertakerName);
                } else if (role == 2) {
                    undertaker_tv.setText("审核人-" + undertakerName);
                } else {
                    undertaker_tv.setText("");
                }
            }
            pageNum = 1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        // This reloads starting from page 1.
        if ("删除成功".equals(eventBusVo.getTag())) {
            pageNum = 1;
            getWorkListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
