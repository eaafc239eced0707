package com.bm.law.office.open.model.vo

/**
 * A project or work template; projectName is shown when set, name otherwise.
 */
data class TemplateVo(var id: String, var name: String, var projectName: String) {
}
