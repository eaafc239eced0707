package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 服务信息与评估报告详情
 */
data class ServiceInfoAndReportVo(
    var serviceInfo: ServiceEngineVo?,
    var evaluation: ServiceEvaluateVo?
) : BaseVo()
