/*
 * Lists articles with their titles and like counts, and marks the like view when the user has
 * liked the article. Row taps and like taps go to separate listener methods with the row position.
 * The adapter never changes a like itself, so the text and mark update only after the owner edits
 * the bean and refreshes.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;

import java.util.List;

/**
 * One article per row: its title and like count, marked when the user liked it; the row and the
 * like view report their position to the LegalArticleListener.
 */
public class LegalArticleAdapter extends RecyclerView.Adapter<LegalArticleAdapter.ViewHolder> {

    private Context context;
    /**
     * It may be null. setArticleList replaces it and redraws every row.
     */
    private List<LegalArticleBean.DataBean.ListBean> articleList;
    /**
     * Optional. Both tap kinds are ignored while it is null.
     */
    private LegalArticleListener legalArticleListener;

    public LegalArticleAdapter(Context context, List<LegalArticleBean.DataBean.ListBean> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    public void setArticleList(List<LegalArticleBean.DataBean.ListBean> articleList) {
        this.articleList = articleList;
        // Redraws all rows, so like labels and marks are read again from the new beans.
        notifyDataSetChanged();
    }

    public void setLegalArticleListener(LegalArticleListener legalArticleListener) {
        this.legalArticleListener = legalArticleListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.legal_article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LegalArticleBean.DataBean.ListBean bean = articleList.get(position);
        holder.legal_article_title.setText(bean.getTitle());
        // Example: thumbsFlag 1 with goodNum 12 shows "已赞 12", while any other flag, 0 included,
        // shows "点赞 12".
        holder.legal_article_good.setText((bean.getThumbsFlag() == 1 ? "已赞 " : "点赞 ") + bean.getGoodNum());
        // The selected state uses the same test as the label, so the mark and the text always
        // agree.
        holder.legal_article_good.setSelected(bean.getThumbsFlag() == 1);
        // Captures this bind's position, the article's index in the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (legalArticleListener != null) {
                    legalArticleListener.onItemClick(position);
                }
            }
        });
        // The like view handles its own click, so a like tap does not also open the article
        // through onItemClick.
        holder.legal_article_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (legalArticleListener != null) {
                    legalArticleListener.onGoodClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return articleList == null ? 0 : articleList.size();
    }

    /**
     * Both methods receive the tapped article's index in the current list.
     */
    public interface LegalArticleListener {
        void onItemClick(int position);

        void onGoodClick(int position);
    }

    /**
     * Holds the title and like views, so each bind avoids the findViewById calls.
     */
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
