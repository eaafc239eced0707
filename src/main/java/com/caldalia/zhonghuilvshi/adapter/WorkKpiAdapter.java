/*
 * Binds each assessment rule to a row with its name, description and stored result, and highlights
 * rows whose show flag is set. The constructor decides once whether taps do anything, using the
 * lawyer id from preferences and the ids and flags passed in. Changing those later needs a new
 * adapter. A permitted tap reports the row position through onApiItemClick.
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
import com.caldalia.zhonghuilvshi.utils.SPUtils;

import java.util.List;

/**
 * 绩效考核的规则：名称、说明与所填系数。审核人，或在委托人可考核时（entrustFlag 为 0、
 * 考核方式为 1）的委托人，点一行填该规则的系数
 */
public class WorkKpiAdapter extends RecyclerView.Adapter<WorkKpiAdapter.ViewHolder> {

    private Context mContext;
    private List<CheckModelBean.DataBean.TemplateListBean> mList;
    /**
     * Computed once in the constructor. Only when it is true do row taps reach the listener.
     */
    private boolean mCanCheck;
    private WorkApiListener mWorkApiListener;

    public WorkKpiAdapter(Context context, List<CheckModelBean.DataBean.TemplateListBean> list, String examinationUserId, String ruleExamineType,
                          String examinationAssignFlag, String entrustUserId, String entrustFlag) {
        mContext = context;
        mList = list;
        // A null id leaves mCanCheck false.
        String userId = SPUtils.getLawyer_id(context);
        // A match on examinationUserId is enough. Otherwise the user must be the entruster with
        // entrustFlag "0" and ruleExamineType "1", so an entruster with entrustFlag "1" gets
        // false.
        mCanCheck = userId != null && (userId.equals(examinationUserId)
                || (userId.equals(entrustUserId) && "0".equals(entrustFlag) && "1".equals(ruleExamineType)));
    }

    public void setTemplateListBeanList(List<CheckModelBean.DataBean.TemplateListBean> list) {
        mList = list;
        // Rebinds all rows for the replacement list.
        notifyDataSetChanged();
    }

    public void setWorkApiListener(WorkApiListener listener) {
        mWorkApiListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_kpi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CheckModelBean.DataBean.TemplateListBean bean = mList.get(position);
        holder.item_work_kpi_name.setText(bean.getTemplateName());
        holder.item_work_kpi_desc.setText(bean.getRuleDesc());
        holder.item_work_kpi_result.setText(bean.getTempResult());
        // Set on every bind, so a recycled row does not keep a previous row's highlight.
        holder.itemView.setSelected(bean.isShow());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped unless the permission check passed and a listener is set.
                if (mCanCheck && mWorkApiListener != null) {
                    mWorkApiListener.onApiItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_work_kpi_name;
        TextView item_work_kpi_desc;
        TextView item_work_kpi_result;

        ViewHolder(View itemView) {
            super(itemView);
            item_work_kpi_name = itemView.findViewById(R.id.item_work_kpi_name);
            item_work_kpi_desc = itemView.findViewById(R.id.item_work_kpi_desc);
            item_work_kpi_result = itemView.findViewById(R.id.item_work_kpi_result);
        }
    }

    public interface WorkApiListener {
        void onApiItemClick(int position);

        void onApiSuggestClick(int position);

        void onEditTextListener(int position, String text);
    }
}
