/*
 * Binds a list of article beans into home_dynamic_item rows: each row shows the shared title text,
 * the article's title and its picture, and opens ArticleWebActivity when tapped. The first row
 * gets a different background drawable from the rest. Picture paths that do not start with "http"
 * are prefixed with the server address before GlideUtil loads them. setList swaps in a new list
 * and redraws every row.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.bean.FeedArticleBySpecialBean;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class VersionFamliyBusinessAdapter extends RecyclerView.Adapter<VersionFamliyBusinessAdapter.ViewHolder> {

    /**
     * getItemCount reads this list's size directly, so it must not be null by the time the
     * RecyclerView asks for items.
     */
    private ArrayList<FeedArticleBySpecialBean.DataBean.ArticleBean>list;
    private Context context;
    /**
     * The same text goes into tv_dynamic_msg on every row.
     */
    private String title;

    public VersionFamliyBusinessAdapter(ArrayList<FeedArticleBySpecialBean.DataBean.ArticleBean> list, Context context,String title) {
        this.list = list;
        this.context = context;
        this.title=title;
    }

    /**
     * Keeps the caller's list object itself. notifyDataSetChanged reports no item-level changes,
     * so every visible row is rebound.
     */
    public void setList(ArrayList<FeedArticleBySpecialBean.DataBean.ArticleBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public VersionFamliyBusinessAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_dynamic_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VersionFamliyBusinessAdapter.ViewHolder holder, int position) {


        // The background is set in both branches because holders are recycled. A holder first
        // bound at position 0 and reused lower down would otherwise keep the first-row drawable.
        if (position == 0) {//动态列表样式，第一条有不同样式的背景
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            holder.itemView.setBackground(context.getResources().
                    getDrawable(R.drawable.action_linear_item_selete_bg));
        } else {
            holder.itemView.setBackground(context.getResources().
                    getDrawable(R.drawable.action_linear_item_unselete_bg));
        }
        holder.tv_dynamic_msg.setText(title);
        holder.dynamictitle.setText(list.get(position).getTitle());
        String pictureUrl = list.get(position).getPictureUrl();
        // A null or empty URL skips the prefixing and is passed on as is. "/upload/a.jpg" becomes
        // the server address followed by "/upload/a.jpg", while a value that already starts with
        // "https" is left unchanged.
        if (!StringUtils.isEmpty(pictureUrl)){
            // relative paths are resolved against the server address
            if (!pictureUrl.startsWith("http")) {
                pictureUrl = EnvConfig.getServerAddress() + pictureUrl;
            }
        }
        GlideUtil.loadImage(context,pictureUrl ,
                holder.dynamicepic, R.drawable.shenghuo_list);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ArticleWebActivity.class);
                // The content page is addressed by the article id as a query parameter. The
                // article title, type 2 and sharing turned off travel as separate extras.
                intent.putExtra("url", EnvConfig.getH5Main()+"/pages/contentpage/contentpage?id="+list.get(position).getId());
                intent.putExtra("type", 2);
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("isShowShare", false);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dynamictitle;
        private final TextView dynamicetime;
        private final QMUIRadiusImageView dynamicepic;
        private final TextView tv_dynamic_msg;

        public ViewHolder(View view) {
            super(view);
            dynamictitle = view.findViewById(R.id.tv_dynamic_title);
            dynamicetime = view.findViewById(R.id.tv_dynamic_time);
            dynamicepic = view.findViewById(R.id.iv_dynamic_pic);
            tv_dynamic_msg=view.findViewById(R.id.tv_dynamic_msg);
        }
    }
}
