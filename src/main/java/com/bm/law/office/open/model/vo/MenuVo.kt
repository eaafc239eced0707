/*
 * Mutable menu entry with an Int id plus name and status kept as strings.
 */
package com.bm.law.office.open.model.vo

data class MenuVo(var id: Int, var name: String, var status: String) {
}
