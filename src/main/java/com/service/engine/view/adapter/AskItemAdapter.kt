/*
 * Binds each AskItemVo to one adapter_ask_item row, writing its title and desc into two text
 * views; ServiceAskFragment fills it with label and value pairs.
 */
package com.service.engine.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.engine.R
import com.service.engine.model.vo.AskItemVo

/**
 * @describe 服务详情适配器
 *
 */
class AskItemAdapter : BaseQuickAdapter<AskItemVo, BaseViewHolder>(R.layout.adapter_ask_item) {

    override fun convert(helper: BaseViewHolder, item: AskItemVo) {
        helper.setText(R.id.titleTV, item.title)
        helper.setText(R.id.descTV, item.desc)
    }


}
