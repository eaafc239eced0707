/*
 * Loads profile data for either a company or a person from OfficeApi; GetUserInfoRequestFunc picks
 * the endpoint from isCompany, and GetUserInfoListener hands the UserVo to the caller's listener
 * whichever endpoint answered.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.provider.vo.UserVo
import io.reactivex.Observable

/**
 * The request of OfficePresenter.getUserInfo on OfficeApi.
 */
class GetUserInfoRequestFunc(
    private val isCompany: Boolean, private val userId: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * For example, (true, "42") calls getCompanyInfo with {orgId=42}, and (false, "42") calls
     * getUserInfo with {userId=42}; the map only ever holds one key.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        // 企业按机构id查询，个人按用户id查询
        if (isCompany) {
            map["orgId"] = userId
            return api.getCompanyInfo(map)
        }
        map["userId"] = userId
        return api.getUserInfo(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class GetUserInfoListener(private val listener: RequestListener<UserVo>) : RequestListener<UserVo> {
    /**
     * Answers from both endpoints arrive here typed as UserVo and are forwarded unchanged.
     */
    override fun onRequestSuccess(result: RequestResult<UserVo>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
