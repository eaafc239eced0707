/*
 * Binds each LifeVo to an adapter_life row, reading the life info block first and the cause block
 * when life is absent, so life wins when both are set. It also registers the cooperation image for
 * child clicks.
 */
package com.bm.community.view.adapter;

import com.bm.community.R;
import com.bm.community.model.vo.LifeVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LifeAdapter extends BaseQuickAdapter<LifeVo, BaseViewHolder> {

    public LifeAdapter() {
        super(R.layout.adapter_life);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeVo item) {

        LifeVo.InfoBean infoBean = item.getLife();

        if (null == infoBean) {
            infoBean = item.getCause();
        }

        // When neither block is present, the row's texts are cleared, the time included.
        if (null != infoBean) {
            helper.setText(R.id.titleTV, infoBean.getResourceName());
            helper.setText(R.id.timeTV, item.getCreateDate());
            helper.setText(R.id.descTV, infoBean.getResourceDesc());
        } else {
            helper.setText(R.id.titleTV, "");
            helper.setText(R.id.timeTV, "");
            helper.setText(R.id.descTV, "");
        }

        // Without this, taps on cooperationIV would not reach LifeListFragment.onItemChildClick.
        helper.addOnClickListener(R.id.cooperationIV);
    }
}
