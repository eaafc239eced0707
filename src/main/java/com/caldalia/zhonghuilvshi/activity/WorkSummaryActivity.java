/*
 * Shows a work item's summary form, fetches the work's detail to decide which extra section to
 * require, and posts the summary to the work-log endpoint. onCreate reads the id and time extras,
 * shows the two times and registers with EventBus, then calls getWorkDetail. The detail reply sets
 * isShowWorkAchievement or isShowEvaluateReport and reveals the matching section. An assessment
 * report arrives later as an EventBus event in watchEvent, which stores it in serviceEvaluateVo
 * for commit to send. commit validates the text fields and whichever extra input a flag demands,
 * then finishes the screen once the server replies with code 0.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.lib.base.util.NumberUtil;
import com.lib.provider.vo.EventBusVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.service.engine.model.vo.ServiceEvaluateVo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 工作总结
 */
public class WorkSummaryActivity extends BaseActivity {
    @BindView(R.id.work_summary_costtime)
    TextView work_summary_costtime;

    @BindView(R.id.work_sound_costtime)
    TextView work_sound_costtime;

    @BindView(R.id.work_summary_edit)
    EditText work_summary_edit;

    @BindView(R.id.workAchievementLL)
    LinearLayout workAchievementLL;

    @BindView(R.id.workAchievementET)
    EditText workAchievementET;
    @BindView(R.id.evaluateReportLL)
    LinearLayout evaluateReportLL;
    @BindView(R.id.writeReportTV)
    TextView writeReportTV;
    @BindView(R.id.serviceEvaluateReportLL)
    LinearLayout serviceEvaluateReportLL;
    @BindView(R.id.serviceProblemTV)
    TextView serviceProblemTV;
    @BindView(R.id.serviceRiskTV)
    TextView serviceRiskTV;
    @BindView(R.id.recommendLawyerTV)
    TextView recommendLawyerTV;
    @BindView(R.id.deliveryTimeTV)
    TextView deliveryTimeTV;
    @BindView(R.id.lawyerLevelNameTV)
    TextView lawyerLevelNameTV;
    @BindView(R.id.serviceTimeTV)
    TextView serviceTimeTV;
    @BindView(R.id.totalScoreTV)
    TextView totalScoreTV;
    @BindView(R.id.riskLevelTV)
    TextView riskLevelTV;

    /**
     * These three strings are read once from intent extras in onCreate and are posted unchanged by
     * commit; actualTime and standardTime are also shown in the two time views.
     */
    private String actualTime;
    private String standardTime;
    private String operateType;
    private Unbinder mUnbinder;
    /**
     * Work id taken from the "id" extra; it is both the path suffix of the detail request and the
     * workId field of the commit body.
     */
    private String mId;
    /**
     * Set only by getWorkDetail when the work type name is LAWYER; commit then requires the
     * achievement text.
     */
    private boolean isShowWorkAchievement = false;//是否展示工作成果
    /**
     * Set only for an ASSESS work type; commit then refuses to post until serviceEvaluateVo holds
     * a report.
     */
    private boolean isShowEvaluateReport = false;//是否展示评估报告
    /**
     * Null until watchEvent receives a save-report event; passed to the report screen on
     * writeReportTV clicks and sent as serviceEvaluationEntity by commit.
     */
    private ServiceEvaluateVo serviceEvaluateVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_summary);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.work_summary_view)
                .statusBarColor("#FFFFFF")
                .init();
        // Binding must come before the setText calls below, since the view fields are null until
        // ButterKnife fills them; the returned Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        actualTime = getIntent().getStringExtra("actualTime");
        operateType = getIntent().getStringExtra("operateType");
        standardTime = getIntent().getStringExtra("standardTime");
        work_sound_costtime.setText(standardTime);
        work_summary_costtime.setText(actualTime);
        // Registered before any report can be written, so the save-report event from the report
        // screen reaches watchEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        //获取工作详情
        getWorkDetail();
    }

    private void getWorkDetail() {
        // The work id is appended to the path. A transport failure, or a reply whose code is not
        // 0, shows a toast and closes the screen.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + mId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtils.showShortToast(context, "获取工作详情失败");
                finish();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                VersionWorkNewRecordBean workNewRecordBean = new Gson().fromJson(result, VersionWorkNewRecordBean.class);
                if (workNewRecordBean.getCode() == 0) {
                    VersionWorkNewRecordBean.DataBean.WorkEntityBean workEntityBean = workNewRecordBean.getData().getWorkEntity();
                    // A missing work entity or work type leaves both flags false, so commit then
                    // checks only the time and summary.
                    if (workEntityBean != null) {
                        if (workEntityBean.getWorkType() != null) {
                            // Only one branch can run: a LAWYER type enables the achievement
                            // section, an ASSESS type the evaluation report section, any other
                            // name neither.
                            if ("LAWYER".equals(workEntityBean.getWorkType().getName())) {//展示工作成果
                                isShowWorkAchievement = true;
                                workAchievementLL.setVisibility(View.VISIBLE);
                            } else if ("ASSESS".equals(workEntityBean.getWorkType().getName())) {//展示评估报告
                                isShowEvaluateReport = true;
                                evaluateReportLL.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShortToast(context, workNewRecordBean.getMsg());
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.work_summary_back, R.id.work_summary_commit,R.id.writeReportTV})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.work_summary_back:
                finish();
                break;
            case R.id.work_summary_commit:
                commit();
                break;
            case R.id.writeReportTV:
                // serviceEvaluateVo is null on the first click and holds the last saved report
                // afterwards, so the report screen receives the previously saved report once one
                // exists.
                ARouter.getInstance().build("/ServiceEngine/WriteReportActivity")
                        .withSerializable("serviceEvaluateVo",serviceEvaluateVo)
                        .navigation();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // costTime is read only for the emptiness check; the body carries the actualTime extra
        // rather than this text.
        String costTime = work_summary_costtime.getText().toString().trim();
        String summary = work_summary_edit.getText().toString().trim();
        if (TextUtils.isEmpty(costTime)) {
            Toast.makeText(WorkSummaryActivity.this, "请输入用时", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the minimum is enforced here: after trimming, "a" is rejected and "ab" passes.
        if (TextUtils.isEmpty(summary) || summary.length() < 2) {
            Toast.makeText(WorkSummaryActivity.this, "请输入2-2000字工作总结", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/workLog/checkLog";
        Map<String, Object> map = new HashMap<>();
        // Checks run in a fixed order of time, summary, achievement, report; the first failure
        // shows its toast and nothing is posted.
        if (isShowWorkAchievement) {
            String workAchievement = workAchievementET.getText().toString().trim();
            if (StringUtils.isTrimEmpty(workAchievement) || workAchievement.length() < 2) {
                Toast.makeText(WorkSummaryActivity.this, "请输入2-2000字工作成果", Toast.LENGTH_SHORT).show();
                return;
            }
            map.put("serviceAchievement",workAchievement);
        }
        // The report object itself goes into the body; it exists only after watchEvent has
        // received a save-report event.
        if (isShowEvaluateReport){
            if(serviceEvaluateVo==null){
                Toast.makeText(WorkSummaryActivity.this, "请确认评估报告是否创建", Toast.LENGTH_SHORT).show();
                return;
            }
            map.put("serviceEvaluationEntity",serviceEvaluateVo);
        }
        // These five keys are always sent; the achievement and report keys are added only when
        // their flag is set.
        map.put("workId",mId);
        map.put("actualTime",actualTime);
        map.put("operateType",operateType);
        map.put("standardTime",standardTime);
        map.put("suggest",summary);

        // On failure the screen stays open so the user can retry; the exception message is logged.
        OkHttp.postObjectAsync(url, map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                Toast.makeText(WorkSummaryActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                // optInt returns 0 when code is absent or cannot be read as a number, so such a
                // reply is treated like success and closes the screen.
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    finish();
                } else {
                    Toast.makeText(WorkSummaryActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; left registered, a destroyed activity would
        // still receive report events and write to unbound views.
        EventBus.getDefault().unregister(this);
        // Nulls the bound view fields; a second call throws, as
        // WorkSummaryActivity_ViewBinding.unbind shows.
        mUnbinder.unbind();
    }

    /**
     * Runs on the main thread because it updates views. Only events with the save-report tag are
     * handled; the content is assigned before the null check, so an event with null content clears
     * the stored report and commit refuses to post again, while the panel keeps its old text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void watchEvent(EventBusVo<Object> evb) {
        if ("保存评估报告".equals(evb.getTag())) {
            serviceEvaluateVo = (ServiceEvaluateVo) evb.getContent();
            if (serviceEvaluateVo != null) {
                writeReportTV.setText("编辑报告");
                serviceEvaluateReportLL.setVisibility(View.VISIBLE);
                serviceProblemTV.setText(serviceEvaluateVo.getProblemContent());
                serviceRiskTV.setText(serviceEvaluateVo.getRiskContent());
                recommendLawyerTV.setText(serviceEvaluateVo.getRecommendLawyerName());
                deliveryTimeTV.setText(serviceEvaluateVo.getEndTime());
                lawyerLevelNameTV.setText(serviceEvaluateVo.getLawyerLevelName());
                // The duration is passed through NumberUtil.subZeroAndDot and the hours unit is
                // appended as text.
                serviceTimeTV.setText(NumberUtil.subZeroAndDot(serviceEvaluateVo.getServiceDuration()) + "小时");
                totalScoreTV.setText(serviceEvaluateVo.getTotalScore());
                riskLevelTV.setText(serviceEvaluateVo.getRiskLevelName());
            }
        }
    }

}
