package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 优惠券详情
 */
class CouponVo : BaseVo()
