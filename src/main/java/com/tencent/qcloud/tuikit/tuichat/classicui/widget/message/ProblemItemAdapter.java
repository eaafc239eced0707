/*
 * Feeds question titles into a RecyclerView, one row per entry. setNewData replaces the adapter's
 * own list and redraws, and binding reads only the title from each entry into the row's TextView.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题卡片里的问题列表，一行一个问题
 */
public class ProblemItemAdapter extends RecyclerView.Adapter<ProblemItemAdapter.ViewHolder> {

    /**
     * The adapter owns this copy, so later changes to the caller's list leave the rows alone until
     * setNewData is called again.
     */
    private final List<Problem.PageBean.ListBean> data = new ArrayList<>();

    public void setNewData(List<Problem.PageBean.ListBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Whole-list refresh: every visible row is rebound, with no item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_problem_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null title shows as an empty row, since TextView treats null text as empty.
        holder.problemTitleTV.setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView problemTitleTV;

        ViewHolder(View itemView) {
            super(itemView);
            problemTitleTV = itemView.findViewById(R.id.problemTitleTV);
        }
    }
}
