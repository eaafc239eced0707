package com.bm.law.office.open.model.api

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
import com.lib.network.RequestResult
import com.lib.provider.vo.TabVo
import com.lib.vo.PageVo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for the law office screens. Every path has no leading slash, so it resolves
 * under the base URL's own path instead of replacing it. With the RxJava call adapter, each
 * returned Observable is cold: nothing is sent until it is subscribed, and each new subscription
 * sends the request again. Maps take the presenter's nullable values, but Retrofit rejects a null
 * query key or value at call time; each value is sent through its toString(), so the map {"page":
 * 1, "size": 20} becomes ?page=1&size=20. In a body, the converter decides how a null is written. Path ids are URL-encoded, so a "/" inside an id is
 * sent as %2F rather than as an extra segment. Element types declared nullable, such as
 * StatisticsVo? or ProjectVo?, mean callers must expect null entries in those lists and pages.
 * Retrofit refuses wildcard parameter types, so the maps are declared to Java without them.
 */
@JvmSuppressWildcards
interface LawOfficeApi {

    /**
     * 获取工作日志列表
     */
    @GET("api/latApiProjectWork/lawyer/office/index/todayLog")
    fun getWorkLogList(@QueryMap params: Map<String, Any?>): Observable<RequestResult<PageVo<WorkLogVo>>>


    /**
     * 获取待办通知列表
     */
    @GET("api/latApiProjectWork/work/notices")
    fun getWaitCauseList(@QueryMap params: Map<String, Any?>): Observable<RequestResult<PageVo<NoticeVo>>>

    /**
     * 获取律所公共资料列表
     */
    @GET("api/zhApiBase/basedata/release/list")
    fun getLawResourceList(@QueryMap params: Map<String, Any?>): Observable<RequestResult<PageVo<LawResourceVo>>>

    /**
     * 获取律所公共资料-业务分类列表
     */
    @GET("api/zhApiBase/basedata/release/cooperation/resource/release")
    fun getBusinessList(@QueryMap params: Map<String, Any?>): Observable<RequestResult<PageVo<BusinessVo>>>

    /**
     * 获取律所公共模板列表
     */
    @GET("api/latApiProjectWork/project/template/findPageTemplateByDept")
    fun getProjectTemplateList(@QueryMap params: Map<String, Any?>): Observable<RequestResult<PageVo<TemplateVo>>>

    /**
     * 获取律所公共模板分类Tab
     */
    @GET("api/latApiMunicipalBond/sys/cycle/cycle/getList")
    fun getProjectTemplateTab(): Observable<RequestResult<List<TabVo>>>

    /**
     * 获取项目入场审批权限
     */
    @GET("api/privacy/report/record/info")
    fun getPrivacyRecordInfo(): Observable<RequestResult<PrivacyInfoVo>>

    /**
     * 项目入场审批数据提交
     */
    @POST("api/privacy/report/record")
    fun postPrivacyRecord(@Body body: Map<String, Any?>): Observable<RequestResult<Any?>>

    /**
     * 隐私合规规范操作
     */
    @GET("api/privacy/report/record/open/window")
    fun getPrivacyInfo(): Observable<RequestResult<PrivacyInfoVo>>

    /**
     * 隐私合规不再提醒操作
     */
    @GET("api/privacy/report/record/close/window")
    fun closePrivacyWindow(): Observable<RequestResult<Any?>>

    /**
     * 获取二级链接
     */
    @GET("api/sys/menu/subList/{menuId}")
    fun getSubMenuList(@Path("menuId") menuId: String): Observable<RequestResult<List<MenuVo>>>


    /**
     * 获取预约面谈待处理通知
     */
    @GET("api/zhApiBase/consult/interview/notice")
    fun getPreInterviewNum(): Observable<RequestResult<Int>>

    /**
     * 待办通知已读状态修改
     */
    @PUT("api/latApiProjectWork/work/notice/reading/{id}")
    fun readWaitCause(@Path("id") id: String): Observable<RequestResult<Any?>>

    /**
     * 获取事项业绩统计
     */
    @GET("api/zhApiProject/project/chart/statistics/businessStatistics")
    fun getBusinessStatistics(): Observable<RequestResult<List<StatisticsVo?>>>

    /**
     * 获取事项业绩列表
     */
    @GET("api/zhApiProject/project/list")
    fun getProjectList(@QueryMap requestMap: Map<String, Any?>): Observable<RequestResult<PageVo<ProjectVo?>>>

    /**
     * 获取账单详情
     */
    @GET("api/latApiProjectWork/performance/bill/record/{id}")
    fun getBillInfo(@Path("id") id: String): Observable<RequestResult<BillVo?>>

    /**
     * 获取工作模板列表
     */
    @GET("api/latApiProjectWork/work/temp/relation/findPageWorkTempByPost")
    fun getWorkTemplateList(@QueryMap requestMap: Map<String, Any?>): Observable<RequestResult<PageVo<TemplateVo?>>>

    /**
     * 获取律所公共业务类型数据
     */
    @GET("api/latApiProjectWork/project/folder/getType")
    fun getBusinessTypeList(@QueryMap requestMap: Map<String, Any?>): Observable<RequestResult<List<BusinessTypeVo?>>>

    /**
     * 获取文件分类目录
     */
    @GET("api/latApiProjectWork/project/folder/myList")
    fun getFileCategoryList(@QueryMap requestMap: Map<String, Any?>): Observable<RequestResult<List<FileCategoryVo?>>>

    /**
     * 获取工作文档项目
     */
    @GET("api/latApiProjectWork/project/folder/getFolderProjectList")
    fun getFileProjectList(@QueryMap requestMap: Map<String, Any?>): Observable<RequestResult<PageVo<ProjectVo>>>

    /**
     * 获取文件夹详情
     */
    @GET("api/latApiProjectWork/project/folder/getByTypeAndObject")
    fun getFolderInfo(@QueryMap requestMap: Map<String, Any?>): Observable<RequestResult<FileCategoryVo>>

    /**
     * 文档-移动文件夹
     */
    @POST("api/latApiProjectWork/project/folder/changeFolder")
    fun moveFolder(@Body requestMap: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 文档-新增文件夹
     */
    @POST("api/latApiProjectWork/project/folder")
    fun addFolder(@Body requestMap: Map<String, Any?>): Observable<RequestResult<Any>>

}
