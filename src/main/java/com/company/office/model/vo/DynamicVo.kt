package com.company.office.model.vo

import com.lib.base.vo.TypeDescVo

/**
 * 动态
 */
data class DynamicVo(
    /**
     * id
     */
    var id : String ,
    /**
     * 名字
     */
    var name : String ,
    /**
     * 头像
     */
    var avatar : String,
    /**
     * 律师服务
     */
    var lawyerService : String,
    /**
     * 标题
     */
    var title : String ,
    /**
     * 简介
     */
    var summary : String ,
    /**
     * 正文
     */
    var content : String ,
    /**
     * 发布时间
     */
    var createDate : String,
    /**
     * 动态图片
     */
    var images : MutableList<String> ,
    /**
     * 是否置顶
     */
    var isTop : Int,
    /**
     * 模块类型
     */
    var moduleType : TypeDescVo,
    /**
     * 动态类型
     */
    var dynamicType : TypeDescVo,
    /**
     * 底部统计
     */
    var bottom : NumStatisticalVo
)
