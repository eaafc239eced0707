/*
 * Shows a list of work categories by name and reports the tapped row's position to an optional
 * BussinessListener. The list can be swapped later, which redraws every row.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.MyWorkTypeBean;

import java.util.List;

public class MyWorkTypeAdapter extends RecyclerView.Adapter<MyWorkTypeAdapter.ViewHolder> {

    private Context context;
    private List<MyWorkTypeBean.DataBean> mDataBeanList;

    public MyWorkTypeAdapter(Context context, List<MyWorkTypeBean.DataBean> dataBeanList) {
        this.context = context;
        mDataBeanList=dataBeanList;
    }

    /**
     * Replaces the list reference and redraws every row. Passing null leaves zero rows, because
     * getItemCount treats null as empty.
     */
    public void setmDataBeanList(List<MyWorkTypeBean.DataBean> mDataBeanList) {
        this.mDataBeanList = mDataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public MyWorkTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_bussiness_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyWorkTypeAdapter.ViewHolder holder, int position) {
        holder.work_bussiness_tv.setText(mDataBeanList.get(position).getCategoryName());
        // Reports the position given at bind time. The listener field is read on each click, so a
        // listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinessListener != null) {
                    bussinessListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView work_bussiness_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            work_bussiness_tv = (TextView) itemView.findViewById(R.id.work_bussiness_tv);
        }
    }

    public interface BussinessListener {
        void onItemClick(int position);
    }
    /**
     * Optional; while it is null, row taps are ignored.
     */
    public BussinessListener bussinessListener;
    public void setBussinessListener(BussinessListener bussinessListener) {
        this.bussinessListener = bussinessListener;
    }
}
