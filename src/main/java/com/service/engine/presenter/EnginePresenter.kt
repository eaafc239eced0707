/*
 * Wraps each remote call to EngineApi in a one-off request object and hands it to the shared
 * RequestServer. Each public method builds an anonymous AbstractRequestFunc with the context
 * inherited from BasePresenter. That object carries a listener that passes success and failure
 * straight through to the caller's listener. Its getObservable reads the method's captured
 * arguments to build the call, and getRequestInterfaceClass names EngineApi as the interface to
 * invoke. A few methods change the progress or Rx lifecycle settings on the object before
 * submitting it. The presenter keeps no state between calls, so calls do not depend on each
 * other's order.
 */
package com.service.engine.presenter

import android.content.Context
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.vo.PageVo
import com.service.engine.model.api.EngineApi
import com.service.engine.model.vo.AccountNameVo
import com.service.engine.model.vo.BusinessFieldVo
import com.service.engine.model.vo.CouponVo
import com.service.engine.model.vo.SearchServiceTypeVo
import com.service.engine.model.vo.SearchVo
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.model.vo.ServiceInfoAndReportVo
import com.service.engine.model.vo.ServiceTimeLineContainerVo
import com.service.engine.model.vo.ServiceTypeVo
import com.service.engine.model.vo.StageRecordVo
import io.reactivex.Observable

/**
 * Holds no fields of its own. Every method reads `context` from BasePresenter, so the context
 * given to the constructor reaches each request through the superclass.
 */
class EnginePresenter(context: Context?) : BasePresenter(context) {

    /**
     * Fetches one page of services. The type and status arguments and the filters in searchVo all
     * go into a single query map. The caller chooses whether a progress indicator is requested and
     * gets the page through the listener.
     */
    fun getServiceList(isShowProgress: Boolean, page: Int, limit: Int, type: String,
                       status: Int, searchVo: SearchVo, listener: RequestListener<PageVo<ServiceEngineVo>>) {
        // The inner listener only forwards calls. onRequestSuccess passes the whole RequestResult
        // on unchanged and onRequestFailure passes the message and Throwable on, so the caller
        // sees exactly what the request framework reports.
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<PageVo<ServiceEngineVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ServiceEngineVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            // This runs when the framework asks for the call, not when getServiceList is entered.
            // page, limit, type, status and the fields of searchVo are read at that moment, so
            // changes to searchVo made after submission but before this runs would be sent.
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                // The 4 is only an initial capacity hint. HashMap grows as needed to hold the nine
                // entries added below.
                val map = HashMap<String, Any?>(4)
                map["page"] = page
                map["limit"] = limit
                map["type"] = type
                map["status"] = status
                // The searchVo fields are copied as they are, so an unset filter goes into the map
                // as a null value rather than being left out. How a null is sent depends on
                // EngineApi.
                map["submitUserName"] = searchVo.submitUserName
                map["createDateStart"] = searchVo.createDateStart
                map["createDateEnd"] = searchVo.createDateEnd
                map["serviceEngineTypeId"] = searchVo.serviceEngineTypeId
                // Only the code of serviceStatus is sent, not the status object itself.
                map["serviceStatus"] = searchVo.serviceStatus.code
                return iRequestServer.getServiceList(map)
            }

            // The returned class must be the interface that getObservable is written against,
            // because the framework is given both to build and run the call.
            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }
        // Both settings are applied before request(func) below, so they are in place when the
        // request is submitted. Rx lifecycle binding is explicitly switched off here.
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        // Submits the configured func to the RequestServer singleton. The result arrives later
        // through the forwarding listener, not as a return value.
        RequestServer.getInstance().request(func)
    }

    /**
     * Takes no arguments and asks EngineApi for the list of service types. It leaves the func at
     * its default settings.
     */
    fun getServiceTypeList(listener: RequestListener<List<ServiceTypeVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<ServiceTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getServiceTypeList()
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }
        RequestServer.getInstance().request(func)
    }

    /**
     * Loads one service. The id goes to EngineApi as its own argument, and the options travel in a
     * separate map.
     */
    fun getServiceInfo(serviceId: String, listener: RequestListener<ServiceEngineVo>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<ServiceEngineVo> {
            override fun onRequestSuccess(data: RequestResult<ServiceEngineVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                val map = HashMap<String, Any?>(4)
                // Every detail request sends isCaseDesc set to 1. The caller has no parameter to
                // change it.
                map["isCaseDesc"] = 1
                return iRequestServer.getServiceInfo(serviceId, map)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }
        RequestServer.getInstance().request(func)
    }

    /**
     * Sends the service id and the stop reason together. The listener type is Any because the
     * response body is not interpreted here.
     */
    fun stopService(serviceId: String, stopReason: String, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                // mapOf builds a read-only map, so getObservable cannot change the two values
                // after they are captured.
                return iRequestServer.stopService(mapOf("serviceId" to serviceId, "stopReason" to stopReason))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Like stopService, but it also carries stopFlag, which is placed in the map as a Boolean
     * rather than a number or string.
     */
    fun rejectingService(serviceId: String, rejectReason: String, stopFlag: Boolean, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.rejectingService(mapOf("serviceId" to serviceId, "rejectReason" to rejectReason, "stopFlag" to stopFlag))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Confirms a service by sending only its id inside a one-entry map.
     */
    fun confirmingService(serviceId: String, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.confirmingService(mapOf("serviceId" to serviceId))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Fetches the stage records for a service. The id is passed as a direct argument rather than
     * inside a map.
     */
    fun getServiceStageInfo(serviceId: String, listener: RequestListener<List<StageRecordVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<StageRecordVo>> {
            override fun onRequestSuccess(data: RequestResult<List<StageRecordVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getServiceStageInfo(serviceId)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }
        RequestServer.getInstance().request(func)
    }

    /**
     * Needs both the service id and the stage id, which go to EngineApi as two direct arguments.
     * The result is a list of timeline containers.
     */
    fun getServiceStageDetailInfo(serviceId: String, stageId: String, listener: RequestListener<List<ServiceTimeLineContainerVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<ServiceTimeLineContainerVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceTimeLineContainerVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getServiceStageDetailInfo(serviceId, stageId)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        // This request passes false to setShowProgress, unlike the methods here that keep the
        // func's default.
        func.setShowProgress(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * Retrieves a report identified by the pair of service id and evaluation id. Both are passed
     * straight through as arguments.
     */
    fun getEvaluateReport(serviceId: String, evaluationId: String, listener: RequestListener<ServiceInfoAndReportVo>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<ServiceInfoAndReportVo> {
            override fun onRequestSuccess(data: RequestResult<ServiceInfoAndReportVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getEvaluateReport(serviceId, evaluationId)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }
        RequestServer.getInstance().request(func)
    }

    /**
     * Both ids are nullable. A null is not rejected; it is stored in the map as a null value and
     * left for the server side to handle.
     */
    fun sendServiceEvaluateReport(serviceId: String?, evaluationId: String?, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                // mapOf accepts the null values here because the map's value type is inferred as
                // nullable String.
                return iRequestServer.sendServiceEvaluateReport(mapOf("serviceId" to serviceId, "evaluationId" to evaluationId))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Accepts nullable ids. The workId argument is sent under the key reportId, so callers must
     * pass the report identifier in that position.
     */
    fun sureSendService(serviceId: String?, workId: String?, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                val map = HashMap<String, Any?>(4)
                map["serviceId"] = serviceId
                // The map key reportId differs from the parameter name workId. Keep the key as it
                // is, or requests will send a field the endpoint does not read.
                map["reportId"] = workId
                return iRequestServer.sureSendService(map)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Sends a work id and a user id together in one map. Neither value is checked here before it
     * is sent.
     */
    fun updateAuditor(workId: String, userId: String, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.updateAuditor(mapOf("workId" to workId, "userId" to userId))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Has the same result type as getServiceTypeList, List of ServiceTypeVo, but reaches a
     * different EngineApi method.
     */
    fun getPublishResource(listener: RequestListener<List<ServiceTypeVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<ServiceTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getPublishResource()
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        // Passes false to setShowProgress before submitting. getServiceStageDetailInfo and
        // getBusinessFieldList do the same.
        func.setShowProgress(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * Looks up accounts by sending a type string and a name string. Both are sent as given, with
     * no trimming or empty check.
     */
    fun getAccountName(type: String, name: String, listener: RequestListener<List<AccountNameVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<AccountNameVo>> {
            override fun onRequestSuccess(data: RequestResult<List<AccountNameVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getAccountName(mapOf("type" to type, "name" to name))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }
        RequestServer.getInstance().request(func)
    }

    /**
     * Fetches the business field list with no arguments and does not request a progress indicator.
     */
    fun getBusinessFieldList(listener: RequestListener<List<BusinessFieldVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<BusinessFieldVo>> {
            override fun onRequestSuccess(data: RequestResult<List<BusinessFieldVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getBusinessFieldList()
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        func.setShowProgress(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * Passes the caller's map through unchanged, so the caller decides every key and value sent.
     */
    fun publishRequire(map: Map<String, Any?>, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                // The map is read when getObservable runs. If the caller passes a mutable map and
                // changes it after calling publishRequire, the later contents are what get sent.
                return iRequestServer.publishRequire(map)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Follows the same pass-through contract as publishRequire but calls changeRequire on
     * EngineApi. Key names are the caller's responsibility.
     */
    fun changeRequire(map: Map<String, Any?>, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.changeRequire(map)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Wraps the coupon id in a one-entry map under couponId. The detail comes back as a CouponVo.
     */
    fun getCouponDetail(couponId: String, listener: RequestListener<CouponVo>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<CouponVo> {
            override fun onRequestSuccess(data: RequestResult<CouponVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getCouponDetail(mapOf("couponId" to couponId))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * The parameter is named couponId, but it is sent under the key couponCode. Callers must pass
     * the value that key expects.
     */
    fun validateRequire(couponId: String, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.validateRequire(mapOf("couponCode" to couponId))
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        // Only Rx lifecycle binding is turned off here. The progress setting is left at the func's
        // default.
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * Takes no arguments and returns search service types, which are a separate type from
     * ServiceTypeVo.
     */
    fun getSearchServiceTypeList(listener: RequestListener<List<SearchServiceTypeVo>>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<List<SearchServiceTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<SearchServiceTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.getSearchServiceTypeList()
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

    /**
     * Sends only the service id, as a direct argument, and forwards the untyped response to the
     * listener.
     */
    fun againService(serviceId: String, listener: RequestListener<Any>) {
        val func = object : AbstractRequestFunc<EngineApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                listener.onRequestFailure(error, e)
            }
        }) {
            override fun getObservable(iRequestServer: EngineApi): Observable<*>? {
                return iRequestServer.againService(serviceId)
            }

            override fun getRequestInterfaceClass(): Class<EngineApi>? {
                return EngineApi::class.java
            }
        }

        RequestServer.getInstance().request(func)
    }

}
