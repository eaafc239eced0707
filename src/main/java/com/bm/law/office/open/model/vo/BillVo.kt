/*
 * Mutable holder for one bill date string; equality compares only that value.
 */
package com.bm.law.office.open.model.vo

data class BillVo(var billDate: String) {
}
