/*
 * Renders the legend rows that go with a pie chart. Each statistic shows its name, its value
 * passed through the money formatter, and a dot filled with the statistic's own color through
 * ShapeTextView.
 */
package com.bm.law.office.open.view.adapter

import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.StatisticsVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.NumberUtil
import com.lib.base.view.widget.shapeView.ShapeTextView

/**
 * @description 饼形图示图示适配器
 */
class PieChartAdapter : BaseQuickAdapter<StatisticsVo, BaseViewHolder>(R.layout.adapter_pie_chart) {
    override fun convert(helper: BaseViewHolder, item: StatisticsVo) {

        helper.setText(R.id.titleTV, item.name)
        helper.setText(R.id.numTV, NumberUtil.convertDoubleToMoney(item.`val` * 1L))

        helper.getView<ShapeTextView>(R.id.pointTV).setShapeSolidColor(item.color).setUseShape()
    }
}
