package com.service.engine.model.api

import com.lib.network.RequestResult
import com.lib.vo.PageVo
import com.service.engine.model.vo.AccountNameVo
import com.service.engine.model.vo.BusinessFieldVo
import com.service.engine.model.vo.CouponVo
import com.service.engine.model.vo.SearchServiceTypeVo
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.model.vo.ServiceInfoAndReportVo
import com.service.engine.model.vo.ServiceTimeLineContainerVo
import com.service.engine.model.vo.ServiceTypeVo
import com.service.engine.model.vo.StageRecordVo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * 工程
 */
@JvmSuppressWildcards
interface EngineApi {

    /**
     * 服务清单 - 列表
     */
    @GET("api/zhApiProject/company/page")
    fun getServiceList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<PageVo<ServiceEngineVo>>>

    /**
     * 服务详情 - 需求描述、报价详情
     *
     * @param serviceId 服务id
     */
    @GET("api/zhApiProject/company/{serviceId}")
    fun getServiceInfo(@Path("serviceId") serviceId: String, @QueryMap map: Map<String, Any?>): Observable<RequestResult<ServiceEngineVo>>

    /**
     * 获取服务阶段 -
     */
    @GET("api/zhApiProject/company/stage/{serviceId}")
    fun getServiceStageInfo(@Path("serviceId") serviceId: String): Observable<RequestResult<List<StageRecordVo>>>

    /**
     * 获取服务每个阶段的详情
     *
     * @param stageId   2-争议处理， 3-审核中， 7-服务完成
     */
    @GET("api/zhApiProject/company/timeLine/{serviceId}/{stageId}")
    fun getServiceStageDetailInfo(@Path("serviceId") serviceId: String, @Path("stageId") stageId: String): Observable<RequestResult<List<ServiceTimeLineContainerVo>>>

    /**
     * 终止服务
     *
     * @param map serviceId
     */
    @POST("api/zhApiProject/company/service/timeline/service/stoping")
    fun stopService(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 拒绝已完成服务
     *
     * @param map serviceId
     */
    @POST("api/zhApiProject/company/service/timeline/service/rejecting")
    fun rejectingService(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 确认已完成服务
     *
     * @param map serviceId
     */
    @POST("api/zhApiProject/company/service/timeline/service/confirming")
    fun confirmingService(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 再次委托服务
     */
    @PUT("api/latApiCustomService/company/reDelegate/{serviceId}")
    fun againService(@Path("serviceId") serviceId: String): Observable<RequestResult<Any>>

    /**
     * 确认发送服务 - 签订合同
     */
    @POST("api/zhApiProject/company/service/timeline/service/work/sending")
    fun sureSendService(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 服务状态为未验收，查看和提交评估报告
     *
     * @param map workRecordId
     */
    @POST("api/zhApiProject/company/service/timeline/service/evaluation/sending")
    fun sendServiceEvaluateReport(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 查看评估报告的详情 evaluationId、serviceId 获取服务信息和报告详情
     */
    @GET("api/zhApiProject/company/detail/{serviceId}/{evaluationId}")
    fun getEvaluateReport(@Path("serviceId") serviceId: String, @Path("evaluationId") evaluationId: String): Observable<RequestResult<ServiceInfoAndReportVo>>

    /**
     * 将服务拒绝进入争议处理，选择审核人员 - 根据账户名称模糊查询人员信息
     */
    @GET("api/sys/user/select/user")
    fun getAccountName(@QueryMap map: Map<String, Any?>): Observable<RequestResult<List<AccountNameVo>>>

    /**
     * 选择审核人员 - 确定
     *
     * @param map email， serviceId
     */
    @POST("api/zhApiProject/work/auditor")
    fun updateAuditor(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 优惠券详情
     */
    @GET("api/zhApiBase/market/coupon")
    fun getCouponDetail(@QueryMap map: Map<String, Any?>): Observable<RequestResult<CouponVo>>

    /**
     * 编辑需求
     * @param map 需求实体类
     */
    @PUT("api/zhApiProject/company")
    fun changeRequire(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>
    /**
     * 发布需求（行业）
     *
     * @param map 需求实体类
     */
    @POST("api/zhApiProject/company")
    fun publishRequire(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>


    /**
     * 优惠券码验证
     * @param map couponCode  优惠券码
     */
    @POST("api/zhApiBase/sys/market/coupon/validating")
    fun validateRequire(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    /**
     * 发起项目需求 - 专业领域
     */
    @GET("api/professional/getList")
    fun getBusinessFieldList(): Observable<RequestResult<List<BusinessFieldVo>>>

    /**
     * 发起项目需求 - 服务类型
     */
    @GET("api/zhApiProject/company/service/type")
    fun getServiceTypeList(): Observable<RequestResult<List<ServiceTypeVo>>>

    /**
     * 发起项目需求 - 所需资源(根据所需资源是否是专家类型，判断是否有指导人)
     */
    @GET("api/zhApiProject/company/source")
    fun getPublishResource(): Observable<RequestResult<List<ServiceTypeVo>>>

    /**
     * 获取搜索服务类型的数据
     */
    @GET("api/latApiCustomService/serviceType/getType")
    fun getSearchServiceTypeList(): Observable<RequestResult<List<SearchServiceTypeVo>>>


}
