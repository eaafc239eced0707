/*
 * Mutable privacy state holding a fail reason string and three Int fields: isOpenWindow, type and
 * status.
 */
package com.bm.law.office.open.model.vo

data class PrivacyInfoVo(var failReason: String, var isOpenWindow: Int, var type: Int, var status: Int) {
}
