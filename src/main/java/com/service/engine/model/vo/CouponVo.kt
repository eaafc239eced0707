package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 优惠券详情：名称、面额、类别、有效期；couponStatus 0 未核销，1 已核销
 */
data class CouponVo(
    var id: String?,
    var name: String?,
    var price: String?,
    var category: String?,
    var start: String?,
    var end: String?,
    var couponStatus: Int
) : BaseVo()
