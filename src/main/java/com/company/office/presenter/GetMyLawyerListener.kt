package com.company.office.presenter

import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.LawyerVo
import com.lib.vo.PageVo

/**
 * Hands the page of the user's lawyers on to the caller's listener.
 */
class GetMyLawyerListener(private val listener: RequestListener<PageVo<LawyerVo>>) : RequestListener<PageVo<LawyerVo>> {
    override fun onRequestSuccess(result: RequestResult<PageVo<LawyerVo>>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
