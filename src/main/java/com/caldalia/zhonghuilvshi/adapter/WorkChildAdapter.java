/*
 * Shows category names in a picker column and marks each row selected from its bean's click flag,
 * so the highlight is held in the data rather than the adapter. A tap only reports the position to
 * the listener. The highlight changes only when the caller updates the flags and the rows are
 * rebound.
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

/**
 * 工作类型页右列：所选业务下的工作类型，选中的突出显示
 */
public class WorkChildAdapter extends RecyclerView.Adapter<WorkChildAdapter.ViewHolder> {

    private Context mContext;
    private List<MyWorkTypeBean.DataBean> mList;
    private WorkChildListener mWorkChildListener;

    public WorkChildAdapter(Context context, List<MyWorkTypeBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    public void setChildList(List<MyWorkTypeBean.DataBean> list) {
        mList = list;
        // Redraws everything, since the replacement list may differ in length and flags.
        notifyDataSetChanged();
    }

    public void setWorkChildListener(WorkChildListener listener) {
        mWorkChildListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_work_picker, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_work_picker_name.setText(mList.get(position).getCategoryName());
        // Sets the text view's selected state, which a state-list colour or drawable in the layout
        // can use for the highlight.
        holder.item_work_picker_name.setSelected(mList.get(position).getClick());
        // The listener is recreated on every bind and captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no listener is set.
                if (mWorkChildListener != null) {
                    mWorkChildListener.onChildItemClick(position);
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

    public interface WorkChildListener {
        void onChildItemClick(int position);
    }
}
