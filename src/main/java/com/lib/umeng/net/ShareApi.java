/*
 * Retrofit declarations for sharing: two GETs return a ResourceVo detail for a dynamic or an
 * article, and two PUTs report a share of either, each keyed by the id in the path.
 */
package com.lib.umeng.net;

import com.lib.network.RequestResult;
import com.lib.umeng.vo.ResourceVo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 分享：被分享的动态/文章的详情，以及分享次数的上报
 */
public interface ShareApi {

    /**
     * Only the dynamic detail sits under a noLogin path.
     */
    @GET("api/dynamic/noLogin/getEntityById/{id}")
    Observable<RequestResult<ResourceVo>> getDynamicDetail(@Path("id") String id);

    @GET("api/sys/notice/detail/{id}")
    Observable<RequestResult<ResourceVo>> getArticleDetail(@Path("id") String id);

    @PUT("api/dynamic/share/{id}")
    Observable<RequestResult<Object>> shareDynamic(@Path("id") String id);

    @PUT("api/sys/notice/share/{id}")
    Observable<RequestResult<Object>> shareArticle(@Path("id") String id);
}
