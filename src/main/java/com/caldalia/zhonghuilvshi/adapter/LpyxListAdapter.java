/*
 * Shows products in item_lpyx_list rows, each with an image loaded through GlideUtil, a name and a
 * price. The price arrives in fen and is shown in yuan. setDataBeanList swaps the list and redraws
 * it. A tap reports the row's current adapter position to an optional CustomNameListener.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.NewLpyxBean;
import com.lib.glide.GlideUtil;

import java.util.List;

/**
 * 乐品优选商品：图片、名称、价格（分），点击交给 CustomNameListener
 */
public class LpyxListAdapter extends RecyclerView.Adapter<LpyxListAdapter.ViewHolder> {

    private final Context context;
    private List<NewLpyxBean.DataBean.ListBean> dataBeanList;
    private CustomNameListener customNameListener;

    public LpyxListAdapter(Context context, List<NewLpyxBean.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves zero rows.
     */
    public void setDataBeanList(List<NewLpyxBean.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public void setCustomNameListener(CustomNameListener customNameListener) {
        this.customNameListener = customNameListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lpyx_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewLpyxBean.DataBean.ListBean bean = dataBeanList.get(position);
        // R.drawable.shenghuo_list is passed to GlideUtil with the banner, so a recycled row gets
        // its image request replaced on every bind.
        GlideUtil.loadImage(context, bean.getBanner(), holder.lpyx_img, R.drawable.shenghuo_list);
        holder.lpyx_name.setText(bean.getName());
        // Divides by 100.0 and formats to two decimals; for example 1999 becomes "¥19.99" and 5
        // becomes "¥0.05".
        holder.lpyx_price.setText(String.format("¥%.2f", bean.getPrice() / 100.0));
        holder.itemView.setOnClickListener(v -> {
            if (customNameListener != null) {
                // The position is read when the tap happens, not when the row is bound; a row that
                // is being removed reports RecyclerView.NO_POSITION (-1).
                customNameListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public interface CustomNameListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView lpyx_img;
        private final TextView lpyx_name;
        private final TextView lpyx_price;

        ViewHolder(View view) {
            super(view);
            lpyx_img = view.findViewById(R.id.lpyx_img);
            lpyx_name = view.findViewById(R.id.lpyx_name);
            lpyx_price = view.findViewById(R.id.lpyx_price);
        }
    }
}
