/*
 * Binds each PersonVo to the person row layout, showing its name and a check mark that follows its
 * checked flag.
 */
package com.bm.workbench.view.adapter;

import com.bm.workbench.R;
import com.bm.workbench.model.vo.PersonVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：选择人员列表适配器
 */
public class SelectPersonAdapter extends BaseQuickAdapter<PersonVo, BaseViewHolder> {

    public SelectPersonAdapter() {
        super(R.layout.adapter_select_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonVo item) {
        helper.setText(R.id.nameTV, item.getName());
        // The check mark is visible only while isChecked() is true on that PersonVo.
        helper.setVisible(R.id.checkIV, item.isChecked());
    }
}
