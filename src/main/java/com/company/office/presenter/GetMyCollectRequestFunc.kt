/*
 * Loads one page of collected articles from OfficeApi; GetMyCollectRequestFunc builds a paging
 * body with an opType, and GetMyCollectListener passes the PageVo<CollectVo> to the caller's
 * listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.CollectVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.vo.PageVo
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getMyCollect on OfficeApi.
 */
class GetMyCollectRequestFunc(
    private val page: Int, private val limit: Int, private val opType: Int,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * No user id is sent; the body is only page, limit and opType, all Int, so (1, 10, 0) gives
     * {page=1, limit=10, opType=0}.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(4)
        map["page"] = page
        map["limit"] = limit
        map["opType"] = opType
        return api.getMyCollect(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetMyCollectListener(private val listener: RequestListener<PageVo<CollectVo>>) : RequestListener<PageVo<CollectVo>> {
    /**
     * Forwards the page unchanged; failures take the same route below.
     */
    override fun onRequestSuccess(result: RequestResult<PageVo<CollectVo>>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
