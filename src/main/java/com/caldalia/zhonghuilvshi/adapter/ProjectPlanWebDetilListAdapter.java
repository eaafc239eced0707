/*
 * Lists the work items of a project plan stage. Each row shows name, handling lawyer and status,
 * plus creation time, submission time and actual description when present. onBindViewHolder fills
 * the texts and hides each optional part whose value is empty. A tap opens WorkNewDetailActivity
 * for that item, but only when the item has an id and the stored lawyer id equals the examination
 * user id, the creator id set by setCreateId, or the item's own trustee lawyer id. setSummartList
 * swaps in a new item list and redraws all rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.SPUtils;

import java.util.List;

public class ProjectPlanWebDetilListAdapter extends RecyclerView.Adapter<ProjectPlanWebDetilListAdapter.ViewHolder> {

    private Context mContext;
    private  String examinationUserId;
    private  String createUserId;
    private String  summary;
    private List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanWebProjectDetailV2VOListBean>
            list;
    public ProjectPlanWebDetilListAdapter(Context context, List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO
            .ProjectPlanWebProjectDetailV2VOListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Both ids are stored as given. While one is null, its equals comparison in the click check is
     * false, so it cannot let a tap through.
     */
    public void setCreateId(String createId,String examinationUserId ){
        this.examinationUserId=examinationUserId;
        this.createUserId=createId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_plan_web_detil_list,
                parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.project_item_work_name.setText(list.get(position).getName());
        holder.project_trustee_name.setText("承办人:"+list.get(position).getTrusteeLawyerName());
        holder.project_statusName.setText("工作状态:"+list.get(position).getStatusName());
        // Each optional field sets visibility in both branches because holders are reused. Without
        // the GONE branch, a row with no creation time would keep the view made visible for an
        // earlier item.
        if (!EmptyUtil.isEmpty(list.get(position).getCreateTime())) {
            holder.project_create_time.setText("创建时间:"+list.get(position).getCreateTime());
            holder.project_create_time.setVisibility(View.VISIBLE);
        }else {
            holder.project_create_time.setVisibility(View.GONE);
        }
        // Same pattern for the submission time: an empty completeTime hides the line instead of
        // showing "提交时间:" with nothing after it.
        if (!EmptyUtil.isEmpty(list.get(position).getCompleteTime())) {
            holder.project_complete_time.setVisibility(View.VISIBLE);
            holder.project_complete_time.setText("提交时间:"+list.get(position).getCompleteTime());
        }else {
            holder.project_complete_time.setVisibility(View.GONE);
        }

        // The whole description layout is hidden, not just its text, so the layout and everything
        // in it go away.
        if (!EmptyUtil.isEmpty(list.get(position).getActualDescribe())) {
            holder.project_actualDescribe_layout.setVisibility(View.VISIBLE);
            holder.project_actualDescribe.setText(list.get(position).getActualDescribe());
        }else {
            holder.project_actualDescribe_layout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id check comes first and short-circuits, so the lawyer id is read only for
                // items with an id. Taps that fail either test do nothing.
                if (!EmptyUtil.isEmpty(list.get(position).getId())&&(SPUtils.getLawyer_id(mContext).equals(examinationUserId)
                        || SPUtils.getLawyer_id(mContext).equals(createUserId)
                        || SPUtils.getLawyer_id(mContext).equals(list.get(position).getTrusteeLawyerId()))){
                    Intent intent = new Intent(mContext,WorkNewDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("projectSeriesNo",list.get(position).getProjectSeriesNo());
                    // isProject false and examineFlag "0" are fixed for every item opened here,
                    // while ProjectListAdapter opens the same screen with isProject true.
                    intent.putExtra("examineFlag","0");
                    intent.putExtra("isProject",false);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  project_item_work_name,project_trustee_name;
        public TextView project_create_time,project_statusName,project_complete_time,project_actualDescribe,project_summary,project_end_time;
        public LinearLayout project_actualDescribe_layout,project_summary_layout,project_end_time_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            project_item_work_name =(TextView) itemView.findViewById(R.id.project_item_work_name);
            project_trustee_name =(TextView) itemView.findViewById(R.id.project_trustee_name);
            project_create_time =(TextView) itemView.findViewById(R.id.project_create_time);
            project_statusName =(TextView) itemView.findViewById(R.id.project_statusName);
            project_complete_time =(TextView) itemView.findViewById(R.id.project_complete_time);
            project_actualDescribe =(TextView) itemView.findViewById(R.id.project_actualDescribe);
            project_actualDescribe_layout =(LinearLayout) itemView.findViewById(R.id.project_actualDescribe_layout);
            project_summary_layout =(LinearLayout) itemView.findViewById(R.id.project_summary_layout);
            project_end_time=(TextView) itemView.findViewById(R.id.project_end_time);
            project_summary =(TextView) itemView.findViewById(R.id.project_summary);
            project_end_time_layout =(LinearLayout) itemView.findViewById(R.id.project_end_time_layout);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    public void setSummart(String summart) {
        this.summary=summart;
    }

    public void setSummartList( List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanWebProjectDetailV2VOListBean>
                               summartList) {
        // Replaces the item list by reference, then notifyDataSetChanged rebinds every visible row
        // from it.
        this.list=summartList;

        notifyDataSetChanged();
    }
}
