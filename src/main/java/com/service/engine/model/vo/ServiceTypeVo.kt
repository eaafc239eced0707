package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 字典项（来源、类别、服务类型、服务状态、反馈类型）：desc 为名称，value 为编码
 */
data class ServiceTypeVo(
    var desc: String?,
    var value: String?
) : BaseVo()
