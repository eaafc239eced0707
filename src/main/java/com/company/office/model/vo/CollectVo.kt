package com.company.office.model.vo

/**
 * 收藏的文章
 */
data class CollectVo(
    var id: String = "",
    var title: String = ""
)
