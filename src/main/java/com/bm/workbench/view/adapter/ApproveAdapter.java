/*
 * Binds each ProjectVo to a row showing title, applicant and delivery time. It chooses the status
 * tag from the list status set through setStatus together with the item's projectStatus,
 * applyStatus and urgeFlag.
 */
package com.bm.workbench.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bm.workbench.R;
import com.bm.workbench.model.vo.ProjectVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：项目审批列表适配器
 */
public class ApproveAdapter extends BaseQuickAdapter<ProjectVo, BaseViewHolder> {
    /**
     * Read on every bind. setStatus does not rebind the rows, so the status should be set before
     * rows are bound.
     */
    private int status = 1;//1：待审批，4：已审批（我审批），5：已审批（我申请），6：已审批（我申请，标为已读），7：已审批（我申请，标为未读）

    public ApproveAdapter() {
        super(R.layout.adapter_approve);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectVo item) {
        helper.setText(R.id.titleTV, item.getProjectName());//标题
        helper.setText(R.id.applyNameTV, "申请人：" + item.getCreatorName());//申请人
        helper.setText(R.id.timeTV, "交付时间：" + item.getEndTime());//交付时间
        TextView statusTV = helper.getView(R.id.statusTV);//状态
        // Statuses 6 and 7 never show the tag. For any other status, with projectStatus "2" and
        // applyStatus 1, the tag reads "已通过" in green. Any applyStatus other than 1 gives a red
        // "已驳回".
        if (status == 6 || status == 7) {//已审批（我申请，标为已读 || 标为未读）
            statusTV.setVisibility(View.GONE);
        } else {
            //1.待审批，其他已审批状态
            if ("2".equals(item.getProjectStatus())) {
                statusTV.setVisibility(View.VISIBLE);
                if (item.getApplyStatus() == 1) {//审批状态:1:通过;2:不通过
                    statusTV.setText("已通过");
                    statusTV.setTextColor(Color.parseColor("#47C51D"));
                    statusTV.setBackgroundResource(R.drawable.shape_tag_green);
                } else {
                    statusTV.setText("已驳回");
                    statusTV.setTextColor(Color.parseColor("#E02020"));
                    statusTV.setBackgroundResource(R.drawable.shape_tag_red);
                }
            } else {//2.待审批
                // On this branch only visibility is set; the tag's text and colors are not touched
                // here.
                if (item.getUrgeFlag() == 1) {//1已催办，0未催办
                    statusTV.setVisibility(View.VISIBLE);
                } else {
                    statusTV.setVisibility(View.GONE);
                }
            }
        }
    }
}
