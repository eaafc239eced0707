/*
 * Lists CustomIntroVo items, one row each, with the item's title shown in titleTV.
 */
package com.company.office.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.provider.vo.CustomIntroVo

/**
 * 自定义介绍的子项（type: 介绍的类别）
 */
class ChildCustomIntroAdapter(var type: String) : BaseQuickAdapter<CustomIntroVo, BaseViewHolder>(R.layout.adapter_child_custom_intro) {
    /**
     * Rows are reused, so each bind overwrites the previous item's title.
     */
    override fun convert(helper: BaseViewHolder, item: CustomIntroVo) {
        helper.setText(R.id.titleTV, item.title)
    }
}
