/*
 * Renders VersionEnsureBean entries as title-only rows from version_item_ensure_sh_layout, each
 * with a bundled icon picked by position. The icon comes from one of two twelve-drawable arrays,
 * and the custom_type given at construction picks which. Tapping a row opens the H5 law details
 * page in WebDetailsActivity with the same extras as VersionEnsureJcAdapter. A null list counts as
 * empty, and setDataBeanList replaces the list and redraws every row.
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

public class VersionEnsureShAdapter  extends RecyclerView.Adapter<VersionEnsureShAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<VersionEnsureBean> dataBeanList;


    public CustomNameListener mCustomNameListener;

    /**
     * Picks the icon set: 0 uses images and 1 uses imagessy. Any other value matches neither
     * branch in onBindViewHolder, so no icon is loaded.
     */
    private int custom_type;

    /**
     * Icon set for custom_type 0, with twelve drawables indexed by adapter position, so rows are
     * expected at positions 0 to 11.
     */
    private int[] images = {R.drawable.version_ensure_fc_iv,R.drawable.version_ensure_fw_iv,R.drawable.version_ensure_qc_iv,R.drawable.version_ensure_yc_iv
                                ,R.drawable.version_ensure_xf_iv,R.drawable.version_ensure_mm_iv,R.drawable.version_ensure_rs_iv,R.drawable.version_ensure_jd_iv
            ,R.drawable.version_ensure_yljf_iv,R.drawable.version_ensure_jtsg_iv,R.drawable.version_ensure_jrlc_iv,R.drawable.version_ensure_qcmm_iv};

    /**
     * Icon set for custom_type 1, with the same length and position indexing as images, so row i
     * maps to imagessy[i].
     */
    private int[] imagessy = {R.drawable.version_ensure_rzjd_iv,R.drawable.version_ensure_zlhtjf_iv,R.drawable.version_ensure_ldjf_iv,R.drawable.version_ensure_gspf_iv
            ,R.drawable.version_ensure_zqzw_iv,R.drawable.version_ensure_clhtjf_iv,R.drawable.version_ensure_gqjf_iv,R.drawable.version_ensure_dydb_iv
            ,R.drawable.version_ensure_sbqq_iv,R.drawable.version_ensure_myhtjf_iv,R.drawable.version_ensure_zzqqq_iv,R.drawable.version_ensure_zlqq_iv};

    public VersionEnsureShAdapter(Context mContext, ArrayList<VersionEnsureBean> dataBeanList, int custom_type) {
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.version_item_ensure_sh_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_title.setText(dataBeanList.get(position).getName());

        // images[position] is evaluated before custom_type in this condition, so images is indexed
        // even when custom_type is 1. Both arrays have twelve entries. Example: custom_type 1 and
        // position 3 fails the first test on custom_type and loads imagessy[3],
        // version_ensure_gspf_iv.
        if (!EmptyUtil.isEmpty(images[position]) && custom_type == 0){
            GlideUtil.loadImage(mContext, images[position], holder.item_iv);
        }else if (!EmptyUtil.isEmpty(imagessy[position]) && custom_type == 1){
            GlideUtil.loadImage(mContext, imagessy[position], holder.item_iv);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The id is sent as h5_id and in the lawDetails query string. The name goes as
                // h5_title, and is_company is always 1.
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
        // Returns zero rows while dataBeanList is null, so layout can run before data is supplied.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public void setCustomNameListener(CustomNameListener listener) {
        this.mCustomNameListener = listener;
    }

    public interface CustomNameListener {
        void onItemClick(int position);
    }

    /**
     * Holder bound to item_iv and item_tv in the row layout; it has no content view, unlike
     * VersionEnsureJcAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_iv;

        private final TextView item_title;

        public ViewHolder(View view) {
            super(view);
            item_iv = view.findViewById(R.id.item_iv);
            item_title = view.findViewById(R.id.item_tv);
        }
    }
}
