/*
 * Binds ArticleVo items into a compact row showing the title, a thumbnail and a play marker for
 * type 4, with a divider hidden on the last row; clicking a row opens the article with menuId.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.office.open.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil

class ArticleAdapter2 : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_article2) {
    /**
     * Passed along on row click; stays 0 unless setMenuId is called.
     */
    private var menuId = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        helper.setText(R.id.titleTV, item.title)

        val iv = helper.getView<ImageView>(R.id.imageView)
        AppUtil.loadImage(mContext, item.pictureUrl, iv)

        // R.id.view is hidden only on the last row: with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.view, false)
        } else {
            helper.setGone(R.id.view, true)
        }

        // The setGone flag means visible here, so only type 4 rows show the play icon.
        if (item.type == 4) {
            helper.setGone(R.id.playIV, true)
        } else {
            helper.setGone(R.id.playIV, false)
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), menuId)
        }
    }
}
