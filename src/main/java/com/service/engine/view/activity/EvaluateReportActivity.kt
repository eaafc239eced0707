/*
 * Shows an evaluation report. One getEvaluateReport call with serviceId and evaluationId returns
 * the service info and the evaluation together. The service name fills its header view, and the
 * evaluation's eight fields fill their text views. Both ids default to empty strings when the
 * intent carries no matching extras.
 */
package com.service.engine.view.activity

import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.service.engine.databinding.ActivityEvaluateReportBinding
import com.service.engine.model.vo.ServiceInfoAndReportVo
import com.service.engine.presenter.EnginePresenter

/**
 *    desc   : 评估报告详情
 */
class EvaluateReportActivity : BaseActivity<ActivityEvaluateReportBinding>() {

    @JvmField
    var evaluationId: String = ""

    @JvmField
    var serviceId: String = ""

    override fun initViewAndData() {
        // The argument order is serviceId first, then evaluationId, which is the reverse of the
        // field order above.
        EnginePresenter(this).getEvaluateReport(serviceId, evaluationId, object : RequestListener<ServiceInfoAndReportVo> {
            override fun onRequestSuccess(data: RequestResult<ServiceInfoAndReportVo>) {
                viewBinding.serviceNameTV.text = data.data.serviceInfo?.name
                // A null evaluation leaves all eight report views at their layout text, and only
                // the service name is set.
                data.data.evaluation?.let {
                    viewBinding.problemTV.text = it.problemContent
                    viewBinding.riskTV.text = it.riskContent
                    viewBinding.recommendLawyerTV.text = it.recommendLawyerName
                    viewBinding.endTimeTV.text = it.endTime
                    viewBinding.lawyerLevelTV.text = it.lawyerLevelName
                    // Appends the unit 小时, so a duration of "2" shows as "2小时".
                    viewBinding.serviceDurationTV.text = it.serviceDuration + "小时"
                    viewBinding.totalScoreTV.text = it.totalScore
                    viewBinding.riskLevelTV.text = it.riskLevelName
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
