/*
 * Fills each client row with its creation date, customer name, number of service records and
 * source type label.
 */
package com.company.office.view.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.company.office.model.vo.ClientVo

class SingleTypeClientAdapter : BaseQuickAdapter<ClientVo, BaseViewHolder>(R.layout.adapter_single_type_client) {
    override fun convert(helper: BaseViewHolder, item: ClientVo) {
        helper.setText(R.id.timeTV,item.createDate)
        helper.setText(R.id.nameTV,item.customerName)
        helper.setText(R.id.serviceCountTV,"服务记录(${item.serveCount}）")
        // null2Length0 turns a null source name into an empty string, so the label never ends in
        // the text "null".
        helper.setText(R.id.sourceTV,"客户来源：${StringUtils.null2Length0(item.sourceTypeName)}")
    }
}
