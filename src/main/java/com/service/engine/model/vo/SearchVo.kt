/*
 * Holds search filter values that start empty, except the status.
 */
package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

class SearchVo : BaseVo() {
    var submitUserName = ""
    var createDateStart = ""
    var createDateEnd = ""
    var serviceEngineTypeName = ""
    var serviceEngineTypeId = ""
    /**
     * Defaults to a status labelled 全部 ("all") with an empty value.
     */
    var serviceStatus = ServiceStatusVo("全部", "")
}
