/*
 * Declares the law-firm module's HTTP endpoints for Retrofit. Each method returns an RxJava
 * Observable that sends its request when subscribed and emits the response wrapped in
 * RequestResult. Paths are relative to the base URL of whichever Retrofit instance creates the
 * interface. Paged lists come back as PageVo.
 */
package com.bm.law.firm.mode.api;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.mode.vo.ConsultStatusVo;
import com.bm.law.firm.mode.vo.ExchangeTypeVo;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.law.firm.mode.vo.PersonAccountVo;
import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.law.firm.mode.vo.SubscribeRecordVo;
import com.bm.law.firm.mode.vo.WeatherVo;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LawFirmApi {

    /**
     * The argument is sent as the query parameter named params, as in ?params=value, even though
     * the Java parameter is named type.
     */
    @GET("api/dutyLawyer/lawyer")
    Observable<RequestResult<LawyerVo>> getDutyLawyer(@Query("params") String type);

    /**
     * The type string fills the {type} path segment and is URL-encoded by Retrofit, so a slash
     * inside it does not add a segment.
     */
    @GET("api/sys/advisory/seat/lawyer/{type}")
    Observable<RequestResult<List<LawyerVo>>> getDutyLawyerByType(@Path("type") String type);

    @GET("api/latApiUser/equity/exchange/type/{type}")
    Observable<RequestResult<ExchangeTypeVo>> getExchangeType(@Path("type") int type);

    @POST("api/latApiUser/equity/exchange/consult")
    Observable<RequestResult<String>> goConsultToExchange(@Body Map<String, Object> params);

    @POST("api/latApiUser/equity/exchange/{equityId}")
    Observable<RequestResult<Boolean>> exchangeEquity(@Path("equityId") int equityId);

    /**
     * Each map entry becomes one query parameter using the value's string form; Retrofit rejects a
     * null key or value with IllegalArgumentException.
     */
    @GET("api/sys/points/account/getPersonalAccountDetail")
    Observable<RequestResult<PersonAccountVo>> getPersonalAccountDetail(@QueryMap Map<String,Object> params);


    @GET("api/sys/notice/releaseList")
    Observable<RequestResult<PageVo<ArticleVo>>> getArticleList(@QueryMap Map<String,Object> params);

    @GET("api/sys/menu/permissions")
    Observable<RequestResult<List<String>>> getPermissions();

    @GET("api/zhApiBase/consult/interview/{id}")
    Observable<RequestResult<SubscribeRecordVo>> getInterviewDetail(@Path("id") String id);

    @GET("api/zhApiBase/consult/interview/page")
    Observable<RequestResult<PageVo<SubscribeRecordVo>>> getInterviewList(@QueryMap Map<String,Object> params);

    @GET("api/latApiCustomService/company/readFlag")
    Observable<RequestResult<ConsultStatusVo>> getConsultStatusList();

    /**
     * The map is serialized as the request body by the converter registered on the Retrofit
     * instance; the Object result type means the payload is not interpreted here.
     */
    @POST("api/zhApiBase/basedata/consult/interview/cancelByUser")
    Observable<RequestResult<Object>> cancelInterview(@Body Map<String, Object> params);

    @POST("api/im/send/lawyer/sendServiceCustom")
    Observable<RequestResult<Object>> sendCustomMsg(@Body Map<String, Object> params);



    @GET("api/virtual/phone/{userId}")
    Observable<RequestResult<String>> getVirtualPhone(@Path("userId") String userId);

    @GET("api/zhApiBase/basedata/banner/getByCode/{code}")
    Observable<RequestResult<ResourceVo>> getBannerList(@Path("code") String code);

    @GET("api/zhApiBase/basedata/index/nl/weather")
    Observable<RequestResult<WeatherVo>> getWeather();
}
