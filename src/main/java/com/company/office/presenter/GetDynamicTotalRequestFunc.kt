/*
 * Asks OfficeApi for dynamic counts for one module type and user; GetDynamicTotalRequestFunc
 * builds a two-key body and GetDynamicTotalListener passes the List<DynamicCountVo> on to the
 * caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.DynamicCountVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getDynamicTotal on OfficeApi.
 */
class GetDynamicTotalRequestFunc(
    private val moduleType: String, private val userId: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * Unlike GetDynamicListRequestFunc, no page, limit or dynamicType is sent, so this request is
     * not paged.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        map["moduleType"] = moduleType
        map["userId"] = userId
        return api.getDynamicTotal(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetDynamicTotalListener(private val listener: RequestListener<List<DynamicCountVo>>) : RequestListener<List<DynamicCountVo>> {
    /**
     * No check is made on the list; an empty one is relayed like any other.
     */
    override fun onRequestSuccess(result: RequestResult<List<DynamicCountVo>>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
