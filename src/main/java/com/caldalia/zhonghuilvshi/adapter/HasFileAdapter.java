/*
 * Lists a log entry's attachments with one row each, labeled only by their order. Tapping a label
 * reports that attachment's position as an open request, and tapping the delete view reports it as
 * a delete. The adapter has no list setter, so after the caller removes an attachment from the
 * shared list it must refresh this adapter itself. A null list shows no rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.WorkNewRecordBean;

import java.util.List;

/**
 * 日志所带的附件：每行一个附件，可点开、可删除
 */
public class HasFileAdapter extends RecyclerView.Adapter<HasFileAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller by reference. Removing an item there shifts every later index down by
     * one.
     */
    private List<WorkNewRecordBean.DataBean.WorkLogsBean.LawyerWorkLogAttachListBean> mList;
    /**
     * Optional. Both tap kinds are ignored while it is null.
     */
    private HasFileListener mHasFileListener;

    public HasFileAdapter(Context context, List<WorkNewRecordBean.DataBean.WorkLogsBean.LawyerWorkLogAttachListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setHasFileListener(HasFileListener listener) {
        mHasFileListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_has_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label comes from the 1-based row number and ignores the bean. Position 0 shows 附件1,
        // and position 2 shows 附件3, so labels renumber after a deletion.
        holder.item_has_file_name.setText("附件" + (position + 1));
        // Only the name view opens a file. Taps elsewhere on the row do nothing.
        holder.item_has_file_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasFileListener != null) {
                    mHasFileListener.onFileItemClick(position);
                }
            }
        });
        // The delete view has its own listener, so a delete tap never reaches the name view's open
        // handler.
        holder.item_has_file_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasFileListener != null) {
                    mHasFileListener.onFileDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_has_file_name;
        TextView item_has_file_delete;

        ViewHolder(View itemView) {
            super(itemView);
            item_has_file_name = itemView.findViewById(R.id.item_has_file_name);
            item_has_file_delete = itemView.findViewById(R.id.item_has_file_delete);
        }
    }

    /**
     * Both methods receive the attachment's index in the current list.
     */
    public interface HasFileListener {
        void onFileItemClick(int filePosition);

        void onFileDeleteClick(int filePosition);
    }
}
