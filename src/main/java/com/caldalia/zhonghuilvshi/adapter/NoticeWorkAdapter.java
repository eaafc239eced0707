/*
 * Shows a lawyer's work notices in item_notice rows, the same layout NoticeDynamicAdapter uses,
 * each with a title, content, creation time and an unread dot. setBeanList swaps the list. A tap
 * reports the row's current adapter position to an optional WorkNoticeListener.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.NoticeWorkBean;

import java.util.List;

/**
 * A lawyer's work notices, one per row: title, content, time, and a dot while it is unread.
 */
public class NoticeWorkAdapter extends RecyclerView.Adapter<NoticeWorkAdapter.ViewHolder> {

    private Context context;
    private List<NoticeWorkBean.DataBean.ListBean> beanList;
    private WorkNoticeListener workNoticeListener;

    public NoticeWorkAdapter(Context context, List<NoticeWorkBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    /**
     * Replaces the list reference and redraws all rows, so read-flag changes made by the caller
     * appear.
     */
    public void setBeanList(List<NoticeWorkBean.DataBean.ListBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    public void setWorkNoticeListener(WorkNoticeListener workNoticeListener) {
        this.workNoticeListener = workNoticeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeWorkBean.DataBean.ListBean item = beanList.get(position);
        holder.item_notice_title.setText(item.getTitle());
        holder.item_notice_content.setText(item.getContent());
        holder.item_notice_time.setText(item.getCreateDate());
        // readFlag 0 shows the unread dot; every other value hides it.
        holder.item_notice_unread.setVisibility(item.getReadFlag() == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (workNoticeListener != null) {
                // Uses getAdapterPosition at tap time, which is -1 (NO_POSITION) for a row that is
                // being removed.
                workNoticeListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList == null ? 0 : beanList.size();
    }

    public interface WorkNoticeListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_notice_title;
        TextView item_notice_content;
        TextView item_notice_time;
        /**
         * Only its visibility is used, so a plain View is enough.
         */
        View item_notice_unread;

        ViewHolder(View itemView) {
            super(itemView);
            item_notice_title = itemView.findViewById(R.id.item_notice_title);
            item_notice_content = itemView.findViewById(R.id.item_notice_content);
            item_notice_time = itemView.findViewById(R.id.item_notice_time);
            item_notice_unread = itemView.findViewById(R.id.item_notice_unread);
        }
    }
}
