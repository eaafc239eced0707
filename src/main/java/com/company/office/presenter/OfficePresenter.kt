/*
 * Wraps each remote office operation in a one-shot request object and hands it to the shared
 * RequestServer singleton, so callers pass only plain arguments and a RequestListener. Every
 * method follows the same order: build an AbstractRequestFunc<OfficeApi> around the presenter's
 * context and a listener, optionally set the progress and lifecycle-binding flags, then call
 * request() as the last step. The earlier methods use named request and listener classes. From
 * getMyLawyer on, the methods define anonymous subclasses whose getObservable builds the parameter
 * map and picks the OfficeApi call. From getClientList on, they also use anonymous listeners that
 * pass success and failure straight to the caller.
 */
package com.company.office.presenter

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.company.office.model.api.OfficeApi
import com.company.office.model.vo.ClientTypeVo
import com.company.office.model.vo.ClientVo
import com.company.office.model.vo.CollectVo
import com.company.office.model.vo.DynamicCountVo
import com.company.office.model.vo.DynamicVo
import com.company.office.model.vo.LawyerInfoVo
import com.company.office.model.vo.SecurityPageVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.provider.vo.ClientSourceVo
import com.lib.provider.vo.LawyerVo
import com.lib.provider.vo.TagVo
import com.lib.provider.vo.ThemeVo
import com.lib.provider.vo.UserStatusVo
import com.lib.provider.vo.UserVo
import com.lib.vo.PageVo

import io.reactivex.Observable

/**
 * Declares no fields of its own. The nullable context goes to BasePresenter and is read back as
 * context each time a request is built, so every request made through this presenter shares it.
 */
class OfficePresenter(context: Context?) : BasePresenter(context) {

    /**
     * Fetches lawyer info by id with show-progress set to false, whatever the request class
     * default is.
     */
    fun getLawyerInfo(id: String, listener: RequestListener<LawyerInfoVo>) {
        val request: AbstractRequestFunc<OfficeApi> =
            GetLawyerInfoRequestFunc(id, context, GetLawyerInfoListener(listener))
        request.setShowProgress(false)
        // After this hand-off the result reaches the caller only through the listener, because the
        // method itself returns nothing.
        RequestServer.getInstance().request(request)
    }

    /**
     * isCompany and userId are handed unchanged to GetUserInfoRequestFunc, and the UserVo result
     * reaches the caller through GetUserInfoListener.
     */
    fun getUserInfo(
        isShowProgress: Boolean, userId: String, isCompany: Boolean,
        listener: RequestListener<UserVo>
    ) {
        val request: AbstractRequestFunc<OfficeApi> =
            GetUserInfoRequestFunc(isCompany, userId, context, GetUserInfoListener(listener))
        request.setShowProgress(isShowProgress)
        // Lifecycle binding is switched off here and only in getRecommendLawyer and the two
        // security overview methods. Every other method leaves the flag as the request class sets
        // it.
        request.setBindRxLifecycle(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * The field map is passed through as given, along with isCompany. This method does not
     * validate or copy it.
     */
    fun updateUserInfo(
        isShowProgress: Boolean, isCompany: Boolean, map: Map<String, Any>,
        listener: RequestListener<Any>
    ) {
        val request = UpdateUserInfoRequestFunc(
            isCompany, map, context, UpdateUserInfoListener(listener)
        )
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    /**
     * Loads the system tag list with isCompany forwarded to the request class. The listener
     * receives List<TagVo>.
     */
    fun getSystemTagList(
        isShowProgress: Boolean, isCompany: Boolean,
        listener: RequestListener<List<TagVo>>
    ) {
        val request: AbstractRequestFunc<OfficeApi> =
            GetSystemTagListRequestFunc(isCompany, context, GetSystemTagListListener(listener))
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    /**
     * The theme list takes no filters, so only the progress flag varies between calls.
     */
    fun getThemeList(isShowProgress: Boolean, listener: RequestListener<List<ThemeVo>>) {
        val request: AbstractRequestFunc<OfficeApi> =
            GetThemeListRequestFunc(context, GetThemeListListener(listener))
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    /**
     * Creates a tag named tagName, and the resulting TagVo arrives through
     * AddProfessionalListener. No progress flag is set, so the request class default applies.
     */
    fun addProfessional(
        tagName: String, isCompany: Boolean, listener: RequestListener<TagVo>
    ) {
        val request: AbstractRequestFunc<OfficeApi> =
            AddProfessionalRequestFunc(tagName, isCompany, context, AddProfessionalListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * The chosen tag ids are sent as one list passed as given, so an empty list reaches the
     * request class unchanged.
     */
    fun saveUserProfessional(
        ids: List<String>, isCompany: Boolean,
        listener: RequestListener<Any>
    ) {
        val request: AbstractRequestFunc<OfficeApi> =
            SaveUserProfessionalRequestFunc(
                ids, isCompany, context,
                SaveUserProfessionalListener(listener)
            )
        RequestServer.getInstance().request(request)
    }

    /**
     * The argument order here must match PublishDynamicRequestFunc's constructor. All four text
     * fields are plain Strings, so swapping two of them would still compile but send the wrong
     * values.
     */
    fun publishDynamic(
        moduleType: String,  // 动态模块
        dynamicType: String,  // 动态类型
        title: String,  // 主题标签
        content: String,  // 内容
        images: List<String>, listener: RequestListener<Any>
    ) {
        val request: AbstractRequestFunc<OfficeApi> = PublishDynamicRequestFunc(
            moduleType, dynamicType, title, content, images,
            context, PublishDynamicListener(listener)
        )
        RequestServer.getInstance().request(request)
    }

    /**
     * Takes the same fields as publishDynamic plus the id of the post being edited, and id comes
     * first in the constructor.
     */
    fun updateDynamic(
        id: String,  // 动态id
        moduleType: String,  // 动态模块
        dynamicType: String,  // 动态类型
        title: String,  // 主题标签
        content: String,  // 内容
        images: List<String>, listener: RequestListener<Any>
    ) {
        val request: AbstractRequestFunc<OfficeApi> = UpdateDynamicRequestFunc(
            id, moduleType, dynamicType, title, content,
            images, context, UpdateDynamicListener(listener)
        )
        RequestServer.getInstance().request(request)
    }

    /**
     * Pages through posts for userId, filtered by moduleType and dynamicType. page and limit are
     * forwarded as given, with no range check.
     */
    fun getDynamicList(
        isShowProgress: Boolean,
        page: Int,
        limit: Int,
        userId: String,  //查询某个用户id的动态列表
        moduleType: String,
        dynamicType: String,
        listener: RequestListener<PageVo<DynamicVo>>
    ) {
        // The constructor takes userId after the two type fields, unlike this method's parameter
        // order. dynamicType is also handed to GetDynamicListListener, so the listener gets it
        // alongside the result.
        val request: AbstractRequestFunc<OfficeApi> = GetDynamicListRequestFunc(
            page, limit, moduleType, dynamicType,
            userId, context,
            GetDynamicListListener(dynamicType, listener)
        )
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    /**
     * 删除动态
     */
    fun deleteDynamic(id: String, listener: RequestListener<Any>) {
        // Removes a post by id. Like the other single-id actions below it, this method leaves the
        // progress and lifecycle flags at the request class defaults.
        val request: AbstractRequestFunc<OfficeApi> =
            DeleteDynamicRequestFunc(id, context, DeleteDynamicListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 将动态置顶
     */
    fun topDynamic(id: String, listener: RequestListener<Any>) {
        // Pins a post. cancelTopDynamic below takes the same single id and uses its own request
        // and listener classes.
        val request: AbstractRequestFunc<OfficeApi> =
            TopDynamicRequestFunc(id, context, TopDynamicListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 将动态取消置顶
     */
    fun cancelTopDynamic(id: String, listener: RequestListener<Any>) {
        val request: AbstractRequestFunc<OfficeApi> =
            CancelTopDynamicRequestFunc(id, context, CancelTopDynamicListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 查询动态详情
     */
    fun getDynamicDetail(id: String, listener: RequestListener<DynamicVo>) {
        // Fetches a single post by id, and the listener receives it as a DynamicVo.
        val request: AbstractRequestFunc<OfficeApi> =
            GetDynamicDetailRequestFunc(id, context, GetDynamicDetailListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 添加父级专业标签
     */
    fun addParentIntro(title: String, type: String, listener: RequestListener<Any>) {
        // Only title and type are sent. The update and delete methods below identify the entry by
        // id.
        val request: AbstractRequestFunc<OfficeApi> =
            AddParentIntroRequestFunc(title, type, context, AddParentIntroListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 修改父级专业标签
     */
    fun updateParentIntro(
        id: String, title: String, type: String,
        listener: RequestListener<Any>
    ) {
        // id selects the entry, and title and type are sent as its new values.
        val request: AbstractRequestFunc<OfficeApi> = UpdateParentIntroRequestFunc(
            id, title, type, context,
            UpdateParentIntroListener(listener)
        )
        RequestServer.getInstance().request(request)
    }

    /**
     * 删除父级专业标签
     */
    fun deleteParentIntro(id: String, listener: RequestListener<Any>) {
        // Deletes a top-level entry using its id alone.
        val request: AbstractRequestFunc<OfficeApi> =
            DeleteParentIntroRequestFunc(id, context, DeleteParentIntroListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 添加子级专业标签
     */
    fun addChildIntro(
        pid: String, title: String, type: String,
        listener: RequestListener<Any>
    ) {
        // Adds an entry with the given title and type, with pid forwarded first to the request
        // class.
        val request: AbstractRequestFunc<OfficeApi> = AddChildIntroRequestFunc(
            pid, title, type, context,
            AddChildIntroListener(listener)
        )
        RequestServer.getInstance().request(request)
    }

    /**
     * 修改子级专业标签
     */
    fun updateChildIntro(
        pid: String, id: String, title: String, type: String,
        listener: RequestListener<Any>
    ) {
        // pid and id are both forwarded, together with the new title and type.
        val request: AbstractRequestFunc<OfficeApi> = UpdateChildIntroRequestFunc(
            pid, id, title, type, context,
            UpdateChildIntroListener(listener)
        )
        // Unlike the other entry edits, this one sets show-progress to false.
        request.setShowProgress(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 关注
     */
    fun follow(
        attentionType: Int,
        businessId: String, listener: RequestListener<Any>
    ) {
        // follow sets show-progress to false explicitly, while unFollow below leaves the request
        // class default, so the two calls can behave differently on screen.
        val request: AbstractRequestFunc<OfficeApi> =
            FollowRequestFunc(attentionType, businessId, context, FollowListener(listener))
        request.setShowProgress(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 取消关注
     */
    fun unFollow(
        attentionType: Int,
        businessId: String, listener: RequestListener<Any>
    ) {
        // Takes the same attentionType and businessId pair as follow, but submits
        // UnFollowRequestFunc instead.
        val request: AbstractRequestFunc<OfficeApi> =
            UnFollowRequestFunc(attentionType, businessId, context, UnFollowListener(listener))
        RequestServer.getInstance().request(request)
    }

    /**
     * 点赞
     */
    fun doLike(
        bizId: String,  // 业务id
        bizType: String
    ) {  // 点赞码表
        // No listener is accepted, because DoLikeListener is created here with no caller callback.
        // Callers cannot observe whether the like succeeded or failed.
        val request: AbstractRequestFunc<OfficeApi> =
            DoLikeRequestFunc(bizId, bizType, context, DoLikeListener())
        request.setShowProgress(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 取消点赞
     */
    fun unLike(
        bizId: String,  // 业务id
        bizType: String
    ) {  // 点赞码表
        // Has the same fire-and-forget shape as doLike, also with show-progress set to false.
        val request: AbstractRequestFunc<OfficeApi> =
            UnLikeRequestFunc(bizId, bizType, context, UnLikeListener())
        request.setShowProgress(false)
        RequestServer.getInstance().request(request)
    }

    fun getDynamicTotal(
        userId: String, moduleType: String,
        listener: RequestListener<List<DynamicCountVo>>
    ) {
        // moduleType is passed before userId here, the reverse of this method's signature. Keep
        // that order when changing either side.
        val request: AbstractRequestFunc<OfficeApi> = GetDynamicTotalRequestFunc(
            moduleType, userId, context, GetDynamicTotalListener(listener)
        )
        request.setShowProgress(false)
        RequestServer.getInstance().request(request)
    }

    //获取收藏列表
    fun getMyCollect(
        isShowProgress: Boolean,
        page: Int,
        limit: Int,
        opType: Int, listener: RequestListener<PageVo<CollectVo>>
    ) {
        // Pages the collected items, with page, limit and opType forwarded unchanged.
        val request: AbstractRequestFunc<OfficeApi> = GetMyCollectRequestFunc(
            page, limit, opType, context,
            GetMyCollectListener(listener)
        )
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //获取推荐律师列表
    fun getRecommendLawyer(
        isShowProgress: Boolean,
        page: Int,
        limit: Int, lawServiceProductType: Int,
        listener: RequestListener<PageVo<LawyerVo>>
    ) {
        // Pages recommended lawyers for lawServiceProductType, with lifecycle binding turned off.
        val request: AbstractRequestFunc<OfficeApi> = GetRecommendLawyerRequestFunc(
            page, limit, lawServiceProductType, context,
            GetRecommendLawyerListener(listener)
        )
        request.setShowProgress(isShowProgress)
        request.setBindRxLifecycle(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 获取法务保镖成员列表
     */
    fun getSecurityOverview(
        isShowProgress: Boolean,
        page: Int,
        limit: Int,
        userId: String,
        listener: RequestListener<SecurityPageVo>
    ) {
        // Requests one page for userId with lifecycle binding off. getCompanySecurityOverview
        // below has the same inputs and result type but uses different request and listener
        // classes.
        val request: AbstractRequestFunc<OfficeApi> = GetSecurityOverviewRequestFunc(
            page, limit, userId, context,
            GetSecurityOverviewListener(listener)
        )
        request.setShowProgress(isShowProgress)
        request.setBindRxLifecycle(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 获取法务保镖企业列表
     */
    fun getCompanySecurityOverview(
        isShowProgress: Boolean,
        page: Int,
        limit: Int,
        userId: String,
        listener: RequestListener<SecurityPageVo>
    ) {
        val request: AbstractRequestFunc<OfficeApi> = GetCompanySecurityOverviewRequestFunc(
            page, limit, userId, context,
            GetCompanySecurityOverviewListener(listener)
        )
        request.setShowProgress(isShowProgress)
        request.setBindRxLifecycle(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 埋点
     */
    fun buriedPoint(
        isCompany: Boolean,
        userId: String
    ) {
        // BuriedPointListener is built here with no caller listener and show-progress is false, so
        // nothing about the outcome reaches the caller.
        val request: AbstractRequestFunc<OfficeApi> =
            BuriedPointRequestFunc(isCompany, userId, context, BuriedPointListener())
        request.setShowProgress(false)
        RequestServer.getInstance().request(request)
    }

    /**
     * 我的律师
     */
    fun getMyLawyer(
        isShowProgress: Boolean,
        page: Int,
        limit: Int,
        isCompany: Boolean,
        userOrgId: String,
        listener: RequestListener<PageVo<LawyerVo>>
    ) {
        // Defines the request inline. The result still passes through GetMyLawyerListener, while
        // getObservable builds the query map.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, GetMyLawyerListener(listener)
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                // The initial capacity of 4 fits the three keys this map ever holds. For example,
                // with page 1, limit 10, isCompany true and userOrgId "A", the map is {page=1,
                // limit=10, userOrgId=A}. With isCompany false, the same value goes under userId
                // instead, so only one of the two keys is ever present.
                val map: MutableMap<String, Any> = HashMap(4)
                map["page"] = page
                map["limit"] = limit
                // 企业按机构id查询，个人按用户id查询
                if (isCompany) {
                    map["userOrgId"] = userOrgId
                } else {
                    map["userId"] = userOrgId
                }
                // The Observable comes back untyped as Observable<*>, so nothing here checks that
                // it yields the PageVo<LawyerVo> the listener is declared for.
                return iRequestServer.getMyLawyer(map)
            }

            // Returns the interface class whose instance getObservable receives as iRequestServer.
            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //获取我的客户分页列表
    fun getClientList(
        isShowProgress: Boolean,
        page: Int,
        limit: Int,
        type: String,
        sourceType: Int, customName: String,
        listener: RequestListener<PageVo<ClientVo>>
    ) {
        // Wraps the caller's listener in an object that forwards success and failure unchanged and
        // adds no handling of its own. Every method below repeats this wrapper pattern.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<PageVo<ClientVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ClientVo>>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                val map: MutableMap<String, Any> = HashMap(4)
                map["page"] = page
                map["limit"] = limit
                // customName is put into the map on every call, even when it is an empty string.
                map["customName"] = customName
                // type is added only when it has non-whitespace content. For example, type "  "
                // leaves the key out, while type "A" sends type=A.
                if (!StringUtils.isTrimEmpty(type)) {
                    map["type"] = type
                }
                // Only positive values are sent, and they go under the key sourceTypeId. For
                // example, sourceType 3 adds sourceTypeId=3, while 0 or a negative value leaves
                // the key out.
                if (sourceType > 0) {
                    map["sourceTypeId"] = sourceType
                }
                return iRequestServer.getClientList(map)
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //查询我的客户状态列表
    fun getUserStatusList(
        isShowProgress: Boolean,
        listener: RequestListener<List<UserStatusVo>>
    ) {
        // Takes no query parameters, and the list comes straight from getUserStatusList on the
        // API.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<List<UserStatusVo>> {
                override fun onRequestSuccess(data: RequestResult<List<UserStatusVo>>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                return iRequestServer.getUserStatusList()
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //添加我的客户状态
    fun addUserStatus(isShowProgress: Boolean, name: String, listener: RequestListener<Any>) {
        // Sends the new status as a one-entry map keyed by name.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                val map: MutableMap<String, Any> = HashMap(4)
                map["name"] = name
                return iRequestServer.addUserStatus(map)
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //删除我的客户状态
    fun deleteUserStatus(code: String, listener: RequestListener<Any>) {
        // The status code goes to the API as a bare argument rather than in a map. No progress
        // flag is set, so the request class default applies.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                return iRequestServer.deleteUserStatus(code)
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        RequestServer.getInstance().request(request)
    }

    //设置用户状态
    fun settingUserStatus(
        isShowProgress: Boolean, code: String, estimateTime: String,
        listener: RequestListener<Any>
    ) {
        // Sends code and estimateTime together as strings. estimateTime is not parsed or checked
        // here, so it goes out exactly as the caller formats it.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                val map: MutableMap<String, Any> = HashMap(4)
                map["code"] = code
                map["estimateTime"] = estimateTime
                return iRequestServer.settingUserStatus(map)
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //查询用户状态
    fun getUserStatus(
        isShowProgress: Boolean, userId: String,
        listener: RequestListener<UserStatusVo>
    ) {
        // Looks up the status for userId, which is passed to the API as a bare argument.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<UserStatusVo> {
                override fun onRequestSuccess(data: RequestResult<UserStatusVo>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                return iRequestServer.getUserStatus(userId)
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //获取客户类型列表
    fun getClientTypeList(
        isShowProgress: Boolean,
        listener: RequestListener<List<ClientTypeVo>>
    ) {
        // Loads the client type list without any filter.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<List<ClientTypeVo>> {
                override fun onRequestSuccess(data: RequestResult<List<ClientTypeVo>>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                return iRequestServer.getClientTypeList()
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }

    //获取客户来源列表
    fun getClientSourceList(
        isShowProgress: Boolean,
        listener: RequestListener<List<ClientSourceVo>>
    ) {
        // Loads the client source list. Its entries are ClientSourceVo from the shared provider
        // package, not from this module's vo package.
        val request: AbstractRequestFunc<OfficeApi> = object : AbstractRequestFunc<OfficeApi>(
            context, object : RequestListener<List<ClientSourceVo>> {
                override fun onRequestSuccess(data: RequestResult<List<ClientSourceVo>>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }
        ) {
            override fun getObservable(iRequestServer: OfficeApi): Observable<*> {
                return iRequestServer.getClientSourceList()
            }

            override fun getRequestInterfaceClass(): Class<OfficeApi> {
                return OfficeApi::class.java
            }
        }
        request.setShowProgress(isShowProgress)
        RequestServer.getInstance().request(request)
    }
}
