/*
 * Lists TagVo items, one row each, with the tag's name shown in tagTV.
 */
package com.company.office.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.provider.vo.TagVo

/**
 * 空间专业领域标签
 */
class SpaceTagAdapter : BaseQuickAdapter<TagVo, BaseViewHolder>(R.layout.adapter_space_tag) {
    /**
     * Only name is bound; the tag's other fields don't show.
     */
    override fun convert(helper: BaseViewHolder, item: TagVo) {
        helper.setText(R.id.tagTV, item.name)
    }
}
