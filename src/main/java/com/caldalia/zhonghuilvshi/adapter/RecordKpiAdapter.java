/*
 * Lists scoring templates in item_record_kpi rows, each with a template name and a score. A row is
 * drawn selected when its bean's isShow is true. A tap only reports the bound position to a
 * RecordKpiListener, because this adapter never changes isShow itself. To update the highlight,
 * the listener changes isShow and then passes the list back through setDetailListBeanList.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.WorkNewRecordBean;

import java.util.List;

/**
 * 工作的考核结果：每条规则与所给的系数；点开的一行突出显示
 */
public class RecordKpiAdapter extends RecyclerView.Adapter<RecordKpiAdapter.ViewHolder> {

    private Context mContext;
    private List<WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean> mList;
    private RecordKpiListener mRecordKpiListener;

    public RecordKpiAdapter(Context context, List<WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list and redraws every row, so the selected state is re-read from each bean.
     */
    public void setDetailListBeanList(List<WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setRecordKpiListener(RecordKpiListener listener) {
        mRecordKpiListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_kpi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WorkNewRecordBean.DataBean.LawyerProjectScoreResultVOBean.DetailListBean.TemplateListBean bean = mList.get(position);
        holder.item_record_kpi_name.setText(bean.getTemplateName());
        // String.valueOf turns the numeric score into text; passing a bare int to setText would
        // instead be read as a resource id.
        holder.item_record_kpi_score.setText(String.valueOf(bean.getScore()));
        // setSelected lets the row's background drawable react to the selected state; it is reset
        // on each bind, so recycled rows do not keep an old highlight.
        holder.itemView.setSelected(bean.isShow());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecordKpiListener != null) {
                    // Reports the position captured at bind; the listener decides what changes.
                    mRecordKpiListener.onKpiClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_record_kpi_name;
        TextView item_record_kpi_score;

        ViewHolder(View itemView) {
            super(itemView);
            item_record_kpi_name = itemView.findViewById(R.id.item_record_kpi_name);
            item_record_kpi_score = itemView.findViewById(R.id.item_record_kpi_score);
        }
    }

    public interface RecordKpiListener {
        void onKpiClick(int i);
    }
}
