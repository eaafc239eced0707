package com.bm.tencent.meeting.api;

import com.bm.tencent.meeting.presenter.ConsultVo;
import com.lib.network.RequestResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 咨询会议
 */
public interface MeetingApi {

    // 咨询剩余时长
    @GET("api/im/consult/duration")
    Observable<RequestResult<ConsultVo>> getConsultDuration(@QueryMap Map<String, Object> params);
}
