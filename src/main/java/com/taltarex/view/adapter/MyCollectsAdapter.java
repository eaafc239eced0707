package com.taltarex.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltarex.R;
import com.taltarex.model.vo.CollectVo;

/**
 * Binds each folder to adapter_my_collects: its name, and 公开 when it is open (1), else 私密.
 */
public class MyCollectsAdapter extends BaseQuickAdapter<CollectVo, BaseViewHolder> {
    public MyCollectsAdapter() {
        super(R.layout.adapter_my_collects);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectVo item) {
        helper.setText(R.id.nameTV, item.getName());
        helper.setText(R.id.openTV, item.getIsOpen() == 1 ? "公开" : "私密");
    }
}
