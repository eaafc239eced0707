/*
 * Binds each ProjectVo to the one-line item layout. The row text is the project name when set,
 * otherwise the general name.
 */
package com.bm.workbench.view.adapter;

import com.bm.workbench.R;
import com.bm.workbench.model.vo.ProjectVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：选择所属项目列表适配器
 */
public class SelectProjectAdapter extends BaseQuickAdapter<ProjectVo, BaseViewHolder> {

    public SelectProjectAdapter() {
        super(R.layout.adapter_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectVo item) {
        // For example, a null projectName with name "A" shows "A". If both are null, setText gets
        // null.
        helper.setText(R.id.nameTV, item.getProjectName() != null ? item.getProjectName() : item.getName());
    }
}
