/*
 * Cancels the top position of one dynamic on OfficeApi by its id; CancelTopDynamicRequestFunc
 * produces the Observable and CancelTopDynamicListener passes the outcome on to the caller's
 * listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.cancelTopDynamic on OfficeApi.
 */
class CancelTopDynamicRequestFunc(
    private val id: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * No body map is built here; the id goes straight to cancelTopDynamic as its only argument.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        return api.cancelTopDynamic(id)
    }

    /**
     * Returns the OfficeApi class, matching the type parameter given to AbstractRequestFunc.
     */
    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class CancelTopDynamicListener(private val listener: RequestListener<Any>) : RequestListener<Any> {
    override fun onRequestSuccess(result: RequestResult<Any>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
