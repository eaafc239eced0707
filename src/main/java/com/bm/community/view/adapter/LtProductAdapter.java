/*
 * Renders each LtProductVo with adapter_lt_product, writing its name and introduction into nameTV
 * and introductionTV on every bind.
 */
package com.bm.community.view.adapter;

import com.bm.community.R;
import com.bm.community.model.vo.LtProductVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LtProductAdapter extends BaseQuickAdapter<LtProductVo, BaseViewHolder> {

    public LtProductAdapter() {
        super(R.layout.adapter_lt_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, LtProductVo item) {

        helper.setText(R.id.nameTV, item.getName());
        helper.setText(R.id.introductionTV, item.getIntroduction());
    }
}
