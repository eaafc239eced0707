/*
 * Shows legal article items as home_dynamic_item rows with a title, a category label and a cover
 * image, and opens the article's H5 content page in ArticleWebActivity when a row is tapped. The
 * list is held by reference and replaced whole through setList, which redraws every row.
 * getItemCount reads the list's size directly, so the list must be set before the RecyclerView
 * lays out. The typeName given at construction is shown on every row alike.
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
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class VersionDynamicingAdapterNew extends RecyclerView.Adapter<VersionDynamicingAdapterNew.ViewHolder> {

    private ArrayList<LegalArticleBean.DataBean.ListBean> list;

    private Context context;

    /**
     * Category label for every row; when EmptyUtil reports it empty, tv_dynamic_msg is hidden
     * instead of being shown blank.
     */
    private String typeName;

    public VersionDynamicingAdapterNew(ArrayList<LegalArticleBean.DataBean.ListBean> list, Context context, String typeName) {
        this.list = list;
        this.context = context;
        this.typeName = typeName;
    }


    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list with no per-item change animations.
     */
    public void setList(ArrayList<LegalArticleBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_dynamic_item, parent, false);
        return new VersionDynamicingAdapterNew.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.dynamictitle.setText(list.get(position).getTitle());

        if (!EmptyUtil.isEmpty(typeName)){
            holder.tv_dynamic_msg.setText(typeName);
            holder.tv_dynamic_msg.setVisibility(View.VISIBLE);
        }else {
            holder.tv_dynamic_msg.setVisibility(View.GONE);
        }

        String cover = list.get(position).getPictureUrl();

        //文章图片
        String imgUrl = "";
        // Relative paths get the server address prepended, e.g. cover "/img/a.png" becomes
        // EnvConfig.getServerAddress() + "/img/a.png". A null or empty cover, or one already
        // starting with "http", is passed on unchanged. isEmpty is tested first so startsWith is
        // never called on null.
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
                // The article id goes both into the content page query and into its own "id"
                // extra, alongside the like count, like flag, type 2 and title for
                // ArticleWebActivity to read.
                intent.putExtra("url",EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + list.get(position).getId());
                intent.putExtra("good_num",list.get(position).getGoodNum());
                intent.putExtra("isGood",list.get(position).getThumbsFlag());
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("type",2);
                intent.putExtra("title",list.get(position).getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per inflated item, so rebinding a recycled holder does not
     * repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dynamictitle, dynamicetime;
        private final QMUIRadiusImageView dynamicepic;

        private final TextView tv_dynamic_msg;
        public ViewHolder(View view) {
            super(view);
            dynamictitle = view.findViewById(R.id.tv_dynamic_title);
            dynamicetime = view.findViewById(R.id.tv_dynamic_time);
            dynamicepic = view.findViewById(R.id.iv_dynamic_pic);
            tv_dynamic_msg = view.findViewById(R.id.tv_dynamic_msg);
        }
    }
}
