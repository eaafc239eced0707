/*
 * Fetches one page of the security overview for a user id from OfficeApi;
 * GetSecurityOverviewRequestFunc builds the paging body and GetSecurityOverviewListener delivers
 * the SecurityPageVo to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.SecurityPageVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getSecurityOverview on OfficeApi.
 */
class GetSecurityOverviewRequestFunc(
    private val page: Int, private val limit: Int, private val userId: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * The id goes under "userId", whereas GetCompanySecurityOverviewRequestFunc sends its id as
     * "userOrgId"; (1, 10, "5") gives {page=1, limit=10, userId=5}.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(4)
        map["page"] = page
        map["limit"] = limit
        map["userId"] = userId
        return api.getSecurityOverview(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetSecurityOverviewListener(private val listener: RequestListener<SecurityPageVo>) : RequestListener<SecurityPageVo> {
    /**
     * Both overview listeners forward the same SecurityPageVo type unchanged.
     */
    override fun onRequestSuccess(result: RequestResult<SecurityPageVo>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
