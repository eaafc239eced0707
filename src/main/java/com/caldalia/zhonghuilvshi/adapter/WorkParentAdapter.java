/*
 * Shows business names in a picker column and highlights each row from its bean's click flag. A
 * tap reports the position to an optional listener. The highlight moves only once the caller
 * changes the flags and the rows are rebound, for example with setListBeanList.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.PartMentAndBussinessBean;

import java.util.List;

/**
 * 工作类型页左列：业务列表，选中的业务突出显示
 */
public class WorkParentAdapter extends RecyclerView.Adapter<WorkParentAdapter.ViewHolder> {

    private Context mContext;
    private List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> mList;
    private WorkParentListener mWorkParentListener;

    public WorkParentAdapter(Context context, List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setListBeanList(List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> list) {
        mList = list;
        // Redraws everything, since the new list may differ in length and flags.
        notifyDataSetChanged();
    }

    public void setWorkParentListener(WorkParentListener listener) {
        mWorkParentListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_work_picker layout as WorkChildAdapter, so changes to that layout
        // affect both columns.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_work_picker, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_work_picker_name.setText(mList.get(position).getName());
        // The selected state follows the bean's click flag and is reset on every bind.
        holder.item_work_picker_name.setSelected(mList.get(position).getClick());
        // The listener captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no listener is set.
                if (mWorkParentListener != null) {
                    mWorkParentListener.onParentItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_work_picker_name;

        ViewHolder(View itemView) {
            super(itemView);
            item_work_picker_name = itemView.findViewById(R.id.item_work_picker_name);
        }
    }

    public interface WorkParentListener {
        void onParentItemClick(int position);
    }
}
