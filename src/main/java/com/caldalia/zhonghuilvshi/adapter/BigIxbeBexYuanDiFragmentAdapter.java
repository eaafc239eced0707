/*
 * Shows one row per notice entry, with the entry's title and creation date. setCourseList swaps
 * the backing list and redraws every row. getItemCount treats a null list as empty, so rows are
 * bound only when a list exists.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.BigIxbeBexNoticeBean;

import java.util.List;

/**
 * Released notices of a board, one per row: title and time.
 */
public class BigIxbeBexYuanDiFragmentAdapter extends RecyclerView.Adapter<BigIxbeBexYuanDiFragmentAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced as a whole by setCourseList. It may be null, which shows an empty list.
     */
    private List<BigIxbeBexNoticeBean.DataBean.ListBean> courseList;

    public BigIxbeBexYuanDiFragmentAdapter(Context context, List<BigIxbeBexNoticeBean.DataBean.ListBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    public void setCourseList(List<BigIxbeBexNoticeBean.DataBean.ListBean> courseList) {
        this.courseList = courseList;
        // A full refresh with no item animations is used because the list reference itself
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params, with attachToRoot false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_big_yuandi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position always lies in 0..size-1, because getItemCount bounds it.
        BigIxbeBexNoticeBean.DataBean.ListBean item = courseList.get(position);
        holder.item_yuandi_title.setText(item.getTitle());
        holder.item_yuandi_time.setText(item.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return courseList == null ? 0 : courseList.size();
    }

    /**
     * Holds the two text views, so each bind skips the findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_yuandi_title;
        TextView item_yuandi_time;

        ViewHolder(View itemView) {
            super(itemView);
            item_yuandi_title = itemView.findViewById(R.id.item_yuandi_title);
            item_yuandi_time = itemView.findViewById(R.id.item_yuandi_time);
        }
    }
}
