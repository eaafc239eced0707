/*
 * Lists customers by name, adding the phone number for type 1, and highlights each customer whose
 * click flag is set. The type is fixed at construction, and the list can be swapped with
 * setDataBeanList. Taps report only the row position. The adapter changes no flag itself, so the
 * highlight follows the beans only after the owner updates them and refreshes.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.CustomNameBean;

import java.util.List;

/**
 * 客户名称列表：名称与电话，所选的一行突出显示
 */
public class CustomNameAdapter extends RecyclerView.Adapter<CustomNameAdapter.ViewHolder> {

    private Context mContext;
    private List<CustomNameBean.DataBean> mList;
    /**
     * Set once in the constructor. It decides the row text: 1 appends the phone number, and any
     * other value shows the name alone.
     */
    private int mType;
    /**
     * Optional. Taps are ignored while it is null.
     */
    private CustomNameListener mCustomNameListener;

    public CustomNameAdapter(Context context, List<CustomNameBean.DataBean> list, int type) {
        mContext = context;
        mList = list;
        mType = type;
    }

    public void setDataBeanList(List<CustomNameBean.DataBean> list) {
        mList = list;
        // Redraws every row, so text and selection follow the new list.
        notifyDataSetChanged();
    }

    public void setCustomNameListener(CustomNameListener listener) {
        mCustomNameListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_work_picker, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CustomNameBean.DataBean bean = mList.get(position);
        // 个人客户 (type 1) show their phone beside the name
        if (mType == 1 && !TextUtils.isEmpty(bean.getObjectTelephone())) {
            // Example: name "A" with phone "555" gives "A  555", with two spaces between. A null
            // or empty phone takes the else branch and shows "A".
            holder.item_work_picker_name.setText(bean.getObjectName() + "  " + bean.getObjectTelephone());
        } else {
            holder.item_work_picker_name.setText(bean.getObjectName());
        }
        // Set on every bind from isClick, so recycled rows never carry an old highlight.
        holder.item_work_picker_name.setSelected(bean.isClick());
        // Captures this bind's position, an index into the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomNameListener != null) {
                    mCustomNameListener.onItemClick(position);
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
     * position is the tapped row's index in the current list.
     */
    public interface CustomNameListener {
        void onItemClick(int position);
    }
}
