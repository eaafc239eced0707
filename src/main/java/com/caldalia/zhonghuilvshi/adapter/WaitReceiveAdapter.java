/*
 * Binds pending works to agency-style rows and forwards row taps as positions to an optional
 * listener. setListBeanList replaces the whole list and redraws every row, and a null list yields
 * zero rows. The position is resolved when the row is tapped, so the listener receives the row's
 * current index.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.WorkDetailsBean;

import java.util.List;

/**
 * Works waiting on the lawyer, one per row: name, who entrusted it and its time limit.
 */
public class WaitReceiveAdapter extends RecyclerView.Adapter<WaitReceiveAdapter.ViewHolder> {

    private Context context;
    private List<WorkDetailsBean.DataBean.ListBean> listBeanList;
    private WaitReceiveListener waitReceiveListener;

    /**
     * The list is held by reference, so changes the caller makes to it appear only after a notify
     * call.
     */
    public WaitReceiveAdapter(Context context, int type, List<WorkDetailsBean.DataBean.ListBean> listBeanList) {
        this.context = context;
        this.listBeanList = listBeanList;
    }

    public void setListBeanList(List<WorkDetailsBean.DataBean.ListBean> listBeanList) {
        this.listBeanList = listBeanList;
        // Rebinds all rows, since the new list may differ in size and order.
        notifyDataSetChanged();
    }

    public void setWaitReceiveListener(WaitReceiveListener waitReceiveListener) {
        this.waitReceiveListener = waitReceiveListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_agency, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkDetailsBean.DataBean.ListBean item = listBeanList.get(position);
        holder.item_agency_name.setText(item.getName());
        // A name X is shown as 委托人：X.
        holder.item_agency_entrust.setText("委托人：" + item.getEntrustUserName());
        holder.item_agency_time.setText(item.getEndTime());
        holder.itemView.setOnClickListener(v -> {
            // A tap is ignored when no listener is set.
            if (waitReceiveListener != null) {
                // Read at click time rather than captured at bind, so inserts or moves before this
                // row are reflected. It can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                waitReceiveListener.onReceiveItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeanList == null ? 0 : listBeanList.size();
    }

    public interface WaitReceiveListener {
        void onReceiveItemClick(int position);
    }

    /**
     * Being static, it holds no reference to the adapter. It finds the three text views once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_agency_name;
        TextView item_agency_entrust;
        TextView item_agency_time;

        ViewHolder(View itemView) {
            super(itemView);
            item_agency_name = itemView.findViewById(R.id.item_agency_name);
            item_agency_entrust = itemView.findViewById(R.id.item_agency_entrust);
            item_agency_time = itemView.findViewById(R.id.item_agency_time);
        }
    }
}
