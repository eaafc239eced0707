/*
 * Lists CollectVo items, one row each, showing only the item's title in titleTV.
 */
package com.company.office.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.company.office.model.vo.CollectVo

/**
 * 我的收藏（文章）
 */
class MyCollectAdapter : BaseQuickAdapter<CollectVo, BaseViewHolder>(R.layout.adapter_my_collect) {
    /**
     * Rows are reused, so every bind sets the title again.
     */
    override fun convert(helper: BaseViewHolder, item: CollectVo) {
        helper.setText(R.id.titleTV, item.title)
    }
}
