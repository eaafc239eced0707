/*
 * Forms a tree of service types; a null children list ends a branch.
 */
package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

data class ServiceChildTypeVo(
        var id: String,
        var name: String,
        var children: List<ServiceChildTypeVo>?
) : BaseVo()
