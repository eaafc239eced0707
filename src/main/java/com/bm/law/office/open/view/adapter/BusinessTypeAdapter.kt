/*
 * Shows business types as a single-choice list, where each row's check image follows the item's
 * checked flag.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView

import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.BusinessTypeVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.provider.vo.EventBusVo

import org.greenrobot.eventbus.EventBus

class BusinessTypeAdapter : BaseQuickAdapter<BusinessTypeVo, BaseViewHolder>(R.layout.adapter_business_type) {

    override fun convert(helper: BaseViewHolder, item: BusinessTypeVo) {
        helper.setText(R.id.titleTV, item.value)
        val checkIV = helper.getView<ImageView>(R.id.checkIV)
        if (item.checked) {
            checkIV.setImageResource(R.drawable.icon_business_checked_red)
        } else {
            checkIV.setImageResource(R.drawable.icon_business_unchecked_red)
        }
        helper.getView<View>(R.id.itemRL).setOnClickListener {
            // Tapping the row that is already chosen does nothing. Otherwise every item is
            // unchecked, this one is checked, all rows are redrawn, and an EventBusVo tagged
            // "刷新项目业务类型" carrying the chosen item is posted to the default EventBus.
            if (item.checked) {
                return@setOnClickListener
            }
            for (vo in data) {
                vo.checked = false
            }
            item.checked = true
            notifyDataSetChanged()
            EventBus.getDefault().post(EventBusVo("刷新项目业务类型", item))
        }
    }
}
