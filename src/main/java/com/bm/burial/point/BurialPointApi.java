package com.bm.burial.point;

import com.lib.network.RequestResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 埋点上报
 */
public interface BurialPointApi {

    // 页面访问，返回本次访问的 id
    @POST("api/burial/point/page")
    Observable<RequestResult<String>> page(@Body Map<String, Object> params);

    // 离开网页
    @POST("api/burial/point/exit")
    Observable<RequestResult<Object>> exitH5(@Body Map<String, Object> params);
}
