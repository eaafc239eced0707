/*
 * Binds each LawyerVo to the person row layout, showing its name and a check mark that follows its
 * checked flag.
 */
package com.bm.workbench.view.adapter;

import com.bm.workbench.R;
import com.bm.workbench.model.vo.LawyerVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：选择律师列表适配器
 */
public class SelectLawyerAdapter extends BaseQuickAdapter<LawyerVo, BaseViewHolder> {

    public SelectLawyerAdapter() {
        super(R.layout.adapter_select_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerVo item) {
        helper.setText(R.id.nameTV, item.getName());
        // The check mark reflects the flag on the item. Change isChecked and refresh the row to
        // update it.
        helper.setVisible(R.id.checkIV, item.isChecked());
    }
}
