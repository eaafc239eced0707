/*
 * Pairs a required name with a data value that may be null.
 */
package com.service.engine.model.vo

data class FormVo(var name: String, var data: String?)
