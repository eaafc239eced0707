/*
 * Shows community article items in the shared home_dynamic_item row with a title, a fixed label
 * and a banner image. Tapping a row opens ArticleWebActivity with the same extras the legal
 * article adapter sends. Data arrives through the constructor or through setList, which swaps the
 * list and redraws all rows. getItemCount reads the list's size directly, so the list must be set
 * first.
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
import com.caldalia.zhonghuilvshi.bean.CommArtilBean;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class VersionDynamicingUserAdapterNew extends RecyclerView.Adapter<VersionDynamicingUserAdapterNew.ViewHolder> {

    private ArrayList<CommArtilBean.DataBean> list;

    private Context context;

    public VersionDynamicingUserAdapterNew(ArrayList<CommArtilBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged to rebind every row.
     */
    public void setList(ArrayList<CommArtilBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_dynamic_item, parent, false);
        return new VersionDynamicingUserAdapterNew.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.dynamictitle.setText(list.get(position).getTitle());

        // The label is the same fixed text "社区热点" on every bind, and its visibility is never
        // changed here, unlike the typeName label in VersionDynamicingAdapterNew.
        holder.tv_dynamic_msg.setText("社区热点");

        String cover = list.get(position).getBanner();

        //文章图片
        String imgUrl = "";
        // isEmpty is checked before startsWith, so a null banner is passed through without calling
        // startsWith. A relative path such as "/c/x.png" becomes EnvConfig.getServerAddress() +
        // "/c/x.png".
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
                // The id appears in the content page query and as the "id" extra, with like count,
                // like flag, type 2 and title added for the detail screen.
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
     * Caches the title, time, label and image views of one inflated row for reuse when the holder
     * is recycled.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dynamictitle, dynamicetime,tv_dynamic_msg;
        private final QMUIRadiusImageView dynamicepic;


        public ViewHolder(View view) {
            super(view);
            dynamictitle = view.findViewById(R.id.tv_dynamic_title);
            dynamicetime = view.findViewById(R.id.tv_dynamic_time);
            dynamicepic = view.findViewById(R.id.iv_dynamic_pic);
            tv_dynamic_msg = view.findViewById(R.id.tv_dynamic_msg);
        }
    }
}
