/*
 * Builds the call that edits a post through OfficeApi.updateDynamic and passes its result back.
 * getObservable copies the six constructor values into one parameter map. images goes in as the
 * List itself, so the map mixes strings and a list, which is why its value type is Any.
 * UpdateDynamicListener forwards success and failure untouched.
 */
package com.company.office.presenter

import android.content.Context
import com.company.office.model.api.OfficeApi
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import io.reactivex.Observable

/**
 * The request of OfficePresenter.updateDynamic on OfficeApi.
 */
class UpdateDynamicRequestFunc(
    private val id: String, private val moduleType: String, private val dynamicType: String,
    private val title: String, private val content: String, private val images: List<String>,
    context: Context?, listener: RequestListener<*>
) : AbstractRequestFunc<OfficeApi>(context, listener) {

    override fun getObservable(api: OfficeApi): Observable<*> {
        // The capacity of 8 leaves room for the six keys put below.
        val map: MutableMap<String, Any> = HashMap(8)
        map["id"] = id
        map["moduleType"] = moduleType
        map["dynamicType"] = dynamicType
        map["title"] = title
        map["content"] = content
        map["images"] = images
        return api.updateDynamic(map)
    }

    override fun getRequestInterfaceClass(): Class<OfficeApi> {
        return OfficeApi::class.java
    }
}

/**
 * Hands the answer on to the caller's listener.
 */
class UpdateDynamicListener(private val listener: RequestListener<Any>) : RequestListener<Any> {
    override fun onRequestSuccess(result: RequestResult<Any>) {
        listener.onRequestSuccess(result)
    }

    override fun onRequestFailure(message: String, e: Throwable) {
        listener.onRequestFailure(message, e)
    }
}
