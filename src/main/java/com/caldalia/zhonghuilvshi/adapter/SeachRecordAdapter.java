/*
 * Shows search terms in search_record_item rows, building on BaseRecycleAdapter, which supplies
 * the datas list and mRvItemOnclickListener. Tapping a term sends the view, the term and the
 * position to an AddWarrantorOnClickCallback. Tapping the delete view sends only the position to
 * the RvItemOnclickListener. updata swaps the list and redraws it.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.view.AddWarrantorOnClickCallback;

import java.util.List;

/**
 * The search history, one term per row: tapping the term reports it to the callback, its delete
 * view to the RvItemOnclickListener.
 */
public class SeachRecordAdapter extends BaseRecycleAdapter<String, SeachRecordAdapter.ViewHolder> {

    private Context context;
    private AddWarrantorOnClickCallback callback;

    /**
     * The list goes to the base class; the context is kept to inflate rows.
     */
    public SeachRecordAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    public void setCallback(AddWarrantorOnClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the inherited list reference and redraws every row, for example after a term is
     * added or deleted.
     */
    public void updata(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.search_record_name.setText(datas.get(position));
        holder.search_record_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The term is read from datas when the tap happens, using the position
                    // captured at bind.
                    callback.click(v, datas.get(position), position);
                }
            }
        });
        holder.search_record_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRvItemOnclickListener != null) {
                    // Only the position is reported; removing the term from the list and calling
                    // updata is left to the listener.
                    mRvItemOnclickListener.RvItemOnclick(position);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView search_record_name;
        TextView search_record_delete;

        ViewHolder(View itemView) {
            super(itemView);
            search_record_name = itemView.findViewById(R.id.search_record_name);
            search_record_delete = itemView.findViewById(R.id.search_record_delete);
        }
    }
}
