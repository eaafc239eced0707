/*
 * Each method builds an anonymous AbstractRequestFunc over ChatApi with the presenter's context
 * and the caller's listener, sets its flags and passes it to the RequestServer singleton. The func
 * reports ChatApi as its interface class and builds its Observable from values captured from the
 * method's final parameters. Every method turns lifecycle binding off; the progress flag is the
 * caller's choice for the member and group lookups, false for the consult duration, and true for
 * finishing a consultation and for reports.
 */
package com.rennolix.xun.network.presenter;

import android.content.Context;

import com.bm.tencent.meeting.presenter.ConsultVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.vo.VipLevelVo;
import com.rennolix.xun.network.api.ChatApi;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 聊天页的请求：会员等级、群聊设置、咨询时长、结束咨询、举报
 */
public class ChatPresenter extends BasePresenter {

    public ChatPresenter(Context context) {
        super(context);
    }

    //查询会员等级及折扣
    public void getUserMemberInfoByImUserName(boolean showProgress, final String imUserName, final RequestListener<VipLevelVo> listener) {
        // The IM user name becomes the path segment of the member lookup.
        AbstractRequestFunc<ChatApi> func = new AbstractRequestFunc<ChatApi>(context, listener) {
            @Override
            public Observable getObservable(ChatApi chatApi) {
                return chatApi.getUserMemberInfoByImUserName(imUserName);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        // showProgress comes straight from the caller, so the same lookup can run with the flag on
        // or off.
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //群聊设置详情
    public void getGroupSettingDetails(boolean showProgress, final String groupId, final RequestListener<GroupChatInfoVo> listener) {
        AbstractRequestFunc<ChatApi> func = new AbstractRequestFunc<ChatApi>(context, listener) {
            @Override
            public Observable getObservable(ChatApi chatApi) {
                return chatApi.getGroupSettingDetails(groupId);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //咨询剩余时长
    public void getConsultDuration(final String imUserName, final String toId, final RequestListener<ConsultVo> listener) {
        AbstractRequestFunc<ChatApi> func = new AbstractRequestFunc<ChatApi>(context, listener) {
            @Override
            public Observable getObservable(ChatApi chatApi) {
                // The map is built inside getObservable, so a new one is made each time that
                // method runs, from the captured imUserName and toId; a capacity of 4 leaves room
                // for the two keys.
                Map<String, Object> params = new HashMap<>(4);
                params.put("imUserName", imUserName);
                params.put("toId", toId);
                // Sent as query parameters, whereas finishConsult sends the same two keys as the
                // request body.
                return chatApi.getConsultDuration(params);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    //结束咨询
    public void finishConsult(final String imUserName, final String toId, final RequestListener<Object> listener) {
        AbstractRequestFunc<ChatApi> func = new AbstractRequestFunc<ChatApi>(context, listener) {
            @Override
            public Observable getObservable(ChatApi chatApi) {
                Map<String, Object> params = new HashMap<>(4);
                params.put("imUserName", imUserName);
                params.put("toId", toId);
                return chatApi.finishConsult(params);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        // Finishing a consultation always runs with the progress flag on.
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //举报
    public void report(final String content, final RequestListener<Object> listener) {
        AbstractRequestFunc<ChatApi> func = new AbstractRequestFunc<ChatApi>(context, listener) {
            @Override
            public Observable getObservable(ChatApi chatApi) {
                // The only key is content, passed on unchanged in the request body.
                Map<String, Object> params = new HashMap<>(4);
                params.put("content", content);
                return chatApi.report(params);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        // Reports, like finishConsult, always run with the progress flag on.
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }
}
