/*
 * Mutable data class holding a resource's id, name and two TypeDescVo classifications.
 */
package com.bm.law.office.open.model.vo

import com.lib.base.vo.TypeDescVo

data class ResourceVo(
    var id: String,
    var resourceName: String,
    var tightness: TypeDescVo, //紧急程度
    var resourcesCategory: TypeDescVo //类型
)
