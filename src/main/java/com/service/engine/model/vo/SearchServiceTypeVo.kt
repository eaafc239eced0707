/*
 * Groups one type description with its service types; either may be null.
 */
package com.service.engine.model.vo

import com.lib.base.vo.TypeDescVo
import com.lib.provider.vo.BaseVo

data class SearchServiceTypeVo(
        var type: TypeDescVo?,
        var serviceTypes: List<ServiceChildTypeVo>?

) : BaseVo()
