package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 客户反馈：反馈类型与内容
 */
data class FeedbackVo(
    var feedbackType: List<ServiceTypeVo>?,
    var feedbackContent: String?
) : BaseVo()
