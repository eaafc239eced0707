/*
 * Binds case items from the inherited ListCommAdapter into rows showing lawyer name, score, end
 * time, title, status name and avatar. Tapping the avatar opens OfficeIntroduceActivity for that
 * lawyer, and tapping the row opens WorkDetailNewActivity for the case. A status button appears
 * only for status "4", and the adapter itself handles its clicks.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.OfficeIntroduceActivity;
import com.caldalia.zhonghuilvshi.zhls.activity.WorkDetailNewActivity;
import com.caldalia.zhonghuilvshi.zhls.bean.MyWorkNewBean;
import com.lib.glide.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyWorkAdapter extends ListCommAdapter<MyWorkNewBean.DataBean, MyWorkAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to load avatars and to start activities from the click listeners.
     */
    private Context context;

    public MyWorkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mywork_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind builds fresh listeners that capture this row's item, so a recycled holder
        // always opens the item it now shows.
        MyWorkNewBean.DataBean dataBean = getItem(position);
        holder.name.setText(dataBean.getLawyerName());
        holder.price.setText(dataBean.getScore());
        holder.time.setText("结束时间:" + dataBean.getEndTime());
        holder.msg.setText(dataBean.getTitle());
        holder.state.setText(dataBean.getStatusName());
        GlideUtil.loadImage(context, dataBean.getLawyerAvatar(), holder.touxiang, R.mipmap.touxiang);
        holder.touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OfficeIntroduceActivity.class);
                // The introduce screen receives the lawyer id plus the fixed values 1 for
                // isShowFollow and 0 for type.
                intent.putExtra("lawyer_id", dataBean.getLawyerId());
                intent.putExtra("isShowFollow", 1);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkDetailNewActivity.class);
                intent.putExtra("cases_id", dataBean.getCaseId());
                context.startActivity(intent);
            }
        });
        // Only the exact string "4" shows the button. Any other status hides it with INVISIBLE,
        // which keeps its space so every row keeps the same layout.
        if (dataBean.getStatus().equals("4")) {
            holder.stateBtn.setVisibility(View.VISIBLE);
        } else {
            holder.stateBtn.setVisibility(View.INVISIBLE);
        }
        // The adapter itself is the click listener, and the tag carries the bound position so the
        // handler can read which row was tapped. Both are reset on every bind because holders are
        // reused.
        holder.stateBtn.setOnClickListener(this);
        holder.stateBtn.setTag(position);
    }

    /**
     * Looks up all seven views once per inflated row, so binding never searches the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView time;
        private final TextView msg;
        private final QMUIRadiusImageView touxiang;
        private final TextView price;
        private final TextView state;
        private final Button stateBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_process_name);
            time = (TextView) itemView.findViewById(R.id.tv_process_time);
            msg = (TextView) itemView.findViewById(R.id.tv_process_msg);
            touxiang = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_process_tx);
            price = (TextView) itemView.findViewById(R.id.tv_process_price);
            state = (TextView) itemView.findViewById(R.id.item_process_tv_state);
            stateBtn = (Button) itemView.findViewById(R.id.item_process_tv_stateBtn);
        }
    }
}
