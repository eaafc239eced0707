/*
 * Renders VersionEnsureBean entries as rows with a name, a content text and a bundled icon chosen
 * by list position. Tapping a row opens the H5 law details page for that entry in
 * WebDetailsActivity. The icon comes from a fixed array of twelve drawables, so row i shows
 * images[i] whatever its bean holds. The list can be swapped with setDataBeanList, and a null list
 * counts as empty.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WebDetailsActivity;
import com.caldalia.zhonghuilvshi.bean.VersionEnsureBean;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;

import java.util.ArrayList;

public class VersionEnsureJcAdapter extends RecyclerView.Adapter<VersionEnsureJcAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<VersionEnsureBean> dataBeanList;


    /**
     * Public callback field, assigned through setCustomNameListener.
     */
    public CustomNameListener mCustomNameListener;

    private int custom_type;

    /**
     * Twelve icons matched to adapter positions. The data list order must follow this array order,
     * and binding expects positions 0 to 11.
     */
    private int[] images = {R.drawable.version_ensure_gm_iv,R.drawable.version_ensure_jt_iv,R.drawable.version_ensure_ck_iv,R.drawable.version_ensure_qy_iv
                                ,R.drawable.version_ensure_gx_iv,R.drawable.version_ensure_qsn_iv,R.drawable.version_ensure_gh_iv,R.drawable.version_ensure_cy_iv
                                ,R.drawable.version_ensure_yl_iv,R.drawable.version_ensure_jc_iv,R.drawable.version_ensure_sh_iv,R.drawable.version_ensure_zj_iv};


    public VersionEnsureJcAdapter(Context mContext, ArrayList<VersionEnsureBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        this.custom_type = custom_type;
    }

    public void setDataBeanList(ArrayList<VersionEnsureBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.version_item_ensure_jc_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_title.setText(dataBeanList.get(position).getName());
        holder.item_content.setText(dataBeanList.get(position).getContent());


        // The icon is loaded from a local drawable resource id at this position, not from any URL
        // carried in the bean.
        if (!EmptyUtil.isEmpty(images[position])){
            GlideUtil.loadImage(mContext, images[position], holder.item_iv);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The bean id is sent both as h5_id and in the lawDetails query, e.g. id "5" gives
                // getH5Main() + "/pages/lawDetails/lawDetails?id=5". The name goes as h5_title,
                // and is_company is fixed at 1.
                Intent intent = new Intent(mContext, WebDetailsActivity.class);
                intent.putExtra("h5_id",dataBeanList.get(position).getId());
                intent.putExtra("h5_url", EnvConfig.getH5Main() + "/pages/lawDetails/lawDetails?id=" + dataBeanList.get(position).getId());
                intent.putExtra("h5_title",dataBeanList.get(position).getName());
                intent.putExtra("is_company",1);
                mContext.startActivity(intent);
                Log.e("id",dataBeanList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView can lay out before any data is set.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public void setCustomNameListener(CustomNameListener listener) {
        this.mCustomNameListener = listener;
    }

    public interface CustomNameListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the icon, title and content views of one row once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_iv;

        private final TextView item_title,item_content;

        public ViewHolder(View view) {
            super(view);
            item_iv = view.findViewById(R.id.version_item_ensure_ic_iv);
            item_title = view.findViewById(R.id.version_item_ensure_ic_title);
            item_content = view.findViewById(R.id.version_item_ensure_ic_content);
        }
    }
}
