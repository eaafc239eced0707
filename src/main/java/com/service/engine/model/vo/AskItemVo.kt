/*
 * Holds a mutable title and description, both required, with no defaults.
 */
package com.service.engine.model.vo

class AskItemVo(var title: String, var desc: String)
