package com.caldalia.zhonghuilvshi.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over a list of items that tells its RvItemOnclickListener which item's own
 * action (such as delete) was tapped.
 */
public abstract class BaseRecycleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> datas;
    protected RvItemOnclickListener mRvItemOnclickListener;

    public BaseRecycleAdapter(List<T> datas) {
        this.datas = datas;
    }

    public void setRvItemOnclickListener(RvItemOnclickListener rvItemOnclickListener) {
        mRvItemOnclickListener = rvItemOnclickListener;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface RvItemOnclickListener {
        void RvItemOnclick(int position);
    }
}
