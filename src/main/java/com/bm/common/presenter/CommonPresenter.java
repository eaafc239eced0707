/*
 * Asks the server whether the current user may view a project or a work item. Each method wraps
 * one CommonApi call in an AbstractRequestFunc and passes it to the shared RequestServer. The
 * Boolean result or the failure goes straight to the caller's listener. showProgress decides
 * whether a progress indicator appears, and neither request is bound to an Rx lifecycle.
 */
package com.bm.common.presenter;

import android.content.Context;

import com.bm.common.api.CommonApi;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 公共请求：项目、工作的查看权限
 */
public class CommonPresenter extends BasePresenter {

    /**
     * The context kept by BasePresenter is the one each request func below receives.
     */
    public CommonPresenter(Context context) {
        super(context);
    }

    //当前用户能否查看该项目
    public void checkUserHasProjectPermission(boolean showProgress, final String projectId, final RequestListener<Boolean> listener) {
        // projectId is captured as final so getObservable can read it once the request runs
        // against the CommonApi class named below.
        AbstractRequestFunc<CommonApi> func = new AbstractRequestFunc<CommonApi>(context, listener) {
            @Override
            public Observable getObservable(CommonApi commonApi) {
                return commonApi.checkUserHasProjectPermission(projectId);
            }

            @Override
            public Class<CommonApi> getRequestInterfaceClass() {
                return CommonApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //当前用户能否查看该工作
    public void checkUserHasWorkPermission(boolean showProgress, final String workId, final RequestListener<Boolean> listener) {
        // Same shape as the project check; only the endpoint and the id differ.
        AbstractRequestFunc<CommonApi> func = new AbstractRequestFunc<CommonApi>(context, listener) {
            @Override
            public Observable getObservable(CommonApi commonApi) {
                return commonApi.checkUserHasWorkPermission(workId);
            }

            @Override
            public Class<CommonApi> getRequestInterfaceClass() {
                return CommonApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }
}
