/*
 * Feeds banner pages built from ResourceVo.DetailBean. Each page shows the image at the item's
 * url. A tap opens the item's action link as an article titled with the item's title.
 */
package com.taltarex.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil
import com.taltarex.R

/**
 * 讲座轮播图适配器
 */
class LectureBannerAdapter(var context: Context?, list: List<ResourceVo.DetailBean>) : BannerAdapter<ResourceVo.DetailBean, LectureBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // The view is inflated with no parent, so the layout file gives its root no layout params.
        // They are set here by hand so the view fills the banner page.
        val itemView = View.inflate(context, R.layout.adapter_home_banner_lt, null)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(itemView)
    }

    override fun onBindView(holder: MyViewHolder, data: ResourceVo.DetailBean, position: Int, size: Int) {
        GlideUtil.loadImage(context, data.url, holder.bannerIV, R.drawable.shape_default)
        holder.bannerIV.setOnClickListener {
            // A blank or missing action makes the tap do nothing.
            if (!StringUtils.isTrimEmpty(data.action)) {
                AppUtil.startArticleWithUrl(data.title, data.action)
            }
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if adapter_home_banner_lt has no bannerIV.
         */
        var bannerIV: ImageView = itemView.findViewById<ImageView>(R.id.bannerIV)!!
    }
}
