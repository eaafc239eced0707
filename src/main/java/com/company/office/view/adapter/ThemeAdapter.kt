/*
 * Lists ThemeVo items, each with its title, a picture loaded by Glide from url, and a check mark.
 */
package com.company.office.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.glide.GlideUtil
import com.lib.provider.vo.ThemeVo

/**
 * 空间主题：选中的主题带勾
 */
class ThemeAdapter : BaseQuickAdapter<ThemeVo, BaseViewHolder>(R.layout.adapter_theme) {
    override fun convert(helper: BaseViewHolder, item: ThemeVo) {
        helper.setText(R.id.titleTV, item.title)
        GlideUtil.loadImage(mContext, item.url, helper.getView<ImageView>(R.id.imageView), R.drawable.icon_shape_default)
        // isCheck equal to 1 shows the checked icon and any other value shows the unchecked one;
        // both branches set an icon, so a reused row never keeps the previous item's mark.
        helper.getView<ImageView>(R.id.checkIV).setImageResource(if (item.isCheck == 1) R.drawable.icon_checked_blue else R.drawable.icon_unchecked_blue)
    }
}
