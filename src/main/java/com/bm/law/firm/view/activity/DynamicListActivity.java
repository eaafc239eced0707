package com.bm.law.firm.view.activity;

import com.bm.law.firm.databinding.ActivityFirmArticleListBinding;
import com.bm.law.firm.view.adapter.DynamicAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 动态播报列表: the paged articles of menu 83, the "more" of the law-firm home's 动态播报 section.
 */
public class DynamicListActivity extends FirmArticleListActivity<ActivityFirmArticleListBinding> {

    public DynamicListActivity() {
        super("动态播报", 83);
    }

    @Override
    protected BaseQuickAdapter newAdapter() {
        return new DynamicAdapter();
    }
}
