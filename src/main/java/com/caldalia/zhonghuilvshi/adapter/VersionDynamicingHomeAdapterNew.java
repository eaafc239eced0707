/*
 * Binds home feed entries to the same home_dynamic_item row used by the article adapters, filling
 * in only the title and banner image. Tapping a row opens the H5 content page for that entry's id
 * in ArticleWebActivity. The list reference is replaced whole through setList. getItemCount reads
 * its size directly, so the list must be set before the RecyclerView lays out.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.bean.VersionHomeDynaceBean;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class VersionDynamicingHomeAdapterNew extends RecyclerView.Adapter<VersionDynamicingHomeAdapterNew.ViewHolder> {

    private ArrayList<VersionHomeDynaceBean.DataBean> list;

    private Context context;
    public VersionDynamicingHomeAdapterNew(ArrayList<VersionHomeDynaceBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    /**
     * Replaces the list reference and forces a full rebind through notifyDataSetChanged.
     */
    public void setList(ArrayList<VersionHomeDynaceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_dynamic_item, parent, false);
        return new VersionDynamicingHomeAdapterNew.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.dynamictitle.setText(list.get(position).getDynamic_title());


        String cover = list.get(position).getBanner2();

        //文章图片
        String imgUrl = "";
        // Uses the same rule as the other feed adapters. A null, empty or "http" value is used as
        // is. Anything else is treated as a path under EnvConfig.getServerAddress(), e.g.
        // "/b/1.jpg" becomes getServerAddress() + "/b/1.jpg".
        if (StringUtils.isEmpty(cover)||cover.startsWith("http")){
            imgUrl = cover;
        }else {
            imgUrl = EnvConfig.getServerAddress() + cover;
        }
        GlideUtil.loadImage(context,imgUrl,holder.dynamicepic, R.drawable.shenghuo_list);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleWebActivity.class);
                // Only the url extra is sent here. The article adapters also pass id, like count,
                // like flag, type and title.
                intent.putExtra("url",EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + list.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder with no tv_dynamic_msg lookup, so that label in the shared layout keeps whatever the
     * inflated layout gives it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dynamictitle, dynamicetime;
        private final QMUIRadiusImageView dynamicepic;


        public ViewHolder(View view) {
            super(view);
            dynamictitle = view.findViewById(R.id.tv_dynamic_title);
            dynamicetime = view.findViewById(R.id.tv_dynamic_time);
            dynamicepic = view.findViewById(R.id.iv_dynamic_pic);
        }
    }
}
