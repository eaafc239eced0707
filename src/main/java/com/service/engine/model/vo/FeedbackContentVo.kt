/*
 * Carries one feedback entry with its author name, text, type and date, plus optional attachments
 * and replies nested as the same type.
 */
package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

data class FeedbackContentVo(var lawyerName: String,
                             var title: String,
                             var content: String,
                             var feedbackType: String,
                             var createDate: String,
                             var accessory: List<AttrInfoVo>?,
                             var children: List<FeedbackContentVo>?
) : BaseVo()
