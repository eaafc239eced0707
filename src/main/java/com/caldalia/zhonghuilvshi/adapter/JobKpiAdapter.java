/*
 * Lists assessment elements with their names and scores. A tap on a row asks the owner to edit it,
 * and a tap on its delete view asks the owner to remove it. Both report only the row position.
 * setmDataBeanList swaps the list and redraws every row. A null list shows no rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.CheckModelBean;

import java.util.List;

/**
 * 考核要素列表：要素名和考核系数；点行编辑，可删除
 */
public class JobKpiAdapter extends RecyclerView.Adapter<JobKpiAdapter.ViewHolder> {

    private Context mContext;
    /**
     * It may be null. Replacing it through setmDataBeanList also refreshes the view.
     */
    private List<CheckModelBean.DataBean.TemplateListBean> mDataBeanList;
    /**
     * Optional. Both tap kinds are ignored while it is null.
     */
    private JobKpiListener mJobKpiListener;

    public JobKpiAdapter(Context context, List<CheckModelBean.DataBean.TemplateListBean> dataBeanList) {
        mContext = context;
        mDataBeanList = dataBeanList;
    }

    public void setmDataBeanList(List<CheckModelBean.DataBean.TemplateListBean> dataBeanList) {
        mDataBeanList = dataBeanList;
        // A full refresh, needed because the whole list reference changes.
        notifyDataSetChanged();
    }

    public void setJobKpiListener(JobKpiListener listener) {
        mJobKpiListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_job_kpi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_job_kpi_name.setText(mDataBeanList.get(position).getTemplateName());
        // The score is turned into text first. A bare int passed to setText would be read as a
        // string resource id.
        holder.item_job_kpi_score.setText(String.valueOf(mDataBeanList.get(position).getRuleScore()));
        // A row tap captures this bind's position and reports an edit request for that element.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mJobKpiListener != null) {
                    mJobKpiListener.onItemClick(position);
                }
            }
        });
        // The delete view handles its own click, so tapping it does not also fire the row's
        // onItemClick.
        holder.item_job_kpi_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mJobKpiListener != null) {
                    mJobKpiListener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * Holds the name, score and delete views, so each bind skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_job_kpi_name;
        TextView item_job_kpi_score;
        TextView item_job_kpi_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            item_job_kpi_name = itemView.findViewById(R.id.item_job_kpi_name);
            item_job_kpi_score = itemView.findViewById(R.id.item_job_kpi_score);
            item_job_kpi_delete = itemView.findViewById(R.id.item_job_kpi_delete);
        }
    }

    /**
     * Both callbacks receive the element's index in the current list. After a deletion the owner
     * must pass a new list for indices to match again.
     */
    public interface JobKpiListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}
