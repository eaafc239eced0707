/*
 * Shows the services in a MyProtectBean.DataBean as buy_records_item rows, each with a name,
 * creation date and order status. The bean is set once in the constructor and no method replaces
 * it. A null bean or a null list shows no rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.MyProtectBean;
import com.caldalia.zhonghuilvshi.bean.NewBuyBean;

/**
 * The legal-guarantee services of the given data, one per row; no data shows no rows.
 */
public class MyProtectAdapter extends RecyclerView.Adapter<MyProtectAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, and getItemCount guards that case.
     */
    private MyProtectBean.DataBean dataBean;

    public MyProtectAdapter(Context context, MyProtectBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.buy_records_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is fetched from the bean on each bind; RecyclerView only binds positions below
        // getItemCount, so the bean and its list are non-null here.
        NewBuyBean.DataBean.ListBean item = dataBean.getList().get(position);
        holder.buy_records_name.setText(item.getServiceName());
        holder.buy_records_time.setText(item.getCreateDate());
        // The status is shown as the bean returns it, without any mapping.
        holder.buy_records_status.setText(item.getOrderStatus());
    }

    @Override
    public int getItemCount() {
        // The checks run in order, so getList is never called on a null bean and a null list gives
        // 0.
        return dataBean == null || dataBean.getList() == null ? 0 : dataBean.getList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView buy_records_name;
        TextView buy_records_time;
        TextView buy_records_status;

        ViewHolder(View itemView) {
            super(itemView);
            buy_records_name = itemView.findViewById(R.id.buy_records_name);
            buy_records_time = itemView.findViewById(R.id.buy_records_time);
            buy_records_status = itemView.findViewById(R.id.buy_records_status);
        }
    }
}
