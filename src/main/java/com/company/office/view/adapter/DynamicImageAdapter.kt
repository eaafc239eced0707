/*
 * Binds each string of the list to imageIV through GlideUtil.loadRadiusImage, passing 3 and
 * icon_space_dynamic_single_img_default as the remaining arguments.
 */
package com.company.office.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.glide.GlideUtil

/**
 * 动态图片: one image of a post's grid.
 */
class DynamicImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dynamic_image) {
    /**
     * mContext is the adapter's context, which Glide needs to start the load.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtil.loadRadiusImage(mContext, item, helper.getView<ImageView>(R.id.imageIV), 3, R.drawable.icon_space_dynamic_single_img_default)
    }
}
