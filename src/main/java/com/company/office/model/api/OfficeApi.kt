/*
 * Declares the Retrofit HTTP endpoints for the office module: personal and company profiles,
 * introductions, tags, clients, user statuses, guarantee pages, lawyers and dynamics. Each method
 * returns an RxJava Observable of RequestResult. The request runs only when a caller subscribes,
 * and the payload arrives wrapped in that envelope. Bodies and query strings are passed as loose
 * Map<String, Any> values, and this interface does not check their keys. Path segments are filled
 * from String arguments.
 */
package com.company.office.model.api

import com.company.office.model.vo.ClientTypeVo
import com.company.office.model.vo.ClientVo
import com.company.office.model.vo.CollectVo
import com.company.office.model.vo.DynamicCountVo
import com.company.office.model.vo.DynamicVo
import com.company.office.model.vo.LawyerInfoVo
import com.company.office.model.vo.SecurityPageVo
import com.lib.network.RequestResult
import com.lib.provider.vo.ClientSourceVo
import com.lib.provider.vo.LawyerVo
import com.lib.provider.vo.TagVo
import com.lib.provider.vo.ThemeVo
import com.lib.provider.vo.UserStatusVo
import com.lib.provider.vo.UserVo
import com.lib.vo.PageVo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps the Map<String, Any> parameter types free of wildcards, which Retrofit rejects when it
 * builds the service.
 */
@JvmSuppressWildcards
interface OfficeApi {

    /**
     * Records a visit with an untyped body, as visitPersonSpace does. The caller's map entries go
     * straight into the request body.
     */
    @PUT("api/sys/org/visit")
    fun visitCompanySpace(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/sys/user/visit")
    fun visitPersonSpace(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/sys/user/editPersonalData")
    fun updateUserInfo(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/sys/org/editOrgData")
    fun updateCompanyInfo(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/diy/introduction/parent")
    fun updateParentIntro(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/diy/introduction/child")
    fun updateChildIntro(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    /**
     * The id is substituted into the URL path. Child introductions have no delete method in this
     * interface.
     */
    @DELETE("api/diy/introduction/{id}")
    fun deleteParentIntro(@Path("id") id: String): Observable<RequestResult<Any>>

    @POST("api/diy/introduction/parent")
    fun addParentIntro(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @POST("api/diy/introduction/child")
    fun addChildIntro(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @GET("api/sys/user/themeList")
    fun getThemeList(): Observable<RequestResult<List<ThemeVo>>>

    /**
     * Returns a plain list rather than a PageVo page, so there is no paging for tags.
     */
    @GET("api/professional/getList")
    fun getSystemTagList(@QueryMap params: Map<String, Any>): Observable<RequestResult<List<TagVo>>>

    /**
     * Each call returns one PageVo page. Which page comes back depends on the entries the caller
     * puts in the query map.
     */
    @GET("api/sys/notice/getListByUserLike")
    fun getMyCollect(@QueryMap params: Map<String, Any>): Observable<RequestResult<PageVo<CollectVo>>>

    @GET("api/zhApiLawyer/lawyer/information/infos")
    fun getLawyerInfo(@QueryMap params: Map<String, Any>): Observable<RequestResult<LawyerInfoVo>>

    @GET("api/sys/user/getPersonalData")
    fun getUserInfo(@QueryMap params: Map<String, Any>): Observable<RequestResult<UserVo>>

    /**
     * Returns UserVo, the same type as getUserInfo, so company and personal data share one model.
     */
    @GET("api/sys/org/getOrgData")
    fun getCompanyInfo(@QueryMap params: Map<String, Any>): Observable<RequestResult<UserVo>>

    @POST("api/professional/user")
    fun saveUserProfessional(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    /**
     * Unlike saveUserProfessional, the server answers with the created TagVo.
     */
    @POST("api/professional/my")
    fun addProfessional(@Body params: Map<String, Any>): Observable<RequestResult<TagVo>>

    @GET("api/zhApiProject/office/project/customer/lawyer/list")
    fun getClientList(@QueryMap params: Map<String, Any>): Observable<RequestResult<PageVo<ClientVo>>>

    /**
     * Client types, client sources and user statuses take no parameters and return whole lists.
     */
    @GET("api/latApiProjectWork/customer/type/list")
    fun getClientTypeList(): Observable<RequestResult<List<ClientTypeVo>>>

    @GET("api/latApiProjectWork/project/customer/source/list")
    fun getClientSourceList(): Observable<RequestResult<List<ClientSourceVo>>>

    @GET("api/latApiUser/user/custom/status/list")
    fun getUserStatusList(): Observable<RequestResult<List<UserStatusVo>>>

    @POST("api/latApiUser/user/custom/status")
    fun addUserStatus(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    /**
     * Reads the current status of one user. The custom statuses themselves come from
     * getUserStatusList.
     */
    @GET("api/latApiUser/user/current/status/{userId}")
    fun getUserStatus(@Path("userId") userId: String): Observable<RequestResult<UserStatusVo>>

    @POST("api/latApiUser/user/custom/status/set")
    fun settingUserStatus(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    /**
     * Statuses are deleted by code, not by id.
     */
    @DELETE("api/latApiUser/user/custom/status/{code}")
    fun deleteUserStatus(@Path("code") code: String): Observable<RequestResult<Any>>

    @GET("api/zhApiOrder/user/service/page/ent/guarantee")
    fun getCompanySecurityOverview(@QueryMap params: Map<String, Any>): Observable<RequestResult<SecurityPageVo>>

    /**
     * Same response type as getCompanySecurityOverview. Only the path differs between the company
     * and personal views.
     */
    @GET("api/zhApiOrder/user/service/page/my/guarantee")
    fun getSecurityOverview(@QueryMap params: Map<String, Any>): Observable<RequestResult<SecurityPageVo>>

    @GET("api/zhApiOrder/user/service/page/my")
    fun getMyLawyer(@QueryMap params: Map<String, Any>): Observable<RequestResult<PageVo<LawyerVo>>>

    @GET("api/sys/recommending/web/lawyers")
    fun getRecommendLawyer(@QueryMap params: Map<String, Any>): Observable<RequestResult<PageVo<LawyerVo>>>

    // 我的/他的动态
    @DELETE("api/dynamic/{id}")
    fun deleteDynamic(@Path("id") id: String): Observable<RequestResult<Any>>

    @GET("api/dynamic/noLogin/getEntityById/{id}")
    fun getDynamicDetail(@Path("id") id: String): Observable<RequestResult<DynamicVo>>

    /**
     * Pinning is undone by cancelTopDynamic, which uses a separate PUT path rather than a DELETE.
     */
    @PUT("api/dynamic/topping/{id}")
    fun topDynamic(@Path("id") id: String): Observable<RequestResult<Any>>

    /**
     * 关注用户
     */
    @POST("api/attention/user/sure")
    fun follow(@Body params: Any): Observable<RequestResult<Any>>

    /**
     * 取消关注
     */
    @POST("api/attention/user/cancel")
    fun unFollow(@Body params: Any): Observable<RequestResult<Any>>

    /**
     * 点赞
     */
    @POST("api/doLikes/doLike")
    fun doLike(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    /**
     * 取消点赞
     */
    @POST("api/doLikes/dontLike")
    fun unLike(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @GET("api/dynamic/page")
    fun getDynamicList(@QueryMap params: Map<String, Any>): Observable<RequestResult<PageVo<DynamicVo>>>

    /**
     * Returns a list of DynamicCountVo totals instead of a page.
     */
    @GET("api/dynamic/page/sum")
    fun getDynamicTotal(@QueryMap params: Map<String, Any>): Observable<RequestResult<List<DynamicCountVo>>>

    /**
     * Creation uses POST and editing uses PUT on the same api/dynamic path.
     */
    @POST("api/dynamic")
    fun publishDynamic(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/dynamic")
    fun updateDynamic(@Body params: Map<String, Any>): Observable<RequestResult<Any>>

    @PUT("api/dynamic/topping/cancel/{id}")
    fun cancelTopDynamic(@Path("id") id: String): Observable<RequestResult<Any>>

}
