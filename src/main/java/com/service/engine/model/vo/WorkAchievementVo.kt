package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * describe : 工作成果
 */
data class WorkAchievementVo(

	var actualTime:String,//实际时间
	var standardTime:String,//标准时间
	var workSummary:String,//工作总结
	var accessory:List<AttrInfoVo>,//附件

) :BaseVo()
