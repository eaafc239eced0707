package com.company.office.model.vo

/**
 * 律师信息
 */
class LawyerInfoVo
