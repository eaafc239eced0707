/*
 * Requests one page of dynamics filtered by module type, dynamic type and user from OfficeApi.
 * GetDynamicListRequestFunc assembles the five query values, and GetDynamicListListener forwards
 * the resulting PageVo while keeping the dynamicType it was created for.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.DynamicVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.vo.PageVo
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getDynamicList on OfficeApi.
 */
class GetDynamicListRequestFunc(
    private val page: Int, private val limit: Int, private val moduleType: String,
    private val dynamicType: String, private val userId: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * Every constructor value goes into the body under its own name, with page and limit kept as
     * Int, so (1, 20, "m", "d", "u") gives {page=1, limit=20, moduleType=m, dynamicType=d,
     * userId=u}.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(8)
        map["page"] = page
        map["limit"] = limit
        map["moduleType"] = moduleType
        map["dynamicType"] = dynamicType
        map["userId"] = userId
        return api.getDynamicList(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the page of one dynamicType on to the caller's listener.
 */
class GetDynamicListListener(
    val dynamicType: String, private val listener: RequestListener<PageVo<DynamicVo>>
) : RequestListener<PageVo<DynamicVo>> {
    /**
     * The result is forwarded as is; dynamicType is public, so whoever holds this listener can
     * read which type it was made for.
     */
    override fun onRequestSuccess(result: RequestResult<PageVo<DynamicVo>>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
