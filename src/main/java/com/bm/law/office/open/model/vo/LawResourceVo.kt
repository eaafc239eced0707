/*
 * Mutable record linking an id and creation date to nested ResourceVo and TypeDescVo values, whose
 * own equals decide this record's equality.
 */
package com.bm.law.office.open.model.vo

import com.lib.base.vo.TypeDescVo

data class LawResourceVo(var id: String,
                         var createDate: String,
                         var resource: ResourceVo,
                         var applyVo: TypeDescVo) {
}
