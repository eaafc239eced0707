package com.taltarex.model.api;

import com.lib.network.RequestResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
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
    Observable<RequestResult<List<Object>>> getCollectList(@QueryMap Map<String, Object> params);
}
