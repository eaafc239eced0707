/*
 * Builds and submits each law-office network request through one repeated pattern. Each method
 * creates an anonymous AbstractRequestFunc bound to LawOfficeApi, and its getObservable packs the
 * method's arguments, plus any fixed filter values, into a HashMap or a direct argument before
 * calling the matching LawOfficeApi method. The apply block then sets the progress flag, and in
 * most methods the Rx-lifecycle flag, and passes the object to the RequestServer singleton, so
 * each call is handed off as soon as the presenter method runs. Results reach the caller's
 * RequestListener, except in the two calls that supply an empty listener of their own. The only
 * state used across methods is the context inherited from BasePresenter.
 */
package com.bm.law.office.open.presenter

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.bm.law.office.open.model.api.LawOfficeApi
import com.bm.law.office.open.model.vo.BillVo
import com.bm.law.office.open.model.vo.BusinessTypeVo
import com.bm.law.office.open.model.vo.BusinessVo
import com.bm.law.office.open.model.vo.FileCategoryVo
import com.bm.law.office.open.model.vo.LawResourceVo
import com.bm.law.office.open.model.vo.MenuVo
import com.bm.law.office.open.model.vo.NoticeVo
import com.bm.law.office.open.model.vo.PrivacyInfoVo
import com.bm.law.office.open.model.vo.ProjectVo
import com.bm.law.office.open.model.vo.StatisticsVo
import com.bm.law.office.open.model.vo.TemplateVo
import com.bm.law.office.open.model.vo.WorkLogVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.provider.user.UserManager
import com.lib.provider.vo.TabVo
import com.lib.vo.PageVo

import io.reactivex.Observable

/**
 * The nullable context goes to BasePresenter, and every request object below is constructed with
 * the inherited context property.
 */
class LawOfficePresenter(context: Context?) : BasePresenter(context) {

    /**
     * Fetches the child menus of menuId. The id goes straight to the API method rather than into a
     * map, and the listener is untyped, so the caller must know the shape of the result.
     */
    fun getSubMenuList(isShowProgress: Boolean, menuId: String, listener: RequestListener<*>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            /**
             * Names the interface type whose instance is later handed to getObservable. Every
             * method in this class returns the same LawOfficeApi class here.
             */
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            /**
             * Receives that interface instance and returns the Observable for this request. menuId
             * is captured from the enclosing method, so the value used is the one passed when
             * getSubMenuList was called.
             */
            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                return iRequestServer.getSubMenuList(menuId)
            }
        }.apply {
            // The this. qualifier is required because the parameter shares the property's name.
            // Without it the name resolves to the read-only parameter, and Kotlin rejects the
            // assignment.
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            // Submission comes last in the block, so both flags are already set when the request
            // object is handed to RequestServer.
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Loads one page of notices for userId, filtered by the read and process flags and by
     * noticeTypes. All six values are sent as given, with no check for empty strings.
     */
    fun getWaitCauseList(isShowProgress: Boolean, page: Int, limit: Int, userId: String, readFlag: Int, processFlag: Int, noticeTypes: String, listener: RequestListener<PageVo<NoticeVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                // The 4 is only an initial capacity. Six entries still fit because the HashMap
                // grows as needed.
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                // The userId parameter travels under the key beNoticedUserId, so renaming the
                // parameter does not change the key the server receives.
                paramsMap.put("beNoticedUserId", userId)
                paramsMap.put("readFlag", readFlag)
                paramsMap.put("processFlag", processFlag)
                paramsMap.put("noticeTypes", noticeTypes)
                return iRequestServer.getWaitCauseList(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Sends a single id to readWaitCause and drops the outcome. The inline listener has empty
     * bodies, so neither success nor failure reaches any caller, and no progress is shown.
     */
    fun readWaitCause(id: String) {
        object : AbstractRequestFunc<LawOfficeApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
            }

            override fun onRequestFailure(error: String, e: Throwable) {
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                return iRequestServer.readWaitCause(id)
            }
        }.apply {
            isShowProgress = false
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Fetches a single count with no parameters. Progress is hard-wired off, so the caller cannot
     * turn the indicator on.
     */
    fun getPreInterviewNum(listener: RequestListener<Int>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                return iRequestServer.getPreInterviewNum()
            }
        }.apply {
            isShowProgress = false
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Loads one page of work logs between startDate and endDate. Unlike most methods here, it does
     * not set isBindRxLifecycle, so whatever the base class sets applies.
     */
    fun getWorkLogList(isShowProgress: Boolean, page: Int, limit: Int, startDate: String, endDate: String, listener: RequestListener<PageVo<WorkLogVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                paramsMap.put("startDate", startDate)
                paramsMap.put("endDate", endDate)
                // These three filters are fixed: isOther 1, identity 0 and entrustWebType LAYER go
                // with every call. The caller can change only the page, the limit and the date
                // range.
                paramsMap.put("isOther", 1)
                paramsMap.put("identity", 0)
                paramsMap.put("entrustWebType", "LAYER")
                return iRequestServer.getWorkLogList(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Like getWorkLogList, this leaves isBindRxLifecycle at the base class setting, and it leaves
     * the result type to the listener.
     */
    fun getBusinessStatistics(isShowProgress: Boolean, listener: RequestListener<*>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                return iRequestServer.getBusinessStatistics()
            }
        }.apply {
            this.isShowProgress = isShowProgress
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Requests one page with status fixed to PUBLISHED and no progress indicator. For example,
     * page 2 with limit 10 sends page=2, limit=10 and status=PUBLISHED.
     */
    fun getBusinessList(page: Int, limit: Int, listener: RequestListener<PageVo<BusinessVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                paramsMap.put("status", "PUBLISHED")
                return iRequestServer.getBusinessList(paramsMap)
            }
        }.apply {
            isShowProgress = false
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Uses the same paging as getBusinessList, plus fixed applyType RESOURCE and headlineType
     * LSDSWS filters, so the caller cannot ask for other resource kinds or for unpublished items.
     */
    fun getLawResourceList(page: Int, limit: Int, listener: RequestListener<PageVo<LawResourceVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                paramsMap.put("applyType", "RESOURCE")
                paramsMap.put("headlineType", "LSDSWS")
                paramsMap.put("status", "PUBLISHED")
                return iRequestServer.getLawResourceList(paramsMap)
            }
        }.apply {
            isShowProgress = false
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Fetches the template tabs with no parameters and keeps the base class's lifecycle setting.
     */
    fun getProjectTemplateTab(isShowProgress: Boolean, listener: RequestListener<*>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                return iRequestServer.getProjectTemplateTab()
            }
        }.apply {
            this.isShowProgress = isShowProgress
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Loads a page of templates and chooses the endpoint by isProject. cycleId is added as a
     * filter only when it holds non-blank text.
     */
    fun getProjectTemplateList(isShowProgress: Boolean, page: Int, limit: Int, cycleId: String, isProject: Boolean, listener: RequestListener<PageVo<TemplateVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                // isTrimEmpty treats whitespace-only text as empty. A cycleId of "  " leaves the
                // key out, so the request carries only page and limit, while "12" sends
                // cycleId=12.
                if (!StringUtils.isTrimEmpty(cycleId)){
                    paramsMap.put("cycleId", cycleId)
                }
                // project templates and work templates share the same parameters
                return if (isProject) {
                    iRequestServer.getProjectTemplateList(paramsMap)
                } else {
                    iRequestServer.getWorkTemplateList(paramsMap)
                }
            }
        }.apply {
            this.isShowProgress = isShowProgress
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Pages through projects of one status. projectType is fixed to ROUTINE, so every request asks
     * for that type only.
     */
    fun getProjectList(isShowProgress:Boolean, page: Int, limit: Int, status: String, listener: RequestListener<PageVo<ProjectVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                paramsMap.put("projectType", "ROUTINE")
                paramsMap.put("status", status)
                return iRequestServer.getProjectList(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Lists the folders of one folderType. The map holds that single entry and no paging keys.
     */
    fun getFileCategoryList(isShowProgress:Boolean, folderType: String, listener: RequestListener<*>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("folderType", folderType)
                return iRequestServer.getFileCategoryList(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Pages through projects filtered by nameOrNo, businessId and folderId. All three strings are
     * sent even when empty, unlike the cycleId check in getProjectTemplateList.
     */
    fun getFileProjectList(isShowProgress: Boolean, page: Int, limit: Int, nameOrNo: String, businessId: String, folderId: String, listener: RequestListener<PageVo<ProjectVo>>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("page", page)
                paramsMap.put("limit", limit)
                paramsMap.put("nameOrNo", nameOrNo)
                paramsMap.put("businessId", businessId)
                paramsMap.put("folderId", folderId)
                return iRequestServer.getFileProjectList(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Mirrors getFileCategoryList, sending the same single folderType key to a different endpoint.
     */
    fun getBusinessTypeList(isShowProgress:Boolean, folderType: String, listener: RequestListener<*>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("folderType", folderType)
                return iRequestServer.getBusinessTypeList(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Creates a folder of folderType with the given name. The listener is RequestListener<Any>, so
     * the caller gets no typed result.
     */
    fun addFolder(isShowProgress: Boolean, folderType: String, name: String, listener: RequestListener<Any>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("folderType", folderType)
                paramsMap.put("name", name)
                return iRequestServer.addFolder(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Moves objectId to folderId. folderId is the only nullable argument in the class, and HashMap
     * accepts null values, so its key is present in the map even when the value is null.
     */
    fun moveFolder(isShowProgress: Boolean, folderType: String, folderId: String?, objectId: String, listener: RequestListener<Any>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("folderType", folderType)
                paramsMap.put("folderId", folderId)
                paramsMap.put("objectId", objectId)
                return iRequestServer.moveFolder(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Looks up folder details by folderType and objectId and delivers them as a FileCategoryVo.
     * The key pair matches the one moveFolder sends.
     */
    fun getFolderInfo(isShowProgress: Boolean, folderType: String, objectId: String, listener: RequestListener<FileCategoryVo>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                paramsMap.put("folderType", folderType)
                paramsMap.put("objectId", objectId)
                return iRequestServer.getFolderInfo(paramsMap)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Fetches one bill by id. The id goes directly to the API method rather than through the map.
     */
    fun getBillInfo(isShowProgress: Boolean, id: String, listener: RequestListener<BillVo>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                return iRequestServer.getBillInfo(id)
            }
        }.apply {
            this.isShowProgress = isShowProgress
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Fetches privacy information with no arguments and without a progress indicator.
     */
    fun getPrivacyInfo(listener: RequestListener<PrivacyInfoVo>){
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                return iRequestServer.getPrivacyInfo()
            }
        }.apply {
            isShowProgress = false
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Reports to the server that the privacy window was closed and discards the reply. It uses the
     * same empty-listener pattern as readWaitCause.
     */
    fun closePrivacyWindow(){
        object : AbstractRequestFunc<LawOfficeApi>(context, object : RequestListener<Any>{
            override fun onRequestSuccess(data: RequestResult<Any>) {
            }

            override fun onRequestFailure(error: String, e: Throwable) {
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                return iRequestServer.closePrivacyWindow()
            }
        }.apply {
            isShowProgress = false
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Submits a privacy record with the given name, phone, ID number and scene photo. Progress is
     * always shown because there is no isShowProgress parameter.
     */
    fun postPrivacyRecord(name: String, telephone: String, idNumber: String, scenePhoto: String, listener: RequestListener<Any>) {
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                // The user id is read inside getObservable, not when postPrivacyRecord is called.
                // It therefore reflects whoever UserManager holds when the request object builds
                // its Observable.
                val userId: String = UserManager.getInstance().userId
                paramsMap.put("userId",userId)
                paramsMap.put("name",name)
                paramsMap.put("telephone",telephone)
                paramsMap.put("idNumber",idNumber)
                paramsMap.put("scenePhoto",scenePhoto)
                return iRequestServer.postPrivacyRecord(paramsMap)
            }
        }.apply {
            isShowProgress = true
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }

    /**
     * Reads back the stored privacy record with progress always shown. The result type is
     * PrivacyInfoVo, the same type getPrivacyInfo uses.
     */
    fun getPrivacyRecordInfo(listener: RequestListener<PrivacyInfoVo>){
        object : AbstractRequestFunc<LawOfficeApi>(context, listener) {
            override fun getRequestInterfaceClass(): Class<LawOfficeApi> {
                return LawOfficeApi::class.java
            }

            override fun getObservable(iRequestServer: LawOfficeApi): Observable<*> {
                val paramsMap = HashMap<String, Any?>(4)
                return iRequestServer.getPrivacyRecordInfo()
            }
        }.apply {
            isShowProgress = true
            isBindRxLifecycle = false
            RequestServer.getInstance().request(this)
        }
    }
}
