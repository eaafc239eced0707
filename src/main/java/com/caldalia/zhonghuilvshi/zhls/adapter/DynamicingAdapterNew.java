/*
 * Binds a list of dynamic items to home_dynamic_item rows, each showing the item's title and, when
 * banner2 is not empty, its picture loaded through GlideUtil. setList swaps in a new list and
 * redraws every row. A null list yields zero rows, so the adapter can start empty.
 */
package com.caldalia.zhonghuilvshi.zhls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.letu.bean.DynamicingBeanNew;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.lib.glide.GlideUtil;

import java.util.ArrayList;

/**
 * 首页动态列表：标题和配图
 */
public class DynamicingAdapterNew extends RecyclerView.Adapter<DynamicingAdapterNew.ViewHolder> {

    /**
     * The caller's list is held by reference, so changes made to it show only after setList or
     * another notify call.
     */
    private ArrayList<DynamicingBeanNew.DynamicBeanNew> list;
    private final Context context;

    public DynamicingAdapterNew(ArrayList<DynamicingBeanNew.DynamicBeanNew> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(ArrayList<DynamicingBeanNew.DynamicBeanNew> list) {
        this.list = list;
        // Redraws all rows, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_dynamic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DynamicingBeanNew.DynamicBeanNew bean = list.get(position);
        holder.title.setText(bean.getDynamic_title());
        // Rows are recycled. With no banner2, any pending Glide load is cancelled and the image
        // cleared, so the row does not keep the picture of the item it showed before.
        if (!EmptyUtil.isEmpty(bean.getBanner2())) {
            GlideUtil.loadImage(context, bean.getBanner2(), holder.pic);
        } else {
            Glide.with(context).clear(holder.pic);
            holder.pic.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a null list, from the constructor or from setList, shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the title and picture views, looked up once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final ImageView pic;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_dynamic_title);
            pic = view.findViewById(R.id.iv_dynamic_pic);
        }
    }
}
