/*
 * Holds one row of the getClientList page. No property has a default, so every value must be
 * supplied.
 */
package com.company.office.model.vo

import com.lib.base.vo.TypeDescVo

data class ClientVo(
    var createDate: String,
    var serveCount: String,
    var customerId: String,
    var customerName: String,
    var sourceTypeName: String,
    var customerSourceType: TypeDescVo
)
