/*
 * Binds each CustomIntroVo section as a title plus a nested list of its details. A top spacer
 * shows only above the first section, and a no-data view replaces the nested list when a section
 * has no details.
 */
package com.company.office.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.provider.vo.CustomIntroVo

/**
 * 个人简介
 */
class PersonIntroAdapter : BaseQuickAdapter<CustomIntroVo, BaseViewHolder>(R.layout.adapter_person_intro) {
    override fun convert(helper: BaseViewHolder, item: CustomIntroVo) {

        helper.setText(R.id.titleTV, item.title)
        // Only the row at adapter position 0 shows topView; every other row hides it.
        if (helper.adapterPosition == 0){
            helper.setGone(R.id.topView, true)
        }else{
            helper.setGone(R.id.topView, false)
        }

        //二级列表
        val childRV = helper.getView<RecyclerView>(R.id.childRV)
        var childAdapter: PersonIntroChildAdapter? = null
        // The child adapter and LinearLayoutManager are created once per holder and reused after
        // recycling, so rebinding only replaces the data.
        if (childRV.adapter == null) {
            childRV.layoutManager = LinearLayoutManager(mContext)
            childAdapter = PersonIntroChildAdapter()
            childRV.adapter = childAdapter
        }else{
            childAdapter = childRV.adapter as PersonIntroChildAdapter
        }
        val details = item.details
        // Null or empty details hide the child list and show childNoDataView instead, so a
        // recycled row never keeps another section's entries on view.
        if (details != null && details.size > 0){
            childRV.visibility = View.VISIBLE
            helper.setGone(R.id.childNoDataView, false)
            childAdapter.setNewData(details)
        }else{
            childRV.visibility = View.GONE
            helper.setGone(R.id.childNoDataView, true)
        }
    }
}
