package com.rennolix.xun.network.api;

import com.bm.tencent.meeting.presenter.ConsultVo;
import com.lib.network.RequestResult;
import com.lib.provider.vo.VipLevelVo;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 聊天页用到的接口
 */
public interface ChatApi {

    // 按 IM 账号查询会员等级及折扣
    @GET("api/im/member/{imUserName}")
    Observable<RequestResult<VipLevelVo>> getUserMemberInfoByImUserName(@Path("imUserName") String imUserName);

    // 群聊设置详情
    @GET("api/im/group/{groupId}")
    Observable<RequestResult<GroupChatInfoVo>> getGroupSettingDetails(@Path("groupId") String groupId);

    // 咨询剩余时长
    @GET("api/im/consult/duration")
    Observable<RequestResult<ConsultVo>> getConsultDuration(@QueryMap Map<String, Object> params);

    // 结束咨询
    @POST("api/im/consult/finish")
    Observable<RequestResult<Object>> finishConsult(@Body Map<String, Object> params);

    // 举报
    @POST("api/im/report")
    Observable<RequestResult<Object>> report(@Body Map<String, Object> params);
}
