/*
 * Binds each trustee of one stage to a row showing the name and task count, and shows the
 * assign-task and remove buttons from role flags and the confirm status pushed in through setters.
 * The caller owns the list: the adapter keeps the reference and never modifies it. Button taps
 * pass the row position to the TrusteeListener. The listener is called without a null check, so
 * set it before rows can be tapped.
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
import com.caldalia.zhonghuilvshi.bean.StageInfoBean;

import java.util.List;

/**
 * 阶段成员: the members of one project stage with the work each holds. While the stage's targets
 * are not confirmed ("0"), the managing roles may give a member a task (left) and the project
 * creator, leader or stage leader may remove a member (right); both are reported to the listener.
 */
public class TrusteeListAdapter extends RecyclerView.Adapter<TrusteeListAdapter.ViewHolder> {

    private Context mContext;
    private List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean> list;
    private String projectId;
    private String projectName;
    private String stageId;
    private String stageName;
    private String createUserId;
    private String examinationUserId;
    /**
     * Controls only the assign-task button and has no effect on the remove button.
     */
    private boolean showAddWorkBtn;
    /**
     * Compared with the string "0" in onBindViewHolder. Any other value, including null, hides
     * both buttons.
     */
    private String isConfirmTarget;
    /**
     * creator, leader and isStageLeader are OR-ed: any one of them being true shows the remove
     * button while the targets are open.
     */
    private boolean creator;
    private boolean leader;
    private boolean isStageLeader;
    private int workNum;
    private StageInfoBean.DataBean.StageLeaderBean stageLeader;
    private int targetFinishFlag;
    private TrusteeListener trusteeListener;

    public TrusteeListAdapter(Context context, List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setCreateId(String createUserId, String examinationUserId) {
        this.createUserId = createUserId;
        this.examinationUserId = examinationUserId;
    }

    public void setShowAddWorkBtn(boolean showAddWorkBtn) {
        this.showAddWorkBtn = showAddWorkBtn;
    }

    public void setIsConfirmTarget(String isConfirmTarget) {
        this.isConfirmTarget = isConfirmTarget;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    /**
     * Overloaded by argument type. The boolean form feeds the remove-button check; the bean form
     * only stores the stage leader.
     */
    public void setStageLeader(boolean isStageLeader) {
        this.isStageLeader = isStageLeader;
    }

    public void setStageLeader(StageInfoBean.DataBean.StageLeaderBean stageLeader) {
        this.stageLeader = stageLeader;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public void setTargetFinishFlag(int targetFinishFlag) {
        this.targetFinishFlag = targetFinishFlag;
    }

    public void setTrusteeListListener(TrusteeListener trusteeListener) {
        this.trusteeListener = trusteeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. Passing parent still
        // lets the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trustee_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean trustee = list.get(position);
        holder.trusteeNameTV.setText(trustee.getTrusteeLawyerName());
        // Uses the trustee bean's own count, so a workNum of 3 shows 任务·3.
        holder.trusteeWorkNumTV.setText("任务·" + trustee.getWorkNum());
        // Recomputed on each bind, so a later setIsConfirmTarget takes effect only once the caller
        // rebinds the rows, for example with notifyDataSetChanged.
        boolean open = "0".equals(isConfirmTarget);
        // Example: isConfirmTarget "0" with showAddWorkBtn true gives VISIBLE. "1" gives GONE
        // whatever showAddWorkBtn is.
        holder.trusteeAddWorkTV.setVisibility(open && showAddWorkBtn ? View.VISIBLE : View.GONE);
        holder.trusteeRemoveTV.setVisibility(open && (creator || leader || isStageLeader) ? View.VISIBLE : View.GONE);
        // Both listeners are replaced on every bind, so a recycled holder reports the position it
        // was last bound to.
        holder.trusteeAddWorkTV.setOnClickListener(v -> trusteeListener.onTrusteeLeftClick(position));
        holder.trusteeRemoveTV.setOnClickListener(v -> trusteeListener.onTrusteeRightClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView trusteeNameTV;
        public TextView trusteeWorkNumTV;
        public TextView trusteeAddWorkTV;
        public TextView trusteeRemoveTV;

        public ViewHolder(View itemView) {
            super(itemView);
            trusteeNameTV = itemView.findViewById(R.id.trusteeNameTV);
            trusteeWorkNumTV = itemView.findViewById(R.id.trusteeWorkNumTV);
            trusteeAddWorkTV = itemView.findViewById(R.id.trusteeAddWorkTV);
            trusteeRemoveTV = itemView.findViewById(R.id.trusteeRemoveTV);
        }
    }

    /**
     * Left is the assign-task button and right is the remove button. Both receive the position the
     * row was bound at.
     */
    public interface TrusteeListener {
        void onTrusteeLeftClick(int position);

        void onTrusteeRightClick(int position);
    }
}
