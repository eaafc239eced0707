package com.bm.law.firm.view.activity;

import com.bm.law.firm.databinding.ActivityFirmArticleListBinding;
import com.bm.law.firm.view.adapter.KnowledgeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 知识库列表: the paged articles of menu 167, the "more" of the law-firm home's 知识库 section.
 */
public class KnowledgeListActivity extends FirmArticleListActivity<ActivityFirmArticleListBinding> {

    public KnowledgeListActivity() {
        super("知识库", 167);
    }

    @Override
    protected BaseQuickAdapter newAdapter() {
        return new KnowledgeAdapter();
    }
}
