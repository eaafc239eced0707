/*
 * Uses the quick-adapter base class to bind each file bean to the item_work_text layout by setting
 * that view's text to the file name. The base class holds the list and dispatches clicks.
 */
package com.caldalia.zhonghuilvshi.adapter;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.WorkFileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 工作日志的附件：每行一个文件名
 */
public class WorkFileAdapter extends BaseQuickAdapter<WorkFileBean, BaseViewHolder> {

    public WorkFileAdapter() {
        super(R.layout.item_work_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkFileBean item) {
        helper.setText(R.id.item_work_text, item.getName());
    }
}
