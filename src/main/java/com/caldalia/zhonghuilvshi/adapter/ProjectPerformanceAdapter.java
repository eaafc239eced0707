/*
 * Binds each TemplateVo to a row of adapter_project_performance, showing its rule name, rule score
 * and score coefficient; the base adapter calls convert once per item.
 */
package com.caldalia.zhonghuilvshi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.TemplateVo;

public class ProjectPerformanceAdapter extends BaseQuickAdapter<TemplateVo, BaseViewHolder> {
    public ProjectPerformanceAdapter() {
        super(R.layout.adapter_project_performance);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateVo item) {
        helper.setText(R.id.elementTV, item.getRuleName());
        // String.valueOf makes text from the numbers before they are set.
        helper.setText(R.id.weightTV, String.valueOf(item.getRuleScore()));
        helper.setText(R.id.coefficientTV, String.valueOf(item.getScoreCoefficientTimes()));
    }
}
