package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 服务阶段：编码、名称、说明，以及该阶段的时间线（另行请求后填入）
 */
data class StageRecordVo(
    var code: String,
    var name: String?,
    var desc: String?,
    var list: List<ServiceTimeLineContainerVo>?
) : BaseVo()
