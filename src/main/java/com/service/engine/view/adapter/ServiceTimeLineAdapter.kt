/*
 * Binds each service timeline entry to one row of a RecyclerView list, and the entry's optionType
 * code decides which optional sections of the row appear. The owner sets serviceEngineVo and type
 * on the adapter before binding; they supply names for the hint text and decide whether the two
 * send buttons appear. convert first attaches click listeners to every action button, then hides
 * every optional view. A when on optionType then re-shows the views for that code and returns the
 * hint text, which is displayed only when it is not blank. The view buttons open the web-view
 * route through ARouter with ids taken from the entry, and the two send buttons ask for
 * confirmation in a dialog before calling EnginePresenter.
 */
package com.service.engine.view.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.NumberUtil
import com.lib.base.view.dialog.AppDialog
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.service.engine.R
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.model.vo.ServiceTimeLineContainerVo
import com.service.engine.presenter.EnginePresenter

/**
 * 描述:服务时间轴
 */
class ServiceTimeLineAdapter : BaseQuickAdapter<ServiceTimeLineContainerVo, BaseViewHolder>(R.layout.adapter_service_time_line) {

    /**
     * 服务实体
     */
    var serviceEngineVo: ServiceEngineVo? = null

    /**
     * 类型，如 user
     */
    var type: String = ""
    /**
     * BaseQuickAdapter calls this for every row, including recycled ones, so it must reset every
     * optional view before the case logic runs; without the reset, sections shown for a previously
     * bound entry would stay visible on an unrelated entry.
     */
    override fun convert(helper: BaseViewHolder, item: ServiceTimeLineContainerVo?) {

        val hintTV: TextView = helper.getView(R.id.hintTV)
        val timeLineNameTV: TextView = helper.getView(R.id.timeLineNameTV)

        val endTimeTV: TextView = helper.getView(R.id.endTimeTV)
        val queryEvaluateWorkDetailTV: TextView = helper.getView(R.id.queryEvaluateWorkDetailTV)
        val queryDetailEvaluateReportTV: TextView = helper.getView(R.id.queryDetailEvaluateReportTV)
        val queryDelegateWorkDetailTV: TextView = helper.getView(R.id.queryDelegateWorkDetailTV)
        val sureSendServiceTV: TextView = helper.getView(R.id.sureSendServiceTV)

        val sureSendEvaluateReportTV: TextView = helper.getView(R.id.sureSendEvaluateReportTV)

        val checkResultLL: LinearLayout = helper.getView(R.id.checkResultLL)
        val serviceEvaluateLL: LinearLayout = helper.getView(R.id.serviceEvaluateLL)
        val serviceFeedbackLL: LinearLayout = helper.getView(R.id.serviceFeedbackLL)
        val extraDemandLL: LinearLayout = helper.getView(R.id.extraDemandLL)
        val dissatisfiedReasonLL: LinearLayout = helper.getView(R.id.dissatisfiedReasonLL)

        val serviceProblemLL: LinearLayout = helper.getView(R.id.serviceProblemLL)
        val workingAchievementLL: LinearLayout = helper.getView(R.id.workingAchievementLL)
        val rejectReasonLL: LinearLayout = helper.getView(R.id.rejectReasonLL)
        val feedbackTypeLL: LinearLayout = helper.getView(R.id.feedbackTypeLL)
        val feedbackContentLL: LinearLayout = helper.getView(R.id.feedbackContentLL)
        val stopReasonLL: LinearLayout = helper.getView(R.id.stopReasonLL)
        val serviceAttarLL: LinearLayout = helper.getView(R.id.serviceAttarLL)

        val lookReportTV: TextView = helper.getView(R.id.lookReportTV)
        val lookProjectTV: TextView = helper.getView(R.id.lookProjectTV)
        val bigTitleTV: TextView = helper.getView(R.id.bigTitleTV)
        val htmlTV: TextView = helper.getView(R.id.htmlTV)
        val replyChatLL: LinearLayout = helper.getView(R.id.replyChatLL)
        val lookServiceResultTV: TextView = helper.getView(R.id.lookServiceResultTV)

        // Listeners are reattached on every bind, even for buttons that end up hidden, so each
        // lambda captures the current item and a recycled row never navigates or sends with the
        // ids of the entry it showed before.
        clickQueryEvaluateWorkDetail(queryEvaluateWorkDetailTV, item)
        clickQueryDelegateWorkDetail(queryDelegateWorkDetailTV, item)
        clickQueryDetailEvaluateReport(queryDetailEvaluateReportTV, item)
        clickSureSendEvaluateReport(sureSendEvaluateReportTV, item)
        clickSureSendService(sureSendServiceTV, item)
        clickLookProjectDetail(lookProjectTV, item)
        clickLookReport(lookReportTV, item)
        clickLookServiceResult(lookServiceResultTV, item)

        // 先全部隐藏，再按 optionType 显示对应内容
        hintTV?.visibility = View.GONE
        timeLineNameTV?.visibility = View.GONE
        endTimeTV?.visibility = View.GONE
        queryEvaluateWorkDetailTV?.visibility = View.GONE
        queryDetailEvaluateReportTV?.visibility = View.GONE
        queryDelegateWorkDetailTV?.visibility = View.GONE
        sureSendServiceTV?.visibility = View.GONE
        sureSendEvaluateReportTV?.visibility = View.GONE
        checkResultLL?.visibility = View.GONE
        serviceEvaluateLL?.visibility = View.GONE
        serviceFeedbackLL?.visibility = View.GONE
        extraDemandLL?.visibility = View.GONE
        dissatisfiedReasonLL?.visibility = View.GONE

        serviceProblemLL?.visibility = View.GONE
        workingAchievementLL?.visibility = View.GONE
        rejectReasonLL?.visibility = View.GONE
        feedbackTypeLL?.visibility = View.GONE
        feedbackContentLL?.visibility = View.GONE
        stopReasonLL?.visibility = View.GONE
        serviceAttarLL?.visibility = View.GONE

        lookReportTV?.visibility = View.GONE
        lookProjectTV?.visibility = View.GONE
        bigTitleTV?.visibility = View.GONE
        htmlTV?.visibility = View.GONE
        replyChatLL?.visibility = View.GONE
        lookServiceResultTV?.visibility = View.GONE


        // workInfo falls back to projectInfoDTO when workInfoDTO is null; codes 6, 15, 16 and 39
        // read lawyerName and endTime from whichever of the two was found.
        val serviceTimeLineVo = item?.serviceTimeLineEntity
        var workInfo = item?.workInfoDTO
        if (workInfo == null) {
            workInfo = item?.projectInfoDTO
        }

        // The name line appears only when timeLineName is not blank and the code is none of 2, 3,
        // 27, 29, 30 or 31, which rely on the hint alone; for example, code "4" with a name shows
        // it, while code "27" hides it even when a name is present.
        if (!StringUtils.isTrimEmpty(serviceTimeLineVo?.timeLineName) &&
            serviceTimeLineVo?.optionType != "2" &&
            serviceTimeLineVo?.optionType != "3" &&
            serviceTimeLineVo?.optionType != "27" &&
            serviceTimeLineVo?.optionType != "29" &&
            serviceTimeLineVo?.optionType != "30" &&
            serviceTimeLineVo?.optionType != "31"
        ) {
            timeLineNameTV?.visibility = View.VISIBLE
            timeLineNameTV?.text = serviceTimeLineVo?.timeLineName
        }

        // createDateTV is not part of the reset list, so it is visible for every entry and its
        // text is overwritten on each bind.
        helper?.setText(R.id.createDateTV, serviceTimeLineVo?.createDate)

        // Each branch both switches views on as a side effect and yields the hint string. Codes
        // not listed here, such as "5", "7" or a null code, fall to else and yield an empty
        // string, so the row then shows only the name line and the date.
        val str = when (serviceTimeLineVo?.optionType) {
            "1" -> {
                "用户已提交【" + serviceEngineVo?.name + "】服务需求，请确认"
            }
            "2" -> {
                // For code 2 the reject reason block is shown whatever the content is, unlike
                // codes 4 and 37, which first check that the content is not blank.
                rejectReasonLL?.visibility = View.VISIBLE
                helper?.setText(R.id.rejectReasonTV, serviceTimeLineVo?.content)
                "【" + serviceEngineVo?.name + "】服务需求已驳回"
            }
            "3" -> {
                "已确认服务需求，待分配评估律师"
            }
            "4" -> {
                // The stop reason block appears only when the entry carries non-blank content;
                // otherwise the row shows just the termination hint.
                if (!StringUtils.isTrimEmpty(serviceTimeLineVo?.content)) {
                    stopReasonLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.stopReasonTV, serviceTimeLineVo?.content)
                }
                "本次服务已终止"
            }
            "15" -> {
                queryDelegateWorkDetailTV?.visibility = View.VISIBLE
                "安和律所的 【" + workInfo?.lawyerName + "律师】 正在确认"
            }
            "16" -> {
                endTimeTV?.visibility = View.VISIBLE
                // The delivery line places workInfo.endTime between a fixed prefix and suffix;
                // code 39 and code 6 build the same line.
                endTimeTV?.text = "预计于" + workInfo?.endTime + "前完成交付"
                "安和律所的 【" + workInfo?.lawyerName + "律师】 正在为客户提供服务"
            }
            "17" -> {
                lookServiceResultTV?.visibility = View.VISIBLE
                "请联系审核人进行服务成果审核"
            }
            "18", "43" -> {
                // Codes 18 and 43 share the audit block: auditResult passes through
                // NumberUtil.subZeroAndDot before display, and suggest is shown as it is.
                checkResultLL?.visibility = View.VISIBLE
                helper?.setText(R.id.auditResultTV, NumberUtil.subZeroAndDot(item?.auditResultDTO?.auditResult))
                helper?.setText(R.id.suggestTV, item?.auditResultDTO?.suggest)
                // The send-service button appears only when all three checks hold: type is "user",
                // the service status value is "13", and serviceAllocationNumber equals this
                // entry's serviceCount. For example, with an allocation number of 2 and entries
                // whose counts are 1 and 2, only the second entry offers the button. In Kotlin two
                // nulls also compare equal here.
                if (type == "user") {
                    if (serviceEngineVo?.serviceStatus?.value == "13") {
                        if (serviceEngineVo?.serviceAllocationNumber == serviceTimeLineVo?.serviceCount) {
                            sureSendServiceTV?.visibility = View.VISIBLE
                        }
                    }
                }
                "服务专业绩效考核"
            }
            "30", "31" -> {
                "客户等待中，请尽快处理"
            }
            "32" -> {
                "用户中心已帮" + serviceEngineVo?.userName + "提交【" + serviceEngineVo?.name + "】服务需求，待确认"
            }
            "33" -> {
                "客户变更【" + serviceEngineVo?.name + "】服务需求"
            }
            "34" -> {
                "用户中心变更【" + serviceEngineVo?.name + "】服务需求"
            }
            "35" -> {
                // This button opens the service report page with the entry's content passed as
                // offerId.
                lookReportTV?.visibility = View.VISIBLE
                "服务需求回复已生成，待用户确认"
            }
            "36" -> {
                // Codes 36 and 38 use the entry's content verbatim as the hint, so a null or blank
                // content leaves the hint hidden.
                serviceTimeLineVo?.content
            }
            "37" -> {
                if (!StringUtils.isTrimEmpty(serviceTimeLineVo?.content)) {
                    // The refusal text appears only when the content is not blank; otherwise the
                    // row shows just the refusal hint.
                    feedbackContentLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.feedbackContentTV, serviceTimeLineVo?.content)
                }
                "用户已拒绝本次服务报价"
            }
            "38" -> {
                serviceTimeLineVo?.content
            }
            "39" -> {
                endTimeTV?.visibility = View.VISIBLE
                endTimeTV?.text = "预计于" + workInfo?.endTime + "前完成交付"
                lookProjectTV?.visibility = View.VISIBLE
                "安和律所的 【" + workInfo?.lawyerName + "律师】 正在为客户提供服务"
            }
            "40" -> {
                "服务项目已删除，请重新委派"
            }
            "41", "42" -> {
                // Codes 41 and 42 render a feedback thread from serviceFeedback. The heading
                // sentence differs by direction: 41 reports a lawyer's reply to the user, and 42
                // reports the user's feedback sent to the lawyer.
                val feedBackVo = item?.serviceFeedback
                val centent1: String = if (serviceTimeLineVo?.optionType == "41") {
                    "安和律所的【${feedBackVo?.lawyerName}】对用户${serviceEngineVo?.userName}的问题已反馈："
                } else {
                    "用户${serviceEngineVo?.userName}的反馈内容已提交给安和律所的【${feedBackVo?.lawyerName}】："
                }

                // The title and body appear only when the feedback object exists. Html.fromHtml
                // turns the content's markup into styled text for the TextView.
                if (feedBackVo != null) {
                    bigTitleTV?.visibility = View.VISIBLE
                    htmlTV?.visibility = View.VISIBLE
                    bigTitleTV?.text = feedBackVo.title
                    htmlTV?.text = Html.fromHtml(feedBackVo.content)
                }

                // The attachment section appears only for a non-null, non-empty accessory list,
                // and its title carries the count; three attachments give "附件 · 3".
                if (!(feedBackVo?.accessory == null || feedBackVo.accessory!!.isEmpty())) {
                    serviceAttarLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.attarTitleTV, "附件 · " + feedBackVo.accessory!!.size)
                    val serviceAttarRV: RecyclerView = helper.getView(R.id.serviceAttarRV)
                    var attrInfoAdapter: AttrInfoAdapter
                    // The nested RecyclerView keeps its adapter across rebinds. The layout manager
                    // and AttrInfoAdapter are created once, and later binds cast the existing
                    // adapter and only replace its data; the cast holds because this code is the
                    // only place an adapter is assigned to the view.
                    if (serviceAttarRV.adapter == null) {
                        attrInfoAdapter = AttrInfoAdapter()
                        serviceAttarRV.layoutManager = LinearLayoutManager(mContext)
                        serviceAttarRV.adapter = attrInfoAdapter
                    } else {
                        attrInfoAdapter = serviceAttarRV.adapter as AttrInfoAdapter
                    }
                    attrInfoAdapter.setNewData(feedBackVo.accessory)
                }


                // Replies in children use the same create-once, reuse-later pattern with
                // ReplyChatAdapter on replyChatRV, and the section appears only for a non-empty
                // list.
                if (!(feedBackVo?.children == null || feedBackVo.children!!.isEmpty())) {
                    replyChatLL?.visibility = View.VISIBLE
                    val replyChatRV: RecyclerView = helper.getView(R.id.replyChatRV)
                    var replyAdapter: ReplyChatAdapter
                    if (replyChatRV.adapter == null) {
                        replyAdapter = ReplyChatAdapter()
                        replyChatRV.layoutManager = LinearLayoutManager(mContext)
                        replyChatRV.adapter = replyAdapter
                    } else {
                        replyAdapter = replyChatRV.adapter as ReplyChatAdapter
                    }
                    replyAdapter.setNewData(feedBackVo.children)
                }
                // For these codes the hint is the direction-specific heading built above, shown
                // above the title, body, attachments and replies.
                centent1
            }
            "6" -> {
                // Code 6 shows the evaluation work detail button and the delivery deadline; the
                // button's listener uses the entry content as the work id.
                queryEvaluateWorkDetailTV?.visibility = View.VISIBLE
                endTimeTV?.visibility = View.VISIBLE
                endTimeTV?.text = "预计于" + workInfo?.endTime + "前完成交付"
                "安和律所的 【" + workInfo?.lawyerName + "律师】 正在为客户提供评估需求服务"
            }
            "8" -> {
                "安和律所的 【" + serviceTimeLineVo?.content + "律师】 已拒绝工作"
            }
            "9" -> {
                // The report view button always appears for code 9. The send button additionally
                // needs type "user", a status value of "7" and serviceAssessNumber equal to this
                // entry's serviceCount, the same pattern as the allocation check for codes 18 and
                // 43.
                queryDetailEvaluateReportTV?.visibility = View.VISIBLE
                if (type == "user") {
                    if (serviceEngineVo?.serviceStatus?.value == "7") {
                        if (serviceEngineVo?.serviceAssessNumber == serviceTimeLineVo?.serviceCount) {
                            sureSendEvaluateReportTV?.visibility = View.VISIBLE
                        }
                    }
                }
                "服务需求评估报告已生成，请确认评估报告并发送给用户"
            }
            "10" -> {
                "已确认评估报告并发送给客户"
            }
            "12" -> {
                "客户已经确认本次评估报告。进入阶段三：开始服务"
            }
            "13" -> {
                // For code 13 the feedback type section is shown unconditionally, but its text is
                // written only when the feedbackType list is non-null.
                feedbackTypeLL?.visibility = View.VISIBLE
                val feedbackVo = item?.feedbackDTO
                if (feedbackVo?.feedbackType != null) {
                    val result = StringBuilder()
                    // Builds a numbered list: each desc gets a 1-based index and "、", with
                    // newlines between items but none after the last. Two types A and B give
                    // "1、A\n2、B", and an empty list gives an empty string.
                    for (i in feedbackVo.feedbackType?.indices!!) {
                        val count = i + 1
                        result.append(count)
                        result.append("、")
                        result.append(feedbackVo.feedbackType?.get(i)?.desc)

                        if (i != feedbackVo.feedbackType!!.size - 1) {
                            result.append("\n")
                        }
                    }
                    helper?.setText(R.id.feedbackTypeTV, result.toString())
                }

                // The customer's free-text reason is shown only when it is not blank.
                if (!StringUtils.isTrimEmpty(item?.feedbackDTO?.feedbackContent)) {
                    feedbackContentLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.feedbackContentTV, item?.feedbackDTO?.feedbackContent)
                }
                "客户已拒绝本次评估报告"
            }
            "22" -> {
                "本次服务已结束，祝您生活愉快"
            }
            "20" -> {
                // Code 20 shows the satisfaction evaluation and returns an empty hint, so the hint
                // line stays hidden for this code.
                serviceEvaluateLL?.visibility = View.VISIBLE
                val evaluateVo = item?.satisfactionEvaluationDTO
                val serviceEvaluateIV: ImageView = helper.getView(R.id.serviceEvaluateIV)
                val serviceEvaluateTV: TextView = helper.getView(R.id.serviceEvaluateTV)
                // The star level selects one of five fixed images: "1" to "4" each have their own,
                // and any other value, including a null level, uses the last one.
                val imageUrl = when (evaluateVo?.starLevel) {
                    "1" -> {
                        "https://image.example/20220115/331642221489358.png"
                    }
                    "2" -> {
                        "https://image.example/20220115/331642221489356.png"
                    }
                    "3" -> {
                        "https://image.example/20220115/331642221489353.png"
                    }
                    "4" -> {
                        "https://image.example/20220115/331642221489351.png"
                    }
                    else -> {
                        "https://image.example/20220115/331642221489346.png"
                    }
                }
                GlideUtil.loadImage(mContext, imageUrl, serviceEvaluateIV)
                evaluateVo?.starLevel?.let {
                    // Levels 1 and 2 colour the description red and higher levels grey; for
                    // example, "2" gives red and "3" gives grey. The level string is converted
                    // with toInt.
                    if (it.toInt() <= 2) {
                        serviceEvaluateTV?.setTextColor(Color.parseColor("#FC4C59"))
                    } else {
                        serviceEvaluateTV?.setTextColor(Color.parseColor("#909090"))
                    }
                }
                serviceEvaluateTV?.text = evaluateVo?.desc

                // The written service feedback block appears only for non-blank text.
                if (!StringUtils.isTrimEmpty(evaluateVo?.serviceFeedback)) {
                    serviceFeedbackLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.serviceFeedbackTV, evaluateVo?.serviceFeedback)
                }

                // Dissatisfaction reasons use the same numbered format as code 13, but this block
                // is shown only when the list is non-empty.
                if (!(evaluateVo?.feedbackType == null || evaluateVo.feedbackType!!.isEmpty())) {
                    dissatisfiedReasonLL?.visibility = View.VISIBLE
                    val result = StringBuilder()
                    for (i in evaluateVo.feedbackType?.indices!!) {
                        val count = i + 1
                        result.append(count)
                        result.append("、")
                        result.append(evaluateVo.feedbackType?.get(i)?.desc)
                        if (i != evaluateVo.feedbackType!!.size - 1) {
                            result.append("\n")
                        }
                    }
                    helper?.setText(R.id.dissatisfiedReasonTV, result.toString())
                }

                // The reassign flag "1" takes priority: it fills the extra demand block with a
                // fixed sentence, and only when the flag is absent does non-blank feedbackContent
                // fill the same block.
                if ("1" == evaluateVo?.isReassign()) {
                    extraDemandLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.extraDemandTV, "需要律师重新服务")
                } else if (!StringUtils.isTrimEmpty(evaluateVo?.feedbackContent)) {
                    extraDemandLL?.visibility = View.VISIBLE
                    helper?.setText(R.id.extraDemandTV, evaluateVo?.feedbackContent)
                }

                ""
            }
            "27" -> {
                "服务成果已发送至用户"
            }
            "29" -> {
                "本次服务问题已经反馈至质量管控中心，待重新分配工作律师"
            }
            else -> ""
        }

        // isTrimEmpty treats null and whitespace-only strings as empty, so any branch that yields
        // null, "" or blanks leaves the hint hidden from the reset.
        if (!StringUtils.isTrimEmpty(str)) {
            hintTV?.visibility = View.VISIBLE
            hintTV?.text = str
        }
    }

    /**
     * 查看评估工作详情
     */
    private fun clickQueryEvaluateWorkDetail(queryEvaluateWorkDetailTV: TextView, item: ServiceTimeLineContainerVo?) {
        // Opens the web-view route with an h5Url made of EnvConfig.getH5MainCloud() plus a page
        // path, using the entry's content as the work id; a null item puts "null" into the id.
        queryEvaluateWorkDetailTV.setOnClickListener {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-work-details?workRole=3&id=" + item?.serviceTimeLineEntity?.content)
                .navigation()
        }
    }

    /**
     * 查看工作详情
     */
    private fun clickQueryDelegateWorkDetail(queryDelegateWorkDetailTV: TextView, item: ServiceTimeLineContainerVo?) {
        // Builds the same target as the evaluation detail button; this one is shown for code 15,
        // while the other is shown for code 6.
        queryDelegateWorkDetailTV.setOnClickListener {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-work-details?workRole=3&id=" + item?.serviceTimeLineEntity?.content)
                .navigation()
        }
    }

    /**
     * 查看工作项目
     */
    private fun clickLookProjectDetail(lookProjectTV: TextView, item: ServiceTimeLineContainerVo?) {
        // Opens the project detail page with the entry's content as the project id; this button is
        // shown only for code 39.
        lookProjectTV.setOnClickListener {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/lawyer-details?workRole=3&id=" + item?.serviceTimeLineEntity?.content)
                .navigation()
        }
    }

    /**
     * 查看服务需求回复
     */
    private fun clickLookReport(lookReportTV: TextView, item: ServiceTimeLineContainerVo?) {
        lookReportTV.setOnClickListener {
            // Passes serviceId and the entry's content as offerId; nothing happens when the item
            // or its timeline entity is null.
            item?.serviceTimeLineEntity?.let {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/service-engine/service-report?serviceId=" + it.serviceId + "&offerId=" + it.content + "&serviceRole=manager"
                    )
                    .navigation()
            }
        }
    }

    /**
     * 查看评估报告
     */
    private fun clickQueryDetailEvaluateReport(queryDetailEvaluateReportTV: TextView, item: ServiceTimeLineContainerVo?) {
        // Opens the same report page as the service request reply button, adding type=report; it
        // is shown for code 9.
        queryDetailEvaluateReportTV.setOnClickListener {
            item?.serviceTimeLineEntity?.let {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/service-engine/service-report?type=report&serviceId=" + it?.serviceId + "&offerId=" + it?.content + "&serviceRole=manager"
                    )
                    .navigation()
            }
        }
    }

    /**
     * 查看服务成果
     */
    private fun clickLookServiceResult(lookServiceResultTV: TextView, item: ServiceTimeLineContainerVo?) {
        // Opens the report page with type=service, the button shown for code 17.
        lookServiceResultTV.setOnClickListener {
            item?.serviceTimeLineEntity?.let {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/service-engine/service-report?type=service&serviceId=" + it.serviceId + "&offerId=" + it.content + "&serviceRole=manager"
                    )
                    .navigation()
            }
        }
    }

    /**
     * 发送评估报告(用户端)
     */
    private fun clickSureSendEvaluateReport(sureSendEvaluateReportTV: TextView, item: ServiceTimeLineContainerVo?) {
        sureSendEvaluateReportTV.setOnClickListener {
            // The request is sent only from the confirm button, after the dialog is dismissed;
            // cancel just dismisses the dialog.
            AppDialog(mContext).title("确认发送评估报告")
                .message("是否确认发送评估报告？")
                .positiveBtn("确定") { dialog ->
                    dialog.dismiss()
                    item?.serviceTimeLineEntity?.let {
                        // The entry's content is passed as the evaluation id together with its
                        // serviceId.
                        sendServiceEvaluateReport(it.serviceId, it.content)
                    }
                }.negativeBtn("取消") { dialog ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * 发送服务成果(用户端)
     */
    private fun clickSureSendService(sureSendServiceTV: TextView, item: ServiceTimeLineContainerVo?) {
        sureSendServiceTV.setOnClickListener {
            AppDialog(mContext).title("确认发送服务工作")
                .message("是否确认发送服务？")
                .positiveBtn("确定") { dialog ->
                    dialog.dismiss()
                    item?.serviceTimeLineEntity?.let {
                        // Uses the same serviceId and content pair as the evaluation report send,
                        // but through sureSendService.
                        sureSendService(it.serviceId, it.content)
                    }
                }.negativeBtn("取消") { dialog ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * 发送评估报告
     */
    private fun sendServiceEvaluateReport(serviceId: String?, evaluationId: String?) {
        // Creates a new EnginePresenter with the adapter's mContext on every call; the success
        // callback is empty, so this adapter neither refreshes the list nor changes any view after
        // sending.
        EnginePresenter(mContext).sendServiceEvaluateReport(serviceId, evaluationId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
            }
        })
    }

    /**
     * 发送服务成果
     */
    private fun sureSendService(serviceId: String?, evaluationId: String?) {
        // Follows the same pattern as sendServiceEvaluateReport but calls sureSendService; the id
        // parameter keeps the name evaluationId although it carries the entry's content.
        EnginePresenter(mContext).sureSendService(serviceId, evaluationId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
            }
        })
    }
}
