/*
 * Binds ArticleVo rows the same way as ArticleAdapter, but with its own layout and tag default.
 * The time label is cleared before the date step and the catch does nothing, so a failure during
 * the date step leaves that label empty. Clicking a row opens the article with menuId.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.office.open.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil

class ArticleAdapter3 : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_article3) {
    /**
     * Passed along on row click; stays 0 unless setMenuId is called.
     */
    private var menuId = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        try {
            helper.setText(R.id.titleTV, item.title)
            // The source label falls back from author to senderName, then to a fixed default when
            // both are blank.
            when {
                !StringUtils.isTrimEmpty(item.author) -> helper.setText(R.id.tagTV, item.author)

                !StringUtils.isTrimEmpty(item.senderName) -> helper.setText(
                    R.id.tagTV,
                    item.senderName
                )

                else -> helper.setText(R.id.tagTV, "示例律所")
            }

            val iv = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, item.pictureUrl, iv)

            // In this BaseViewHolder the setGone flag means visible, so type 4 shows the play icon
            // and video label and other types hide them.
            if (item.type == 4) {
                helper.setGone(R.id.playIV, true)
                helper.setGone(R.id.videoTV, true)
            } else {
                helper.setGone(R.id.playIV, false)
                helper.setGone(R.id.videoTV, false)
            }

            // The label is cleared first because the catch is empty; a parse failure or a short
            // date string then leaves no stale time from a recycled row.
            helper.setText(R.id.timeTV, "")
            if (item.publishDate != null) {

                // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, one week; older items, and items with
                // no date, get the fixed week label.
                if (TimeUtils.getNowMills() - DateUtil.strYMDHMToDate2(item.publishDate).time > 7 * 24 * 60 * 60 * 1000) {
                    helper.setText(R.id.timeTV, "1周前")
                } else {

                    // Characters 5 to 9 give the month-day part of a yyyy-MM-dd style string; a
                    // shorter string throws and is swallowed by the catch.
                    val publishDateStr: String = item.publishDate!!.substring(5, 10)
                    helper.setText(R.id.timeTV, publishDateStr)
                }

            } else {
                helper.setText(R.id.timeTV, "1周前")
            }

        } catch (e: Exception) {
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), menuId)
        }
    }
}
