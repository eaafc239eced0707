package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/***
 * 服务评价信息
 */
data class ServiceEvaluateVo(
    var problemContent: String,
    var riskContent: String,
    var lawyerNum: String,
    var endTime: String,
    var lawyerLevel: String,
    var lawyerLevelName: String,
    var serviceDuration: String,
    var recommendLawyerId: String,
    var recommendLawyerName: String,
    var riskLevel: String,
    var riskLevelName: String,
    var totalScore: String
): BaseVo()
