/*
 * Binds work summaries (title, undertaker, delivery time, entruster and project name) to rows,
 * each prefixed with its Chinese caption. A tap starts WorkNewDetailActivity from the adapter's
 * context with the work's id, the current examineFlag and isProject set to false. examineFlag is
 * read at tap time, so setting it after binding still affects later taps.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.bean.WorkListDataBean;

import java.util.List;

/**
 * 工作列表的行；点击打开该工作的详情（WorkNewDetailActivity，带上当前的 examineFlag）
 */
public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.ViewHolder> {

    private Context context;
    private List<WorkListDataBean.DataBean.ListBean> list;
    /**
     * Passed to the detail screen unchanged. If it was never set, the extra is null.
     */
    private String examineFlag;

    public WorkListAdapter(Context context, List<WorkListDataBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setDataBeanList(List<WorkListDataBean.DataBean.ListBean> list) {
        this.list = list;
        // Rebinds all rows for the replacement list.
        notifyDataSetChanged();
    }

    public void setExamineFlag(String examineFlag) {
        this.examineFlag = examineFlag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_work_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkListDataBean.DataBean.ListBean bean = list.get(position);
        holder.item_work_title.setText(bean.getName());
        holder.item_work_undertaker.setText("承办人:" + bean.getTrusteeLawyerName());
        holder.item_work_deliverTime.setText("交付时间:" + bean.getEndTime());
        // The item_work_type view shows the entruster, for example 委托人:X.
        holder.item_work_type.setText("委托人:" + bean.getEntrustUserName());
        holder.item_work_name.setText(bean.getProjectName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be an Activity context, because no FLAG_ACTIVITY_NEW_TASK is added
                // before starting the activity.
                Intent intent = new Intent(context, WorkNewDetailActivity.class);
                // Uses the bean captured at this bind, so a tap opens the work the row currently
                // shows.
                intent.putExtra("id", bean.getId());
                intent.putExtra("examineFlag", examineFlag);
                intent.putExtra("isProject", false);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per inflated row and reused across binds.
         */
        private TextView item_work_title, item_work_undertaker, item_work_deliverTime,
                item_work_type, item_work_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_work_title = itemView.findViewById(R.id.item_work_title);
            item_work_undertaker = itemView.findViewById(R.id.item_work_undertaker);
            item_work_deliverTime = itemView.findViewById(R.id.item_work_deliverTime);
            item_work_type = itemView.findViewById(R.id.item_work_type);
            item_work_name = itemView.findViewById(R.id.item_work_name);
        }
    }
}
