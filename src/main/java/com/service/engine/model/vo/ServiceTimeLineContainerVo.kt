package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/***
 * 服务流程时间线完整数据模型
 */
data class ServiceTimeLineContainerVo(
    var serviceTimeLineEntity: ServiceTimeLineVo?,
    var workInfoDTO: WorkInfoVo?,
    var projectInfoDTO: WorkInfoVo?,
    var auditResultDTO: AuditResultVo?,
    var serviceEvaluationDTO: ServiceEvaluateVo?,
    var workAchievementDTO: WorkAchievementVo?,
    var feedbackDTO: FeedbackVo?,
    var serviceFeedback: FeedbackContentVo?,
    var satisfactionEvaluationDTO: SatisfactionEvaluateVo?
): BaseVo()
