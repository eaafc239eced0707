/*
 * Binds each bought-service entry to the buy_records_item row, filling in the service name, order
 * time and order status. BaseQuickAdapter supplies the list, the inflation and the view-holder
 * caching.
 */
package com.caldalia.zhonghuilvshi.adapter;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.NewBuyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One bought service per row: its name, when it was ordered and its status.
 */
public class BuyRecordsAdapter extends BaseQuickAdapter<NewBuyBean.DataBean.ListBean, BaseViewHolder> {

    public BuyRecordsAdapter() {
        // This layout id is inflated for every row.
        super(R.layout.buy_records_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBuyBean.DataBean.ListBean item) {
        // setText returns the holder, so the three fields are set in one chained call.
        helper.setText(R.id.buy_records_name, item.getServiceName())
                .setText(R.id.buy_records_time, item.getCreateDate())
                .setText(R.id.buy_records_status, item.getOrderStatus());
    }
}
