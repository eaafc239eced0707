/*
 * Loads the detail of a single dynamic by id from OfficeApi; GetDynamicDetailRequestFunc returns
 * the Observable and GetDynamicDetailListener hands the DynamicVo result to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.DynamicVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getDynamicDetail on OfficeApi.
 */
class GetDynamicDetailRequestFunc(
    private val id: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * The id is the sole argument of getDynamicDetail, passed directly rather than in a map.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        return api.getDynamicDetail(id)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetDynamicDetailListener(private val listener: RequestListener<DynamicVo>) : RequestListener<DynamicVo> {
    /**
     * Passes the DynamicVo result on unchanged; failures are forwarded the same way below.
     */
    override fun onRequestSuccess(result: RequestResult<DynamicVo>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
