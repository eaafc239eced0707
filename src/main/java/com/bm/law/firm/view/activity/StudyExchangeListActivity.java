package com.bm.law.firm.view.activity;

import com.bm.law.firm.databinding.ActivityFirmArticleListBinding;
import com.bm.law.firm.view.adapter.StudyExchangeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 研讨交流列表: the paged articles of menu 156, the "more" of the law-firm home's 研讨交流 section.
 */
public class StudyExchangeListActivity extends FirmArticleListActivity<ActivityFirmArticleListBinding> {

    public StudyExchangeListActivity() {
        super("研讨交流", 156);
    }

    @Override
    protected BaseQuickAdapter newAdapter() {
        return new StudyExchangeAdapter();
    }
}
