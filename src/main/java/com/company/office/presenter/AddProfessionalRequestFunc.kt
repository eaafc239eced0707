/*
 * Creates a professional tag on OfficeApi from a tag name and a company flag;
 * AddProfessionalRequestFunc builds the body and AddProfessionalListener delivers the answer,
 * typed as TagVo, to the caller's listener.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.provider.vo.TagVo
import io.reactivex.Observable

/**
 * The request of OfficePresenter.addProfessional on OfficeApi.
 */
class AddProfessionalRequestFunc(
    private val tagName: String, private val isCompany: Boolean,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    /**
     * The tag name travels under the key "name", and isCompany is stored as a Boolean rather than
     * a string, so ("Tax", true) gives the body {name=Tax, isCompany=true}.
     */
    override fun getObservable(api: OfficeApi): Observable<*> {
        val map: MutableMap<String, Any> = HashMap(2)
        map["name"] = tagName
        map["isCompany"] = isCompany
        return api.addProfessional(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class AddProfessionalListener(private val listener: RequestListener<TagVo>) : RequestListener<TagVo> {
    /**
     * Relays the TagVo result as received; the failure message and throwable are forwarded the
     * same way below.
     */
    override fun onRequestSuccess(result: RequestResult<TagVo>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
