package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * describe : 工作信息
 */
data class WorkInfoVo(
	var lawyerName:String ,//律师名称
	var endTime:String //结束时间
) :BaseVo()
