package com.company.office.model.vo

/**
 * 法务保镖分页
 */
class SecurityPageVo
