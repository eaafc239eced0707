/*
 * Attachment list adapter. Each AttrInfoVo row shows its file name, and a delete icon appears only
 * when showDelete is true.
 */
package com.service.engine.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.engine.R
import com.service.engine.model.vo.AttrInfoVo

/**
 * @describe 附件列表：文件名；可删除时每行带删除按钮
 */
class AttrInfoAdapter : BaseQuickAdapter<AttrInfoVo, BaseViewHolder>(R.layout.adapter_attr_info) {

    /**
     * It is read during convert, so a change appears only on rows that are bound afterwards.
     */
    var showDelete = false

    override fun convert(helper: BaseViewHolder, item: AttrInfoVo?) {
        helper.setText(R.id.nameTV, item?.name)
        val deleteIV = helper.getView<View>(R.id.deleteIV)
        deleteIV.visibility = if (showDelete) View.VISIBLE else View.GONE
        // Removes the bound item from the adapter's own data list and redraws every row, so the
        // whole list is rebound.
        deleteIV.setOnClickListener {
            data.remove(item)
            notifyDataSetChanged()
        }
    }
}
