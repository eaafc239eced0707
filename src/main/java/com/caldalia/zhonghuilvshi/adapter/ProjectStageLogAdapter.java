/*
 * Shows the stage log entries of a project detail as rows of log text and end time. The list is
 * given to the constructor or replaced through setmDataBeanList, which redraws all rows. A null
 * list shows no rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;

import java.util.ArrayList;

/**
 * 项目详情里的阶段日志
 */

public class ProjectStageLogAdapter extends RecyclerView.Adapter<ProjectStageLogAdapter.ViewHolder> {

    private ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOS> list;
    private Context context;

    public ProjectStageLogAdapter(Context context, ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOS> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the list by reference, so later changes to it show only after a notify call or the
     * next bind.
     */
    public void setmDataBeanList(ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOS> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stage_log,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_title.setText(list.get(position).getLogContent());
        // The end time string is shown as is, with no formatting.
        holder.item_time.setText(list.get(position).getEndTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so a null list from the constructor is allowed.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item_title;
        public TextView item_time;

        public ViewHolder(View itemView) {
            super(itemView);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
        }
    }
}
