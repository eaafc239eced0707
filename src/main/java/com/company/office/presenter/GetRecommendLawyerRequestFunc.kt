/*
 * Fetches a page of recommended lawyers from OfficeApi for one law service product type;
 * GetRecommendLawyerRequestFunc builds the paging body and GetRecommendLawyerListener hands the
 * PageVo<LawyerVo> to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.provider.vo.LawyerVo
import com.lib.vo.PageVo
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getRecommendLawyer on OfficeApi.
 */
class GetRecommendLawyerRequestFunc(
    private val page: Int, private val limit: Int, private val lawServiceProductType: Int,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * Three Int values are sent, page, limit and lawServiceProductType, so (2, 15, 3) gives
     * {page=2, limit=15, lawServiceProductType=3}.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(3)
        map["page"] = page
        map["limit"] = limit
        map["lawServiceProductType"] = lawServiceProductType
        return api.getRecommendLawyer(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetRecommendLawyerListener(private val listener: RequestListener<PageVo<LawyerVo>>) : RequestListener<PageVo<LawyerVo>> {
    /**
     * The page is passed on as received; failures are forwarded the same way.
     */
    override fun onRequestSuccess(result: RequestResult<PageVo<LawyerVo>>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
