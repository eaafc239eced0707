/*
 * Lists customer categories by name and highlights the single row whose index was given at
 * construction. The list can be replaced, but the highlighted index never changes. A tap only
 * reports its position, so showing a new choice needs a new adapter built with that index. A null
 * list shows no rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.CustomTypeBean;

import java.util.List;

/**
 * 客户类别列表：上次所选的一行突出显示
 */
public class CustomTypeAdapter extends RecyclerView.Adapter<CustomTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<CustomTypeBean.DataBean> mList;
    /**
     * Fixed in the constructor and never updated. Replacing the list keeps highlighting this
     * index.
     */
    private int mPosition;
    /**
     * Optional. Taps are dropped while it is null.
     */
    private CustomtTypeListener mCustomtTypeListener;

    public CustomTypeAdapter(Context context, List<CustomTypeBean.DataBean> list, int position) {
        mContext = context;
        mList = list;
        mPosition = position;
    }

    public void setCustomTypeBeanList(List<CustomTypeBean.DataBean> list) {
        mList = list;
        // Rebinds all rows. The highlight stays at mPosition, even if that now points to a
        // different category.
        notifyDataSetChanged();
    }

    public void setCustomtTypeListener(CustomtTypeListener listener) {
        mCustomtTypeListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_work_picker, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_work_picker_name.setText(mList.get(position).getTypeName());
        // Only the row at index mPosition is selected. Example: with mPosition 2, row 2 is
        // highlighted, while -1 or an index past the end highlights none.
        holder.item_work_picker_name.setSelected(position == mPosition);
        // Captures this bind's position, which the owner can use to build the next adapter with
        // the new choice.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomtTypeListener != null) {
                    mCustomtTypeListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_work_picker_name;

        ViewHolder(View itemView) {
            super(itemView);
            item_work_picker_name = itemView.findViewById(R.id.item_work_picker_name);
        }
    }

    /**
     * position is the index of the tapped category.
     */
    public interface CustomtTypeListener {
        void onItemClick(int position);
    }
}
