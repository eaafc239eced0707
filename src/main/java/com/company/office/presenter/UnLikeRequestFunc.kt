package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import io.reactivex.Observable

/**
 * The request of OfficePresenter.unLike on OfficeApi.
 */
class UnLikeRequestFunc(
    private val bizId: String, private val bizType: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        map["bizId"] = bizId
        map["bizType"] = bizType
        return api.unLike(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * The caller takes no listener for this request, so the answer ends here.
 */
class UnLikeListener : RequestListener<Any>
