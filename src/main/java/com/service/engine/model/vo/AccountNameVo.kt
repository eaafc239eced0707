package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 按账户名称查到的人员
 */
data class AccountNameVo(
    var id: String?,
    var name: String?
) : BaseVo()
