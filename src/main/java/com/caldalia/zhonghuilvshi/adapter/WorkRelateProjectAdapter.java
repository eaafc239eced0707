/*
 * Shows a list of strings in a RecyclerView, one row per string, each row inflated from
 * item_work_text and prefixed with its one-based number. The adapter keeps the list reference it
 * was given, so changes to that list appear only after the caller notifies the adapter.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;

import java.util.List;

/**
 * 工作目标列表：每行一条目标
 */
public class WorkRelateProjectAdapter extends RecyclerView.Adapter<WorkRelateProjectAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;

    public WorkRelateProjectAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbering starts at 1: the string "X" at position 0 shows as "1、X".
        holder.item_work_text.setText((position + 1) + "、" + mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_work_text;

        ViewHolder(View itemView) {
            super(itemView);
            item_work_text = itemView.findViewById(R.id.item_work_text);
        }
    }
}
