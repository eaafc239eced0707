/*
 * Lists people by name and shows a check mark on each row whose click flag is set. A tap reports
 * only the row position to the listener. The adapter never toggles the flag itself, so a check
 * appears or moves only after the owner updates the beans and calls setDataBeanList. A null list
 * shows no rows.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.ChoosePersonBean;

import java.util.List;

/**
 * 选择人员列表：选中的行显示勾
 */
public class ChoosePersonAdapter extends RecyclerView.Adapter<ChoosePersonAdapter.ViewHolder> {

    private Context mContext;
    /**
     * It may be null. setDataBeanList replaces it and redraws every row.
     */
    private List<ChoosePersonBean.DataBean> mDataBeanList;
    /**
     * Optional. Taps do nothing while it is null.
     */
    private ChoosePersonListener mChoosePersonListener;

    public ChoosePersonAdapter(Context context, List<ChoosePersonBean.DataBean> dataBeanList) {
        mContext = context;
        mDataBeanList = dataBeanList;
    }

    public void setDataBeanList(List<ChoosePersonBean.DataBean> dataBeanList) {
        mDataBeanList = dataBeanList;
        // Rebinds all rows, so every check mark reflects the new flags.
        notifyDataSetChanged();
    }

    public void setChoosePersonListener(ChoosePersonListener choosePersonListener) {
        mChoosePersonListener = choosePersonListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_person, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChoosePersonBean.DataBean bean = mDataBeanList.get(position);
        holder.item_choose_person_name.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether or not
        // a row is checked. The visibility is set on every bind, so a recycled row drops a stale
        // mark.
        holder.item_choose_person_check.setVisibility(bean.getClick() ? View.VISIBLE : View.INVISIBLE);
        // The listener captures this bind's position, which is the row's index in the current
        // list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChoosePersonListener != null) {
                    mChoosePersonListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_choose_person_name;
        TextView item_choose_person_check;

        ViewHolder(View itemView) {
            super(itemView);
            item_choose_person_name = itemView.findViewById(R.id.item_choose_person_name);
            item_choose_person_check = itemView.findViewById(R.id.item_choose_person_check);
        }
    }

    /**
     * Gets the index of the tapped person in the current list.
     */
    public interface ChoosePersonListener {
        void onItemClick(int position);
    }
}
