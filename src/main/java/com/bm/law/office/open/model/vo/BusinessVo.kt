package com.bm.law.office.open.model.vo

import com.lib.base.vo.TypeDescVo

/**
 * A published business-cooperation resource. province, city and area carry their names in value.
 */
data class BusinessVo(var id: String,
                      var title: String,
                      var province: ValueBean,
                      var city: ValueBean,
                      var area: ValueBean,
                      var typeOneName: String,
                      var typeTwoName: String?,
                      var integralMin: Int,
                      var integralMax: Int,
                      var tags: List<TypeDescVo>?,
                      var isApply: Int) {

    data class ValueBean(var value: String)
}
