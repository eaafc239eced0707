/*
 * Mutable project summary of seven string fields, endTime and completeness included; generated
 * equality and copy cover all seven.
 */
package com.bm.law.office.open.model.vo

data class ProjectVo(var id: String,
                     var projectName: String,
                     var endTime: String,
                     var projectStatus: String,
                     var completeness: String,
                     var leaderAvatar: String,
                     var leaderName: String) {
}
