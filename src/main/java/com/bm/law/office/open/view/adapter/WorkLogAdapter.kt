/*
 * Binds work log rows with end time, work name and project name. The end time turns red when exp
 * equals 1 and grey otherwise. Tapping the detail area opens the lawyer work detail web page for
 * the row's workId.
 */
package com.bm.law.office.open.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.WorkLogVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig

class WorkLogAdapter : BaseQuickAdapter<WorkLogVo, BaseViewHolder>(R.layout.adapter_work_log_dfz) {

    override fun convert(helper: BaseViewHolder, item: WorkLogVo) {
        val endTimeTV = helper.getView<TextView>(R.id.endTimeTV)
        endTimeTV.text = item.endTime

        // Both branches set a colour, so a recycled row that was red does not keep that colour for
        // a later item where exp is not 1.
        if(item.exp == 1){
            endTimeTV.setTextColor(Color.parseColor("#E10000"))
        }else{
            endTimeTV.setTextColor(Color.parseColor("#999999"))
        }
        helper.setText(R.id.workNameTV, item.workName)
        helper.setText(R.id.projectNameTV, item.projectName)
        helper.getView<View>(R.id.queryDetailLL).setOnClickListener {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", "${EnvConfig.h5MainCloud}/#/pages/work/lawyer-work-details?id=${item.workId}")
                    .navigation()
        }
    }

}
