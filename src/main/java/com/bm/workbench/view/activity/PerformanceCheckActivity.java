/*
 * Runs a performance check for one project. It loads the project record, lists the record's common
 * templates in an editable adapter, and lets the user pick a satisfaction level on a rating bar.
 * Each rating change and each adapter input rebuilds the scoring payload with an empty suggestion
 * and asks the presenter to recalculate. The returned CalcVo is stored and its coefficient is
 * shown. On completion the feedback text is checked, the payload is rebuilt with that text and
 * submitted, and success closes the screen. The content stays hidden until projectRecordVo
 * arrives, and setSatisfied and the complete button check that shared field before use.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.databinding.ActivityPerformanceCheckBinding;
import com.bm.workbench.model.vo.CalcVo;
import com.bm.workbench.model.vo.ProjectRecordVo;
import com.bm.workbench.model.vo.TemplateVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.adapter.TemplateAdapter;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceCheckActivity extends BaseActivity<ActivityPerformanceCheckBinding> implements View.OnClickListener, TemplateAdapter.IWatchEvent {

    private WorkbenchPresenter presenter = new WorkbenchPresenter(this);
    private TemplateAdapter templateAdapter;
    private ProjectRecordVo projectRecordVo;
    /**
     * The project whose record is loaded, recalculated and submitted; it is filled by ARouter's
     * Autowired injection rather than read from the intent here.
     */
    @Autowired
    String projectId;
    /**
     * Holds the latest recalculation result. It is null until a calcIntegral call succeeds, and
     * while it is null the submitted actual score is null.
     */
    private CalcVo calcVo;

    @Override
    public void initViewAndData() {
        // Hidden so nothing can be edited or submitted before getProjectDetail fills
        // projectRecordVo.
        viewBinding.scrollView.setVisibility(View.GONE);
        viewBinding.completeLL.setVisibility(View.GONE);

        viewBinding.performanceRV.setLayoutManager(new LinearLayoutManager(this));
        templateAdapter = new TemplateAdapter();
        // The adapter calls watchInput on edits, which reruns the score calculation.
        templateAdapter.setWatchEvent(this);
        viewBinding.performanceRV.setAdapter(templateAdapter);

        //事务详情
        getProjectDetail();

        viewBinding.simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is truncated, so 3.5 becomes 3, which selects the template at index
                // 2.
                setSatisfied((int) rating);
            }
        });
        viewBinding.completeTV.setOnClickListener(this);
    }

    private void getProjectDetail() {
        // The detail is requested once. On failure the content stays hidden and only a toast is
        // shown.
        presenter.getProjectDetail(projectId, "3", new RequestListener<ProjectRecordVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ProjectRecordVo> requestResult) {
                projectRecordVo = requestResult.getData();
                // A null record leaves the content hidden, and later setSatisfied calls return
                // early.
                if (projectRecordVo == null) {
                    return;
                }

                viewBinding.scrollView.setVisibility(View.VISIBLE);
                viewBinding.completeLL.setVisibility(View.VISIBLE);

                //设置常用模板
                if(projectRecordVo.getMajorTemplates() != null && projectRecordVo.getMajorTemplates().size() > 0){
                    templateAdapter.addHeaderView(View.inflate(context, R.layout.view_template_performance_top, null));
                    //设置权重
                    for(TemplateVo templateVo : projectRecordVo.getMajorTemplates()){
                        // Each common template gets a coefficient multiplier of 1.0 before it is
                        // handed to the adapter.
                        templateVo.setScoreCoefficientTimes(1.0d);
                    }
                    templateAdapter.setNewData(projectRecordVo.getMajorTemplates());
                    viewBinding.commonCheckLL.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.commonCheckLL.setVisibility(View.GONE);
                }

                // Starts from the third satisfaction template, at index 2, and triggers the first
                // score calculation.
                setSatisfied(3);

            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 默认是第三个
     *
     * @param rate 满意度评分
     */
    private void setSatisfied(int rate) {
        if (projectRecordVo == null) {
            return;
        }
        List<TemplateVo> satisfyTemplates = projectRecordVo.getSatisfyTemplates();

        // The satisfaction row is shown only when there are more than four templates; with five
        // templates, for example, ratings 1 to 5 map to indexes 0 to 4.
        if (satisfyTemplates == null || satisfyTemplates.size() <= 4) {
            viewBinding.satisfyLL.setVisibility(View.GONE);
        } else {
            viewBinding.satisfyLL.setVisibility(View.VISIBLE);

            // rate is 1-based, so a rating of 1 reads index 0.
            TemplateVo mTemplate = satisfyTemplates.get(rate - 1);
            viewBinding.feedbackTV.setText(mTemplate.getEvaluateDesc());
            viewBinding.coefficientTV.setText(String.valueOf(mTemplate.getRuleScore()));
        }

        //计算积分
        calcIntegral();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.completeTV) {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this);
            // Covers the case where the detail request failed or returned no record.
            if (projectRecordVo == null) {
                ToastUtils.showLong("未获取到数据，请稍后重试");
                return;
            }
            // length counts UTF-16 chars, and both bounds are inclusive: 2 and 2000 are accepted,
            // while 1 and 2001 are rejected.
            String suggest = viewBinding.suggestET.getText().toString();
            //2-2000
            if (suggest.length() < 2 || suggest.length() > 2000) {
                ToastUtils.showLong("请输入2-2000字反馈意见");
                return;
            }

            // score1 carries the template choices and score2 the feedback, and each is sent as
            // JSON; calcIntegral builds the same lists.
            ArrayList<Map<String, Object>> score1 = new ArrayList<>();
            ArrayList<Map<String, Object>> score2 = new ArrayList<>();
            buildData(suggest, score1, score2);

            // getProject() must be non-null here, since its standard time is sent with the scores.
            presenter.checkProject(projectId, projectRecordVo.getProject().getStandardTime(), JsonParseUtil.objToJson(score1), JsonParseUtil.objToJson(score2), new RequestListener<Object>() {
                @Override
                public void onRequestSuccess(RequestResult<Object> requestResult) {
                    ToastUtils.showLong("提交成功");
                    // The screen closes only on success; on failure the typed feedback stays in
                    // place so the user can submit again.
                    finish();
                }

                @Override
                public void onRequestFailure(String msg, Throwable throwable) {
                    ToastUtils.showLong(msg);
                }
            });
        }
    }

    /**
     * score1 gets two entries: type 1 holds the adapter's common templates, and type 2 holds the
     * single satisfaction template for the bar's rating. score2 gets one type-1 entry with the
     * feedback, the displayed coefficient and the last actual score. Without satisfaction
     * templates both lists stay empty. Exceptions are swallowed. While calcVo is still null, the
     * feedback is sent with a null actual score.
     */
    private void buildData(String suggest, List<Map<String, Object>> score1, List<Map<String, Object>> score2) {

        try {
            if (projectRecordVo.getSatisfyTemplates() == null || projectRecordVo.getSatisfyTemplates().size() <= 0) {
                return;
            }

            List<TemplateVo> commonData = templateAdapter.getData();
            //构建常用模板
            Map<String, Object> map1 = new HashMap();
            map1.put("type", 1);
            map1.put("templateList", commonData);
            //满意度评价构建
            Map<String, Object> map2 = new HashMap();
            map2.put("type", 2);
            // The bar's current rating picks the template, not the last argument given to
            // setSatisfied; a rating of 4, for example, sends index 3.
            int rate = (int) viewBinding.simpleRatingBar.getRating();
            List<TemplateVo> select = new ArrayList<>();
            select.add(projectRecordVo.getSatisfyTemplates().get(rate - 1));
            map2.put("templateList", select);

            score1.add(map1);
            score1.add(map2);

            //反馈意见
            Map<String, Object> mapSuggest = new HashMap<>();
            mapSuggest.put("type", 1);

            List<Map<String, Object>> feedbacks = new ArrayList<>();
            Map<String, Object> temp = new HashMap<>();
            temp.put("workAdvice", suggest);
            temp.put("scoreCoefficient", viewBinding.resultTV.getText().toString());
            temp.put("actualScore", calcVo == null ? null : calcVo.getActualScoreCalculation());

            feedbacks.add(temp);
            mapSuggest.put("totalList", feedbacks);

            score2.add(mapSuggest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void watchInput() {
        //计算积分
        calcIntegral();
    }

    /**
     * 计算最终积分
     */
    private void calcIntegral() {

        // The suggestion is empty here; the typed feedback is sent only by onClick.
        ArrayList<Map<String, Object>> score1 = new ArrayList<>();
        ArrayList<Map<String, Object>> score2 = new ArrayList<>();
        buildData("",score1, score2);

        // Needs projectRecordVo and its project to be loaded; setSatisfied returns before reaching
        // here when the record is null.
        presenter.calcIntegral(projectId, projectRecordVo.getProject().getStandardTime(), JsonParseUtil.objToJson(score1), JsonParseUtil.objToJson(score2), new RequestListener<CalcVo>() {
            @Override
            public void onRequestSuccess(RequestResult<CalcVo> requestResult) {
                // A null result keeps the previous calcVo and the coefficient already displayed.
                if (requestResult.getData() == null) {
                    return;
                }
                calcVo = requestResult.getData();
                viewBinding.resultTV.setText(calcVo.getExamCoefficientCalculation());
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showLong(msg);
            }
        });
    }
}
