/*
 * Requests the theme list from OfficeApi; GetThemeListRequestFunc needs only the context and
 * listener, and GetThemeListListener relays the List<ThemeVo> to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.provider.vo.ThemeVo
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getThemeList on OfficeApi.
 */
class GetThemeListRequestFunc(
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * getThemeList takes no arguments, so no body is built and every instance makes the same call.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        return api.getThemeList()
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetThemeListListener(private val listener: RequestListener<List<ThemeVo>>) : RequestListener<List<ThemeVo>> {
    /**
     * The list is forwarded unchanged; failures take the same route below.
     */
    override fun onRequestSuccess(result: RequestResult<List<ThemeVo>>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
