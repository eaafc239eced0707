package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 服务需求的客户
 */
class CustomerVo : BaseVo()
