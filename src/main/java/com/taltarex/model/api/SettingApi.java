package com.taltarex.model.api;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;
import com.taltarex.model.vo.CollectVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the settings module. Paths have no leading slash and resolve under the
 * base URL.
 */
public interface SettingApi {

    /**
     * 获取收藏夹列表
     */
    @GET("api/collect/list")
    Observable<RequestResult<List<CollectVo>>> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * 发送修改密码验证码
     */
    @GET("api/setting/password/captcha")
    Observable<RequestResult<Object>> sendMsgCode(@QueryMap Map<String, Object> params);

    /**
     * 修改密码
     */
    @POST("api/setting/password/update")
    Observable<RequestResult<Object>> updatePassword(@Body Map<String, Object> params);

    /**
     * 获取收藏夹详情
     */
    @GET("api/collect/detail/{id}")
    Observable<RequestResult<CollectVo>> getCollect(@Path("id") String id);

    /**
     * 获取收藏夹内的文章
     */
    @GET("api/collect/article/page")
    Observable<RequestResult<PageVo<ArticleVo>>> getCollectArticleList(@QueryMap Map<String, Object> params);

    /**
     * 删除收藏夹
     */
    @POST("api/collect/delete/{id}")
    Observable<RequestResult<Object>> deleteCollect(@Path("id") String id);

    /**
     * 收藏到收藏夹
     */
    @POST("api/collect/business")
    Observable<RequestResult<Object>> collect(@Body Map<String, Object> params);

    /**
     * 取消收藏
     */
    @POST("api/collect/business/cancel")
    Observable<RequestResult<Object>> cancelCollect(@Body Map<String, Object> params);

    /**
     * 发送绑定新手机号验证码
     */
    @GET("api/setting/phone/captcha")
    Observable<RequestResult<Object>> sendBindPhoneCode(@QueryMap Map<String, Object> params);

    /**
     * 绑定新手机号
     */
    @POST("api/setting/phone/update")
    Observable<RequestResult<Object>> bindPhone(@Body Map<String, Object> params);

    /**
     * 注销账号
     */
    @POST("api/setting/unregister")
    Observable<RequestResult<Object>> unregister(@Body Map<String, Object> params);
}
