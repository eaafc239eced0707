/*
 * Sends a follow action to OfficeApi: FollowRequestFunc packs an attention type and a business id
 * into the body, and FollowListener relays the answer to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.follow on OfficeApi.
 */
class FollowRequestFunc(
    private val attentionType: Int, private val businessId: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * attentionType stays an Int in the map while businessId is a String, so (1, "abc") yields the
     * body {attentionType=1, businessId=abc}.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        map["attentionType"] = attentionType
        map["businessId"] = businessId
        return api.follow(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class FollowListener(private val listener: RequestListener<Any>) : RequestListener<Any> {
    /**
     * The result is passed on without inspection; failures follow the same path below.
     */
    override fun onRequestSuccess(result: RequestResult<Any>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
