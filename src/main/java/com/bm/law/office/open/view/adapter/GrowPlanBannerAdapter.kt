/*
 * Drives the growth-plan banner from a list of Ints, each handed to GlideUtil as the image to
 * load. Each page opens a plan page through the web view route.
 */
package com.bm.law.office.open.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.law.office.open.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil

class GrowPlanBannerAdapter(var context: Context, var list: List<Int>) : BannerAdapter<Int, GrowPlanBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        @SuppressLint("InflateParams") val view: View = View.inflate(context, R.layout.adapter_grow_plan, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: Int, position: Int, size: Int) {
        GlideUtil.loadImage(context, data, holder.imageView)
        holder.imageView.setOnClickListener {
            // The plan id comes from the page position, not from the data: position 0 opens id=1
            // and position 2 opens id=3. Reordering the list therefore changes which plan each
            // image opens.
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/planmain/planmain?id=" + (position + 1))
                .navigation()
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView)!!
    }
}
