/*
 * Shows saved addresses in my_address_item rows. Each row shows name, phone, area with detail
 * address, and a default badge. setDataBeanList swaps the list. One OnEditClickListener receives
 * three separate events, each carrying the position captured at bind: a row tap, an edit tap and a
 * delete tap.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.MyAddressBean;

import java.util.List;

/**
 * One address per row: name, phone, area and address, a default mark; the row, its edit and its
 * delete views report their position to the OnEditClickListener.
 */
public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {

    private Context context;
    private List<MyAddressBean.DataBean> dataBeanList;
    /**
     * A single listener handles all three row actions; while it is null every tap is ignored.
     */
    private OnEditClickListener onEditClickListener;

    public MyAddressAdapter(Context context, List<MyAddressBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Replaces the list reference and redraws all rows, which is how an edit or delete elsewhere
     * becomes visible.
     */
    public void setDataBeanList(List<MyAddressBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyAddressBean.DataBean bean = dataBeanList.get(position);
        holder.address_item_name.setText(bean.getName());
        holder.address_item_phone.setText(bean.getMobile());
        // Area and detail are joined with one space; for example area "X" and detail "Y 1" show as
        // "X Y 1".
        holder.address_item_address.setText(bean.getAreaName() + " " + bean.getDetailAddress());
        // Only isDefault == 1 shows the badge; any other value hides it with GONE, so the row
        // takes no space for it.
        holder.address_item_default.setVisibility(bean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // A tap on the row body reports onItemClick; the edit and delete views below have their
        // own listeners, so taps on them do not reach this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.onItemClick(position);
                }
            }
        });
        // A tap on the edit view goes to onEditClick with the bound position.
        holder.address_item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(position);
                }
            }
        });
        // A tap on the delete view goes to onDeleteClcick, with the name as the interface declares
        // it.
        holder.address_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.onDeleteClcick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public interface OnEditClickListener {
        void onEditClick(int position);

        void onItemClick(int position);

        void onDeleteClcick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView address_item_name;
        TextView address_item_phone;
        TextView address_item_address;
        TextView address_item_default;
        TextView address_item_edit;
        TextView address_item_delete;

        ViewHolder(View itemView) {
            super(itemView);
            address_item_name = itemView.findViewById(R.id.address_item_name);
            address_item_phone = itemView.findViewById(R.id.address_item_phone);
            address_item_address = itemView.findViewById(R.id.address_item_address);
            address_item_default = itemView.findViewById(R.id.address_item_default);
            address_item_edit = itemView.findViewById(R.id.address_item_edit);
            address_item_delete = itemView.findViewById(R.id.address_item_delete);
        }
    }
}
