/*
 * Sends the settings module's requests: password and phone changes, unregistering, and the
 * collection-folder list, detail, article and membership calls. Each public method builds an
 * anonymous AbstractRequestFunc from the presenter's context and the caller's listener, sets its
 * options, and passes it to RequestServer.getInstance().request. Its getObservable turns the
 * method's arguments into a parameter map or path id and calls the matching SettingApi endpoint.
 * The parameters are final so the anonymous class can read them, and each map is built only when
 * getObservable runs, not when the public method is called. Every method turns Rx lifecycle
 * binding off; four let the caller choose the progress display and the rest always show it.
 */
package com.taltarex.presenter;

import android.content.Context;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.vo.PageVo;
import com.taltarex.model.api.SettingApi;
import com.taltarex.model.vo.CollectVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings requests. Each builds an AbstractRequestFunc for SettingApi and hands it to the
 * RequestServer singleton; results reach the caller through its listener.
 */
public class SettingPresenter extends BasePresenter {
    public SettingPresenter(Context context) {
        super(context);
    }

    //获取收藏夹列表，isOpen为-1时不按公开状态筛选
    public void getCollectList(boolean showProgress, final String userId, final int isOpen, final RequestListener<List<?>> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // Capacity 4 holds three entries before resizing at the default load factor of
                // 0.75, more than the two put here.
                Map<String, Object> data = new HashMap<>(4);
                data.put("userId", userId);
                // isOpen is boxed to an Integer and goes out as its decimal text, so -1 is sent as
                // isOpen=-1.
                data.put("isOpen", isOpen);
                // Retrofit's @QueryMap refuses null values, so a null userId makes the request
                // fail instead of dropping the key.
                return settingApi.getCollectList(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //发送修改密码验证码
    public void sendMsgCode(final String mobile, final int type, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                Map<String, Object> data = new HashMap<>(4);
                data.put("mobile", mobile);
                // mobile and type travel as query parameters of a GET; a type of 2 becomes type=2.
                data.put("type", type);
                return settingApi.sendMsgCode(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        // Always shows progress, unlike the list and detail calls that take a showProgress flag.
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //修改密码
    public void updatePassword(final String mobile, final String captcha, final String password, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // Three entries fit in capacity 4: the resize threshold is 4 × 0.75 = 3, and
                // HashMap grows only once the size goes past it.
                Map<String, Object> data = new HashMap<>(4);
                data.put("mobile", mobile);
                data.put("captcha", captcha);
                data.put("password", password);
                // Unlike the GET calls, this map is the POST body and passes through Retrofit's
                // body converter rather than the query string.
                return settingApi.updatePassword(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //获取收藏夹详情
    public void getCollect(boolean showProgress, final String collectId, final RequestListener<CollectVo> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // collectId fills the {id} path segment; Retrofit URL-encodes it and rejects a
                // null value.
                return settingApi.getCollect(collectId);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取收藏夹内的文章，keyword为空时不按标题筛选
    public void getCollectArticleList(boolean showProgress, final int page, final int limit, final String userId, final String collectId, final String keyword, final RequestListener<PageVo<ArticleVo>> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // Five entries in capacity 8 stay under its resize threshold of 8 × 0.75 = 6.
                Map<String, Object> data = new HashMap<>(8);
                // page and limit are sent as given; no bounds are checked here.
                data.put("page", page);
                data.put("limit", limit);
                data.put("userId", userId);
                data.put("collectId", collectId);
                // keyword goes through @QueryMap like the others, where a null value is refused,
                // so an empty string is the value that matches the method comment's no-filter
                // case.
                data.put("keyword", keyword);
                return settingApi.getCollectArticleList(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //删除收藏夹
    public void deleteCollect(final String collectId, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // Deletion is a POST with the id in the path and no body.
                return settingApi.deleteCollect(collectId);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //把一条内容收藏到收藏夹
    public void collect(final String collectId, final String bizId, final String bizType, final String title, final String image, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // Five body entries in capacity 8, below the threshold of 6, so the map never
                // resizes.
                Map<String, Object> data = new HashMap<>(8);
                data.put("collectId", collectId);
                data.put("bizId", bizId);
                data.put("bizType", bizType);
                data.put("title", title);
                data.put("image", image);
                return settingApi.collect(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //取消收藏
    public void cancelCollect(boolean showProgress, final String bizId, final String bizType, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // The body carries only bizId and bizType, with no collectId.
                Map<String, Object> data = new HashMap<>(4);
                data.put("bizId", bizId);
                data.put("bizType", bizType);
                return settingApi.cancelCollect(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        // Progress is the caller's choice here, unlike collect, which always shows it.
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //发送绑定新手机号验证码
    public void sendBindPhoneCode(final String mobile, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                // One query entry; mobile is the only parameter of this GET.
                Map<String, Object> data = new HashMap<>(4);
                data.put("mobile", mobile);
                return settingApi.sendBindPhoneCode(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //绑定新手机号
    public void bindPhone(final String mobile, final String captcha, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                Map<String, Object> data = new HashMap<>(4);
                data.put("mobile", mobile);
                data.put("captcha", captcha);
                // captcha and mobile travel together in one POST body, unlike the code request,
                // which sends mobile in the query.
                return settingApi.bindPhone(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    //注销账号
    public void unregister(final String reason, final RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi settingApi) {
                Map<String, Object> data = new HashMap<>(4);
                // reason is the only body entry.
                data.put("reason", reason);
                return settingApi.unregister(data);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }
}
