/*
 * Renders file categories as single-choice tabs. The checked tab gets a stroke width of 1, #C9141E
 * text and the medium typeface. The other tabs get a stroke width of 0, #000000 text and the
 * default typeface.
 */
package com.bm.law.office.open.view.adapter

import android.graphics.Color

import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.FileCategoryVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.app.BaseApplication
import com.lib.base.view.widget.shapeView.ShapeTextView
import com.lib.provider.vo.EventBusVo

import org.greenrobot.eventbus.EventBus

class FileCategoryAdapter : BaseQuickAdapter<FileCategoryVo, BaseViewHolder>(R.layout.adapter_file_category) {

    override fun convert(helper: BaseViewHolder, item: FileCategoryVo) {
        val nameTV = helper.getView<ShapeTextView>(R.id.nameTV)
        nameTV.setText(item.name)
        if (item.checked) {
            nameTV.setShapeStrokeWidth(1).setUseShape()
            nameTV.setTextColor(Color.parseColor("#C9141E"))
            nameTV.typeface = BaseApplication.mediumFace
        } else {
            nameTV.setShapeStrokeWidth(0).setUseShape()
            nameTV.setTextColor(Color.parseColor("#000000"))
            nameTV.typeface = BaseApplication.defaultFace
        }
        nameTV.setOnClickListener {
            // Follows the same selection flow as the business type list: a repeat tap is ignored,
            // all flags are cleared, this tab is marked and everything is redrawn. Then an
            // EventBusVo tagged "刷新文件夹tab" carrying the tab is posted.
            if (item.checked) {
                return@setOnClickListener
            }
            for (vo in data) {
                vo.checked = false
            }
            item.checked = true
            notifyDataSetChanged()
            EventBus.getDefault().post(EventBusVo("刷新文件夹tab", item))
        }
    }
}
