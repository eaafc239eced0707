/*
 * Shows articles in legal_article_item rows. Each row has a title, greyed once the article's id is
 * marked opened, and a like label. setListBeanList supplies the rows together with a map of opened
 * ids and redraws them all. Taps on a row call onItemClick and taps on the like label call
 * onGoodClick, both with the bound position, so the listener can look the article up in its own
 * list.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;

import java.util.HashMap;
import java.util.List;

/**
 * One article per row: its title (grey once opened) and like count; the row and the like view
 * report their position to the LegalHotListener.
 */
public class LegalHotAdapter extends RecyclerView.Adapter<LegalHotAdapter.ViewHolder> {

    private Context context;
    private List<LegalArticleBean.DataBean.ListBean> listBeanList;
    /**
     * Keyed by article id, not by row position, so an opened mark follows its article across
     * reloads; it stays null until setListBeanList is called.
     */
    private HashMap<Integer, Boolean> clickList;
    private LegalHotListener legalHotListener;

    public LegalHotAdapter(Context context, List<LegalArticleBean.DataBean.ListBean> listBeanList) {
        this.context = context;
        this.listBeanList = listBeanList;
    }

    /**
     * Takes the list and the opened-id map together, so the colours always match the rows they are
     * drawn for.
     */
    public void setListBeanList(List<LegalArticleBean.DataBean.ListBean> listBeanList, HashMap<Integer, Boolean> clickList) {
        this.listBeanList = listBeanList;
        this.clickList = clickList;
        notifyDataSetChanged();
    }

    public void setLegalHotListener(LegalHotListener legalHotListener) {
        this.legalHotListener = legalHotListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.legal_article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LegalArticleBean.DataBean.ListBean bean = listBeanList.get(position);
        holder.legal_article_title.setText(bean.getTitle());
        // A missing id or a null value counts as not opened, and Boolean.TRUE.equals avoids
        // unboxing a null.
        boolean clicked = clickList != null && Boolean.TRUE.equals(clickList.get(bean.getId()));
        // The colour is set on every bind, so a recycled row that showed an opened article turns
        // dark again.
        holder.legal_article_title.setTextColor(clicked ? Color.GRAY : Color.parseColor("#333333"));
        // Example: thumbsFlag 1 and goodNum 12 give "已赞 12"; any other flag value gives the "点赞 "
        // prefix instead.
        holder.legal_article_good.setText((bean.getThumbsFlag() == 1 ? "已赞 " : "点赞 ") + bean.getGoodNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (legalHotListener != null) {
                    legalHotListener.onItemClick(position);
                }
            }
        });
        // The like label has its own click listener, so a tap on it goes to onGoodClick and not to
        // the row's onItemClick.
        holder.legal_article_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (legalHotListener != null) {
                    legalHotListener.onGoodClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listBeanList == null ? 0 : listBeanList.size();
    }

    public interface LegalHotListener {
        void onItemClick(int position);

        void onGoodClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView legal_article_title;
        TextView legal_article_good;

        ViewHolder(View itemView) {
            super(itemView);
            legal_article_title = itemView.findViewById(R.id.legal_article_title);
            legal_article_good = itemView.findViewById(R.id.legal_article_good);
        }
    }
}
