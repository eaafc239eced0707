package com.company.office.view.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.provider.vo.TagVo

/**
 * 添加标签: a tag to tick; the ticked ones are those whose ids are in selectedIds.
 */
class AddTagAdapter : BaseQuickAdapter<TagVo, BaseViewHolder>(R.layout.adapter_add_tag) {

    val selectedIds = mutableSetOf<String>()

    override fun convert(helper: BaseViewHolder, item: TagVo) {
        helper.setText(R.id.tagCB, item.name)
        helper.getView<CheckBox>(R.id.tagCB).isChecked = selectedIds.contains(item.id)
    }
}
