package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 专业领域
 */
class BusinessFieldVo : BaseVo()
