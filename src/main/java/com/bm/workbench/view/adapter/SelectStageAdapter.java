/*
 * Binds each StageVo to the one-line item layout by writing its stage name into nameTV.
 */
package com.bm.workbench.view.adapter;

import com.bm.workbench.R;
import com.bm.workbench.model.vo.StageVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：选择所属阶段列表适配器
 */
public class SelectStageAdapter extends BaseQuickAdapter<StageVo, BaseViewHolder> {

    public SelectStageAdapter() {
        super(R.layout.adapter_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StageVo item) {
        // Only the stage name is shown. A synthetic stage such as "全部" displays the same way.
        helper.setText(R.id.nameTV, item.getStageName());
    }
}
