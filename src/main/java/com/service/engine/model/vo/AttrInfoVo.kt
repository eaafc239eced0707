package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * 附件：id、文件名、地址、类型（本地未上传的为 LOCAL）
 */
data class AttrInfoVo(
    var id: String?,
    var name: String?,
    var src: String?,
    var type: String?
) : BaseVo()
