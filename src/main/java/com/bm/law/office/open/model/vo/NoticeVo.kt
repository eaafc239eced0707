/*
 * Mutable notice record where noticeType is an Int while ids, title and date stay strings.
 */
package com.bm.law.office.open.model.vo

data class NoticeVo(var id: String,
                    var objectId: String,
                    var noticeType: Int,
                    var title: String,
                    var createDate: String) {
}
