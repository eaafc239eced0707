/*
 * Each method wraps one ShareApi call in an anonymous AbstractRequestFunc built with the
 * presenter's context and a listener, then hands it to the RequestServer singleton. The func names
 * ShareApi as its interface class and builds its Observable from the id the method captured. All
 * four methods set the lifecycle-binding and progress flags to false. The two detail methods and
 * shareDynamic pass the caller's listener through; shareArticle supplies its own listener that
 * ignores both outcomes.
 */
package com.lib.umeng.net;

import android.content.Context;

import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.umeng.vo.ResourceVo;

import io.reactivex.Observable;

/**
 * 分享前取详情、分享后上报
 */
public class SharePresenter extends BasePresenter {

    public SharePresenter(Context context) {
        super(context);
    }

    //动态详情
    public void getDynamicDetail(final String id, final RequestListener<ResourceVo> listener) {
        // id is final so the anonymous class can capture it; getObservable reads it when the call
        // is built.
        AbstractRequestFunc<ShareApi> func = new AbstractRequestFunc<ShareApi>(context, listener) {
            @Override
            public Observable getObservable(ShareApi shareApi) {
                return shareApi.getDynamicDetail(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        // Both flags are set before request is called, so the func already carries them when
        // RequestServer takes it.
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    //文章详情
    public void getArticleDetail(final String id, final RequestListener<ResourceVo> listener) {
        AbstractRequestFunc<ShareApi> func = new AbstractRequestFunc<ShareApi>(context, listener) {
            @Override
            public Observable getObservable(ShareApi shareApi) {
                return shareApi.getArticleDetail(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    //上报动态分享
    public void shareDynamic(final String id, final RequestListener<Object> listener) {
        // Unlike shareArticle, the outcome of this share report reaches the caller's listener.
        AbstractRequestFunc<ShareApi> func = new AbstractRequestFunc<ShareApi>(context, listener) {
            @Override
            public Observable getObservable(ShareApi shareApi) {
                return shareApi.shareDynamic(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    //上报文章分享，不关心结果
    public void shareArticle(final String id) {
        // The caller gets no callback: success and failure both land in these empty methods, so
        // shareArticle reports nothing back.
        AbstractRequestFunc<ShareApi> func = new AbstractRequestFunc<ShareApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
            }
        }) {
            @Override
            public Observable getObservable(ShareApi shareApi) {
                return shareApi.shareArticle(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }
}
