package com.bm.common.api;

import com.lib.network.RequestResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 公共接口
 */
public interface CommonApi {

    // 当前用户能否查看该项目
    @GET("api/latApiProjectWork/project/permission/{projectId}")
    Observable<RequestResult<Boolean>> checkUserHasProjectPermission(@Path("projectId") String projectId);

    // 当前用户能否查看该工作
    @GET("api/latApiProjectWork/work/permission/{workId}")
    Observable<RequestResult<Boolean>> checkUserHasWorkPermission(@Path("workId") String workId);
}
