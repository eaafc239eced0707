/*
 * Shows specials by name in legal_course_item rows, the same layout LegalCourseAdapter uses, and
 * passes taps to an optional LegalCourseTowListener as positions. Only the constructor sets the
 * list. To show new data, the caller edits that same list and then calls a notify method.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.PageSpecialByParamsBean;

import java.util.List;

/**
 * The free-course specials, one name per card; a tapped card reports its position.
 */
public class LegalCourseTowAdapter extends RecyclerView.Adapter<LegalCourseTowAdapter.ViewHolder> {

    private Context context;
    private List<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> courseList;
    /**
     * Null until setLegalCourseTowListener is called; taps on rows are dropped while it is null.
     */
    private LegalCourseTowListener legalCourseTowListener;

    public LegalCourseTowAdapter(Context context, List<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    public void setLegalCourseTowListener(LegalCourseTowListener legalCourseTowListener) {
        this.legalCourseTowListener = legalCourseTowListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.legal_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getName, not getTitle, fills the shared legal_course_title view.
        holder.legal_course_title.setText(courseList.get(position).getName());
        // The listener is rebound on each bind and captures that bind's position.
        holder.itemView.setOnClickListener(v -> {
            if (legalCourseTowListener != null) {
                legalCourseTowListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return courseList == null ? 0 : courseList.size();
    }

    public interface LegalCourseTowListener {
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
