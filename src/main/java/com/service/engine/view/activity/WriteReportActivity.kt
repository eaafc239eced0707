/*
 * Edits an evaluation report and hands it back without calling the server. A ServiceEvaluateVo
 * from the intent prefills eight fields. The save button copies the trimmed texts into that
 * object, or into a new one when none came in, posts it as a 保存评估报告 event, and closes the screen.
 */
package com.service.engine.view.activity

import com.lib.base.view.BaseActivity
import com.lib.provider.vo.EventBusVo
import com.service.engine.databinding.ActivityWriteReportBinding
import com.service.engine.model.vo.ServiceEvaluateVo
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 填写评估报告：编辑传入的报告（首次为空），保存后以“保存评估报告”交回
 */
class WriteReportActivity : BaseActivity<ActivityWriteReportBinding>() {

    /**
     * Null when the intent has no "serviceEvaluateVo" extra, which is the case for a first report.
     */
    @JvmField
    var serviceEvaluateVo: ServiceEvaluateVo? = null

    override fun initViewAndData() {
        // With no report passed in, the eight fields keep their layout contents.
        serviceEvaluateVo?.let {
            viewBinding.problemET.setText(it.problemContent)
            viewBinding.riskET.setText(it.riskContent)
            viewBinding.recommendLawyerET.setText(it.recommendLawyerName)
            viewBinding.endTimeET.setText(it.endTime)
            viewBinding.lawyerLevelET.setText(it.lawyerLevelName)
            viewBinding.serviceDurationET.setText(it.serviceDuration)
            viewBinding.totalScoreET.setText(it.totalScore)
            viewBinding.riskLevelET.setText(it.riskLevelName)
        }
        viewBinding.saveTV.setOnClickListener {
            // The passed-in object is reused, so properties not edited here keep their values; a
            // new object starts with all twelve constructor arguments empty.
            val vo = serviceEvaluateVo ?: ServiceEvaluateVo("", "", "", "", "", "", "", "", "", "", "", "")
            vo.problemContent = viewBinding.problemET.text.toString().trim()
            vo.riskContent = viewBinding.riskET.text.toString().trim()
            vo.recommendLawyerName = viewBinding.recommendLawyerET.text.toString().trim()
            vo.endTime = viewBinding.endTimeET.text.toString().trim()
            vo.lawyerLevelName = viewBinding.lawyerLevelET.text.toString().trim()
            vo.serviceDuration = viewBinding.serviceDurationET.text.toString().trim()
            vo.totalScore = viewBinding.totalScoreET.text.toString().trim()
            vo.riskLevelName = viewBinding.riskLevelET.text.toString().trim()
            // The payload is this same object, so when a report was passed in, the receiver gets
            // it back with the eight edited values in place.
            EventBus.getDefault().post(EventBusVo<Any>("保存评估报告", vo))
            finish()
        }
    }
}
