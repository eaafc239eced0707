/*
 * Draws title tabs that each show cycleName. The checked tab gets a stroke width of 1, text color
 * #C9141E and BaseApplication.mediumFace. Other tabs get a stroke width of 0, #666666 and
 * defaultFace.
 */
package com.bm.law.office.open.view.adapter

import android.graphics.Color
import com.bm.law.office.open.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.app.BaseApplication
import com.lib.base.view.widget.shapeView.ShapeTextView
import com.lib.provider.vo.TabVo

/**
 * @description 标题tab适配器
 */
class TitleTabAdapter : BaseQuickAdapter<TabVo, BaseViewHolder>(R.layout.adapter_title_tab) {
    override fun convert(helper: BaseViewHolder, item: TabVo) {
        val shapeTextView = helper.getView<ShapeTextView>(R.id.titleTV)
        shapeTextView.text = item.cycleName
        // Both branches set stroke, color and typeface, so a recycled tab never keeps the look of
        // the tab it showed before. This adapter never changes isChecked, so the caller updates it
        // and refreshes.
        if (item.isChecked) {
            shapeTextView.setShapeStrokeWidth(1).setUseShape()
            shapeTextView.setTextColor(Color.parseColor("#C9141E"))
            shapeTextView.typeface = BaseApplication.mediumFace
        } else {
            shapeTextView.setShapeStrokeWidth(0).setUseShape()
            shapeTextView.setTextColor(Color.parseColor("#666666"))
            shapeTextView.typeface = BaseApplication.defaultFace
        }
    }
}
