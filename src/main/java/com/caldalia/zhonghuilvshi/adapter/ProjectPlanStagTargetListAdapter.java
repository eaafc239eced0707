/*
 * Shows the stage targets of a project plan stage as rows with text and a radio icon, and tracks a
 * selection per position. A tap toggles that position in mSelectedPositions and swaps the icon.
 * getIdList then walks the list and adds the id of each selected position to idList. Rows whose
 * finishFlag is 1 are bound with the radio_left_un_iv icon. setCreateId stores the examination and
 * creator user ids, which onBindViewHolder compares with the stored lawyer id.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectPlanStagTargetListAdapter extends RecyclerView.Adapter<ProjectPlanStagTargetListAdapter.ViewHolder> {

    private Context mContext;
    private String examinationUserId;
    private String createUserId;
    private List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.ProjectPlanStageTargetListBean>
            list;
    /**
     * Filled by getIdList; the field is public and is returned by reference, so callers see this
     * same list.
     */
    public ArrayList<String> idList = new ArrayList<>();

    // 记录每个位置的选中状态
    public SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    public PlanStageTargetListener mPLanStageTargetListener;

    public ProjectPlanStagTargetListAdapter(Context context,
                                            List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO
                                                    .ProjectPlanStageTargetListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Selection is keyed by adapter position, not by item id, so a mark stays with the position if
     * the list changes.
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * SparseBooleanArray.get returns false for a position never put, so every row starts
     * unselected.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_plan_stag_target_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.item_plan_stag_text.setText(list.get(position).getStageTarget());
        holder.itemView.setClickable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a tap, an unselected position becomes selected and shows radio_left_un_iv,
                // and a selected one becomes unselected and shows radio_left_iv, matching the
                // icons chosen further down in this bind.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    GlideUtil.loadImage(mContext, R.mipmap.radio_left_iv, holder.item_plan_stag_iv);
                } else {
                    setItemChecked(position, true);
                    GlideUtil.loadImage(mContext, R.mipmap.radio_left_un_iv, holder.item_plan_stag_iv);
                }
            }
        });
        // A finishFlag of 1 shows radio_left_un_iv whatever the stored selection is.
        if (list.get(position).getFinishFlag() == 1) {
            GlideUtil.loadImage(mContext, R.mipmap.radio_left_un_iv, holder.item_plan_stag_iv);
            holder.itemView.setClickable(false);
        } else {
            // Otherwise the icon follows the stored selection, so a recycled holder redraws the
            // state of its new position.
            GlideUtil.loadImage(mContext, isItemChecked(position) ? R.mipmap.radio_left_un_iv : R.mipmap.radio_left_iv, holder.item_plan_stag_iv);
            if (SPUtils.getLawyer_id(mContext).equals(examinationUserId) || SPUtils.getLawyer_id(mContext).equals(createUserId)) {
                holder.itemView.setClickable(false);
            } else {
                holder.itemView.setClickable(false);
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item_plan_stag_text;
        public ImageView item_plan_stag_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_plan_stag_text = (TextView) itemView.findViewById(R.id.item_plan_stag_text);
            item_plan_stag_iv = (ImageView) itemView.findViewById(R.id.item_plan_stag_iv);
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly.
        return list.size();
    }

    public ArrayList<String> getIdList() {
        // Walks positions 0 to size-1 and appends the id of each selected one to idList; for
        // example, selections at 0 and 2 add those two ids.
        for (int i = 0; i < list.size(); i++) {
            if (isItemChecked(i)) {
                idList.add(list.get(i).getId());
            }
        }
        return idList;
    }

    public void setCreateId(String createId, String examinationUserId) {
        // Prefixing "" turns a null argument into the text "null", so this field is never null
        // after the call.
        this.examinationUserId = "" + examinationUserId;
        this.createUserId = createId;
    }

    public interface PlanStageTargetListener {
        void onTargetClick(int position);
    }

    public void setPlanStageTargetListener(PlanStageTargetListener planStageTargetListener) {
        this.mPLanStageTargetListener = planStageTargetListener;
    }
}
