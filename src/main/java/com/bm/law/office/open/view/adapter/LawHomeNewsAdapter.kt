/*
 * Binds ArticleVo items to news rows with a source label, picture, video marker and relative
 * publish time. A tap opens the article with the menu id last passed to setMenuId, which is 0
 * until it is set. Binding errors are caught and logged, so a failing item leaves a partly filled
 * row instead of throwing out of convert.
 */
package com.bm.law.office.open.view.adapter

import android.util.Log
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

/**
 * 新闻列表适配器
 */
class LawHomeNewsAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_law_home_news) {
    private var menuId = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        // Clear fields a recycled row may still hold, in case binding stops partway.
        helper.setText(R.id.tagTV, "")
        helper.setText(R.id.timeTV, "")
        helper.setGone(R.id.videoTV, false)
        try {
            helper.setText(R.id.titleTV, item.title)
            // The label falls back from author to senderName, and then to a fixed default text
            // when both are null or blank.
            if (!StringUtils.isTrimEmpty(item.author)) {
                helper.setText(R.id.tagTV, item.author)
            } else if (StringUtils.isTrimEmpty(item.senderName).not()) {
                helper.setText(R.id.tagTV, item.senderName)
            } else {
                helper.setText(R.id.tagTV, "忠慧律师")
            }
            AppUtil.loadImage(mContext, item.pictureUrl, helper.getView<ImageView>(R.id.imageView))
            if (item.type == 4) {
                helper.setGone(R.id.videoTV, true)
            } else {
                helper.setGone(R.id.videoTV, false)
            }
            if (null != item.publishDate) {
                // A date older than 7 * 86400000 ms (seven days) shows the one-week text, and a
                // newer one shows characters 5 to 9 of the string. If the string is shorter than
                // 10 characters, substring throws into the catch below and timeTV stays blank.
                if (TimeUtils.getNowMills() - DateUtil.strYMDHMToDate2(item.publishDate).time > 7 * 86400000L) {
                    //超过1周
                    helper.setText(R.id.timeTV, "1周前")
                } else {
                    helper.setText(R.id.timeTV, item?.publishDate?.substring(5, 10))
                }
            } else {
                helper.setText(R.id.timeTV, "1周前")
            }
        } catch (e: Exception) {
            Log.w("LawHomeNewsAdapter", "Failed to bind article row", e)
        }
        // This listener is set outside the try, so the row stays tappable even when binding failed
        // partway.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), menuId)
        }
    }
}
