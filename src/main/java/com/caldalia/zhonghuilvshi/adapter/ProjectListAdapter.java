/*
 * Lists project records as rows showing name, leader, delivery time, service category and service
 * name, and opens a detail screen when a row is tapped. The list comes in through the constructor
 * or through setDataBeanList, which swaps the reference and redraws every row. On a tap, the row's
 * project type decides the target. A type named "APPROVAL" routes by ARouter path with the project
 * id. Any other or missing type starts WorkNewDetailActivity with the id and isProject set to
 * true.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.bean.ProjectListBean;

import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {

    private Context context;
    private List<ProjectListBean.DataBean.ListBean> list;
    public WorkListInterface workListInterface;

    public ProjectListAdapter(Context context, List<ProjectListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the given list by reference; notifyDataSetChanged makes RecyclerView rebind every
     * visible row from it.
     */
    public void setDataBeanList(List<ProjectListBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView, which then adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_work_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_work_title.setText(list.get(position).getProjectName());
        holder.item_work_undertaker.setText("负责人:" + list.get(position).getLeaderName());
        holder.item_work_deliverTime.setText("交付时间:" + list.get(position).getEndTime());
        holder.item_work_type.setText(list.get(position).getServeCategoryName());
        holder.item_work_name.setText(list.get(position).getServeName());
        // A fresh listener is set on every bind and replaces the one left by an earlier row this
        // holder showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the tap happens, at the position captured at bind time.
                ProjectListBean.DataBean.ListBean.ProjectTypeBean projectTypeBean = list.get(position).getProjectType();
                // Comparing from the constant side keeps a null type name from throwing, and a
                // null type object falls to the else branch.
                if (projectTypeBean != null && "APPROVAL".equals(projectTypeBean.getName())) {
                    //审批项目类型
                    ARouter.getInstance().build("/Workbench/ApprovalProjectActivity")
                            .withString("projectId", list.get(position).getId())
                            .navigation();
                } else {
                    Intent intent = new Intent(context, WorkNewDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("isProject", true);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_work_title, item_work_undertaker, item_work_deliverTime,
                item_work_type, item_work_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_work_title = (TextView) itemView.findViewById(R.id.item_work_title);
            item_work_undertaker = (TextView) itemView.findViewById(R.id.item_work_undertaker);
            item_work_deliverTime = (TextView) itemView.findViewById(R.id.item_work_deliverTime);
            item_work_type = (TextView) itemView.findViewById(R.id.item_work_type);
            item_work_name = (TextView) itemView.findViewById(R.id.item_work_name);

        }
    }

    public interface WorkListInterface {
        void onItemClick(int postion);
    }

    public void setWorkListInterface(WorkListInterface workListInterface) {
        this.workListInterface = workListInterface;
    }
}
