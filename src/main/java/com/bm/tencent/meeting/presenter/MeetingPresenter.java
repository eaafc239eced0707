/*
 * Requests the remaining consult duration for an IM user and a target id. getConsultDuration wraps
 * the MeetingApi call in an AbstractRequestFunc and hands it to RequestServer, and the result or
 * failure reaches the given listener.
 */
package com.bm.tencent.meeting.presenter;

import android.content.Context;

import com.bm.tencent.meeting.api.MeetingApi;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 咨询会议的请求
 */
public class MeetingPresenter extends BasePresenter {

    public MeetingPresenter(Context context) {
        super(context);
    }

    //咨询剩余时长
    public void getConsultDuration(final String imUserName, final String toId, final RequestListener<ConsultVo> listener) {
        AbstractRequestFunc<MeetingApi> func = new AbstractRequestFunc<MeetingApi>(context, listener) {
            @Override
            public Observable getObservable(MeetingApi meetingApi) {
                // An initial capacity of 4 holds the two entries without resizing, because the
                // 0.75 load factor allows 3 before the map grows.
                Map<String, Object> params = new HashMap<>(4);
                params.put("imUserName", imUserName);
                params.put("toId", toId);
                return meetingApi.getConsultDuration(params);
            }

            @Override
            public Class<MeetingApi> getRequestInterfaceClass() {
                return MeetingApi.class;
            }
        };
        // These are set before the request runs: no Rx lifecycle binding and no progress view for
        // this call.
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }
}
