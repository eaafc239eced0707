/*
 * Binds the home-page professional video rows: cover image with a placeholder, title, a
 * reformatted publish date and a play icon whose visibility depends on type. A row tap opens the
 * article by its id, with the id converted to a string.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.office.open.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil
import com.lib.glide.GlideUtil

/**
 * @description 首页-专业视频适配器
 */
class ProfessionalAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_professional) {
    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideUtil.loadImage(mContext, item.pictureUrl, imageView, R.drawable.icon_shape_default)

        helper.setText(R.id.titleTV, item.title)

        // Both the parse and the reformat of publishDate sit in the try, so a failure in either
        // one leaves the time blank instead of aborting the bind.
        try {
            helper.setText(R.id.timeTV, DateUtil.dateToYMDHMSStr4(DateUtil.strYMDHMToDate2(item.publishDate)))
        } catch (e: Exception) {
            helper.setText(R.id.timeTV, "")
        }

        // Type 4 passes true to setGone for the play icon and every other type passes false. Both
        // branches run, so recycled rows are reset.
        if (item.type == 4) {
            helper.setGone(R.id.playIV, true)
        } else {
            helper.setGone(R.id.playIV, false)
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, "${item.id}", 12725)
        }
    }
}
