/*
 * Mutable data class linking a work item and its project, with endTime as String and exp.
 */
package com.bm.law.office.open.model.vo

data class WorkLogVo(
    var workName: String,
    var projectName: String,
    var endTime: String,
    var workId: String,
    var projectId: String,
    var exp: Int
)
