/*
 * Fetches a lawyer's info by id from OfficeApi; GetLawyerInfoRequestFunc wraps the id in a body
 * and GetLawyerInfoListener delivers the LawyerInfoVo to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.LawyerInfoVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getLawyerInfo on OfficeApi.
 */
class GetLawyerInfoRequestFunc(
    private val id: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * Unlike the other id-based requests here, the id travels in a one-entry map under the key
     * "id", because getLawyerInfo takes a map.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        map["id"] = id
        return api.getLawyerInfo(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetLawyerInfoListener(private val listener: RequestListener<LawyerInfoVo>) : RequestListener<LawyerInfoVo> {
    /**
     * Success and failure both go straight to the wrapped listener with no change.
     */
    override fun onRequestSuccess(result: RequestResult<LawyerInfoVo>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
