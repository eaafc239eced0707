/*
 * Serves as a base for paged lists. It holds one list that grows as each page is appended and is
 * emptied by clearData. Child clicks reach an OnChildClickCallback through the view's Integer tag,
 * which a subclass sets on each bind.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：持有分页累加的数据；子类把自己设为控件的点击监听并在 tag 中放位置，点击交给回调
 */
public abstract class ListCommAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements View.OnClickListener {

    /**
     * Final and owned by the adapter: callers can only append to it or clear it, never replace it.
     */
    private final List<T> data = new ArrayList<>();
    private OnChildClickCallback callback;

    public interface OnChildClickCallback {
        void clickCallback(View view, int position);
    }

    public void setCallback(OnChildClickCallback callback) {
        this.callback = callback;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** 追加一页数据 */
    public void updateData(List<T> list) {
        // A null page adds nothing but still triggers a redraw.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        // Views whose tag is missing or is not an Integer are ignored, so a stale or unset tag
        // produces no callback.
        if (callback != null && v.getTag() instanceof Integer) {
            callback.clickCallback(v, (Integer) v.getTag());
        }
    }
}
