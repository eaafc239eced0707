/*
 * Lists CustomIntroVo items, one row each, with the item's title shown in the contentTV view.
 */
package com.company.office.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.provider.vo.CustomIntroVo

/**
 * 个人简介 二级列表: an entry of an intro section.
 */
class PersonIntroChildAdapter : BaseQuickAdapter<CustomIntroVo, BaseViewHolder>(R.layout.adapter_person_intro_child) {
    /**
     * The item's title, not any other field, is what fills contentTV.
     */
    override fun convert(helper: BaseViewHolder, item: CustomIntroVo) {
        helper.setText(R.id.contentTV, item.title)
    }
}
