/*
 * Feeds ResourceVo.DetailBean items to the custom banner. Each page loads the bean's url image,
 * using a default shape as the placeholder, and a tap opens an article from the bean's title and
 * action.
 */
package com.bm.law.office.open.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.office.open.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil

class BusinessTopBannerAdapter(var context: Context?, list: List<ResourceVo.DetailBean>) :
    BannerAdapter<ResourceVo.DetailBean, BusinessTopBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with a null parent leaves the view without layout params, so full-size params
        // are set here by hand so that the page fills the banner.
        @SuppressLint("InflateParams") val view: View =
            View.inflate(context, R.layout.adapter_business_top_banner, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: ResourceVo.DetailBean, position: Int, size: Int) {
        GlideUtil.loadImage(context, data.url, holder.bannerIV, R.drawable.shape_default)
        holder.bannerIV.setOnClickListener {
            // A page whose action is null or only whitespace is still shown, but taps on it do
            // nothing.
            if (StringUtils.isTrimEmpty(data.action).not()) {
                AppUtil.startArticleWithUrl(data.title, data.action)
            }
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerIV: ImageView = itemView.findViewById<ImageView>(R.id.bannerIV)!!
    }
}
