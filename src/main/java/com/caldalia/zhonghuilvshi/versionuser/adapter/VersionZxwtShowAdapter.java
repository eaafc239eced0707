/*
 * Binds each ZXWTBean.DataBean to a row of item_zxwt_show: entrust type, status description,
 * content, and one line joining user name, telephone and creation time. Row data comes from the
 * base ListCommAdapter's getItem, and the adapter itself is each row's click listener.
 */
package com.caldalia.zhonghuilvshi.versionuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.ListCommAdapter;
import com.caldalia.zhonghuilvshi.bean.ZXWTBean;

/**
 * 委托列表（专项委托 / 公益维权）：类型、内容、委托人、电话、时间和状态；点一行交给页面
 */
public class VersionZxwtShowAdapter extends ListCommAdapter<ZXWTBean.DataBean, VersionZxwtShowAdapter.ViewHolder> {

    private final Context context;

    /**
     * Only context is kept; it is used to inflate the rows.
     */
    public VersionZxwtShowAdapter(Context context, int type) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zxwt_show, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZXWTBean.DataBean item = getItem(position);
        holder.type.setText(item.getEntrustTypeName());
        // A null status shows as empty text instead of throwing.
        holder.status.setText(item.getStatus() == null ? "" : item.getStatus().getDesc());
        holder.content.setText(item.getContent());
        // String concatenation turns any null part into the word "null" in the row.
        holder.person.setText(item.getUserName() + "  " + item.getTelephone() + "  " + item.getCreatedTime());
        // The tag carries the bound position, so the adapter, registered as this row's click
        // listener, can tell which item was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView status;
        final TextView content;
        final TextView person;

        ViewHolder(View view) {
            super(view);
            type = view.findViewById(R.id.zxwt_item_type);
            status = view.findViewById(R.id.zxwt_item_status);
            content = view.findViewById(R.id.zxwt_item_content);
            person = view.findViewById(R.id.zxwt_item_person);
        }
    }
}
