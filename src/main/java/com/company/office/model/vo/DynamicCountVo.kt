package com.company.office.model.vo

/**
 * 动态数量（按类型）
 */
class DynamicCountVo
