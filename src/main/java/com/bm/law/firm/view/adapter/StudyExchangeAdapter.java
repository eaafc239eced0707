/*
 * Uses the same row layout and the same two bindings as the knowledge list adapter. For each
 * ArticleVo, convert puts its title in titleTV and its publish date in timeTV.
 */
package com.bm.law.firm.view.adapter;

import com.bm.law.firm.R;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 律所首页研讨交流item
 */
public class StudyExchangeAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {
    public StudyExchangeAdapter() {
        super(R.layout.adapter_firm_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVo item) {
        helper.setText(R.id.titleTV, item.getTitle());
        helper.setText(R.id.timeTV, item.getPublishDate());
    }
}
