package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 审核结果：评分与建议
 */
data class AuditResultVo(
    var auditResult: String?,
    var suggest: String?
) : BaseVo()
