package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 筛选用的服务状态：名称与编码
 */
data class ServiceStatusVo(
    var name: String,
    var code: String
) : BaseVo()
