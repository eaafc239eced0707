package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 服务时间线的一条：操作类型、名称、内容、时间、所属服务及第几次
 */
data class ServiceTimeLineVo(
    var serviceId: String?,
    var optionType: String?,
    var timeLineName: String?,
    var content: String?,
    var createDate: String?,
    var serviceCount: String?
) : BaseVo()
