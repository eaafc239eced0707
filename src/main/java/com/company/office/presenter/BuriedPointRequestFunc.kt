package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import io.reactivex.Observable

/**
 * The request of OfficePresenter.buriedPoint on OfficeApi.
 */
class BuriedPointRequestFunc(
    private val isCompany: Boolean, private val userId: String,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        // 访问企业空间按机构id记，个人空间按用户id记
        if (isCompany) {
            map["orgId"] = userId
            return api.visitCompanySpace(map)
        }
        map["userId"] = userId
        return api.visitPersonSpace(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * The caller takes no listener for this request, so the answer ends here.
 */
class BuriedPointListener : RequestListener<Any>
