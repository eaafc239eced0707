/*
 * Lists goal entries numbered from 1, with edit and delete buttons on each row that report the row
 * position to an optional listener. The caller replaces the list through setTestworkList and
 * performs the actual edit or removal; the adapter never changes the list itself.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.WorkJournalBean;

import java.util.List;

/**
 * 工作目标列表：每行一条目标，可编辑、删除
 */
public class WorkGoalAdapter extends RecyclerView.Adapter<WorkGoalAdapter.ViewHolder> {

    private Context mContext;
    private List<WorkJournalBean> mList;
    private WorkGoalListener mWorkGoalListener;

    public WorkGoalAdapter(Context context, List<WorkJournalBean> list) {
        mContext = context;
        mList = list;
    }

    public void setTestworkList(List<WorkJournalBean> list) {
        mList = list;
        // A full rebind renumbers the rows from 1 in the new list's order.
        notifyDataSetChanged();
    }

    public void setWorkGoalListener(WorkGoalListener listener) {
        mWorkGoalListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_goal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The numbers are for display only and start at 1: position 0 shows "1. " followed by its
        // content.
        holder.item_work_goal_content.setText((position + 1) + ". " + mList.get(position).getContent());
        // Both buttons capture the bind-time position. After a removal, the remaining rows must be
        // rebound, as setTestworkList does, for positions and numbers to match.
        holder.item_work_goal_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when no listener is set.
                if (mWorkGoalListener != null) {
                    mWorkGoalListener.onEditClick(position);
                }
            }
        });
        holder.item_work_goal_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWorkGoalListener != null) {
                    mWorkGoalListener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_work_goal_content;
        TextView item_work_goal_edit;
        TextView item_work_goal_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            item_work_goal_content = itemView.findViewById(R.id.item_work_goal_content);
            item_work_goal_edit = itemView.findViewById(R.id.item_work_goal_edit);
            item_work_goal_delete = itemView.findViewById(R.id.item_work_goal_delete);
        }
    }

    /**
     * Positions are indices into the list last given to the adapter.
     */
    public interface WorkGoalListener {
        void onEditClick(int position);

        void onDeleteClick(int position);
    }
}
