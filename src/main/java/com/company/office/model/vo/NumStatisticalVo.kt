package com.company.office.model.vo

/**
 * 动态底部统计
 */
data class NumStatisticalVo(
    var shareNum: Int = 0,
    var commentNum: Int = 0,
    var likesNum: Int = 0,
    var collectNum: Int = 0,
    var isLikes: Boolean = false,
    var isCollect: Boolean = false
)
