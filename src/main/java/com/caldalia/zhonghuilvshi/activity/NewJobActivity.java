/*
 * Runs a form that creates or edits a work item. onCreate reads intent extras and, when editing,
 * fetches the stored work through getWorkDetail; initView then wires the goal list, the KPI lists
 * and the date dialog, and fills the fields from a serialized record. Pickers report back through
 * onActivityResult or through the EventBus handlers onJobEvent and watchEvent, which rewrite
 * shared ids such as mTrustId, mUndertakeId and mWork_tpye_categoryId. getCheckModel loads score
 * templates for the chosen work type, and compute asks the server for a timed score. commitwork
 * checks the fields, chooses an endpoint and a parameter set, and passes them to requestData,
 * which uploads new attachments before posting.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bm.upload.AttachmentVo;
import com.bm.upload.UploadManager;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.JobKpiAdapter;
import com.caldalia.zhonghuilvshi.adapter.SelectAdapter;
import com.caldalia.zhonghuilvshi.adapter.WorkGoalAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.CheckModelBean;
import com.caldalia.zhonghuilvshi.bean.JobKpiBean;
import com.caldalia.zhonghuilvshi.bean.NewJobEventBean;
import com.caldalia.zhonghuilvshi.bean.NormalModelBean;
import com.caldalia.zhonghuilvshi.bean.WorkFileBean;
import com.caldalia.zhonghuilvshi.bean.WorkJournalBean;
import com.caldalia.zhonghuilvshi.bean.WorkNewRecordBean;
import com.caldalia.zhonghuilvshi.dialog.DateViewDialog;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EditTextUtil;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.utils.SoftHideKeyBoardUtil;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionNewWorkScoreBean;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;
import com.caldalia.zhonghuilvshi.view.RecycleViewDivider;
import com.lib.base.util.DateUtil;
import com.lib.base.util.GlideEngine;
import com.lib.base.view.popup.SelectPickerPopup;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.service.engine.model.vo.AttrInfoVo;
import com.service.engine.view.adapter.AttrInfoAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 新建工作
 */

public class NewJobActivity extends BaseActivity {
    /**
     * These constants serve as request codes, and each is also the result code the called screen
     * must send back. onActivityResult acts only when both codes are equal, so a screen that
     * returns RESULT_OK or is cancelled is ignored. Every code here is between 1 and 9 and differs
     * from the picture picker's 999.
     */
    private static final int NORMALMODEL = 9;
    //自定义常量
    public static final int CUSTOMTYPE = 1;//客户类别
    public static final int WORKDEGREE = 2;//重要程度
    public static final int WORKPRIORITY = 3;//紧急程度
    public static final int SCORETYPE = 4;//积分类别
    public static final int CUSTOMNAME = 5;//客户名称
    public static final int WORKTYPE = 6;//工作类别
    /**
     * Equals the literal 7 that onEditClick passes to startActivityForResult, so the edited goal
     * text arrives in the WORKJOURNAL branch of onActivityResult.
     */
    public static final int WORKJOURNAL = 7;//工作目标
    public static final int WORKBUSSINESS = 8;//工作业务
    /**
     * Positions run from 1 to 5 and follow setDegree: position 1 is 非常高, which commitwork sends as
     * coefficient 5, and position 5 is 非常低, which it sends as 1. The defaults here (position 1
     * with 非常高) agree with that mapping.
     */
    private int mDegree_position = 1;//工作重要程度的position
    private String mDegree_name = "非常高";//工作重要程度的name
    /**
     * Positions 0, 1 and 2 stand for priorityType 3, 2 and 1. onActivityResult converts one way
     * and initView converts back from a record, so both fields must change together.
     */
    private int mPriority_position = 0;//紧急程度的position
    /**
     * Value sent as "priority": 3 is shown as 高, 2 as 中, and any other value as 低. The default 3
     * agrees with mPriority_position 0.
     */
    private int priorityType = 3;
    /**
     * 0 means a fixed score the user types, and 1 means a timed score that compute fetches. The
     * score-type picker writes its index straight into this field, so the picker must list 固定
     * before 计时.
     */
    private int mScoreType = 1;//积分类别
    private int mCustom_type_position;//客户类别的position
    private int mWork_tpye_parentPositon;//一级工作类别的position
    private int mWork_tpye_childPositon;//二级工作类别的position
    private ActionBar ab;
    private Unbinder mUnbinder;
    @BindView(R.id.new_job_back)
    ImageView new_job_back;
    @BindView(R.id.new_job_commit)
    TextView new_job_commit;
    @BindView(R.id.new_job_scroll)
    ScrollView new_job_scroll;
    @BindView(R.id.job_work_name)
    EditText job_work_name;//工作名称
    @BindView(R.id.job_business_type)
    TextView job_business_type;//项目业务
    @BindView(R.id.job_trust_name)
    TextView job_trust_name;//委托人
    /**
     * Found in initView by findViewById rather than bound by ButterKnife, so it stays null until
     * initView has run. The APPROVAL block and the serviceId block in onCreate use it, and both
     * come after the initView call.
     */
    private TextView job_pay_time_shenhe;//审核人
    @BindView(R.id.job_undertake_name)
    TextView job_undertake_name;//承办人
    @BindView(R.id.job_work_type)
    TextView job_work_type;//工作类型
    @BindView(R.id.job_custom_type)
    TextView job_custom_type;//客户类别
    @BindView(R.id.job_custom_name)
    TextView job_custom_name;//客户名称
    @BindView(R.id.job_work_time)
    EditText job_work_time;//标准用时
    @BindView(R.id.job_score_type)
    TextView job_score_type;//积分类别
    @BindView(R.id.job_work_score)
    EditText job_work_score; //积分
    @BindView(R.id.job_pay_time)
    TextView job_pay_time;//交付时间
    @BindView(R.id.job_work_priority)
    TextView job_work_priority;//紧急程度
    @BindView(R.id.job_work_degree)
    TextView job_work_degree;//重要程度
    /**
     * Hidden by getCheckModel when no work type is chosen.
     */
    private TextView work_manyidu;//满意度文字
    @BindView(R.id.job_work_model)
    TextView job_work_model;//正常工作模板
    @BindView(R.id.job_kpi_rv)
    RecyclerView job_kpi_rv;
    @BindView(R.id.job_kpi_linear)
    LinearLayout job_kpi_linear;//里面包含考核要素列表
    /**
     * Three-column grid fed from mList through mAdapter; mAdapter's selection is what commitwork
     * turns into the template parameters.
     */
    private RecyclerView job_kpi_selete_rv;//考核要素选择列表
    private JobKpiAdapter jobKpiAdapter;//考核要素列表适配器
    private SelectAdapter mAdapter;//考核要素选择列表适配器
    @BindView(R.id.job_work_rv)
    RecyclerView job_work_rv;//工作目标列表
    @BindView(R.id.attrRV)
    RecyclerView attrRV;
    private WorkGoalAdapter mWorkGoalAdapter;//工作目标列表适配器
    /**
     * The same list object goes to mWorkGoalAdapter, so every change here is followed by
     * setTestworkList to refresh it. It is filled from the workTargets extra, the record's
     * describes, getWorkDetail's jobAim, or the add button.
     */
    private List<WorkJournalBean> workjournalList = new ArrayList<>();//用于从新建工作目标传过来的内容集合
    private int mEditGoalPosition;//正在编辑的工作目标position
    /**
     * Rebuilt inside commitwork from the goal texts of workjournalList. request clears it when the
     * server answers with a non-zero code.
     */
    private List<String> workGoalList = new ArrayList<>();//提交日志时的参数集合
    private DateViewDialog mDateViewDialog;//选择时间的popwindow
    private TimePickerDialog mTimePickerDialog;//选择时间的popwindow
    /**
     * Rows shown by jobKpiAdapter. They are filled by getCheckModel or by a chosen normal
     * template, edited in the KPI popup, and their ruleScore values are the coefficients
     * commitwork sums when the login user is only the trust.
     */
    private List<CheckModelBean.DataBean.TemplateListBean> mDataBeanList = new ArrayList<>();//selete条目的数据,用于初始条目数据
    /**
     * Comes from the "id" extra, then initView replaces it with the serialized record's id when
     * one is passed. It is sent as "id" and, in the work-support branches, as "pid".
     */
    private String id = "";
    /**
     * Index 0 always holds the 选择全部 placeholder with id -1, followed by the template rows. This is
     * why onDeleteClick removes position + 1 and why commitwork drops index 0 before sending
     * templateList.
     */
    private List<CheckModelBean.DataBean.TemplateListBean> mList = new ArrayList<>();//正确的fileforlist的数据
    private String templateId = "";//条目数据id
    private String planId = "";//项目id
    private String stageId = "";//项目阶段id
    private String mTrustId;//委托人id
    private String mUndertakeId;//承办人id
    private String mShenheId;//审核人id
    private String mCustom_type_categoryId;
    private String work_bussiness_parentid;
    private String work_bussiness_childid;
    private String mWork_tpye_categoryId;
    /**
     * Built by commitwork and read later by requestData and addFileVo, possibly after uploads have
     * finished. Each commit replaces the map instead of clearing it.
     */
    private Map<String, Object> params;
    /**
     * Endpoint chosen by commitwork: either saveLawyerWork or updateLawyerWork under
     * MyHttpUrl.newJavaInterface.
     */
    private String url;
    private String work_bussiness_name;
    private String work_type_name;
    private String mCustom_name_id;
    @BindView(R.id.job_work_add)
    TextView job_work_add;
    private EditText job_work_add_edit;
    private int bussiness_parent_position;
    private int bussiness_child_position;
    private int mWork_type_postId;
    private String entrustUserName;
    private String trusteeLawyerName;
    private String examinationUserId;
    private String examinationUserName;
    private String serveName;
    private String serveCategoryName;
    private String serveName1;
    private String serveCategoryName1;
    /**
     * The "type" extra, default 0. A value of 1 locks the trust, undertaker and customer fields in
     * initView, and it selects the update branch in commitwork when the login user is the
     * undertaker.
     */
    private int type;
    private String serveCategoryId;
    private String serveId;
    /**
     * Read from the same "id" extra as id but never overwritten. getWorkDetail uses it in its
     * path, and commitwork sends it as relateProjectId.
     */
    private String workId;
    /**
     * Set from the intent, from the project picker in watchEvent, or from getWorkDetail. While it
     * is non-null, undertaker picking goes through the stage picker, and commitwork requires a
     * stage.
     */
    private ProjectVo selectProject;
    private StageVo selectStage;
    /**
     * The "status" extra, default -1. commitwork branches on 1, on 2 or 3, and on 4; any other
     * value takes the new-work path.
     */
    private int status;
    private String projectClassify;
    @BindView(R.id.projectRL)
    RelativeLayout projectRL;
    @BindView(R.id.projectContentTV)
    TextView projectContentTV;
    @BindView(R.id.stageRL)
    RelativeLayout stageRL;
    @BindView(R.id.stageContentTV)
    TextView stageContentTV;
    @BindView(R.id.new_job_title_tv)
    TextView new_job_title_tv;
    @BindView(R.id.scoreLL)
    LinearLayout scoreLL;
    /**
     * Holds the attachments. An entry with a blank id is a local file that requestData still has
     * to upload; entries loaded from the server keep their ids.
     */
    private AttrInfoAdapter attrInfoAdapter;
    /**
     * When blank, onCreate returns right after the attachment list is set up; when present, the
     * fields are prefilled from extras.
     */
    private String serviceId;
    private boolean isEditWork;
    /**
     * "ASSESS" and "LAWYER" send undertaker picking to SelectLawyerActivity, and in getWorkDetail
     * they lock the customer fields. The value is also posted with every commit.
     */
    private String workSourceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_job);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.new_job_view).statusBarColor("#FFFFFF").init();
        // Must run before any @BindView field is touched, such as new_job_title_tv a few lines
        // below.
        mUnbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. Events reach onJobEvent and watchEvent on
        // the main thread.
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        trusteeId = getIntent().getStringExtra("trusteeId");
        trusteeName = getIntent().getStringExtra("trusteeName");
        planId = getIntent().getStringExtra("planId");
        stageId = getIntent().getStringExtra("stageId");
        serveCategoryName = getIntent().getStringExtra("serveCategoryName");
        serveCategoryId = getIntent().getStringExtra("serveCategoryId");
        serveName = getIntent().getStringExtra("serveName");
        serveId = getIntent().getStringExtra("serveId");
        id = getIntent().getStringExtra("id");
        // id and workId start equal, but initView may replace id with the serialized record's id
        // while workId keeps the extra.
        workId = getIntent().getStringExtra("id");
        isEditUndertakePerson = getIntent().getBooleanExtra("isEditUndertakePerson", true);
        isEditWork = getIntent().getBooleanExtra("isEditWork", false);

        // getWorkDetail returns at once. Its callback runs later and overwrites fields that the
        // rest of onCreate and initView set.
        if (isEditWork) {
            new_job_title_tv.setText("编辑工作");
            new_job_commit.setText("保存");
            getWorkDetail();
        }
        status = getIntent().getIntExtra("status", -1);
        selectProject = (ProjectVo) getIntent().getSerializableExtra(ProjectVo.class.getName());
        selectStage = (StageVo) getIntent().getSerializableExtra(StageVo.class.getName());
        // A preselected project locks the project row and calls getStageList, which fills and
        // locks the customer fields from the project.
        if (selectProject != null) {
            planId = String.valueOf(selectProject.getId());
            projectContentTV.setText(selectProject.getProjectName());
            projectRL.setEnabled(false);
            getStageList();
        }
        if (selectStage != null) {
            stageId = String.valueOf(selectStage.getId());
            stageContentTV.setText(selectStage.getName());
            stageRL.setEnabled(false);
        }

        projectClassify = getIntent().getStringExtra("projectClassify");
        relateProjectId = getIntent().getStringExtra("relateProjectId");
        examinationUserId = getIntent().getStringExtra("examinationUserId");
        examinationUserName = getIntent().getStringExtra("examinationUserName");

        // Must come before the code below that uses job_pay_time_shenhe, shenheren_layout and
        // mWorkGoalAdapter, because initView assigns them.
        initView();
        mTrustId = getIntent().getStringExtra("mTrustId");
        entrustUserName = getIntent().getStringExtra("entrustUserName");
        job_trust_name.setText(entrustUserName);
        // This replaces any undertaker id that initView took from a serialized record with the
        // trusteeId extra.
        mUndertakeId = trusteeId;
        job_undertake_name.setText(trusteeName);
        job_undertake_name.setEnabled(isEditUndertakePerson);

        projectType = getIntent().getStringExtra("projectType");
        // For an APPROVAL project, the passed PersonVo fills both the trust and the
        // job_pay_time_shenhe person, shows that row, and locks both, while the customer fields
        // are unlocked.
        if ("APPROVAL".equals(projectType)) {
            PersonVo personVo = (PersonVo) getIntent().getSerializableExtra(PersonVo.class.getName());
            if (personVo != null) {
                job_trust_name.setText(personVo.getName());
                mTrustId = String.valueOf(personVo.getId());
                job_trust_name.setEnabled(false);
                shenheren_layout.setVisibility(View.VISIBLE);
                job_pay_time_shenhe.setText(personVo.getName());
                mShenheId = String.valueOf(personVo.getId());
                job_pay_time_shenhe.setEnabled(false);
                job_custom_type.setEnabled(true);
                job_custom_name.setEnabled(true);
            }
        }

        // The adapter is created here, after initView, so requestData and the picture result can
        // rely on it once onCreate has finished.
        attrRV.setLayoutManager(new LinearLayoutManager(this));
        attrInfoAdapter = new AttrInfoAdapter();
        attrInfoAdapter.setShowDelete(true);
        attrRV.setAdapter(attrInfoAdapter);
        serviceId = getIntent().getStringExtra("serviceId");
        workSourceType = getIntent().getStringExtra("workSourceType");
        // Without a serviceId the prefill below is skipped. The earlier setup, including initView,
        // has already run.
        if (StringUtils.isTrimEmpty(serviceId)) {
            return;
        }

        //外面跳转
        mCustom_type_categoryId = getIntent().getStringExtra("categoryId");
        // The customer category and customer come from extras and are locked, so the customer-name
        // picker cannot be reached in this mode.
        String custom_type_name = getIntent().getStringExtra("custom_type_name");
        job_custom_type.setText(custom_type_name);
        job_custom_type.setEnabled(false);

        String custom_name_text = getIntent().getStringExtra("custom_name_text");
        mCustom_name_id = getIntent().getStringExtra("custom_name_id");
        job_custom_name.setText(custom_name_text);
        job_custom_name.setEnabled(false);

        // The trust and the job_pay_time_shenhe person are both the logged-in user from SPUtils,
        // so mShenheId equals mTrustId here.
        job_trust_name.setEnabled(false);
        entrustUserName = SPUtils.getUserName(this);
        mTrustId = SPUtils.getLawyer_id(this);
        job_trust_name.setText(entrustUserName);
        job_pay_time_shenhe.setText(entrustUserName);
        job_pay_time_shenhe.setEnabled(false);
        mShenheId = mTrustId;

        String workName = getIntent().getStringExtra("workName");
        job_work_name.setText(workName);
        String workTargets = getIntent().getStringExtra("workTargets");
        // workTargets is a JSON array of strings. Each entry becomes a goal marked complete; an
        // empty array leaves the goal list as it was.
        if (!StringUtils.isTrimEmpty(workTargets)) {
            List<String> list = JsonParseUtil.jsonStrToList(workTargets, String.class);
            if (list.size() > 0) {
                workjournalList.clear();
                for (int i = 0; i < list.size(); i++) {
                    workjournalList.add(new WorkJournalBean(list.get(i), true));
                }
                mWorkGoalAdapter.setTestworkList(workjournalList);
            }
        }

        // Default 3. A value of 1 shows 低, 2 shows 中, and anything else shows 高, while
        // priorityType keeps the raw value.
        priorityType = getIntent().getIntExtra("urgentLevel", 3);
        if (priorityType == 1) {
            job_work_priority.setText("低");
        } else if (priorityType == 2) {
            job_work_priority.setText("中");
        } else {
            job_work_priority.setText("高");
        }
        // This overrides the undertaker set earlier. If the extra is missing, mUndertakeId becomes
        // null.
        mUndertakeId = getIntent().getStringExtra("mUndertakeId");
        job_undertake_name.setText(getIntent().getStringExtra("mUndertakeName"));
        // The score watcher attached in initView is already active, so this setText calls compute.
        job_work_time.setText(getIntent().getStringExtra("standardTime"));

        // Attachments passed as JSON. Entries parsed with an id count as stored; entries with a
        // blank id are uploaded at commit.
        String accessory = getIntent().getStringExtra("accessory");
        if (!StringUtils.isTrimEmpty(accessory)) {
            List<AttrInfoVo> fileList = JsonParseUtil.jsonStrToList(accessory, AttrInfoVo.class);
            attrInfoAdapter.setNewData(fileList);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN. When EditTextUtil judges the touch to be outside the focused view,
        // the keyboard is hidden and focus cleared. The event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (EditTextUtil.isShouldHideKeyboard(v, ev)) {
                EditTextUtil.hideKeyboard(v.getWindowToken(), this);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, after onActivityResult. Without a work type this
        // hides the KPI section. When a work type is set, the code that set it loads the
        // templates, so KPI rows edited in the popup or taken from a normal template are kept.
        if (StringUtils.isTrimEmpty(mWork_tpye_categoryId)) {
            getCheckModel();
        }
    }

    private List<JobKpiBean.DataBean> mDataBeanList1 = new ArrayList<>();

    /**
     * 初始化控件
     */
    private void initView() {
        // Views found by hand here are the ones without @BindView. They must exist before the
        // listeners below and the code after the initView call in onCreate use them.
        job_work_add_edit = findViewById(R.id.job_work_add_edit);
        //审核人layout
        shenheren_layout = (RelativeLayout) findViewById(R.id.shenheren_layout);
        //审核人
        job_pay_time_shenhe = (TextView) findViewById(R.id.job_pay_time_shenhe);
        //考核要素选择列表
        job_kpi_selete_rv = (RecyclerView) findViewById(R.id.job_kpi_selete_rv);
        //满意度description
        work_manyidu = findViewById(R.id.work_manyidu);
        // The add button turns red as soon as the field will hold at least one character, although
        // adding needs two.
        job_work_add_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s is the text before this edit. Replacing count characters with after new ones
                // leaves s.length() - count + after characters in the field.
                if (s.length() - count + after > 0) {
                    job_work_add.setBackgroundResource(R.drawable.bg_button_friends);
                    job_work_add.setTextColor(Color.parseColor("#C9141E"));
                } else {
                    job_work_add.setBackgroundResource(R.drawable.bg_button_friends_unselete);
                    job_work_add.setTextColor(Color.parseColor("#666666"));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //条目数据获取适配器
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        job_kpi_selete_rv.setLayoutManager(gridLayoutManager1);
        // mAdapter is given the mList object itself, so later changes to mList are followed by
        // updateDataSet.
        mAdapter = new SelectAdapter(mList);
        job_kpi_selete_rv.setAdapter(mAdapter);

        //时间选择
        mDateViewDialog = new DateViewDialog();
        // The wheel starts at the current time, with a begin time one month earlier, both
        // formatted as yyyy-MM-dd HH:mm.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mDateViewDialog.setCurrentTime(dateFormat.format(new Date()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        Date beginDate = calendar.getTime();
        mDateViewDialog.setBeginTime(dateFormat.format(beginDate));
        mDateViewDialog.setSureBtnColor(Color.parseColor("#1081de"));
        mDateViewDialog.setNormalColor(Color.parseColor("#666666"));
        mDateViewDialog.setSelectedColor(Color.parseColor("#1081DE"));

        //工作目标设置
        job_work_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets workjournalList itself; onDeleteClick and the add button change that
        // list and then refresh the adapter.
        mWorkGoalAdapter = new WorkGoalAdapter(this, workjournalList);
        job_work_rv.setAdapter(mWorkGoalAdapter);
        //编辑工作目标
        mWorkGoalAdapter.setWorkGoalListener(new WorkGoalAdapter.WorkGoalListener() {
            @Override
            public void onEditClick(int position) {//编辑
                // Remembered so the WORKJOURNAL result can write the edited text back into the
                // same goal.
                mEditGoalPosition = position;
                MyUtils.hideSoftKeyboard(NewJobActivity.this);
                Intent intent = new Intent();
                intent.setClass(NewJobActivity.this, WorkJournalActivity.class);
                startActivityForResult(intent, 7);
            }

            @Override
            public void onDeleteClick(int position) {//删除
                // Removes the goal at the adapter position from the shared list.
                workjournalList.remove(position);
                mWorkGoalAdapter.setTestworkList(workjournalList);
            }
        });

        //考核要素列表设置
        job_kpi_rv.setLayoutManager(new LinearLayoutManager(this));
        job_kpi_rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.check_div)));
        // jobKpiAdapter shows mDataBeanList; getCheckModel and the normal-template result replace
        // its rows through setmDataBeanList.
        jobKpiAdapter = new JobKpiAdapter(this, mDataBeanList);
        job_kpi_rv.setAdapter(jobKpiAdapter);//把条目的数据传递进去
        //编辑条目数据
        jobKpiAdapter.setJobKpiListener(new JobKpiAdapter.JobKpiListener() {
            @Override
            public void onItemClick(final int position) {
                LayoutInflater layoutInflater = LayoutInflater.from(NewJobActivity.this);
                // A fresh, unattached inflation of the activity layout is used only as the view
                // passed to showAtLocation.
                final View v = layoutInflater.inflate(R.layout.activity_new_job, null);
                final View inflaterView = LayoutInflater.from(NewJobActivity.this).inflate(R.layout.new_job_kpi_window, null);
                // Full-screen popup with the background dimmed to half brightness; a touch outside
                // dismisses it without saving.
                final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(NewJobActivity.this)
                        .setView(inflaterView)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.50f) // 控制亮度
                        .enableOutsideTouchableDissmiss(true)//设置点击外部可以消失
                        .create();
                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

                //点击的条目数据
                final EditText kpi_window_content = (EditText) inflaterView.findViewById(R.id.kpi_window_content);
                final EditText kpi_window_number = (EditText) inflaterView.findViewById(R.id.kpi_window_number);
                TextView kpi_window_cancel = (TextView) inflaterView.findViewById(R.id.kpi_window_cancel);
                TextView kpi_window_sure = (TextView) inflaterView.findViewById(R.id.kpi_window_sure);

                // The fields are prefilled with the row's name and coefficient, and the cursor is
                // placed at the end of the name.
                kpi_window_content.setText(mDataBeanList.get(position).getTemplateName());
                kpi_window_content.setSelection(mDataBeanList.get(position).getTemplateName().length());
                kpi_window_number.setText(mDataBeanList.get(position).getRuleScore() + "");

                //取消编辑
                kpi_window_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomPopWindow.dissmiss();
                    }
                });

                // One-element arrays let the anonymous listener below assign values to variables
                // that must be effectively final.
                final String[] content = new String[1];
                final String[] number = new String[1];
                //确定编辑
                kpi_window_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content[0] = kpi_window_content.getText().toString().trim();
                        number[0] = kpi_window_number.getText().toString().trim();
                        // Empty name or coefficient shows a toast and keeps the popup open.
                        if (TextUtils.isEmpty(content[0])) {
                            Toast.makeText(NewJobActivity.this, "请输入考核要素", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(number[0])) {
                            Toast.makeText(NewJobActivity.this, "请输入考核系数", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        mDataBeanList.get(position).setTemplateName(content[0]);
                        // Stored as a double. When the login user is not the undertaker,
                        // commitwork requires these values to add up to 1.
                        mDataBeanList.get(position).setRuleScore(Double.parseDouble(number[0]));
                        jobKpiAdapter.setmDataBeanList(mDataBeanList);
                        mCustomPopWindow.dissmiss();
                        // Scrolls to the bottom after an edit so the rest of the form stays in
                        // view.
                        new_job_scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }//删除考核要素
            @Override
            public void onDeleteClick(int position) {
                // A KPI row at position n matches mList index n + 1, because mList index 0 is the
                // 选择全部 entry. For example, with rows A and B, mList is [全部, A, B]; deleting
                // position 1 (B) removes mList index 2. When only the placeholder is left, mList
                // is emptied.
                mDataBeanList.remove(position);
                jobKpiAdapter.setmDataBeanList(mDataBeanList);

                mList.remove(position + 1);
                if (mList.size() == 1) {
                    mList.clear();
                }
                mAdapter.updateDataSet(mList, position);
            }
        });

        //----------------------条目数据代码开始
        Intent intent1 = getIntent();
        // Read here and used later to lock fields and pick the commit branch.
        type = intent1.getIntExtra("type", 0);
        // A serialized work record, passed when editing from a list. When present, its values fill
        // the fields below and the ids used by commitwork.
        WorkNewRecordBean.DataBean item = (WorkNewRecordBean.DataBean) intent1.getSerializableExtra("data");
        if (item != null) {
            id = item.getId();
            String name = item.getName();//名称
            String businessName = item.getBusinessName();//一级
            // The record's businessId becomes the child business id and businessDepartment the
            // parent id; the work-type picker needs the child id.
            work_bussiness_childid = String.valueOf(item.getBusinessId());
            String businessDepartmentName = item.getBusinessDepartmentName();//二级
            work_bussiness_parentid = String.valueOf(item.getBusinessDepartment());
            String categoryName = item.getCategoryName();
            mWork_tpye_categoryId = item.getCategoryId();
            String spendHour = item.getSpendHour();
            int scoreCalculateType = item.getScoreCalculateType();//积分计算方式 0：固定 1：计时
            int score = item.getScore();
            String endTime = item.getEndTime();
            entrustUserName = item.getEntrustUserName();
            mTrustId = item.getEntrustUserId();
            trusteeLawyerName = item.getTrusteeLawyerName();
            mUndertakeId = item.getTrusteeLawyerId();

            examinationUserName = item.getExaminationUserName();
            mShenheId = item.getExaminationUserId();

            serveCategoryName1 = item.getServeCategoryName();
            mCustom_type_categoryId = item.getServeCategoryId();
            serveName1 = item.getServeName();
            mCustom_name_id = item.getServeId();

            String priorityName = item.getPriorityName();//紧急程度
            // priorityType 3 maps to position 0, 2 to 1, and anything else to 2, the reverse of
            // the WORKPRIORITY branch in onActivityResult.
            priorityType = item.getPriority();//保存优先级
            if (priorityType == 3) {
                mPriority_position = 0;
            } else if (priorityType == 2) {
                mPriority_position = 1;
            } else {
                mPriority_position = 2;
            }
            // setDegree sets both mDegree_name and mDegree_position from the record's coefficient.
            setDegree(String.valueOf(item.getDifficultyCoefficient()));
            item.getWorkLogs();//日志

            job_work_name.setText(name);
            job_work_name.setSelection(name.length());
            // Shown as "department/business" when a department name exists, otherwise just the
            // business name.
            if (!EmptyUtil.isEmpty(businessDepartmentName)) {
                job_business_type.setText(businessDepartmentName + "/" + businessName);
            } else {
                job_business_type.setText(businessName);
            }
            job_work_type.setText(categoryName);

            job_work_time.setText(spendHour);
            job_pay_time_shenhe.setText(examinationUserName);

            // The record's 0 means fixed; every other value is labeled timed, while mScoreType
            // keeps the raw value.
            mScoreType = scoreCalculateType;
            if (scoreCalculateType == 0) {
                job_score_type.setText("固定");
            } else {
                job_score_type.setText("计时");
            }
            // For a timed score, compute clears the field and starts a request. The record's score
            // written two lines below shows until the server answer replaces it.
            compute();
            initScoreClickable();
            job_work_score.setText(score + "");
            job_pay_time.setText(endTime);
            job_trust_name.setText(entrustUserName);
            job_undertake_name.setText(trusteeLawyerName);

            job_custom_type.setText(serveCategoryName1);
            job_custom_name.setText(serveName1);

            job_work_priority.setText(priorityName);
            job_work_degree.setText(mDegree_name);

            List<String> describes = item.getDescribes();
            if (describes != null && describes.size() > 0) {
                workjournalList.clear();
                for (int i = 0; i < describes.size(); i++) {
                    workjournalList.add(new WorkJournalBean(describes.get(i), true));
                }
                mWorkGoalAdapter.setTestworkList(workjournalList);
            }
            // Loads the templates for the record's work type now that mWork_tpye_categoryId is
            // set.
            getCheckModel();
        }
        //---------------------条目基础数据结束
        if (type == 1) {//进入详情编辑
            job_trust_name.setEnabled(false);
            job_undertake_name.setEnabled(false);
            job_custom_type.setEnabled(false);
            job_custom_name.setEnabled(false);
        } else {//其他情况
            // Only applies when a trusteeId extra is present.
            if (!EmptyUtil.isEmpty(trusteeId)) {
                // Status 2 or 3 is titled 工作支持. The trust and the job_pay_time_shenhe person
                // become the logged-in user. With a stageId, the undertaker stays editable and the
                // customer comes locked from the serve extras.
                if (status == 2 || status == 3) {
                    new_job_title_tv.setText("工作支持");
                    if (!EmptyUtil.isEmpty(stageId)) {//委托承办
                        mUndertakeId = trusteeId;
                        job_undertake_name.setText(trusteeName);
                        job_undertake_name.setEnabled(true);
                        job_custom_type.setEnabled(false);
                        job_custom_name.setEnabled(false);

                        job_custom_type.setText(serveCategoryName);
                        job_custom_name.setText(serveName);
                        mCustom_type_categoryId = serveCategoryId;
                        mCustom_name_id = serveId;
                    }

                    job_trust_name.setText(SPUtils.getUserName(this));
                    job_trust_name.setEnabled(false);
                    mTrustId = SPUtils.getLawyer_id(this);

                    job_pay_time_shenhe.setText(SPUtils.getUserName(this));
                    job_pay_time_shenhe.setEnabled(false);
                    mShenheId = SPUtils.getLawyer_id(this);

                } else if (status == 4) {
                    // Status 4 only changes the title and unlocks the undertaker.
                    new_job_title_tv.setText("再次委托");
                    job_undertake_name.setEnabled(true);
                } else {//委托承办
                    // Other statuses with a stageId take the customer from the serve extras and
                    // lock both the customer and the undertaker.
                    if (!EmptyUtil.isEmpty(stageId)) {
                        job_custom_type.setText(serveCategoryName);
                        mUndertakeId = trusteeId;
                        job_custom_type.setEnabled(false);

                        job_custom_name.setText(serveName);
                        job_custom_name.setEnabled(false);

                        mCustom_type_categoryId = serveCategoryId;
                        mCustom_name_id = serveId;

                        job_undertake_name.setText(trusteeName);
                        job_undertake_name.setEnabled(false);
                    }
                }
                // projectClassify "1" with a relateProjectId again makes the logged-in user both
                // trust and job_pay_time_shenhe person.
                if (!EmptyUtil.isEmpty(relateProjectId) && !EmptyUtil.isEmpty(projectClassify)) {
                    if (projectClassify.equals("1")) {
                        job_trust_name.setText(SPUtils.getUserName(this));
                        job_trust_name.setEnabled(false);
                        mTrustId = SPUtils.getLawyer_id(this);
                        job_pay_time_shenhe.setText(SPUtils.getUserName(this));
                        job_pay_time_shenhe.setEnabled(false);
                        mShenheId = SPUtils.getLawyer_id(this);
                    }
                }
            }
        }
        // Runs with the ids set above. computeScore comes last, so the setText on job_work_time
        // earlier in initView does not trigger compute, while later setText calls in onCreate and
        // getWorkDetail do.
        initScoreClickable();
        computeScore();
    }

    /**
     * 计算积分
     */
    private void computeScore() {
        // Every edit of the standard time calls compute, so a timed score sends one request per
        // change. mScoreUrl keeps an older answer from being applied.
        job_work_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                compute();
            }
        });
    }

    /**
     * Maps a coefficient string to a name and a position: "5" gives 非常高 and position 1, "4" gives
     * 高 and 2, "3" gives 中 and 3, "2" gives 低 and 4. Anything else, including null and "1", gives
     * 非常低 and 5, which commitwork sends back as coefficient 1.
     */
    private void setDegree(String difficultyCoefficient) {
        if ("5".equals(difficultyCoefficient)) {
            mDegree_name = "非常高";
            mDegree_position = 1;
        } else if ("4".equals(difficultyCoefficient)) {
            mDegree_name = "高";
            mDegree_position = 2;
        } else if ("3".equals(difficultyCoefficient)) {
            mDegree_name = "中";
            mDegree_position = 3;
        } else if ("2".equals(difficultyCoefficient)) {
            mDegree_name = "低";
            mDegree_position = 4;
        } else {
            mDegree_name = "非常低";
            mDegree_position = 5;
        }
    }

    /**
     * Holds the URL of the newest score request. An answer is applied only if its URL still equals
     * this value.
     */
    private String mScoreUrl;//最近一次积分请求地址

    /**
     * Only timed scores are fetched. For example, trust "12", undertaker "34" and time "90" give
     * …/score/getScore?entrustUserId=12&trusteeLawyerId=34&spendTime=90&type=1. A fixed score is
     * left as the user typed it.
     */
    private void compute() {
        if (mScoreType == 1) {
            // Clears the field before asking, so a score for old inputs is neither shown nor
            // submitted while the request is out.
            job_work_score.setText("");
            String spendTimeUrl = MyHttpUrl.newJavaInterface + "/api/zhApiProject/lawyer/unit/score/getScore";
            final String computeScoreUrl = spendTimeUrl + "?entrustUserId=" + mTrustId
                    + "&trusteeLawyerId=" + mUndertakeId
                    + "&spendTime=" + job_work_time.getText().toString().trim()
                    + "&type=1";
            mScoreUrl = computeScoreUrl;
            // A failed request is only logged and the field stays empty, so commitwork stops with
            // 请填写积分 until a later compute succeeds.
            OkHttp.getAsync(computeScoreUrl, new OkHttp.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e(e.getMessage());
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("score", result);
                    Gson gson = new Gson();
                    VersionNewWorkScoreBean bean = gson.fromJson(result, VersionNewWorkScoreBean.class);
                    // A non-zero code leaves the field empty.
                    if (bean.getCode() == 0) {
                        int score = bean.getData();
                        // The score type is checked again because the user may switch to fixed
                        // while the request is out, and a fixed score typed meanwhile must be left
                        // alone. Only the answer to the latest request is applied.
                        if (mScoreType == 1 && computeScoreUrl.equals(mScoreUrl)) {
                            job_work_score.setText("" + score);
                        }
                    }
                }
            });
        }
    }

    //设置积分填写按钮是否可以点击
    private void initScoreClickable() {
        // For timed scores, the score row is shown read-only only when the login user from
        // UserManager is the undertaker, and hidden otherwise. The hidden field still receives
        // compute's value, and commitwork still requires it. Fixed scores always show an editable
        // row.
        if (this.mScoreType == 1) {
            UserVo userVo = UserManager.getInstance().queryLoginUser();
            if (userVo != null && userVo.getUserId().equals(mUndertakeId)) {
                scoreLL.setVisibility(View.VISIBLE);
                job_work_score.setEnabled(false);
            } else {
                scoreLL.setVisibility(View.GONE);
            }
        } else {
            scoreLL.setVisibility(View.VISIBLE);
            job_work_score.setEnabled(true);
        }

        //委托人和执行人为同一人,承办人的积分为0
        if (!StringUtils.isTrimEmpty(mTrustId) && !StringUtils.isTrimEmpty(mUndertakeId) && mTrustId.equals(mUndertakeId)) {
            job_work_score.setEnabled(false);
            job_work_score.setText("0");
        }
    }

    /**
     * Collects attachments whose upload has finished. addFileVo compares its size with the number
     * of new files to know when to post.
     */
    private List<AttrInfoVo> selectList;

    /**
     * New attachments are the entries with a blank id. If there are none, the form posts at once
     * with the adapter's whole list as "accessory"; otherwise each file is uploaded and the last
     * completion posts.
     */
    private void requestData() {
        List<AttrInfoVo> allList = attrInfoAdapter.getData();
        final List<AttrInfoVo> tempList = new ArrayList<>();
        if (allList.size() > 0) {
            for (AttrInfoVo e : allList) {
                if (StringUtils.isTrimEmpty(e.getId())) {
                    tempList.add(e);
                }
            }
        }

        showProgress();
        if (tempList.size() == 0) {//没有新文件，直接发送
            params.put("accessory", attrInfoAdapter.getData());
            request(url, params);
        } else {
            // A fresh list per commit, so counts from an earlier attempt do not carry over.
            selectList = new ArrayList<>();
            for (AttrInfoVo attrInfo : tempList) {
                uploadFile(tempList, attrInfo);
            }
        }
    }

    /**
     * Posts params as an object body. Code 0 shows the server message and closes the screen; any
     * other code clears workGoalList and shows the message; a network failure shows a retry toast.
     * The progress indicator is dismissed in every case.
     */
    private void request(String url, Map<String, Object> params) {
        OkHttp.postObjectAsync(url, params, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                dismissProgress();
                Toast.makeText(NewJobActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                dismissProgress();
                LogUtils.e("save", result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    Toast.makeText(NewJobActivity.this, msg, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    workGoalList.clear();
                    Toast.makeText(NewJobActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uploads one compressed file. Both callbacks switch to the UI thread, so addFileVo, the
     * progress calls and the toasts run there.
     */
    private synchronized void uploadFile(final List<AttrInfoVo> tempList, final AttrInfoVo attrInfoVo) {
        UploadManager.getInstance().uploadSingeFileAndCompress(this, attrInfoVo.getName(), attrInfoVo.getSrc(), new UploadManager.UploadListener() {
            @Override
            public void uploadSuccess(AttachmentVo attachmentVo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The upload's src replaces the local path on the same object that the
                            // adapter holds, so the posted "accessory" list carries the uploaded
                            // location.
                            attrInfoVo.setSrc(attachmentVo.getSrc());
                            addFileVo(tempList, attrInfoVo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgress();
                        }
                    }
                });
            }

            @Override
            public void uploadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed upload dismisses progress and shows a toast. selectList never
                        // reaches the count, so nothing is posted for this commit.
                        dismissProgress();
                        ToastUtils.showShortToast(context, "阿里云上传失败");
                    }
                });
            }
        });
    }

    /**
     * Counts finished uploads. For example, with three new files the third success posts; if one
     * of them fails, the count stops at two and nothing is sent.
     */
    private synchronized void addFileVo(final List<AttrInfoVo> tempList, AttrInfoVo attrInfoVo) {
        try {
            selectList.add(attrInfoVo);
            if (selectList.size() == tempList.size()) {
                // The whole adapter list is sent, so stored files keep their ids and new files
                // carry their uploaded src.
                params.put("accessory", attrInfoAdapter.getData());
                request(url, params);
            }
        } catch (Exception e) {
            dismissProgress();
            e.printStackTrace();
        }
    }

    /**
     * 新建工作
     *
     * @param view
     */
    @OnClick({R.id.job_business_type, R.id.job_undertake_name, R.id.job_trust_name,
            R.id.job_score_type, R.id.job_custom_type, R.id.job_custom_name,
            R.id.job_work_add, R.id.job_pay_time, R.id.job_work_type,
            R.id.job_work_priority, R.id.job_work_degree, R.id.job_pay_time_shenhe,
            R.id.job_work_model, R.id.projectRL, R.id.stageRL, R.id.addFileLL, R.id.new_job_back,
            R.id.new_job_commit})
    public void onViewClick(View view) {
        // One Intent is made per click and configured only by the branch that starts a screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.new_job_back:
                finish();
                break;
            case R.id.projectRL:
                // The picked project comes back through watchEvent with the tag 选择所属项目.
                ARouter.getInstance().build("/Workbench/SelectProjectListLoginActivity").navigation();
                break;
            case R.id.stageRL:
                // A stage can only be picked after a project, because the stage picker needs the
                // project id.
                if (selectProject == null) {
                    Toast.makeText(this, "请先选择所属项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/Workbench/SelectStageListActivity").withInt("projectId", selectProject.getId()).navigation();
                break;
            case R.id.new_job_commit://发布或编辑
                commitwork();
                break;
            case R.id.job_business_type://项目业务,需先选择承办人
                // The business picker is filtered by the undertaker, so an undertaker must be
                // chosen first; picking a new undertaker clears the business again.
                if (StringUtils.isTrimEmpty(mUndertakeId)) {
                    Toast.makeText(this, "请先选择承办人", Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.setClass(NewJobActivity.this, WorkBussinessActivity.class);
                intent.putExtra("lawyerId", mUndertakeId);
                startActivityForResult(intent, WORKBUSSINESS);
                break;
            case R.id.job_undertake_name://承办人
                // Three routes: with a project, the stage-based picker (a stage is required); for
                // ASSESS or LAWYER work, the lawyer picker; otherwise ChoosePersonActivity with
                // type 2, the value onJobEvent handles as the undertaker.
                if (selectProject != null) {
                    if (selectStage == null) {
                        Toast.makeText(this, "请先选择所属阶段", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ARouter.getInstance().build("/Workbench/SelectUndertakePersonListActivity").withInt("stageId", selectStage.getId()).navigation();
                } else if ("ASSESS".equals(workSourceType) || "LAWYER".equals(workSourceType)) {//工作交办和个人考核
                    ARouter.getInstance().build("/Workbench/SelectLawyerActivity").withString("title", "选择承办人").navigation();
                } else {
                    intent.setClass(NewJobActivity.this, ChoosePersonActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", mTrustId);
                    intent.putExtra("stageId", stageId);
                    startActivity(intent);
                }
                break;
            case R.id.job_trust_name://委托人
                // Type 1 matches the trust case in onJobEvent, and the current undertaker id is
                // passed along.
                intent.setClass(NewJobActivity.this, ChoosePersonActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", mUndertakeId);
                startActivity(intent);
                break;
            case R.id.job_pay_time_shenhe://审核人
                intent.setClass(NewJobActivity.this, ChoosePersonActivity.class);
                // Type 3 matches the job_pay_time_shenhe case in onJobEvent.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.job_custom_name://客户名称
                // A customer category must be chosen first. 个人 opens the customer list with
                // custom_type 1, and any other category with 2, both filtered by
                // mCustom_type_categoryId.
                if (TextUtils.isEmpty(job_custom_type.getText().toString().trim())) {
                    Toast.makeText(NewJobActivity.this, "请选择客户类别", Toast.LENGTH_SHORT).show();
                } else {
                    if (job_custom_type.getText().toString().trim().equals("个人")) {
                        intent.setClass(NewJobActivity.this, CustomNameActivity.class);
                        intent.putExtra("custom_type_categoryId", mCustom_type_categoryId);
                        intent.putExtra("custom_type", 1);
                        startActivityForResult(intent, CUSTOMNAME);
                    } else {
                        intent.setClass(NewJobActivity.this, CustomNameActivity.class);
                        intent.putExtra("custom_type_categoryId", mCustom_type_categoryId);
                        intent.putExtra("custom_type", 2);
                        startActivityForResult(intent, CUSTOMNAME);
                    }
                }
                break;
            case R.id.job_custom_type://客户类别
                intent.setClass(NewJobActivity.this, CustomTypeActivity.class);
                intent.putExtra("custom_type_position", mCustom_type_position);
                startActivityForResult(intent, CUSTOMTYPE);
                break;
            case R.id.job_work_type://工作类型
                // The work-type list needs the child business id, which is null after an
                // undertaker change and empty before any business is picked.
                if (work_bussiness_childid == null || work_bussiness_childid.equals("")) {
                    Toast.makeText(this, "请选择工作业务", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(NewJobActivity.this, MyWorkTypeActivity.class);
                intent.putExtra("lawyerId", mUndertakeId);
                intent.putExtra("bussiness_id", work_bussiness_childid);
                startActivityForResult(intent, WORKTYPE);
                break;
            case R.id.job_score_type://积分类型
                // The index picked becomes mScoreType, so 固定 must stay at index 0 and 计时 at index
                // 1. The old score is cleared, a timed score is fetched, and the score row's
                // visibility and lock are reapplied.
                final List<String> optionItems = new ArrayList<>();
                optionItems.add("固定");
                optionItems.add("计时");
                SelectPickerPopup selectPickerPopup = new SelectPickerPopup(NewJobActivity.this, new SelectPickerPopup.SelectPickerListener() {
                    @Override
                    public void selectItem(int position1, int position2) {
                        mScoreType = position1;
                        job_score_type.setText(optionItems.get(position1));
                        job_work_score.setText("");
                        compute();
                        initScoreClickable();
                    }
                });
                selectPickerPopup.initPicker(optionItems);
                selectPickerPopup.showBottom(view);
                break;
            case R.id.job_pay_time://交付时间
                mDateViewDialog.initWheelViewDialog(true, this, new DateViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedDayItem(String selectedItem) {

                    }

                    @Override
                    public void selectedItem(String selectedItem, long millseconds) {
                        try {
                            // ":00" is appended so a pick parses with the seconds-bearing pattern.
                            // A parse failure is printed and the delivery time keeps its old text.
                            Date date = DateUtil.strYMDHMSToDate(selectedItem + ":00");
                            job_pay_time.setText(DateUtil.dateToYMDHMSStr2(date));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
                break;
            case R.id.job_work_priority://紧急程度
                intent.setClass(NewJobActivity.this, WorkPriorityActivity.class);
                intent.putExtra("work_priority_position", mPriority_position);
                startActivityForResult(intent, WORKPRIORITY);
                break;
            case R.id.job_work_degree://重要程度
                intent.setClass(NewJobActivity.this, WorkDegreeActivity.class);
                intent.putExtra("work_degree_position", mDegree_position);
                startActivityForResult(intent, WORKDEGREE);
                break;
            case R.id.job_work_add://新建工作目标
                // The raw text must be at least 2 characters: "a" is rejected, "ab" becomes a
                // completed goal, and the field is cleared after adding.
                String journal_add = job_work_add_edit.getText().toString();
                if (!EmptyUtil.isEmpty(journal_add) && journal_add.length() > 1) {
                    workjournalList.add(new WorkJournalBean(journal_add, true));
                    mWorkGoalAdapter.setTestworkList(workjournalList);
                    job_work_add_edit.setText("");
                } else {
                    Toast.makeText(this, "请输入工作目标2至100字之间", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.job_work_model://常规模板
                intent.setClass(NewJobActivity.this, NormalModelActivity.class);
                startActivityForResult(intent, NORMALMODEL);
                break;
            case R.id.addFileLL:
                // Opens an image gallery with compression on; the chosen images come back in
                // onActivityResult under code 999.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(999);
                break;
        }
    }

    /**
     * 提交信息的数据
     */
    private String relateProjectId;

    /**
     * The checks run in order and the first failure shows a toast and returns. Then: a project
     * needs a stage, a login id must exist, and the login user must be the trust or the
     * undertaker. The branch then depends on whether the login user is the undertaker, and next on
     * type, status and isEditWork.
     */
    private void commitwork() {
        // A trimmed-empty name fails first; otherwise the untrimmed length must be at least 2.
        if (TextUtils.isEmpty(job_work_name.getText().toString().trim()) || (job_work_name.getText().toString().length() < 2)) {//工作名称
            Toast.makeText(this, "请填写2-100字工作名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(job_custom_type.getText().toString().trim())) {//客户类型
            Toast.makeText(this, "请填写客户类别", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_custom_name.getText().toString().trim())) {//客户名称
            Toast.makeText(this, "请填写客户名称", Toast.LENGTH_SHORT).show();
            return;
        } else if (workjournalList == null || workjournalList.size() == 0) {//工作目标
            Toast.makeText(NewJobActivity.this, "请输入目标2至100字之间", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_trust_name.getText().toString().trim())) {//委托人
            Toast.makeText(NewJobActivity.this, "请选择委托人", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_undertake_name.getText().toString().trim())) {//承办人
            Toast.makeText(NewJobActivity.this, "请选择承办人", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_business_type.getText().toString().trim())) {//项目业务
            Toast.makeText(NewJobActivity.this, "请选择项目业务", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_work_type.getText().toString().trim())) {//工作类型
            Toast.makeText(NewJobActivity.this, "请选择工作类型", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_work_time.getText().toString().trim())) {//标准用时
            Toast.makeText(this, "请填写标准用时", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_score_type.getText().toString().trim())) {//积分类型
            Toast.makeText(this, "请填写积分类型", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_work_score.getText().toString().trim())) {//积分
            Toast.makeText(this, "请填写积分", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_pay_time.getText().toString().trim())) {//交付时间
            Toast.makeText(this, "请填写交付时间", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_work_priority.getText().toString().trim())) {//紧急程度
            Toast.makeText(this, "请选择紧急程度", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_work_degree.getText().toString().trim())) {//重要程度
            Toast.makeText(this, "请选择重要程度", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(job_pay_time_shenhe.getText().toString().trim())) {//审核人
            Toast.makeText(this, "请填写审核人", Toast.LENGTH_SHORT).show();
            return;

        } else if (EmptyUtil.isEmpty(mAdapter.getSelectedItem())) {//考核要素
            Toast.makeText(this, "请选择满意度标准", Toast.LENGTH_SHORT).show();
            return;

        }
        if (selectProject != null && selectStage == null) {
            Toast.makeText(this, "请选择项目阶段", Toast.LENGTH_SHORT).show();
            return;
        }

        String loginUserId = SPUtils.getLawyer_id(this);
        if (StringUtils.isTrimEmpty(loginUserId)) {
            Toast.makeText(this, "登录信息为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!loginUserId.equals(mTrustId) && !loginUserId.equals(mUndertakeId)) {
            Toast.makeText(this, "登录者必须是委托人或者承办人", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgress();
        // The undertaker side needs no coefficient check; only the trust-only side below sums the
        // KPI coefficients.
        if (mUndertakeId.equals(SPUtils.getLawyer_id(this))) {
            if (type == 1) {//item条目的信息
                url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/updateLawyerWork";
                this.params = new HashMap<>();
                params.put("id", id);
                params.put("isEntrust", 0);//0：否（默认），1：是
                params.put("parentId", 0);
                params.put("category", 2);//固定传2
                params.put("categoryName", work_type_name);
                params.put("name", job_work_name.getText().toString().trim());
                params.put("serveCategoryId", mCustom_type_categoryId);
                params.put("serveId", mCustom_name_id);
                params.put("priority", "" + priorityType);
                //非常高 5，高 4，中 3，低 2，其他 1
                int difficultyCoefficient5 = 1;
                if ("非常高".equals(mDegree_name)) {
                    difficultyCoefficient5 = 5;
                } else if ("高".equals(mDegree_name)) {
                    difficultyCoefficient5 = 4;
                } else if ("中".equals(mDegree_name)) {
                    difficultyCoefficient5 = 3;
                } else if ("低".equals(mDegree_name)) {
                    difficultyCoefficient5 = 2;
                }
                params.put("difficultyCoefficient", difficultyCoefficient5);
                params.put("entrustUserId", mTrustId);
                params.put("trusteeLawyerId", mUndertakeId);
                params.put("spendMinute", job_work_time.getText().toString().trim());
                params.put("score", job_work_score.getText().toString().trim());
                params.put("scoreCalculateType", "" + mScoreType);
                params.put("endTime", job_pay_time.getText().toString().trim());
                params.put("businessId", work_bussiness_childid);
                params.put("businessDepartment", work_bussiness_parentid);
                params.put("sourcePlatform", "0");
                params.put("examinationUserId", mShenheId);
                params.put("projectId", planId);
                params.put("stageId", stageId);
                params.put("pid", "");
                params.put("relateProjectId", workId);

                // Every selected item except the last is skipped when its id is -1 (the 选择全部
                // entry) or empty; the last is appended without that check. For example, selected
                // ids [-1, 9, 10, 11] give templateId "9,10,11" and the list ["9","10","11"].
                List<CheckModelBean.DataBean.TemplateListBean> listselete = mAdapter.getSelectedItem();
                templateId = "";
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < listselete.size(); i++) {//9,10,11,
                    if (i < listselete.size() - 1) {
                        if (listselete.get(i).getId() == -1 || EmptyUtil.isEmpty(listselete.get(i).getId())) {
                            continue;
                        } else {
                            templateId += (listselete.get(i).getId() + ",");
                            stringList.add(listselete.get(i).getId() + "");
                        }
                    } else {
                        stringList.add(listselete.get(i).getId() + "");
                        templateId += listselete.get(i).getId();
                    }
                }
                this.params.put("templateIds", stringList);
                //保存新建的工作目标
                workGoalList.clear();
                for (int i = 0; i < workjournalList.size(); i++) {
                    workGoalList.add(workjournalList.get(i).getContent());
                }
                Gson gson = new Gson();
                String jobAim = gson.toJson(workGoalList);
                gson = new Gson();
                String describe = gson.toJson(workjournalList);
                // This branch sends the goal texts as the list "describe", while the save branches
                // send jobAim as a JSON string.
                this.params.put("describe", workGoalList);
                this.params.put("createUserId", SPUtils.getLawyer_id(this));
                this.params.put("sourcePlatform", "0");

                // A shallow copy without the placeholder. Each template is marked 1 when its id
                // matches a selected item and 2 otherwise, and setType changes the same objects
                // that mList holds.
                List<CheckModelBean.DataBean.TemplateListBean> workTypeList = new ArrayList<>(mList);
                workTypeList.remove(0);
                for (CheckModelBean.DataBean.TemplateListBean templateListBean : workTypeList) {
                    boolean isIn = false;
                    for (CheckModelBean.DataBean.TemplateListBean tempBean : listselete) {
                        if (templateListBean.getId() == tempBean.getId()) {
                            isIn = true;
                            break;
                        }
                    }

                    if (isIn) {
                        templateListBean.setType(1);//选中
                    } else {
                        templateListBean.setType(2);//未选中
                    }
                }

                // The marked templates are sent as a JSON string built by JsonParseUtil.
                this.params.put("templateList", JsonParseUtil.objToJson(workTypeList));
                this.params.put("serviceId", serviceId);
                this.params.put("workSourceType", workSourceType);
                requestData();
            } else {
                // Work support under status 2 or 3 creates a new work through saveLawyerWork, with
                // pid set to id and category 0.
                if (status == 2 || status == 3) {//工作支持
                    url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/saveLawyerWork";
                    this.params = new HashMap<>();
                    this.params.put("id", id);
                    this.params.put("parentId", "0");
                    this.params.put("isEntrust", "0");//0：否（默认），1：是
                    this.params.put("pid", id);
                    this.params.put("objectTelephone", "0");//接收者手机
                    this.params.put("category", 0);
                    this.params.put("workTypeId", mWork_tpye_categoryId);
                    this.params.put("name", job_work_name.getText().toString().trim());
                    this.params.put("serveCategoryId", mCustom_type_categoryId);
                    this.params.put("clientCategoryName", serveCategoryName1);
                    this.params.put("serveId", mCustom_name_id);
                    this.params.put("clientName", job_custom_name.getText().toString());
                    this.params.put("priority", "" + priorityType);
                    //非常高 5，高 4，中 3，低 2，其他 1
                    int difficultyCoefficient3 = 1;
                    if ("非常高".equals(mDegree_name)) {
                        difficultyCoefficient3 = 5;
                    } else if ("高".equals(mDegree_name)) {
                        difficultyCoefficient3 = 4;
                    } else if ("中".equals(mDegree_name)) {
                        difficultyCoefficient3 = 3;
                    } else if ("低".equals(mDegree_name)) {
                        difficultyCoefficient3 = 2;
                    }
                    this.params.put("difficultyCoefficient", difficultyCoefficient3);
                    this.params.put("entrustUserId", mTrustId);
                    this.params.put("entrustUserName", job_trust_name.getText().toString());
                    this.params.put("trusteeLawyerId", mUndertakeId);
                    this.params.put("categoryName", mUndertakeId);
                    this.params.put("trusteeLawyerName", job_undertake_name.getText().toString());
                    this.params.put("spendMinute", job_work_time.getText().toString().trim());
                    this.params.put("integral", job_work_score.getText().toString().trim());
                    this.params.put("integralType", "" + mScoreType);
                    this.params.put("endTime", job_pay_time.getText().toString().trim());
                    this.params.put("businessId", work_bussiness_childid);
                    this.params.put("businessTypeId", work_bussiness_childid);
                    this.params.put("businessName", job_business_type.getText().toString());
                    this.params.put("createUserId", SPUtils.getLawyer_id(this));
                    this.params.put("departmentId", work_bussiness_parentid);
                    this.params.put("sourcePlatform", "0");
                    this.params.put("examinationUserId", mShenheId);
                    this.params.put("examinationName", job_pay_time_shenhe.getText().toString());
                    this.params.put("auditorId", mShenheId);
                    this.params.put("auditorName", job_pay_time_shenhe.getText().toString());
                    this.params.put("workClassify", 1);//工作分类 0：否（默认）1：是
                    this.params.put("projectId", planId);
                    this.params.put("stageId", stageId);
                    List<CheckModelBean.DataBean.TemplateListBean> selectedItem = mAdapter.getSelectedItem();
                    templateId = "";
                    //保存新建的工作目标
                    workGoalList.clear();
                    for (int i = 0; i < workjournalList.size(); i++) {//保存的工作目标数据
                        workGoalList.add(workjournalList.get(i).getContent());
                    }
                    Gson gson = new Gson();
                    String jobAim = gson.toJson(workGoalList);
                    gson = new Gson();
                    String describe = gson.toJson(workjournalList);
                    this.params.put("jobAim", jobAim);
                    this.params.put("sourcePlatform", "0");

                    List<CheckModelBean.DataBean.TemplateListBean> workTypeList = new ArrayList<>(mList);
                    workTypeList.remove(0);
                    for (CheckModelBean.DataBean.TemplateListBean finalTemp3 : workTypeList) {
                        boolean isIn = false;
                        for (CheckModelBean.DataBean.TemplateListBean tempBean : selectedItem) {
                            if (finalTemp3.getId() == tempBean.getId()) {
                                isIn = true;
                                break;
                            }
                        }

                        if (isIn) {
                            finalTemp3.setType(1);//选中
                        } else {
                            finalTemp3.setType(2);//未选中
                        }
                    }

                    this.params.put("templateList", JsonParseUtil.objToJson(workTypeList));
                    // These puts replace the projectId and stageId strings written above with the
                    // selected objects' ids.
                    if (selectProject != null) {
                        this.params.put("projectName", selectProject.getProjectName());
                        this.params.put("projectId", selectProject.getId());
                    }
                    if (selectStage != null) {
                        this.params.put("stageName", selectStage.getName());
                        this.params.put("stageId", selectStage.getId());
                    }
                    this.params.put("serviceId", serviceId);
                    this.params.put("workSourceType", workSourceType);
                    requestData();
                } else if (status == 4) {//再次委托
                    url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/updateLawyerWork";
                    this.params = new HashMap<>();
                    this.params.put("id", id);
                    this.params.put("parentId", 0);
                    this.params.put("category", mWork_tpye_categoryId);
                    this.params.put("name", job_work_name.getText().toString().trim());
                    this.params.put("serveCategoryId", mCustom_type_categoryId);
                    this.params.put("serveId", mCustom_name_id);
                    this.params.put("priority", "" + priorityType);
                    //非常高 5，高 4，中 3，低 2，其他 1
                    int difficultyCoefficient1 = 1;
                    if ("非常高".equals(mDegree_name)) {
                        difficultyCoefficient1 = 5;
                    } else if ("高".equals(mDegree_name)) {
                        difficultyCoefficient1 = 4;
                    } else if ("中".equals(mDegree_name)) {
                        difficultyCoefficient1 = 3;
                    } else if ("低".equals(mDegree_name)) {
                        difficultyCoefficient1 = 2;
                    }
                    this.params.put("difficultyCoefficient", difficultyCoefficient1);
                    this.params.put("entrustUserId", mTrustId);
                    this.params.put("trusteeLawyerId", mUndertakeId);
                    this.params.put("spendHour", job_work_time.getText().toString().trim());
                    this.params.put("score", job_work_score.getText().toString().trim());
                    this.params.put("scoreCalculateType", "" + mScoreType);
                    this.params.put("endTime", job_pay_time.getText().toString().trim());
                    this.params.put("businessId", work_bussiness_childid);
                    this.params.put("businessDepartment", work_bussiness_parentid);
                    this.params.put("sourcePlatform", 0);
                    this.params.put("examinationUserId", mShenheId);
                    this.params.put("projectId", planId);
                    this.params.put("stageId", stageId);
                    this.params.put("relateProjectId", workId);
                    List<CheckModelBean.DataBean.TemplateListBean> listselete = mAdapter.getSelectedItem();
                    templateId = "";
                    List<String> tempId = new ArrayList<>();
                    for (int i = 0; i < listselete.size(); i++) {//9,10,11,
                        if (i < listselete.size() - 1) {
                            if (listselete.get(i).getId() == -1 || EmptyUtil.isEmpty(listselete.get(i).getId())) {
                                continue;
                            } else {
                                templateId += (listselete.get(i).getId() + ",");
                                tempId.add(listselete.get(i).getId() + "");
                            }
                        } else {
                            tempId.add(listselete.get(i).getId() + "");
                            templateId += listselete.get(i).getId();
                        }
                    }
                    this.params.put("templateIds", tempId);
                    //保存新建的工作目标
                    workGoalList.clear();
                    for (int i = 0; i < workjournalList.size(); i++) {
                        workGoalList.add(workjournalList.get(i).getContent());
                    }
                    Gson gson = new Gson();
                    String jobAim = gson.toJson(workGoalList);
                    gson = new Gson();
                    String describe = gson.toJson(workjournalList);
                    this.params.put("describe", workGoalList);
                    this.params.put("createUserId", SPUtils.getLawyer_id(this));
                    this.params.put("sourcePlatform", "0");

                    List<CheckModelBean.DataBean.TemplateListBean> workTypeList = new ArrayList<>(mList);
                    workTypeList.remove(0);
                    for (CheckModelBean.DataBean.TemplateListBean templateListBean : workTypeList) {
                        boolean isIn = false;
                        for (CheckModelBean.DataBean.TemplateListBean tempBean : listselete) {
                            if (templateListBean.getId() == tempBean.getId()) {
                                isIn = true;
                                break;
                            }
                        }

                        if (isIn) {
                            templateListBean.setType(1);//选中
                        } else {
                            templateListBean.setType(2);//未选中
                        }
                    }

                    this.params.put("templateList", JsonParseUtil.objToJson(workTypeList));
                    this.params.put("serviceId", serviceId);
                    this.params.put("workSourceType", workSourceType);
                    requestData();
                } else {//新建的工作
                    // New work is saved unless isEditWork is set, in which case the same
                    // parameters go to updateLawyerWork.
                    url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/saveLawyerWork";
                    if (isEditWork) {
                        url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/updateLawyerWork";
                    }
                    this.params = new HashMap<>();
                    this.params.put("id", id);
                    this.params.put("parentId", "0");
                    this.params.put("isEntrust", "0");//0：否（默认），1：是
                    this.params.put("objectTelephone", "0");//接收者手机
                    this.params.put("category", 2);
                    this.params.put("workTypeId", mWork_tpye_categoryId);
                    this.params.put("name", job_work_name.getText().toString().trim());
                    this.params.put("serveCategoryId", mCustom_type_categoryId);
                    this.params.put("clientCategoryName", serveCategoryName1);
                    this.params.put("serveId", mCustom_name_id);
                    this.params.put("clientName", job_custom_name.getText().toString());
                    this.params.put("priority", "" + priorityType);
                    //非常高 5，高 4，中 3，低 2，其他 1
                    int difficultyCoefficient2 = 1;
                    if ("非常高".equals(mDegree_name)) {
                        difficultyCoefficient2 = 5;
                    } else if ("高".equals(mDegree_name)) {
                        difficultyCoefficient2 = 4;
                    } else if ("中".equals(mDegree_name)) {
                        difficultyCoefficient2 = 3;
                    } else if ("低".equals(mDegree_name)) {
                        difficultyCoefficient2 = 2;
                    }
                    this.params.put("difficultyCoefficient", difficultyCoefficient2);
                    this.params.put("entrustUserId", mTrustId);
                    this.params.put("entrustUserName", job_trust_name.getText().toString());
                    this.params.put("trusteeLawyerId", mUndertakeId);
                    this.params.put("categoryName", mUndertakeId);
                    this.params.put("trusteeLawyerName", job_undertake_name.getText().toString());
                    this.params.put("spendMinute", job_work_time.getText().toString().trim());
                    this.params.put("integral", job_work_score.getText().toString().trim());
                    this.params.put("integralType", "" + mScoreType);
                    this.params.put("endTime", job_pay_time.getText().toString().trim());
                    this.params.put("businessId", work_bussiness_childid);
                    this.params.put("businessTypeId", work_bussiness_childid);
                    this.params.put("businessName", job_business_type.getText().toString());
                    this.params.put("createUserId", SPUtils.getLawyer_id(this));
                    this.params.put("departmentId", work_bussiness_parentid);
                    this.params.put("sourcePlatform", "0");
                    this.params.put("examinationUserId", mShenheId);
                    this.params.put("examinationName", job_pay_time_shenhe.getText().toString());
                    this.params.put("auditorId", mShenheId);
                    this.params.put("auditorName", job_pay_time_shenhe.getText().toString());
                    this.params.put("workClassify", 1);//工作分类 0：否（默认）1：是
                    this.params.put("projectId", planId);
                    this.params.put("stageId", stageId);
                    List<CheckModelBean.DataBean.TemplateListBean> newList = mAdapter.getSelectedItem();
                    List<CheckModelBean.DataBean.TemplateListBean> workTypeList = new ArrayList<>(mList);
                    workTypeList.remove(0);
                    templateId = "";
                    //保存新建的工作目标
                    workGoalList.clear();
                    for (int i = 0; i < workjournalList.size(); i++) {//保存的工作目标数据
                        workGoalList.add(workjournalList.get(i).getContent());
                    }
                    Gson gson = new Gson();
                    String jobAim = gson.toJson(workGoalList);
                    gson = new Gson();
                    String describe = gson.toJson(workjournalList);
                    this.params.put("jobAim", jobAim);
                    this.params.put("sourcePlatform", "0");

                    for (CheckModelBean.DataBean.TemplateListBean temp3 : workTypeList) {
                        boolean isIn = false;
                        for (CheckModelBean.DataBean.TemplateListBean temp4 : newList) {
                            if (temp3.getId() == temp4.getId()) {
                                isIn = true;
                                break;
                            }
                        }

                        if (isIn) {
                            temp3.setType(1);//选中
                        } else {
                            temp3.setType(2);//未选中
                        }
                    }

                    this.params.put("templateList", JsonParseUtil.objToJson(workTypeList));
                    this.params.put("serviceId", serviceId);
                    this.params.put("workSourceType", workSourceType);
                    requestData();
                }
            }

        } else {
            //判断考核要素系数是否为1
            double number = 0;
            // This branch is reached only when the login user is the trust and not the undertaker.
            // The KPI coefficients must then add up to 1: 0.5 and 0.5 pass, while 0.5 and 0.4 (0.9)
            // stop the commit. The double sum of decimals such as 0.7, 0.2 and 0.1 misses 1.0 by a
            // rounding error, which is let through. An empty KPI list sums to 0 and stops it.
            for (int i = 0; i < mDataBeanList.size(); i++) {
                number += mDataBeanList.get(i).getRuleScore();
            }
            if (Math.abs(number - 1.0) > 1e-6) {
                Toast.makeText(this, "考核系数相加之和必须为1", Toast.LENGTH_SHORT).show();
                dismissProgress();
                return;
            }
            // Status 1 on the trust side updates the existing work, using the same template-id and
            // describe format as the update branches above.
            if (status == 1) {
                url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/updateLawyerWork";
                this.params = new HashMap<>();
                this.params.put("id", id);
                this.params.put("parentId", "0");
                this.params.put("category", mWork_tpye_categoryId);
                this.params.put("name", job_work_name.getText().toString().trim());
                this.params.put("serveCategoryId", mCustom_type_categoryId);
                this.params.put("serveId", mCustom_name_id);
                this.params.put("priority", "" + priorityType);
                //非常高 5，高 4，中 3，低 2，其他 1
                int difficultyCoefficient4 = 1;
                if ("非常高".equals(mDegree_name)) {
                    difficultyCoefficient4 = 5;
                } else if ("高".equals(mDegree_name)) {
                    difficultyCoefficient4 = 4;
                } else if ("中".equals(mDegree_name)) {
                    difficultyCoefficient4 = 3;
                } else if ("低".equals(mDegree_name)) {
                    difficultyCoefficient4 = 2;
                }
                this.params.put("difficultyCoefficient", difficultyCoefficient4);
                this.params.put("entrustUserId", mTrustId);
                this.params.put("trusteeLawyerId", mUndertakeId);
                this.params.put("spendMinute", job_work_time.getText().toString().trim());
                this.params.put("score", job_work_score.getText().toString().trim());
                this.params.put("scoreCalculateType", "" + mScoreType);
                this.params.put("endTime", job_pay_time.getText().toString().trim());
                this.params.put("businessId", work_bussiness_childid);
                this.params.put("businessDepartment", work_bussiness_parentid);
                this.params.put("sourcePlatform", "0");
                this.params.put("examinationUserId", mShenheId);
                this.params.put("projectId", planId);
                this.params.put("stageId", stageId);
                this.params.put("relateProjectId", workId);

                templateId = "";
                List<CheckModelBean.DataBean.TemplateListBean> list2 = mAdapter.getSelectedItem();
                List<String> tempId = new ArrayList<>();
                for (int i = 0; i < list2.size(); i++) {//9,10,11,
                    if (i < list2.size() - 1) {
                        if (list2.get(i).getId() == -1 || EmptyUtil.isEmpty(list2.get(i).getId())) {
                            continue;
                        } else {
                            templateId += (list2.get(i).getId() + ",");
                            tempId.add(list2.get(i).getId() + "");
                        }
                    } else {
                        tempId.add(list2.get(i).getId() + "");
                        templateId += list2.get(i).getId();
                    }
                }
                this.params.put("templateIds", tempId);
                //保存新建的工作目标
                workGoalList.clear();
                for (int i = 0; i < workjournalList.size(); i++) {
                    workGoalList.add(workjournalList.get(i).getContent());
                }
                new Gson().toJson(workGoalList);
                this.params.put("describe", workGoalList);
                this.params.put("createUserId", SPUtils.getLawyer_id(this));
                this.params.put("sourcePlatform", "0");

                List<CheckModelBean.DataBean.TemplateListBean> workTypeList = new ArrayList<>(mList);
                workTypeList.remove(0);
                for (CheckModelBean.DataBean.TemplateListBean temp : workTypeList) {
                    boolean isIn = false;
                    for (CheckModelBean.DataBean.TemplateListBean temp2 : list2) {
                        if (temp.getId() == temp2.getId()) {
                            isIn = true;
                            break;
                        }
                    }
                    if (isIn) {
                        temp.setType(1);//选中
                    } else {
                        temp.setType(2);//未选中
                    }
                }
                this.params.put("templateList", JsonParseUtil.objToJson(workTypeList));
                this.params.put("serviceId", serviceId);
                this.params.put("workSourceType", workSourceType);
                requestData();
            } else if (status == 2 || status == 3) {
                url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/saveLawyerWork";
                this.params = new HashMap<>();
                this.params.put("id", id);
                this.params.put("parentId", "0");
                this.params.put("isEntrust", "0");//0：否（默认），1：是
                this.params.put("objectTelephone", "0");//接收者手机
                this.params.put("pid", id);
                this.params.put("category", 0);
                this.params.put("workTypeId", mWork_tpye_categoryId);
                this.params.put("name", job_work_name.getText().toString().trim());
                this.params.put("serveCategoryId", mCustom_type_categoryId);
                this.params.put("clientCategoryName", serveCategoryName1);
                this.params.put("serveId", mCustom_name_id);
                this.params.put("clientName", job_custom_name.getText().toString());
                this.params.put("priority", "" + priorityType);
                //非常高 5，高 4，中 3，低 2，其他 1
                int difficultyCoefficient3 = 1;
                if ("非常高".equals(mDegree_name)) {
                    difficultyCoefficient3 = 5;
                } else if ("高".equals(mDegree_name)) {
                    difficultyCoefficient3 = 4;
                } else if ("中".equals(mDegree_name)) {
                    difficultyCoefficient3 = 3;
                } else if ("低".equals(mDegree_name)) {
                    difficultyCoefficient3 = 2;
                }
                this.params.put("difficultyCoefficient", difficultyCoefficient3);
                this.params.put("entrustUserId", mTrustId);
                this.params.put("entrustUserName", job_trust_name.getText().toString());
                this.params.put("trusteeLawyerId", mUndertakeId);
                this.params.put("categoryName", mUndertakeId);
                this.params.put("trusteeLawyerName", job_undertake_name.getText().toString());
                this.params.put("spendMinute", job_work_time.getText().toString().trim());
                this.params.put("integral", job_work_score.getText().toString().trim());
                this.params.put("integralType", "" + mScoreType);
                this.params.put("endTime", job_pay_time.getText().toString().trim());
                this.params.put("businessId", work_bussiness_childid);
                this.params.put("businessTypeId", work_bussiness_childid);
                this.params.put("businessName", job_business_type.getText().toString());
                this.params.put("createUserId", SPUtils.getLawyer_id(this));
                this.params.put("departmentId", work_bussiness_parentid);
                this.params.put("sourcePlatform", "0");
                this.params.put("examinationUserId", mShenheId);
                this.params.put("examinationName", job_pay_time_shenhe.getText().toString());
                this.params.put("auditorId", mShenheId);
                this.params.put("auditorName", job_pay_time_shenhe.getText().toString());
                this.params.put("workClassify", 1);//工作分类 0：否（默认）1：是
                this.params.put("projectId", planId);
                this.params.put("stageId", stageId);
                List<CheckModelBean.DataBean.TemplateListBean> selectedItem = mAdapter.getSelectedItem();
                templateId = "";
                for (int i = 0; i < selectedItem.size(); i++) {//9,10,11
                    if (i < selectedItem.size() - 1) {
                        if (selectedItem.get(i).getId() == -1 || EmptyUtil.isEmpty(selectedItem.get(i).getId())) {
                            continue;
                        } else {
                            templateId += (selectedItem.get(i).getId() + ",");
                        }
                    } else {
                        templateId += selectedItem.get(i).getId();
                    }
                }
                this.params.put("templateIds", templateId);
                //保存新建的工作目标
                workGoalList.clear();
                for (int i = 0; i < workjournalList.size(); i++) {//保存的工作目标数据
                    workGoalList.add(workjournalList.get(i).getContent());
                }
                Gson gson = new Gson();
                String jobAim = gson.toJson(workGoalList);
                gson = new Gson();
                String describe = gson.toJson(workjournalList);
                this.params.put("jobAim", jobAim);
                this.params.put("sourcePlatform", "0");
                List<CheckModelBean.DataBean.TemplateListBean> tempList = new ArrayList<>(mList);
                tempList.remove(0);
                for (CheckModelBean.DataBean.TemplateListBean temp3 : tempList) {
                    boolean isIn = false;
                    for (CheckModelBean.DataBean.TemplateListBean temp4 : selectedItem) {
                        if (temp3.getId() == temp4.getId()) {
                            isIn = true;
                            break;
                        }
                    }

                    if (isIn) {
                        temp3.setType(1);//选中
                    } else {
                        temp3.setType(2);//未选中
                    }
                }
                this.params.put("templateList", JsonParseUtil.objToJson(tempList));
                if (selectProject != null) {
                    this.params.put("projectName", selectProject.getProjectName());
                    this.params.put("projectId", selectProject.getId());
                }
                if (selectStage != null) {
                    this.params.put("stageName", selectStage.getName());
                    this.params.put("stageId", selectStage.getId());
                }
                this.params.put("serviceId", serviceId);
                this.params.put("workSourceType", workSourceType);
                requestData();
            } else {//新建的工作
                // As on the undertaker side, isEditWork switches the new-work post from
                // saveLawyerWork to updateLawyerWork.
                url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/saveLawyerWork";
                if (isEditWork) {
                    url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/updateLawyerWork";
                }
                this.params = new HashMap<>();
                this.params.put("id", id);
                this.params.put("parentId", "0");
                this.params.put("isEntrust", "0");
                this.params.put("objectTelephone", "0");
                this.params.put("category", 2);
                this.params.put("workTypeId", mWork_tpye_categoryId);
                this.params.put("name", job_work_name.getText().toString().trim());
                this.params.put("serveCategoryId", mCustom_type_categoryId);
                this.params.put("clientCategoryName", serveCategoryName1);
                this.params.put("serveId", mCustom_name_id);
                this.params.put("clientName", job_custom_name.getText().toString());
                this.params.put("priority", "" + priorityType);
                //非常高 5，高 4，中 3，低 2，其他 1
                int difficultyCoefficient2 = 1;
                if ("非常高".equals(mDegree_name)) {
                    difficultyCoefficient2 = 5;
                } else if ("高".equals(mDegree_name)) {
                    difficultyCoefficient2 = 4;
                } else if ("中".equals(mDegree_name)) {
                    difficultyCoefficient2 = 3;
                } else if ("低".equals(mDegree_name)) {
                    difficultyCoefficient2 = 2;
                }
                this.params.put("difficultyCoefficient", difficultyCoefficient2);
                this.params.put("entrustUserId", mTrustId);
                this.params.put("entrustUserName", job_trust_name.getText().toString());
                this.params.put("trusteeLawyerId", mUndertakeId);
                this.params.put("categoryName", mUndertakeId);
                this.params.put("trusteeLawyerName", job_undertake_name.getText().toString());
                this.params.put("spendMinute", job_work_time.getText().toString().trim());
                this.params.put("integral", job_work_score.getText().toString().trim());
                this.params.put("integralType", "" + mScoreType);
                this.params.put("endTime", job_pay_time.getText().toString().trim());
                this.params.put("businessId", work_bussiness_childid);
                this.params.put("businessTypeId", work_bussiness_childid);
                this.params.put("businessName", job_business_type.getText().toString());
                this.params.put("createUserId", SPUtils.getLawyer_id(this));
                this.params.put("departmentId", work_bussiness_parentid);
                this.params.put("sourcePlatform", "0");
                this.params.put("examinationUserId", mShenheId);
                this.params.put("examinationName", job_pay_time_shenhe.getText().toString());
                this.params.put("auditorId", mShenheId);
                this.params.put("auditorName", job_pay_time_shenhe.getText().toString());
                this.params.put("workClassify", 1);//工作分类 0：否（默认）1：是
                this.params.put("projectId", planId);
                this.params.put("stageId", stageId);
                List<CheckModelBean.DataBean.TemplateListBean> selectedItem = mAdapter.getSelectedItem();
                List<CheckModelBean.DataBean.TemplateListBean> tempList = new ArrayList<>(mList);
                tempList.remove(0);
                templateId = "";
                //保存新建的工作目标
                workGoalList.clear();
                for (int i = 0; i < workjournalList.size(); i++) {//保存的工作目标数据
                    workGoalList.add(workjournalList.get(i).getContent());
                }
                Gson gson = new Gson();
                String jobAim = gson.toJson(workGoalList);
                gson = new Gson();
                String describe = gson.toJson(workjournalList);
                this.params.put("jobAim", jobAim);
                this.params.put("sourcePlatform", "0");
                for (CheckModelBean.DataBean.TemplateListBean temp3 : tempList) {
                    boolean isIn = false;
                    for (CheckModelBean.DataBean.TemplateListBean temp4 : selectedItem) {
                        if (temp3.getId() == temp4.getId()) {
                            isIn = true;
                            break;
                        }
                    }

                    if (isIn) {
                        temp3.setType(1);//选中
                    } else {
                        temp3.setType(2);//未选中
                    }
                }
                this.params.put("templateList", JsonParseUtil.objToJson(tempList));
                if (selectProject != null) {
                    this.params.put("projectName", selectProject.getProjectName());
                    this.params.put("projectId", selectProject.getId());
                }
                if (selectStage != null) {
                    this.params.put("stageName", selectStage.getName());
                    this.params.put("stageId", selectStage.getId());
                }
                this.params.put("serviceId", serviceId);
                this.params.put("workSourceType", workSourceType);
                requestData();
            }
        }
    }

    /**
     * 各种返回数据处理
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Changing the category clears only the customer-name text; mCustom_name_id keeps its old
        // value until a new customer is picked.
        if (requestCode == CUSTOMTYPE && resultCode == CUSTOMTYPE) {//客户类型
            String custom_type_name = intent.getStringExtra("custom_type_name");
            mCustom_type_categoryId = intent.getStringExtra("categoryId");
            mCustom_type_position = intent.getIntExtra("custom_type_position", 0);
            job_custom_type.setText(custom_type_name);
            job_custom_name.setText("");
        } else if (requestCode == WORKDEGREE && resultCode == WORKDEGREE) {//重要程度
            mDegree_name = intent.getStringExtra("degree_name");
            mDegree_position = intent.getIntExtra("degree_position", 0);
            job_work_degree.setText(mDegree_name);
        } else if (requestCode == WORKPRIORITY && resultCode == WORKPRIORITY) {//优先级priority
            String priority_name = intent.getStringExtra("priority_name");
            mPriority_position = intent.getIntExtra("priority_position", 0);
            job_work_priority.setText(priority_name);
            if (mPriority_position == 0) {//高
                priorityType = 3;
            } else if (mPriority_position == 1) {//中
                priorityType = 2;
            } else {//低
                priorityType = 1;
            }

        } else if (requestCode == SCORETYPE && resultCode == SCORETYPE) {//积分类型
            // The position becomes mScoreType; the label is set from it, the score is cleared, and
            // the fetch and the row state are redone as in the score-type picker.
            String score_type_name = intent.getStringExtra("score_type_name");
            this.mScoreType = intent.getIntExtra("score_type_position", 0);
            job_score_type.setText(score_type_name);

            if (this.mScoreType == 0) {
                job_score_type.setText("固定");
            } else {
                job_score_type.setText("计时");
            }
            job_work_score.setText("");
            compute();
            initScoreClickable();
        } else if (requestCode == CUSTOMNAME && resultCode == CUSTOMNAME) {//客户名称
            String custom_name_text = intent.getStringExtra("custom_name_text");
            mCustom_name_id = intent.getStringExtra("custom_name_id");
            job_custom_name.setText(custom_name_text);
        } else if (requestCode == WORKTYPE && resultCode == WORKTYPE) {//工作类型
            // Clearing majorTemplates makes getCheckModel load the server templates for the new
            // type instead of the stored ones, and compute refreshes a timed score.
            String workid = intent.getStringExtra("workid");
            mWork_tpye_categoryId = workid;
            work_type_name = intent.getStringExtra("work_type_name");
            job_work_type.setText(work_type_name);
            majorTemplates = null;
            getCheckModel();
            compute();
        } else if (requestCode == WORKJOURNAL && resultCode == WORKJOURNAL) {//工作目标
            String work_journal_text = intent.getStringExtra("work_journal_text");
            // The edited text goes to the goal whose edit button opened WorkJournalActivity.
            workjournalList.get(mEditGoalPosition).setContent(work_journal_text);
            workjournalList.get(mEditGoalPosition).setComplete(true);
            mWorkGoalAdapter.setTestworkList(workjournalList);
        } else if (requestCode == WORKBUSSINESS && resultCode == WORKBUSSINESS) {//项目业务
            // A new business clears the work type and its id, so the work type has to be picked
            // again for that business.
            work_bussiness_parentid = intent.getStringExtra("work_bussiness_parentid");
            work_bussiness_childid = intent.getStringExtra("work_bussiness_childid");
            String work_bussiness_name = intent.getStringExtra("work_bussiness_name");
            bussiness_parent_position = intent.getIntExtra("bussiness_parent_position", 0);
            bussiness_child_position = intent.getIntExtra("bussiness_child_position", 0);

            job_business_type.setText(work_bussiness_name);
            mWork_tpye_categoryId = "";
            work_type_name = "";
            job_work_type.setText("");
        } else if (requestCode == NORMALMODEL && resultCode == NORMALMODEL) {//正常模板选择
            // A chosen normal template replaces the KPI rows with names and coefficients only,
            // without ids. mList and the selection grid stay unchanged.
            List<NormalModelBean.DataBean.ListBean.LawyerWebIdNameVOListBean> normallist =
                    (List<NormalModelBean.DataBean.ListBean.LawyerWebIdNameVOListBean>) intent.getSerializableExtra("normallist");
            if (normallist != null && normallist.size() > 0) {
                mDataBeanList.clear();
                for (int i = 0; i < normallist.size(); i++) {
                    CheckModelBean.DataBean.TemplateListBean listBean = new CheckModelBean.DataBean.TemplateListBean();
                    listBean.setTemplateName(normallist.get(i).getTemplateName());
                    listBean.setRuleScore(normallist.get(i).getRuleScore());
                    mDataBeanList.add(listBean);
                }
                jobKpiAdapter.setmDataBeanList(mDataBeanList);
            }
        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // Each compressed path becomes a LOCAL attachment with a blank id, named after the
            // last '/'; for example "/a/b/c.jpg" gives "c.jpg". The attachments are added straight
            // to the adapter's list, then the adapter is refreshed.
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(intent);
            List<AttrInfoVo> data = attrInfoAdapter.getData();
            if (mediaList != null && mediaList.size() > 0) {
                for (LocalMedia localMedia : mediaList) {
                    String path = localMedia.getCompressPath();
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    AttrInfoVo attrInfoVo = new AttrInfoVo("", name, localMedia.getCompressPath(), "LOCAL");
                    data.add(attrInfoVo);
                }
            }
            attrInfoAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobEvent(NewJobEventBean event) {
        if (event.getType() == 1) {//委托人
            mTrustId = event.getId();
            String name = event.getName();
            job_trust_name.setText(name);
            initScoreClickable();
        } else if (event.getType() == 2) {//承办人
            mUndertakeId = event.getId();
            String name = event.getName();
            job_undertake_name.setText(name);

            //重置二级业务，工作类型，考核要素
            work_bussiness_childid = null;
            job_business_type.setText("");
            mWork_tpye_categoryId = "";
            job_work_type.setText("");
            job_kpi_linear.setVisibility(View.GONE);
            initScoreClickable();
        } else if (event.getType() == 3) {//审核人
            job_pay_time_shenhe.setText(event.getName());
            mShenheId = event.getId();
        }

        // Runs after every pick. With the work type cleared, getCheckModel only hides the KPI
        // section; with one set, the loaded KPI rows are kept. compute asks again for a timed
        // score with the current trust and undertaker.
        if (StringUtils.isTrimEmpty(mWork_tpye_categoryId)) {
            getCheckModel();
        }
        compute();
    }

    /**
     * With no work type, the KPI section and its label are hidden. Otherwise the section is shown
     * and the templates for categoryId with type 1 are fetched. A failed request is only logged,
     * and a non-zero code or empty data leaves the lists as they were.
     */
    private void getCheckModel() {
        if (this.mWork_tpye_categoryId == null || this.mWork_tpye_categoryId.equals("")) {
            job_kpi_linear.setVisibility(View.GONE);
            work_manyidu.setVisibility(View.GONE);
            return;
        }

        job_kpi_linear.setVisibility(View.VISIBLE);
        String checkModelUrl = MyHttpUrl.newJavaInterface +
                "/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getScoreTemplateByProjectId?categoryId=" + mWork_tpye_categoryId
                + "&type=" + 1;
        OkHttp.getAsync(checkModelUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                try {
                    LogUtils.e(result);
                    Gson gson = new Gson();
                    CheckModelBean checkModelBean = gson.fromJson(result, CheckModelBean.class);
                    if (checkModelBean.getCode() == 0) {
                        List<CheckModelBean.DataBean> dataList = checkModelBean.getData();
                        if (dataList != null && dataList.size() > 0) {
                            List<CheckModelBean.DataBean.TemplateListBean> tempList = new ArrayList<>();
                            // Templates stored with an edited work take precedence. Otherwise the
                            // template lists of all returned groups are joined, skipping empty
                            // groups.
                            if (majorTemplates != null && majorTemplates.size() > 0) {
                                for (VersionWorkNewRecordBean.DataBean.MajorTemplatesBean bean : majorTemplates) {
                                    CheckModelBean.DataBean.TemplateListBean templateListBean = new CheckModelBean.DataBean.TemplateListBean();
                                    templateListBean.setId(bean.getId());
                                    templateListBean.setTemplateName(bean.getRuleName());
                                    templateListBean.setRuleScore(bean.getRuleScore());
                                    templateListBean.setType(bean.getType());
                                    templateListBean.setRatio(bean.getRatio());
                                    tempList.add(templateListBean);
                                }
                            } else {
                                for (CheckModelBean.DataBean bean : dataList) {
                                    if (bean.getTemplateList() == null || bean.getTemplateList().size() <= 0) {
                                        continue;
                                    }
                                    tempList.addAll(bean.getTemplateList());
                                }
                            }

                            // mList is rebuilt as the 选择全部 placeholder (id -1) followed by the
                            // rows, which keeps index 0 reserved as commitwork and onDeleteClick
                            // expect.
                            mList.clear();
                            CheckModelBean.DataBean.TemplateListBean modelDataBean = new CheckModelBean.DataBean.TemplateListBean();
                            modelDataBean.setTemplateName("选择全部");
                            modelDataBean.setId(-1);
                            mList.add(modelDataBean);
                            mList.addAll(tempList);
                            mAdapter.updateDataSet(mList, -1);

                            // Both lists hold the same row objects, so an edit in the KPI popup
                            // also changes the objects mList holds.
                            mDataBeanList.clear();
                            mDataBeanList.addAll(tempList);
                            jobKpiAdapter.setmDataBeanList(mDataBeanList);
                            // All templates start selected, which satisfies the selection check in
                            // commitwork until the user deselects them.
                            mAdapter.setAllItemChecked();
                            mAdapter.setSelectable(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private String trusteeId = "";
    private String trusteeName;
    private String projectType;
    private RelativeLayout shenheren_layout;
    private boolean isEditUndertakePerson = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> stringEventBusVo) {
        String content = stringEventBusVo.getTag();
        if ("选择所属项目".equals(content)) {
            selectProject = (ProjectVo) stringEventBusVo.getContent();
            projectContentTV.setText(selectProject.getName());
            selectStage = null;
            stageContentTV.setText("");
            job_undertake_name.setText("");
            mUndertakeId = "";
            getStageList();
            return;
        } else if ("选择所属阶段".equals(content)) {
            selectStage = (StageVo) stringEventBusVo.getContent();
            stageId = String.valueOf(selectStage.getId());
            stageContentTV.setText(selectStage.getName());
            job_undertake_name.setText("");
            mUndertakeId = "";
            return;
        } else if ("选择承办人".equals(content)) {
            if (stringEventBusVo.getContent() instanceof String[]) {
                String[] names = (String[]) stringEventBusVo.getContent();
                job_undertake_name.setText(names[1]);
                mUndertakeId = names[0];
                //重置二级业务，工作类型，考核要素
                work_bussiness_childid = null;
                job_business_type.setText("");
                mWork_tpye_categoryId = "";
                job_work_type.setText("");
                job_kpi_linear.setVisibility(View.GONE);
                initScoreClickable();
            } else {
                // From this picker the undertaker id is the PersonVo's trusteeUserId, and the same
                // fields are reset as in the array case.
                PersonVo personVo = (PersonVo) stringEventBusVo.getContent();
                job_undertake_name.setText(personVo.getName());
                mUndertakeId = String.valueOf(personVo.getTrusteeUserId());
                //重置二级业务，工作类型，考核要素
                work_bussiness_childid = null;
                job_business_type.setText("");
                mWork_tpye_categoryId = "";
                job_work_type.setText("");
                job_kpi_linear.setVisibility(View.GONE);
                initScoreClickable();
            }
            return;
        } else if ("添加客户".equals(content)) {
            String[] clients = (String[]) stringEventBusVo.getContent();
            mCustom_name_id = clients[0];
            job_custom_name.setText(clients[1]);
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views and unregisters from EventBus, pairing with the calls in onCreate so
        // no more events reach this screen.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The response is read only for the project's customer category and customer, which are
     * written in and locked. A failure is ignored.
     */
    private void getStageList() {
        if (selectProject == null) {
            return;
        }
        WorkbenchPresenter workbenchPresenter = new WorkbenchPresenter(this);
        workbenchPresenter.getStageList(false, selectProject.getId(), new RequestListener<ProjectVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ProjectVo> requestResult) {
                ProjectVo vo = requestResult.getData();
                if (vo != null) {
                    mCustom_type_categoryId = String.valueOf(vo.getServeCategoryId());
                    job_custom_type.setText(vo.getServeCategoryName());
                    job_custom_type.setEnabled(false);
                    mCustom_name_id = String.valueOf(vo.getServeId());
                    job_custom_name.setText(vo.getServeName());
                    job_custom_name.setEnabled(false);
                }
            }

            @Override
            public void onRequestFailure(String s, Throwable throwable) {

            }
        });
    }

    /**
     * Filled by getWorkDetail and cleared when a new work type is picked; getCheckModel uses it
     * instead of the server templates while it holds rows.
     */
    private List<VersionWorkNewRecordBean.DataBean.MajorTemplatesBean> majorTemplates;

    /**
     * Fetches the work by workId and fills the whole form from it. A network failure or a non-zero
     * code shows a toast and closes the screen.
     */
    private void getWorkDetail() {
        String getUrl = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + workId;
        OkHttp.getAsync(getUrl, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtils.showShortToast(context, "加载失败");
                finish();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                VersionWorkNewRecordBean bean = gson.fromJson(result, VersionWorkNewRecordBean.class);
                if (bean.getCode() == 0) {
                    VersionWorkNewRecordBean.DataBean data = bean.getData();

                    majorTemplates = data.getMajorTemplates();

                    job_work_name.setText(data.getWorkEntity().getName());
                    mCustom_type_categoryId = String.valueOf(data.getWorkLawyerExtendEntity().getServeCategoryId());
                    job_custom_type.setText(data.getWorkLawyerExtendEntity().getServeCategoryName());
                    job_custom_type.setEnabled(true);

                    mCustom_name_id = String.valueOf(data.getWorkLawyerExtendEntity().getServeId());
                    job_custom_name.setText(data.getWorkLawyerExtendEntity().getServeName());
                    job_custom_name.setEnabled(true);


                    // The stored work type name becomes workSourceType; ASSESS and LAWYER lock the
                    // customer fields.
                    workSourceType = data.getWorkEntity().getWorkType().getName();
                    if ("ASSESS".equals(workSourceType) || "LAWYER".equals(workSourceType)) {
                        job_custom_type.setEnabled(false);
                        job_custom_name.setEnabled(false);
                    }


                    projectRL.setEnabled(false);
                    stageRL.setEnabled(false);
                    // A project id other than 0 with a non-blank name rebuilds selectProject and
                    // selectStage, so commitwork posts their ids and names; the customer fields
                    // are then locked.
                    if (data.getWorkEntity().getProjectId() != 0 && !StringUtils.isTrimEmpty(data.getWorkEntity().getProjectName())) {
                        selectProject = new ProjectVo();
                        selectProject.setId(data.getWorkEntity().getProjectId());
                        selectProject.setProjectName(data.getWorkEntity().getProjectName());
                        projectContentTV.setText(selectProject.getProjectName());

                        selectStage = new StageVo();
                        stageId = String.valueOf(data.getWorkEntity().getStageId());
                        selectStage.setId(data.getWorkEntity().getStageId());
                        selectStage.setName(data.getWorkEntity().getStageName());
                        stageContentTV.setText(selectStage.getName());

                        job_custom_type.setEnabled(false);
                        job_custom_name.setEnabled(false);
                    }

                    mTrustId = String.valueOf(data.getWorkEntity().getEntrustUserId());
                    job_trust_name.setText(data.getWorkEntity().getEntrustUserName());
                    job_pay_time_shenhe.setText(data.getWorkEntity().getExaminationUserName());
                    mShenheId = String.valueOf(data.getWorkEntity().getExaminationUserId());

                    mUndertakeId = String.valueOf(data.getWorkEntity().getTrusteeLawyerId());
                    job_undertake_name.setText(data.getWorkEntity().getTrusteeLawyerName());
                    work_bussiness_parentid = String.valueOf(data.getWorkLawyerExtendEntity().getDepartmentId());
                    work_bussiness_childid = String.valueOf(data.getWorkLawyerExtendEntity().getBusinessTypeId());
                    job_business_type.setText(data.getWorkLawyerExtendEntity().getDepartmentName() + "/" + data.getWorkLawyerExtendEntity().getBusinessTypeName());

                    // Setting the work type here lets the getCheckModel call at the end load its
                    // templates, with majorTemplates taking precedence.
                    mWork_tpye_categoryId = String.valueOf(data.getWorkLawyerExtendEntity().getWorkTypeId());
                    work_type_name = "";
                    job_work_type.setText(data.getWorkLawyerExtendEntity().getWorkTypeName());

                    setDegree(data.getWorkEntity().getDifficultyCoefficient());
                    job_work_degree.setText(mDegree_name);

                    // The priority string is parsed: 1 shows 低, 2 shows 中, and anything else shows
                    // 高.
                    priorityType = Integer.parseInt(data.getWorkEntity().getPriority());
                    String priority = "高";
                    if (priorityType == 1) {
                        priority = "低";
                    } else if (priorityType == 2) {
                        priority = "中";
                    }
                    job_work_priority.setText(priority);

                    // The score watcher is already attached, so this setText runs compute.
                    job_work_time.setText(String.valueOf(data.getWorkEntity().getSpendMinute()));

                    mScoreType = data.getWorkEntity().getScoreCalculateType();
                    String name = "固定";
                    if (mScoreType == 0) {
                        name = "固定";
                    } else {
                        name = "计时";
                    }
                    job_score_type.setText(name);

                    // The stored remaining score shows first; for a timed score, the compute call
                    // below clears it and fetches a new one.
                    job_work_score.setText(String.valueOf(data.getWorkEntity().getRemainScore()));
                    initScoreClickable();
                    compute();

                    job_pay_time.setText(data.getWorkEntity().getEndTime());

                    workjournalList.clear();
                    // jobAim is a JSON array of strings; each entry becomes a completed goal.
                    List<String> workGoalList = gson.fromJson(data.getWorkEntity().getJobAim(), new TypeToken<List<String>>() {
                    }.getType());
                    for (int i = 0; i < workGoalList.size(); i++) {
                        workjournalList.add(new WorkJournalBean(workGoalList.get(i), true));
                    }
                    mWorkGoalAdapter.setTestworkList(workjournalList);

                    // Stored attachments keep their server ids, so requestData posts them without
                    // uploading them again.
                    List<WorkFileBean> accessory = data.getWorkEntity().getAccessory();
                    List<AttrInfoVo> fileList = new ArrayList<>();
                    if (accessory != null && accessory.size() > 0) {
                        for (WorkFileBean e : accessory) {
                            fileList.add(new AttrInfoVo(String.valueOf(e.getId()), e.getName(), e.getSrc(), e.getType()));
                        }
                    }
                    attrInfoAdapter.setNewData(fileList);
                    getCheckModel();
                } else {
                    ToastUtils.showShortToast(context, bean.getMsg());
                    finish();
                }
            }
        });
    }
}
