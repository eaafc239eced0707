/*
 * Shows scoring templates as selectable tags. The selection lives in mSelected, separate from the
 * bean list. Taps only toggle a tag after setSelectable(true). The tag with id -1, expected at
 * index 0, selects or clears all tags. Picking every other tag selects it as well, and dropping
 * any tag clears it. getSelectedItem returns the chosen beans in display order.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.CheckModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考核要素选择：每个要素一个可选标签；第一个标签（id -1，"选择全部"）选中或取消全部
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    private List<CheckModelBean.DataBean.TemplateListBean> mList;
    /**
     * Membership is checked with contains, remove and retainAll, so it relies on the beans'
     * equals.
     */
    private final List<CheckModelBean.DataBean.TemplateListBean> mSelected = new ArrayList<>();
    /**
     * Defaults to false, so taps do nothing until setSelectable(true) is called; changing it
     * triggers no redraw.
     */
    private boolean mSelectable;

    public SelectAdapter(List<CheckModelBean.DataBean.TemplateListBean> list) {
        mList = list;
    }

    /** Shows the list; the chosen templates still in it stay chosen. */
    public void updateDataSet(List<CheckModelBean.DataBean.TemplateListBean> list, int position) {
        // The position argument is not read; retainAll drops chosen beans that are not in the new
        // list.
        mList = list;
        mSelected.retainAll(list);
        notifyDataSetChanged();
    }

    /**
     * Selects every bean, including the "select all" entry at index 0.
     */
    public void setAllItemChecked() {
        mSelected.clear();
        mSelected.addAll(mList);
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    /** The chosen templates in list order, "选择全部" first when everything is chosen. */
    public List<CheckModelBean.DataBean.TemplateListBean> getSelectedItem() {
        List<CheckModelBean.DataBean.TemplateListBean> selected = new ArrayList<>();
        // Walks mList rather than mSelected, so the result follows display order, not the order of
        // the taps.
        for (CheckModelBean.DataBean.TemplateListBean bean : mList) {
            if (mSelected.contains(bean)) {
                selected.add(bean);
            }
        }
        return selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_template, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CheckModelBean.DataBean.TemplateListBean bean = mList.get(position);
        holder.item_select_template_tv.setText(bean.getTemplateName());
        // The selected state and the background are both set from membership on every bind, so
        // recycled tags show the right look.
        boolean checked = mSelected.contains(bean);
        holder.item_select_template_tv.setSelected(checked);
        holder.item_select_template_tv.setBackgroundResource(checked ? R.drawable.bg_button_friends : R.drawable.bg_button_friends_unselete);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectable) {
                    toggle(position);
                }
            }
        });
    }

    private void toggle(int position) {
        CheckModelBean.DataBean.TemplateListBean bean = mList.get(position);
        // Computes the new state: true means the tap turns the bean on.
        boolean checked = !mSelected.contains(bean);
        // The "select all" entry clears the selection, then adds every bean only when it is being
        // switched on.
        if (bean.getId() == -1) {
            mSelected.clear();
            if (checked) {
                mSelected.addAll(mList);
            }
        } else {
            if (checked) {
                mSelected.add(bean);
            } else {
                mSelected.remove(bean);
            }
            // "选择全部" is chosen exactly when every template is
            mSelected.remove(mList.get(0));
            if (mSelected.size() == mList.size() - 1) {
                mSelected.add(mList.get(0));
            }
        }
        // Redraws every tag, because one tap can change the "select all" tag as well.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tags.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_select_template_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_select_template_tv = itemView.findViewById(R.id.item_select_template_tv);
        }
    }
}
