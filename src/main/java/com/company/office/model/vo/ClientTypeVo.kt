/*
 * Holds one client type entry. Every property has a default, so it can be built without arguments.
 */
package com.company.office.model.vo

data class ClientTypeVo(
    var type: Int = 0,
    var title: String = "",
    var resId: Int = 0,
    var remark: String = "",
    var id: String = "",
    var icon: String = ""
)
