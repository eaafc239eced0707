/*
 * Draws a vertical list of service stages, each with a name, a description and a nested
 * ServiceTimeLineAdapter list of that stage's entries. Callers set serviceEngineVo and type on
 * this adapter. Convert colors each stage by comparing its position with serviceStageCode and
 * passes both values down to the nested adapter.
 */
package com.service.engine.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.engine.R
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.model.vo.StageRecordVo

/**
 * @describe 节点适配器
 *
 */
class StageRecordAdapter :
    BaseQuickAdapter<StageRecordVo, BaseViewHolder>(R.layout.adapter_stage_record) {

    /**
     * When this is null, every stage is drawn in the gray style.
     */
    var serviceEngineVo: ServiceEngineVo? = null
    var type = ""

    override fun convert(helper: BaseViewHolder, item: StageRecordVo?) {
        val stageAnnulusIV = helper.getView<ImageView>(R.id.stageAnnulusIV)
        val stageNameTV = helper.getView<TextView>(R.id.stageNameTV)
        val descTV = helper.getView<TextView>(R.id.descTV)
        stageNameTV.text = item?.name
        descTV.text = item?.desc

        val serviceTimeLineRV = helper.getView<RecyclerView>(R.id.serviceTimeLineRV)
        val serviceTimeLineAdapter: ServiceTimeLineAdapter
        // Each row view keeps one nested adapter across recycling, and later binds only replace
        // its list.
        if (serviceTimeLineRV.adapter == null) {
            serviceTimeLineAdapter = ServiceTimeLineAdapter()
            serviceTimeLineRV.layoutManager = LinearLayoutManager(mContext)
            serviceTimeLineRV.adapter = serviceTimeLineAdapter
        } else {
            serviceTimeLineAdapter = serviceTimeLineRV.adapter as ServiceTimeLineAdapter
        }
        serviceTimeLineAdapter.setNewData(item?.list)

        serviceEngineVo?.apply {
            val adapterPosition = helper.adapterPosition
            // Positions below serviceStageCode use the blue style and the rest use gray. For
            // example, with serviceStageCode 2, rows 0 and 1 are blue and row 2 onward is gray.
            if (adapterPosition < this.serviceStageCode) {
                stageAnnulusIV.setImageResource(R.drawable.shape_stage_annulus_blue)
                stageNameTV.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_blue))
                descTV.setTextColor(ContextCompat.getColor(mContext, R.color.thin_dark_text))
            } else {
                stageAnnulusIV.setImageResource(R.drawable.shape_stage_annulus_gray)
                stageNameTV.setTextColor(ContextCompat.getColor(mContext, R.color.gray_line_deep))
                descTV.setTextColor(ContextCompat.getColor(mContext, R.color.gray_line_deep))
            }
        } ?:kotlin.run {
            stageAnnulusIV.setImageResource(R.drawable.shape_stage_annulus_gray)
            stageNameTV.setTextColor(ContextCompat.getColor(mContext, R.color.gray_line_deep))
            descTV.setTextColor(ContextCompat.getColor(mContext, R.color.gray_line_deep))
        }

        // Both values are read only at bind time, so changing them on this adapter takes effect
        // only when rows are bound again.
        serviceTimeLineAdapter.serviceEngineVo = serviceEngineVo
        serviceTimeLineAdapter.type = type
    }


}
