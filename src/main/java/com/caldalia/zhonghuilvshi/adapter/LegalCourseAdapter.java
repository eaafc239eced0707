/*
 * Shows course articles in a RecyclerView, one legal_course_item row per article, with the article
 * title in its single TextView. setCourseList swaps the whole list and redraws it. A tapped row is
 * passed to an optional LegalCourseListener as a position, and the caller maps that position back
 * into its own list.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.FeedArticleBySpecialBean;

import java.util.List;

/**
 * The course articles, one title per card; a tapped card reports its position.
 */
public class LegalCourseAdapter extends RecyclerView.Adapter<LegalCourseAdapter.ViewHolder> {

    private Context context;
    private List<FeedArticleBySpecialBean.DataBean.ArticleBean> courseList;
    /**
     * Stays null until setLegalCourseListener is called, and taps are ignored until then.
     */
    private LegalCourseListener legalCourseListener;

    public LegalCourseAdapter(Context context, List<FeedArticleBySpecialBean.DataBean.ArticleBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row; passing null
     * leaves zero rows.
     */
    public void setCourseList(List<FeedArticleBySpecialBean.DataBean.ArticleBean> courseList) {
        this.courseList = courseList;
        notifyDataSetChanged();
    }

    public void setLegalCourseListener(LegalCourseListener legalCourseListener) {
        this.legalCourseListener = legalCourseListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.legal_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.legal_course_title.setText(courseList.get(position).getTitle());
        // The click listener is replaced on every bind, so a recycled row reports the position it
        // was bound to most recently.
        holder.itemView.setOnClickListener(v -> {
            if (legalCourseListener != null) {
                legalCourseListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return courseList == null ? 0 : courseList.size();
    }

    public interface LegalCourseListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView legal_course_title;

        ViewHolder(View itemView) {
            super(itemView);
            legal_course_title = itemView.findViewById(R.id.legal_course_title);
        }
    }
}
