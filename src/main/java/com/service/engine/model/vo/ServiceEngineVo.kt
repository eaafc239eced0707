/*
 * Holds one service record as a single value object built from a constructor that takes every
 * property. Identifiers, names, dates and counts are strings, the stage code is an Int, and
 * source, category, type, status, customer, attachments and forms are nested objects.
 */
package com.service.engine.model.vo

import com.lib.provider.vo.BaseVo

/**
 * Only form may be null, so every other property must be supplied when constructing. As a data
 * class, equals, hashCode and copy use all constructor properties. Because the properties are var,
 * changing one changes the hash code.
 */
data class ServiceEngineVo(
    var id: String,
    var name: String,
    var serviceCode: String,
    var bondName: String,
    var bondTypeName: String,
    var caseDesc: String,
    var serviceId: String,
    var serviceEndTime: String,
    var orgId: String,
    var orgName: String,
    var userId: String,
    var userName: String,
    //申请人
    var submitUserName: String,
    var telephone: String,
    var lawyerName: String,
    var lawyerId: String,
    var code: String,
    var businessArea: String,
    var businessAreaName: String,
    var createDate: String,
    var expectEndTime: String,
    var lawyerLevel: String,
    var urgentLevel: String,
    var serviceDuration: String,
    var serviceAllocationNumber: String,
    var serviceAssessNumber: String,
    var serviceReleaseNumber: String,
    var serviceExpect: String,
    var workId: String,
    var serviceStageCode: Int,
    var source: ServiceTypeVo,
    var categoryEnum: ServiceTypeVo,
    var serviceType: ServiceTypeVo,
    var serviceStatus: ServiceTypeVo,
    var customer: CustomerVo,
    var accessoryList: MutableList<AttrInfoVo>,
    var form: MutableList<FormVo>?
) : BaseVo()
