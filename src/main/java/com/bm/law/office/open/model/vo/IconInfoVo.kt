/*
 * Read-only trio of title, Int resource id and menu id; all three decide equality.
 */
package com.bm.law.office.open.model.vo

data class IconInfoVo(val title: String, val resId: Int, val menuId: String) {
}
