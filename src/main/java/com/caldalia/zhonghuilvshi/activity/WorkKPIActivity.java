/*
 * Runs the assessment form for one work item, named by the "id" extra. onCreate starts two GET
 * requests. The work detail fills the shared row list and, when satisfaction templates exist,
 * switches the form to its two-part mode; the performance request can move which satisfaction
 * entry is selected. Each coefficient edit and each star tap runs comPuterResult, which posts the
 * current rows to the integral endpoint and writes the returned coefficient and score into two
 * TextViews. Submission reads those two TextViews back, adds the suggestion and feedback, and
 * posts everything through toCheck, which closes the screen when the server answers with code 0.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.WorkKpiAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.CheckModelBean;
import com.caldalia.zhonghuilvshi.bean.FirstKpiBean;
import com.caldalia.zhonghuilvshi.bean.IntegralBean;
import com.caldalia.zhonghuilvshi.bean.SecondKpiBean;
import com.caldalia.zhonghuilvshi.bean.WorkNewRecordBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * All form state lives in fields that the network callbacks, popup listeners and click handlers
 * read and overwrite, rather than in arguments passed between them. So the order in which those
 * callbacks run decides what is shown and what is sent.
 */
public class WorkKPIActivity extends BaseActivity {
    /**
     * Request code accepted by onActivityResult. Result code 10 carries a coefficient and
     * explanation for the row at mPosition; result code 11 carries a suggestion text.
     */
    private static final int REQUEST_CODE = 10;

    @BindView(R.id.work_kpi_star1)
    ImageView work_kpi_star1;
    @BindView(R.id.work_kpi_star2)
    ImageView work_kpi_star2;
    @BindView(R.id.work_kpi_star3)
    ImageView work_kpi_star3;
    @BindView(R.id.work_kpi_star4)
    ImageView work_kpi_star4;
    @BindView(R.id.work_kpi_star5)
    ImageView work_kpi_star5;
    @BindView(R.id.work_kpi_star_tv)
    TextView work_kpi_star_tv;
    @BindView(R.id.work_kpi_suggest_img)
    ImageView work_kpi_suggest_img;
    @BindView(R.id.work_kpi_suggest_click)
    TextView work_kpi_suggest_click;
    @BindView(R.id.work_kpi_feedback)
    TextView work_kpi_feedback;
    @BindView(R.id.work_kpi_suggest_tv)
    EditText work_kpi_suggest_tv;
    @BindView(R.id.work_kpi_coefficient)
    TextView work_kpi_coefficient;
    @BindView(R.id.work_kpi_score)
    TextView work_kpi_score;
    @BindView(R.id.work_kpi_rv)
    RecyclerView work_kpi_rv;
    @BindView(R.id.work_kpi_result)
    TextView work_kpi_result;
    @BindView(R.id.coment_layout)
    LinearLayout coment_layout;
    @BindView(R.id.work_api_bottom)
    TextView work_api_bottom;
    @BindView(R.id.work_kpi_content_edit)
    EditText work_kpi_content_edit;
    @BindView(R.id.work_kpi_type_linear)
    LinearLayout work_kpi_type_linear;
    private Unbinder mUnbinder;
    private WorkKpiAdapter mWorkKpiAdapter;
    @BindView(R.id.hintScoreTV)
    TextView hintScoreTV;
    /**
     * Rows shown by the adapter. initView hands this same list object to WorkKpiAdapter, so
     * getWorkDetail refills it with clear and addAll instead of replacing it. The popups write
     * coefficient edits straight into its beans.
     */
    private List<CheckModelBean.DataBean.TemplateListBean> mTemplateListBeanList = new ArrayList<>();
    /**
     * Rule rows built by getWorkDetail. After addAll they are the same bean objects as in
     * mTemplateListBeanList, so a popup that prefills from this list shows edits already saved
     * through the other list. Null until the detail request succeeds.
     */
    private List<CheckModelBean.DataBean.TemplateListBean> mTemplateList; // 规则
    /**
     * Satisfaction entries from the work detail, in the order the server sent them. A star tap
     * picks one of them by index. Null when the detail has no satisfaction templates, which keeps
     * the form in mode 1.
     */
    private List<CheckModelBean.DataBean.TemplateListBean> mTemplateList1; // 规则
    /**
     * Row index of the last coefficient popup that was opened; that popup's confirm button and
     * onActivityResult both write into this row.
     */
    private int mPosition; // 点击item position
    private double ruleScore;
    private String mId;
    /**
     * 1-based position of the selected satisfaction entry in mTemplateList1, always read as num -
     * 1. It starts at 3, which matches the third star that getWorkDetail selects by default;
     * setAgreeUI and getExaminePerformance change it.
     */
    private int num = 3;
    private double result;
    /**
     * Payload lists that comPuterResult and the confirm handlers rebuild and toCheck serializes. A
     * FirstKpiBean groups per-row coefficients under a type, and a SecondKpiBean wraps the total
     * with score, coefficient and advice.
     */
    private List<FirstKpiBean> mFirstKpiBeanList = new ArrayList<>();
    private List<FirstKpiBean.DataBean> mDataBeanList = new ArrayList<>();
    private List<FirstKpiBean.DataBean> agreeDatabeanList = new ArrayList<>();
    private List<SecondKpiBean> mSecondKpiBeanList = new ArrayList<>();
    private List<SecondKpiBean.DataBean> mDataBeanList2 = new ArrayList<>();
    private int agreeId;
    private int mScore;
    private String entrustUserId; //受托律师Id
    private String examinationAssignFlag;
    private String entrustFlag;
    private String examinationUserId;
    private String ruleExamineType;
    /**
     * 0 until the work detail loads, 1 when only rule rows exist, 2 when satisfaction entries
     * exist too. comPuterResult and commit branch on this value, and both do nothing while it is
     * 0.
     */
    private int type;
    private double mAgreeRatio;
    /**
     * Type of the first rule row. It is sent as the type of the rule group in mode 1 and as the
     * type of the total in both modes.
     */
    private int checkType;
    private String categoryId;
    private boolean isUnderPerson; // 当前用户是否为受托律师，决定显示积分还是****
    private VersionWorkNewRecordBean examinationBean;
    /**
     * True only when the current lawyer is the examiner and the work counts as evaluable. In that
     * case the feedback input is shown, and submission in mode 2 needs at least 2 characters of
     * feedback.
     */
    private boolean isShowSatisfyTemplates = false;

    /**
     * The extras must be read before initView because the adapter is built with several of them.
     * The two requests at the end are started back to back and this code does not order their
     * callbacks; comPuterResult ignores calls until the detail has set type, so a performance
     * response that comes first only updates num.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_kpi);
        // ImmersionBar gives dark status bar icons on a white bar and uses the work_kpi_view view
        // as the status bar placeholder.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.work_kpi_view)
                .statusBarColor("#FFFFFF")
                .init();
        // Binding has to come after setContentView so the @BindView fields resolve against this
        // layout; the returned Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        mScore = getIntent().getIntExtra("score", 0);
        examinationUserId = getIntent().getStringExtra("examinationUserId");
        ruleExamineType = getIntent().getStringExtra("ruleExamineType");
        examinationAssignFlag = getIntent().getStringExtra("examinationAssignFlag");
        entrustFlag = getIntent().getStringExtra("entrustFlag");
        entrustUserId = getIntent().getStringExtra("entrustUserId");
        categoryId = getIntent().getStringExtra("categoryId");
        // Record passed in by the caller. Only getExaminePerformance reads it, to match the
        // performance result against its satisfaction templates.
        examinationBean = (VersionWorkNewRecordBean) getIntent().getSerializableExtra("bean");

        initView();
        getWorkDetail();
        getExaminePerformance();
    }


    private void initView() {
        // Vertical scrolling is turned off in the layout manager, so the row list does not scroll
        // by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        work_kpi_rv.setLayoutManager(layoutManager);
        // The adapter gets the shared row list together with the examiner id, rule type,
        // assignment flag, entrusted lawyer id and entrust flag from the intent.
        mWorkKpiAdapter = new WorkKpiAdapter(this, mTemplateListBeanList, examinationUserId, ruleExamineType, examinationAssignFlag, entrustUserId, entrustFlag);
        work_kpi_rv.setAdapter(mWorkKpiAdapter);
        // 考核系数item 点击
        mWorkKpiAdapter.setWorkApiListener(new WorkKpiAdapter.WorkApiListener() {
            // Opens a centered popup to edit the coefficient and explanation of one row. The
            // fields are prefilled from mTemplateList, whose beans are the row objects themselves,
            // so they show the last saved values; a row not yet edited shows its rule name as
            // explanation, because getWorkDetail stores the name there.
            @Override
            public void onApiItemClick(int position) {
                mPosition = position;
                // This extra inflation of the screen layout only serves as the parent view passed
                // to showAtLocation.
                View inflate = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.activity_work_kpi, null);
                View inflate1 = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.work_kpi_window, null);
                TextView tv = inflate1.findViewById(R.id.kpi_window_tv);
                EditText kpi_window_result = inflate1.findViewById(R.id.kpi_window_result);
                EditText kpi_window_explain = inflate1.findViewById(R.id.kpi_window_explain);
                TextView kpi_window_number = inflate1.findViewById(R.id.kpi_window_number);
                TextView kpi_window_cancel = inflate1.findViewById(R.id.kpi_window_cancel);
                TextView kpi_window_sure = inflate1.findViewById(R.id.kpi_window_sure);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(WorkKPIActivity.this)
                        .setView(inflate1)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .enableOutsideTouchableDissmiss(true)
                        .setBgDarkAlpha(0.5f)
                        .create();
                popWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
                tv.setText(mTemplateListBeanList.get(position).getTemplateName());
                kpi_window_result.setText((mTemplateList.get(position).getTempResult() == null) ? "" : mTemplateList.get(position).getTempResult());
                kpi_window_explain.setText((mTemplateList.get(position).getTempExplain() == null) ? "" : mTemplateList.get(position).getTempExplain());
                // The counter starts as the bare length of the prefilled text, for example "4" for
                // a four-character explanation, and switches to the "n/200" form on the first
                // edit.
                kpi_window_number.setText((mTemplateList.get(position).getTempExplain() == null) ? "0" : mTemplateList.get(position).getTempExplain().length() + "");
                kpi_window_explain.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Only warns once the trimmed text is longer than 200 characters; the text
                        // is neither cut nor blocked here.
                        if (kpi_window_explain.getText().toString().trim().length() > 200) {
                            Toast.makeText(WorkKPIActivity.this, "最多输入200个字", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temString = kpi_window_explain.getText().toString().trim();
                        kpi_window_number.setText(temString.length() + "/200");
                    }
                });
                kpi_window_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dissmiss();
                    }
                });
                kpi_window_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm checks in order: a coefficient is present, its value after
                        // MyUtils.parseOfOne lies between 0 and 2 inclusive, and an explanation is
                        // present. The first failing check shows a toast and leaves the popup
                        // open. For example, 1.5 with an explanation passes, a value that parses
                        // to 3 is rejected, and 1.5 with an empty explanation fails the third
                        // check.
                        String result = kpi_window_result.getText().toString().trim();
                        String explain = kpi_window_explain.getText().toString().trim();
                        if (TextUtils.isEmpty(result)) {
                            Toast.makeText(WorkKPIActivity.this, "请输入0-2", Toast.LENGTH_SHORT).show();
                        } else if (Double.parseDouble(MyUtils.parseOfOne(result)) < 0 || Double.parseDouble(MyUtils.parseOfOne(result)) > 2) {
                            Toast.makeText(WorkKPIActivity.this, "请输入0-2范围内的小数", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(explain)) {
                            Toast.makeText(WorkKPIActivity.this, "请输入说明", Toast.LENGTH_SHORT).show();
                        } else {
                            // The trimmed input text, not the parsed value, is stored as the row's
                            // coefficient; comPuterResult parses it again when it builds the
                            // request.
                            mTemplateListBeanList.get(mPosition).setTempResult(result);
                            mTemplateListBeanList.get(mPosition).setTempExplain(explain);
                            // Handing the list back to the adapter redraws the edited row, and
                            // comPuterResult then asks for a new total before the popup closes.
                            mWorkKpiAdapter.setTemplateListBeanList(mTemplateListBeanList);
                            comPuterResult();
                            popWindow.dissmiss();
                        }
                    }
                });
            }

            @Override
            public void onApiSuggestClick(int position) {
                // Same popup, prefill and validation as onApiItemClick, reached from the row's
                // suggestion control. Both write into the row at mPosition.
                mPosition = position;
                View inflate = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.activity_work_kpi, null);
                View inflate1 = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.work_kpi_window, null);
                TextView tv = inflate1.findViewById(R.id.kpi_window_tv);
                EditText kpi_window_result = inflate1.findViewById(R.id.kpi_window_result);
                EditText kpi_window_explain = inflate1.findViewById(R.id.kpi_window_explain);
                TextView kpi_window_number = inflate1.findViewById(R.id.kpi_window_number);
                TextView kpi_window_cancel = inflate1.findViewById(R.id.kpi_window_cancel);
                TextView kpi_window_sure = inflate1.findViewById(R.id.kpi_window_sure);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(WorkKPIActivity.this)
                        .setView(inflate1)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .enableOutsideTouchableDissmiss(true)
                        .setBgDarkAlpha(0.5f)
                        .create();
                popWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
                tv.setText(mTemplateListBeanList.get(position).getTemplateName());
                kpi_window_result.setText((mTemplateList.get(position).getTempResult() == null) ? "" : mTemplateList.get(position).getTempResult());
                kpi_window_explain.setText((mTemplateList.get(position).getTempExplain() == null) ? "" : mTemplateList.get(position).getTempExplain());
                kpi_window_number.setText((mTemplateList.get(position).getTempExplain() == null) ? "0" : mTemplateList.get(position).getTempExplain().length() + "");
                kpi_window_explain.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (kpi_window_explain.getText().toString().trim().length() > 200) {
                            Toast.makeText(WorkKPIActivity.this, "最多输入200个字", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temString = kpi_window_explain.getText().toString().trim();
                        kpi_window_number.setText(temString.length() + "/200");
                    }
                });
                kpi_window_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dissmiss();
                    }
                });
                kpi_window_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String result = kpi_window_result.getText().toString().trim();
                        String explain = kpi_window_explain.getText().toString().trim();

                        if (TextUtils.isEmpty(result)) {
                            Toast.makeText(WorkKPIActivity.this, "请输入0-2", Toast.LENGTH_SHORT).show();
                        } else if (Double.parseDouble(MyUtils.parseOfOne(result)) < 0 || Double.parseDouble(MyUtils.parseOfOne(result)) > 2) {
                            Toast.makeText(WorkKPIActivity.this, "请输入0-2范围内的小数", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(explain)) {
                            Toast.makeText(WorkKPIActivity.this, "请输入说明", Toast.LENGTH_SHORT).show();
                        } else {
                            mTemplateListBeanList.get(mPosition).setTempResult(result);
                            mTemplateListBeanList.get(mPosition).setTempExplain(explain);
                            mWorkKpiAdapter.setTemplateListBeanList(mTemplateListBeanList);
                            comPuterResult();
                            popWindow.dissmiss();
                        }
                    }
                });
            }

            // Typing in a row's own field stores the raw text with no range check and recalculates
            // at once. Text that Double.parseDouble rejects makes comPuterResult clear the shown
            // result and score instead of sending a request.
            @Override
            public void onEditTextListener(int position, String text) {
                mTemplateListBeanList.get(position).setTempResult(text);
                comPuterResult();
            }
        });

        coment_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the work detail, turns its major templates into rows and its satisfaction templates
     * into mTemplateList1, sets type and checkType, picks the default star and runs the first
     * calculation. Every later calculation depends on the state this callback sets.
     */
    private void getWorkDetail() {
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + mId;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                VersionWorkNewRecordBean newRecordBean = new Gson().fromJson(result, VersionWorkNewRecordBean.class);
                // A non-zero code shows the server message and returns before type is set. After
                // that comPuterResult keeps returning at once, and commit matches neither type
                // branch, so the form cannot be submitted.
                if (newRecordBean.getCode() != 0) {
                    ToastUtils.showShortToast(WorkKPIActivity.this, newRecordBean.getMsg());
                    return;
                }
                VersionWorkNewRecordBean.DataBean data = newRecordBean.getData();
                List<VersionWorkNewRecordBean.DataBean.MajorTemplatesBean> rightList = data.getMajorTemplates();
                List<VersionWorkNewRecordBean.DataBean.MajorTemplatesBean> satisfyTemplates = data.getSatisfyTemplates();
                // The stored lawyer id is compared as text with the trustee lawyer id; a missing
                // work entity counts as not the trustee. Only the trustee sees the numeric score
                // view; everyone else sees the hint view, and the confirm dialog masks their score
                // with asterisks.
                isUnderPerson = data.getWorkEntity() != null && SPUtils.getLawyer_id(WorkKPIActivity.this).equals(String.valueOf(data.getWorkEntity().getTrusteeLawyerId()));
                if (isUnderPerson) {
                    work_kpi_score.setVisibility(View.VISIBLE);
                    hintScoreTV.setVisibility(View.GONE);
                } else {
                    work_kpi_score.setVisibility(View.GONE);
                    hintScoreTV.setVisibility(View.VISIBLE);
                }
                // Each major template becomes a TemplateListBean. The rule name is copied into
                // both the name and the explanation, and a null coefficient becomes "1", so rows
                // without a server value start from a coefficient of one.
                mTemplateList = new ArrayList<>();
                for (VersionWorkNewRecordBean.DataBean.MajorTemplatesBean bean : rightList) {
                    CheckModelBean.DataBean.TemplateListBean templateListBean = new CheckModelBean.DataBean.TemplateListBean();
                    templateListBean.setId(bean.getId());
                    templateListBean.setTemplateName(bean.getRuleName());
                    templateListBean.setRuleScore(bean.getRuleScore());
                    templateListBean.setRuleDesc(bean.getRuleDesc());
                    templateListBean.setType(bean.getType());
                    templateListBean.setTempExplain(bean.getRuleName());
                    templateListBean.setRuleExamineType(String.valueOf(bean.getRuleExamineType()));
                    templateListBean.setRatio(bean.getRatio());
                    if (bean.getScoreCoefficientTimes() == null) {
                        templateListBean.setTempResult("1");
                    } else {
                        templateListBean.setTempResult(bean.getScoreCoefficientTimes());
                    }
                    mTemplateList.add(templateListBean);
                }
                // Mode 1 until satisfaction templates are found below.
                type = 1;
                // get(0) requires at least one major template. With an empty list this line throws
                // IndexOutOfBoundsException before the rows reach the adapter.
                mAgreeRatio = rightList.get(0).getRatio();
                // The first row's type becomes checkType, the type sent for the rule group in mode
                // 1 and for the total in both modes.
                checkType = mTemplateList.get(0).getType();

                // clear and addAll keep the list object that the adapter holds, so the adapter
                // sees the new rows after the refresh below.
                mTemplateListBeanList.clear();
                mTemplateListBeanList.addAll(mTemplateList);
                if (satisfyTemplates != null && satisfyTemplates.size() > 0) {
                    VersionWorkNewRecordBean.DataBean.WorkEntityBean workEntityBean = data.getWorkEntity();
                    boolean isEvaluation;
                    if (workEntityBean != null) {
                        // The work counts as evaluable when its work type name is anything other
                        // than "LAWYER", or when its isEvaluation flag is "1". Without a work
                        // entity it is not evaluable.
                        isEvaluation = workEntityBean.getWorkType() != null && !"LAWYER".equals(workEntityBean.getWorkType().getName());
                        isEvaluation = isEvaluation || "1".equals(workEntityBean.getIsEvaluation());
                    } else {
                        isEvaluation = false;
                    }
                    // examinationUserId comes from the intent and is compared with the stored
                    // lawyer id. Both tests have to pass before the feedback section is shown.
                    isShowSatisfyTemplates = examinationUserId.equals(SPUtils.getLawyer_id(WorkKPIActivity.this)) && isEvaluation;
                    if (isShowSatisfyTemplates) {
                        work_kpi_type_linear.setVisibility(View.VISIBLE);
                    }
                    type = 2;
                    // Satisfaction entries take their description from evaluateDesc and their
                    // ratio from the rule score, unlike rule rows. A null coefficient again
                    // becomes "1".
                    mTemplateList1 = new ArrayList<>();
                    for (VersionWorkNewRecordBean.DataBean.MajorTemplatesBean bean : satisfyTemplates) {
                        CheckModelBean.DataBean.TemplateListBean templateListBean = new CheckModelBean.DataBean.TemplateListBean();
                        templateListBean.setId(bean.getId());
                        templateListBean.setTemplateName(bean.getRuleName());
                        templateListBean.setRuleScore(bean.getRuleScore());
                        templateListBean.setRuleDesc(bean.getEvaluateDesc());
                        templateListBean.setType(bean.getType());
                        templateListBean.setTempExplain(bean.getRuleName());
                        templateListBean.setRuleExamineType(String.valueOf(bean.getRuleExamineType()));
                        templateListBean.setRatio(bean.getRuleScore());
                        if (bean.getScoreCoefficientTimes() == null) {
                            templateListBean.setTempResult("1");
                        } else {
                            templateListBean.setTempResult(bean.getScoreCoefficientTimes());
                        }
                        mTemplateList1.add(templateListBean);
                    }
                    // Runs only in mode 2. A row gets "1" when its coefficient is empty and either
                    // the current user is not the examiner, or the row's examine type is set and
                    // does not pair with the assignment flag ("1" with "1", "2" with "0").
                    // Example: for the examiner, a type "1" row under flag "1" keeps an empty
                    // coefficient, while the same row under flag "0" gets "1".
                    for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                        if (!SPUtils.getLawyer_id(WorkKPIActivity.this).equals(examinationUserId)
                                || (!("1".equals(mTemplateListBeanList.get(i).getRuleExamineType())
                                && "1".equals(examinationAssignFlag))
                                && !("2".equals(mTemplateListBeanList.get(i).getRuleExamineType())
                                && "0".equals(examinationAssignFlag))
                                && !EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getRuleExamineType()))) {
                            // 考核系数开始得分默认1
                            if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                                mTemplateListBeanList.get(i).setTempResult("1");
                            }
                        }
                    }
                }
                // The adapter redraws the filled rows; in mode 1 this is the first point where
                // rows appear.
                mWorkKpiAdapter.setTemplateListBeanList(mTemplateListBeanList);
                // Selects the third satisfaction entry by default, which sets num to 3. With fewer
                // than three entries setAgreeUI catches the exception and num keeps its value.
                if (mTemplateList1 != null && mTemplateList1.size() > 0)
                    setAgreeUI(2);
                // First calculation after loading; from now on type is non-zero, so every later
                // edit or star tap triggers a request.
                comPuterResult();
            }
        });
    }

    /**
     * The parameter num is the 0-based star index and shadows the field. The method stores the
     * entry's score and id, shows its description and score in the feedback and coefficient views,
     * and copies the rule score into its scoreCoefficientTimes. It then sets the field to num + 1.
     * Example: the fourth star calls setAgreeUI(3), the field becomes 4, and the mode-2 payloads
     * read mTemplateList1.get(3).
     */
    public void setAgreeUI(int num) {
        try {
            if (mTemplateList1 != null && mTemplateList1.size() > 0) {
                mTemplateList1.get(num).getEvaluateDesc();
                ruleScore = mTemplateList1.get(num).getRuleScore();
                agreeId = mTemplateList1.get(num).getId();

                String result = mTemplateList1.get(num).getRuleDesc();
                work_kpi_feedback.setText(result);
                work_kpi_coefficient.setText(mTemplateList1.get(num).getRuleScore() + "");
                mTemplateList1.get(num).setScoreCoefficientTimes(mTemplateList1.get(num).getRuleScore());
                this.num = num + 1;
            }
        } catch (Exception e) {
            // An index past the last entry fails at the first get, so the views and the field num
            // stay as they were; the exception is only printed.
            e.printStackTrace();
        }

    }

    /**
     * Butter Knife sends clicks of all listed views here. The commit button, suggestion prompt and
     * suggestion field have no case below, so their clicks do nothing in this method.
     */
    @OnClick({R.id.work_kpi_back, R.id.work_kpi_commit, R.id.work_kpi_suggest_click,
            R.id.work_kpi_star1, R.id.work_kpi_star2, R.id.work_kpi_star3, R.id.work_kpi_star4,
            R.id.work_kpi_star5, R.id.work_kpi_suggest_tv, R.id.work_api_bottom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.work_kpi_back:
                finish();
                break;
            // Each star case lights the stars up to the one tapped, selects the satisfaction entry
            // at that 0-based index and recalculates. In mode 1, mTemplateList1 is null, so
            // setAgreeUI changes nothing and the star only changes the images.
            case R.id.work_kpi_star1:
                work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star2.setImageResource(R.drawable.kpi_no_star);
                work_kpi_star3.setImageResource(R.drawable.kpi_no_star);
                work_kpi_star4.setImageResource(R.drawable.kpi_no_star);
                work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                setAgreeUI(0);
                comPuterResult();
                break;
            case R.id.work_kpi_star2:
                work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star3.setImageResource(R.drawable.kpi_no_star);
                work_kpi_star4.setImageResource(R.drawable.kpi_no_star);
                work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                setAgreeUI(1);
                comPuterResult();
                break;
            case R.id.work_kpi_star3:
                work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star3.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star4.setImageResource(R.drawable.kpi_no_star);
                work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                setAgreeUI(2);
                comPuterResult();
                break;
            case R.id.work_kpi_star4:
                work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star3.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star4.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star5.setImageResource(R.drawable.kpi_no_star);
                setAgreeUI(3);
                comPuterResult();
                break;
            case R.id.work_kpi_star5:
                work_kpi_star1.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star2.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star3.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star4.setImageResource(R.drawable.kpi_is_star);
                work_kpi_star5.setImageResource(R.drawable.kpi_is_star);
                setAgreeUI(4);
                comPuterResult();
                break;

            case R.id.work_api_bottom:
                // A blank suggestion blocks submission here, before commit runs any of its own
                // checks.
                if (StringUtils.isTrimEmpty(work_kpi_suggest_tv.getText().toString())) {
                    ToastUtils.showShortToast(this, "请输入工作建议");
                } else {
                    // Clearing matters because the mode-1 branch of commit for a user other than
                    // the entrusting lawyer appends to these lists instead of recreating them;
                    // without it, the rows from the last comPuterResult would be sent together
                    // with the new ones.
                    mFirstKpiBeanList.clear();
                    mDataBeanList.clear();
                    agreeDatabeanList.clear();

                    mSecondKpiBeanList.clear();
                    mDataBeanList2.clear();
                    commit();
                }
                break;
        }
    }

    // 监听考核项必填
    private void commit() {
        // Any row without a valid coefficient blocks submission before any branch below runs.
        for (int i = 0; i < mTemplateListBeanList.size(); i++) {
            // isNumber accepts anything Double.parseDouble accepts, such as "1", "0.5" or "1e1",
            // so a value outside 0 to 2 typed directly into a row passes this check.
            if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult()) || !isNumber(mTemplateListBeanList.get(i).getTempResult())) {
                ToastUtils.showShortToast(this, "请输入考核项积分系数");
                return;
            }
        }
        // result and score are the values the integral endpoint last returned, read back from the
        // TextViews. They stay empty until one calculation has succeeded, and the checks below
        // stop submission while they are empty.
        String result = work_kpi_result.getText().toString().trim();
        String score = work_kpi_score.getText().toString().trim();
        String suggest = work_kpi_suggest_tv.getText().toString().trim();
        String star_tv = work_kpi_feedback.getText().toString().trim();
        String content = work_kpi_content_edit.getText().toString().trim();
        // Mode 1 sends the rule rows and the total only; no satisfaction entry is involved.
        if (type == 1) {
            // In type 1 only the entrusting lawyer goes through the text checks and the
            // confirmation dialog. Any other user submits at once once result and score are
            // filled, without checks on the suggestion.
            if (entrustUserId.equals(SPUtils.getLawyer_id(this))) {
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(WorkKPIActivity.this, "请填写考核结果", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(score)) {
                    Toast.makeText(WorkKPIActivity.this, "请填写最终积分", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(suggest) || suggest.length() < 2) {
                    Toast.makeText(WorkKPIActivity.this, "请填写2-300字的工作建议", Toast.LENGTH_SHORT).show();
                } else {
                    View inflate = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.activity_work_new_record, null);
                    View inflate1 = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.delete_log_window, null);
                    TextView content_tv = inflate1.findViewById(R.id.dialog_content);
                    // The dialog repeats the coefficient; the score appears only for the trustee
                    // and is masked for everyone else.
                    if (isUnderPerson) {
                        content_tv.setText("本次考核系数" + result + "最终积分" + score + "是否确定");
                    } else {
                        content_tv.setText("本次考核系数" + result + "最终积分****" + "是否确定");
                    }
                    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(WorkKPIActivity.this)
                            .setView(inflate1)
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .enableOutsideTouchableDissmiss(true)
                            .create();
                    popWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
                    TextView delete_log_cancel = inflate1.findViewById(R.id.delete_log_cancel);
                    TextView delete_log_sure = inflate1.findViewById(R.id.delete_log_sure);
                    delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popWindow.dissmiss();
                        }
                    });
                    delete_log_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm handler creates new payload lists, so whatever
                            // comPuterResult or an earlier attempt left in them is not sent.
                            if (mTemplateListBeanList != null) {
                                mDataBeanList = new ArrayList<>();
                                mDataBeanList2 = new ArrayList<>();
                                mFirstKpiBeanList = new ArrayList<>();
                                mSecondKpiBeanList = new ArrayList<>();
                                FirstKpiBean firstKpiBean = new FirstKpiBean();
                                firstKpiBean.setType(checkType);
                                for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                                    FirstKpiBean.DataBean firstKpiDataBean = new FirstKpiBean.DataBean();
                                    firstKpiDataBean.setId(mTemplateListBeanList.get(i).getId() + "");
                                    // A row without its own examination note is sent with the
                                    // default note text.
                                    if (!EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getExaminationNote())) {
                                        firstKpiDataBean.setExaminationNote(mTemplateListBeanList.get(i).getExaminationNote());
                                    } else {
                                        firstKpiDataBean.setExaminationNote("正常");
                                    }
                                    if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                                        ToastUtils.showShortToast(WorkKPIActivity.this, "考核系数不能为空");
                                        popWindow.dissmiss();
                                        return;
                                    } else {
                                        if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                                            firstKpiDataBean.setScoreCoefficientTimes(1.0);
                                        } else {
                                            firstKpiDataBean.setScoreCoefficientTimes(Double.parseDouble(mTemplateListBeanList.get(i).getTempResult()));
                                        }
                                    }
                                    mDataBeanList.add(firstKpiDataBean);
                                }
                                firstKpiBean.setTemplateList(mDataBeanList);
                                mFirstKpiBeanList.add(firstKpiBean);
                            }
                            SecondKpiBean secondKpiBean = new SecondKpiBean();
                            secondKpiBean.setType(checkType);
                            SecondKpiBean.DataBean secondDatabean = new SecondKpiBean.DataBean();
                            // Both totals come from the server's calculation, parsed back from
                            // display text. Example: result "1.2" and score "36.0" send
                            // scoreCoefficient 1.2 and actualScore 36.0.
                            secondDatabean.setActualScore(Double.parseDouble(score));
                            secondDatabean.setWorkAdvice(suggest);
                            secondDatabean.setScoreCoefficient(Double.parseDouble(result));
                            mDataBeanList2.add(secondDatabean);
                            secondKpiBean.setTotalList(mDataBeanList2);
                            mSecondKpiBeanList.add(secondKpiBean);
                            // The request starts before the popup closes; closing does not wait
                            // for the response.
                            toCheck();
                            popWindow.dissmiss();
                        }
                    });
                }
            } else {
                // Users other than the entrusting lawyer only need a result and a score. There is
                // no confirmation dialog and no suggestion length check in this branch.
                if (TextUtils.isEmpty(result) || TextUtils.isEmpty(score)) {
                    Toast.makeText(WorkKPIActivity.this, "请填写考核结果", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Appends to the lists that onViewClick emptied just before commit ran.
                if (mTemplateListBeanList != null) {
                    FirstKpiBean firstKpiBean = new FirstKpiBean();
                    firstKpiBean.setType(checkType);
                    for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                        FirstKpiBean.DataBean firstKpiDataBean = new FirstKpiBean.DataBean();
                        firstKpiDataBean.setId(mTemplateListBeanList.get(i).getId() + "");
                        if (!EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getExaminationNote())) {
                            firstKpiDataBean.setExaminationNote(mTemplateListBeanList.get(i).getExaminationNote());
                        } else {
                            firstKpiDataBean.setExaminationNote("正常");
                        }
                        if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                            firstKpiDataBean.setScoreCoefficientTimes(1.0);
                        } else {
                            firstKpiDataBean.setScoreCoefficientTimes(Double.parseDouble(mTemplateListBeanList.get(i).getTempResult()));
                        }
                        mDataBeanList.add(firstKpiDataBean);
                    }
                    firstKpiBean.setTemplateList(mDataBeanList);
                    mFirstKpiBeanList.add(firstKpiBean);
                }
                SecondKpiBean secondKpiBean = new SecondKpiBean();
                secondKpiBean.setType(checkType);
                SecondKpiBean.DataBean secondDatabean = new SecondKpiBean.DataBean();
                secondDatabean.setActualScore(Double.parseDouble(score));
                secondDatabean.setWorkAdvice(suggest);
                secondDatabean.setScoreCoefficient(Double.parseDouble(result));
                mDataBeanList2.add(secondDatabean);
                secondKpiBean.setTotalList(mDataBeanList2);
                mSecondKpiBeanList.add(secondKpiBean);
                // Sends at once; toCheck empties these lists again if the request fails.
                toCheck();
            }
        } else if (type == 2) {
            // Mode 2 needs result, score and a suggestion of at least 2 characters before any
            // dialog opens.
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(WorkKPIActivity.this, "请填写考核结果", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(score)) {
                Toast.makeText(WorkKPIActivity.this, "请填写最终积分", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(suggest) || suggest.length() < 2) {
                Toast.makeText(WorkKPIActivity.this, "请填写工作建议", Toast.LENGTH_SHORT).show();
            } else {
                // For the entrusting lawyer, feedback is only required when they are also the
                // examiner and the section is shown. Since isShowSatisfyTemplates is already true
                // only for the examiner, this comes to the same rule as the else branch below.
                if (SPUtils.getLawyer_id(this).equals(entrustUserId)) {
                    if (SPUtils.getLawyer_id(this).equals(examinationUserId)) {
                        if (isShowSatisfyTemplates && (TextUtils.isEmpty(content) || content.length() < 2)) {
                            Toast.makeText(WorkKPIActivity.this, "请输入反馈意见", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The dialog text follows the same rule as in mode 1: the score is shown only
                    // to the trustee.
                    View inflate = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.activity_work_new_record, null);
                    View inflate1 = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.delete_log_window, null);
                    TextView content_tv = inflate1.findViewById(R.id.dialog_content);
                    if (isUnderPerson) {
                        content_tv.setText("本次考核系数" + result + "最终积分" + score + "是否确定");
                    } else {
                        content_tv.setText("本次考核系数" + result + "最终积分****" + "是否确定");
                    }
                    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(WorkKPIActivity.this)
                            .setView(inflate1)
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .enableOutsideTouchableDissmiss(true)
                            .create();
                    popWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
                    TextView delete_log_cancel = inflate1.findViewById(R.id.delete_log_cancel);
                    TextView delete_log_sure = inflate1.findViewById(R.id.delete_log_sure);
                    delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popWindow.dissmiss();
                        }
                    });
                    delete_log_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTemplateListBeanList != null) {
                                mDataBeanList = new ArrayList<>();
                                mDataBeanList2 = new ArrayList<>();
                                mFirstKpiBeanList = new ArrayList<>();
                                mSecondKpiBeanList = new ArrayList<>();
                                FirstKpiBean firstKpiBean = new FirstKpiBean();
                                // In mode 2 the rule group is always sent with type 1 and every
                                // row with the default note. A second group of type 2 carries the
                                // selected satisfaction entry: its id, its rule score and the
                                // feedback text.
                                firstKpiBean.setType(1);
                                for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                                    FirstKpiBean.DataBean firstKpiDataBean = new FirstKpiBean.DataBean();
                                    firstKpiDataBean.setId(mTemplateListBeanList.get(i).getId() + "");
                                    firstKpiDataBean.setExaminationNote("正常");
                                    if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                                        firstKpiDataBean.setScoreCoefficientTimes(1.0);
                                    } else {
                                        firstKpiDataBean.setScoreCoefficientTimes(Double.parseDouble(mTemplateListBeanList.get(i).getTempResult()));
                                    }
                                    mDataBeanList.add(firstKpiDataBean);
                                }
                                firstKpiBean.setTemplateList(mDataBeanList);
                                mFirstKpiBeanList.add(firstKpiBean);

                                // 满意度
                                FirstKpiBean firstKpiBean2 = new FirstKpiBean();
                                firstKpiBean2.setType(2);
                                agreeDatabeanList = new ArrayList<>();
                                // num - 1 turns the 1-based field into a list index; with the
                                // default num of 3 this reads mTemplateList1.get(2).
                                agreeDatabeanList.add(new FirstKpiBean.DataBean(mTemplateList1.get(num - 1).getId() + "", mTemplateList1.get(num - 1).getRuleScore(), content));
                                firstKpiBean2.setTemplateList(agreeDatabeanList);
                                mFirstKpiBeanList.add(firstKpiBean2);
                            }
                            // The total still carries checkType, while the two groups above use
                            // the fixed types 1 and 2.
                            SecondKpiBean secondKpiBean = new SecondKpiBean();
                            secondKpiBean.setType(checkType);
                            SecondKpiBean.DataBean secondDatabean = new SecondKpiBean.DataBean();
                            secondDatabean.setActualScore(Double.parseDouble(score));
                            secondDatabean.setWorkAdvice(suggest);
                            secondDatabean.setScoreCoefficient(Double.parseDouble(result));
                            mDataBeanList2.add(secondDatabean);
                            secondKpiBean.setTotalList(mDataBeanList2);
                            mSecondKpiBeanList.add(secondKpiBean);
                            toCheck();
                            popWindow.dissmiss();
                        }
                    });
                } else {
                    // Users other than the entrusting lawyer need feedback only when the feedback
                    // section is shown; the payload they confirm is built the same way as in the
                    // branch above.
                    if (isShowSatisfyTemplates && (TextUtils.isEmpty(content) || content.length() < 2)) {
                        Toast.makeText(WorkKPIActivity.this, "请输入反馈意见", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    View inflate = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.activity_work_new_record, null);
                    View inflate1 = LayoutInflater.from(WorkKPIActivity.this).inflate(R.layout.delete_log_window, null);
                    TextView content_tv = inflate1.findViewById(R.id.dialog_content);
                    if (isUnderPerson) {
                        content_tv.setText("本次考核系数" + result + "最终积分" + score + "是否确定");
                    } else {
                        content_tv.setText("本次考核系数" + result + "最终积分****" + "是否确定");
                    }
                    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(WorkKPIActivity.this)
                            .setView(inflate1)
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .enableOutsideTouchableDissmiss(true)
                            .create();
                    popWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
                    TextView delete_log_cancel = inflate1.findViewById(R.id.delete_log_cancel);
                    TextView delete_log_sure = inflate1.findViewById(R.id.delete_log_sure);
                    delete_log_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popWindow.dissmiss();
                        }
                    });
                    delete_log_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTemplateListBeanList != null) {
                                mDataBeanList = new ArrayList<>();
                                mDataBeanList2 = new ArrayList<>();
                                mFirstKpiBeanList = new ArrayList<>();
                                mSecondKpiBeanList = new ArrayList<>();
                                FirstKpiBean firstKpiBean = new FirstKpiBean();
                                firstKpiBean.setType(1);
                                for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                                    FirstKpiBean.DataBean firstKpiDataBean = new FirstKpiBean.DataBean();
                                    firstKpiDataBean.setId(mTemplateListBeanList.get(i).getId() + "");
                                    firstKpiDataBean.setExaminationNote("正常");
                                    if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                                        firstKpiDataBean.setScoreCoefficientTimes(1.0);
                                    } else {
                                        firstKpiDataBean.setScoreCoefficientTimes(Double.parseDouble(mTemplateListBeanList.get(i).getTempResult()));
                                    }
                                    mDataBeanList.add(firstKpiDataBean);
                                }
                                firstKpiBean.setTemplateList(mDataBeanList);
                                mFirstKpiBeanList.add(firstKpiBean);

                                // 满意度
                                FirstKpiBean firstKpiBean2 = new FirstKpiBean();
                                firstKpiBean2.setType(2);
                                agreeDatabeanList = new ArrayList<>();
                                agreeDatabeanList.add(new FirstKpiBean.DataBean(mTemplateList1.get(num - 1).getId() + "", mTemplateList1.get(num - 1).getRuleScore(), content));
                                firstKpiBean2.setTemplateList(agreeDatabeanList);
                                mFirstKpiBeanList.add(firstKpiBean2);
                            }
                            SecondKpiBean secondKpiBean = new SecondKpiBean();
                            secondKpiBean.setType(checkType);
                            SecondKpiBean.DataBean secondDatabean = new SecondKpiBean.DataBean();
                            secondDatabean.setActualScore(Double.parseDouble(score));
                            secondDatabean.setWorkAdvice(suggest);
                            secondDatabean.setScoreCoefficient(Double.parseDouble(result));
                            mDataBeanList2.add(secondDatabean);
                            secondKpiBean.setTotalList(mDataBeanList2);
                            mSecondKpiBeanList.add(secondKpiBean);
                            toCheck();
                            popWindow.dissmiss();
                        }
                    });
                }
            }
        }
    }


    /**
     * Posts the final assessment: the work id plus the row groups and the total as JSON strings.
     * Code 0 closes the screen. A non-zero code shows the server message, and a network failure
     * only logs; in both cases the payload lists are emptied so a retry starts from nothing.
     */
    private void toCheck() {
        // The progress indicator is dismissed in both callbacks.
        showProgress();
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreDetail/confirmCompletionByTemplate";
        Map<String, Object> params = new HashMap<>();
        params.put("workId", mId); // 工作ID
        // Gson turns each list into a JSON string that is put into params as a plain value.
        params.put("scoreCoefficient", new Gson().toJson(mFirstKpiBeanList)); // 考核系数
        params.put("total", new Gson().toJson(mSecondKpiBeanList)); // 总结
        OkHttp.postObjectAsync(url, params, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                mFirstKpiBeanList.clear();
                mDataBeanList.clear();
                agreeDatabeanList.clear();

                mSecondKpiBeanList.clear();
                mDataBeanList2.clear();
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                dismissProgress();
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    finish();
                } else {
                    Toast.makeText(WorkKPIActivity.this, msg, Toast.LENGTH_SHORT).show();
                    mFirstKpiBeanList.clear();
                    mDataBeanList.clear();
                    agreeDatabeanList.clear();

                    mSecondKpiBeanList.clear();
                    mDataBeanList2.clear();
                }
            }
        });
    }

    /**
     * Does not compute anything locally. It rebuilds the payload from the current rows and the
     * selected satisfaction entry, posts it to the integral endpoint, and shows the coefficient
     * and score that come back. commit later submits exactly those shown values.
     */
    public void comPuterResult() {
        // Nothing is calculated until the work detail has set type.
        if (type == 0) {
            return;
        }
        try {
            if (type == 1) {
                if (mTemplateListBeanList != null) {
                    // Mode 1 recreates the lists and groups the rows under checkType. An empty
                    // coefficient shows a toast and returns without a request, so the previous
                    // result and score stay on screen.
                    mDataBeanList = new ArrayList<>();
                    mDataBeanList2 = new ArrayList<>();
                    mFirstKpiBeanList = new ArrayList<>();
                    mSecondKpiBeanList = new ArrayList<>();

                    FirstKpiBean firstKpiBean = new FirstKpiBean();
                    firstKpiBean.setType(checkType);
                    for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                        FirstKpiBean.DataBean firstKpiDataBean = new FirstKpiBean.DataBean();
                        firstKpiDataBean.setId(mTemplateListBeanList.get(i).getId() + "");
                        if (!EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getExaminationNote())) {
                            firstKpiDataBean.setExaminationNote(mTemplateListBeanList.get(i).getExaminationNote());
                        } else {
                            firstKpiDataBean.setExaminationNote("正常");
                        }
                        if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                            ToastUtils.showShortToast(this, "考核系数不能为空");
                            return;
                        }
                        if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                            firstKpiDataBean.setScoreCoefficientTimes(1.0);
                        } else {
                            firstKpiDataBean.setScoreCoefficientTimes(Double.parseDouble(mTemplateListBeanList.get(i).getTempResult()));
                        }
                        mDataBeanList.add(firstKpiDataBean);
                    }
                    firstKpiBean.setTemplateList(mDataBeanList);
                    mFirstKpiBeanList.add(firstKpiBean);
                }
                // The total is sent empty here: the score, coefficient and advice are only filled
                // on submission.
                SecondKpiBean secondKpiBean = new SecondKpiBean();
                secondKpiBean.setType(checkType);
                SecondKpiBean.DataBean secondDatabean = new SecondKpiBean.DataBean();
                mDataBeanList2.add(secondDatabean);
                secondKpiBean.setTotalList(mDataBeanList2);
                mSecondKpiBeanList.add(secondKpiBean);
            } else {
                // Mode 2 recreates the lists up front, and an empty coefficient counts as 1.0
                // instead of stopping the calculation. Example: a row with "" is sent with 1.0.
                mDataBeanList = new ArrayList<>();
                mDataBeanList2 = new ArrayList<>();
                mFirstKpiBeanList = new ArrayList<>();
                mSecondKpiBeanList = new ArrayList<>();
                if (mTemplateListBeanList != null) {
                    FirstKpiBean firstKpiBean = new FirstKpiBean();
                    firstKpiBean.setType(1);
                    for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                        FirstKpiBean.DataBean firstKpiDataBean = new FirstKpiBean.DataBean();
                        firstKpiDataBean.setId(mTemplateListBeanList.get(i).getId() + "");
                        firstKpiDataBean.setExaminationNote("正常");
                        if (EmptyUtil.isEmpty(mTemplateListBeanList.get(i).getTempResult())) {
                            firstKpiDataBean.setScoreCoefficientTimes(1.0);
                        } else {
                            firstKpiDataBean.setScoreCoefficientTimes(Double.parseDouble(mTemplateListBeanList.get(i).getTempResult()));
                        }
                        mDataBeanList.add(firstKpiDataBean);
                    }
                    firstKpiBean.setTemplateList(mDataBeanList);
                    mFirstKpiBeanList.add(firstKpiBean);

                    // 满意度
                    FirstKpiBean firstKpiBean2 = new FirstKpiBean();
                    firstKpiBean2.setType(2);
                    agreeDatabeanList = new ArrayList<>();
                    // Adds the selected satisfaction entry at num - 1 with empty feedback text;
                    // the feedback is only sent on submission.
                    agreeDatabeanList.add(new FirstKpiBean.DataBean(mTemplateList1.get(num - 1).getId() + "", mTemplateList1.get(num - 1).getRuleScore(), ""));
                    firstKpiBean2.setTemplateList(agreeDatabeanList);
                    mFirstKpiBeanList.add(firstKpiBean2);
                }
                SecondKpiBean secondKpiBean = new SecondKpiBean();
                secondKpiBean.setType(checkType);
                SecondKpiBean.DataBean secondDatabean = new SecondKpiBean.DataBean();
                mDataBeanList2.add(secondDatabean);
                secondKpiBean.setTotalList(mDataBeanList2);
                mSecondKpiBeanList.add(secondKpiBean);
            }
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", blanks both result views. commit's empty
            // checks then block submission until a calculation succeeds.
            e.printStackTrace();
            work_kpi_result.setText("");
            work_kpi_score.setText("");
            return;
        }

        // Only NumberFormatException is caught above. After one, the totals are cleared and no
        // request is sent.
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreDetail/integral";
        Map<String, Object> params = new HashMap<>();
        params.put("workId", mId); // 工作ID
        params.put("scoreCoefficient", new Gson().toJson(mFirstKpiBeanList)); // 考核系数
        params.put("total", new Gson().toJson(mSecondKpiBeanList)); // 总结
        // On code 0 the server's coefficient goes into the result view and its score into the
        // score view. Any other code, or a failed request, leaves both views as they were. The
        // score view still holds text while hidden, and commit reads it either way.
        OkHttp.postObjectAsync(url, params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                IntegralBean integralBean = new Gson().fromJson(result, IntegralBean.class);
                if(integralBean.getCode()==0){
                    work_kpi_result.setText(String.valueOf(integralBean.getData().getExamCoefficientCalculation()));
                    work_kpi_score.setText(String.valueOf(integralBean.getData().getActualScoreCalculation()));
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * A result for REQUEST_CODE either edits the row at mPosition or fills in the suggestion,
     * depending on the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 stores result and explanation in the row at mPosition and marks only that
        // row as shown. It then redraws the list and recalculates.
        if (requestCode == REQUEST_CODE && resultCode == 10) {
            String result = data.getStringExtra("result");
            String explain = data.getStringExtra("explain");

            mTemplateListBeanList.get(mPosition).setTempResult(result);
            mTemplateListBeanList.get(mPosition).setTempExplain(explain);
            for (int i = 0; i < mTemplateListBeanList.size(); i++) {
                if (i == mPosition) {
                    mTemplateListBeanList.get(i).setShow(true);
                } else {
                    mTemplateListBeanList.get(i).setShow(false);
                }
            }
            mWorkKpiAdapter.setTemplateListBeanList(mTemplateListBeanList);
            comPuterResult();
        } else if (requestCode == REQUEST_CODE && resultCode == 11) {
            String suggest = data.getStringExtra("suggest");
            work_kpi_suggest_tv.setVisibility(View.VISIBLE);
            work_kpi_suggest_tv.setText(suggest);
            work_kpi_suggest_img.setVisibility(View.GONE);
            work_kpi_suggest_click.setVisibility(View.GONE);
        }
    }

    /**
     * True when Double.parseDouble accepts the text, so "2" and "0.5" pass while "abc" and "" do
     * not.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate, after the superclass has run its own teardown.
        mUnbinder.unbind();
    }

    /**
     * Reads the saved performance of this work to restore which satisfaction entry was chosen. It
     * only changes num, then recalculates; the star images and feedback text are not updated here.
     */
    private void getExaminePerformance() {
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getPerformance/" + mId;
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    // The data field is parsed as a list of template records.
                    String data = jsonObject.optString("data");
                    List<WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.
                            TemplateListBean> tempDetailBeanList = JsonParseUtil.jsonStrToList(data,
                            WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.
                                    TemplateListBean.class);
                    // Only a list of exactly 6 records is used, and its last record is taken as
                    // the satisfaction choice; any other size leaves num unchanged and skips the
                    // recalculation.
                    if (tempDetailBeanList != null && tempDetailBeanList.size() == 6) {
                        WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.
                                TemplateListBean listBean = tempDetailBeanList.get(tempDetailBeanList.size() - 1);
                        // The match uses the satisfaction templates of the record passed in the
                        // intent, not those from the fetched detail, and the index found is then
                        // used into mTemplateList1.
                        if (examinationBean != null && examinationBean.getData() != null) {
                            List<VersionWorkNewRecordBean.DataBean.MajorTemplatesBean> satisfyTemplates
                                    = examinationBean.getData().getSatisfyTemplates();
                            if (satisfyTemplates != null && satisfyTemplates.size() > 0) {
                                for (int i = 0; i < satisfyTemplates.size(); i++) {
                                    // num becomes the 1-based position of the last template whose
                                    // id equals the record's templateId; with no match it keeps
                                    // its value. Example: a match at index 1 gives num 2, so mode
                                    // 2 sends mTemplateList1.get(1).
                                    if (satisfyTemplates.get(i).getId() == listBean.getTemplateId()) {
                                        num = i + 1;
                                    }
                                }
                            }
                        }
                        // Does nothing while type is still 0. If the detail response arrives after
                        // this one, its setAgreeUI(2) sets num back to 3 when there are at least
                        // three entries.
                        comPuterResult();
                    }
                } else {
                    // A non-zero code shows the server message, while a failed request is ignored
                    // and num keeps its default.
                    Toast.makeText(WorkKPIActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
