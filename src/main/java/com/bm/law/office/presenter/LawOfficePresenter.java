/*
 * Sends customer-related requests for a Context-bound caller. Each public method builds an
 * anonymous AbstractRequestFunc that supplies the LawOfficeApi interface class and, in
 * getObservable, the api call with its parameters. The shared RequestServer instance then runs
 * that request. Results come back through a wrapper listener that forwards success and failure
 * unchanged to the caller's listener. Only getCustomerList sets the progress flag; the other
 * methods leave it at whatever AbstractRequestFunc defaults to.
 */
package com.bm.law.office.presenter;

import android.content.Context;

import com.bm.law.office.model.api.LawOfficeApi;
import com.bm.law.office.model.vo.CategoryVo;
import com.bm.law.office.model.vo.CustomerVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.vo.ClientSourceVo;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawOfficePresenter extends BasePresenter {

    public LawOfficePresenter(Context context) {
        super(context);
    }

    /**
     * page and limit are captured by the anonymous request and read only when getObservable runs.
     * They are sent as pageNum and pageSize, so page 2 with limit 20 gives pageNum=2 and
     * pageSize=20.
     */
    public void getCustomerList(boolean showProgress, int page, int limit, final RequestListener<PageVo<CustomerVo>> listener) {
        AbstractRequestFunc<LawOfficeApi> requestFunc = new AbstractRequestFunc<LawOfficeApi>(context, new RequestListener<PageVo<CustomerVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<CustomerVo>> requestResult) {
                // Forwarding goes to the caller's listener. A null listener throws
                // NullPointerException here, when the result arrives, rather than when the request
                // is made.
                listener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable throwable) {
                listener.onRequestFailure(errorMsg, throwable);
            }
        }) {
            @Override
            public Observable getObservable(LawOfficeApi api) {
                Map<String, Object> params = new HashMap<>(4);
                params.put("pageNum", page);
                params.put("pageSize", limit);
                return api.getCustomerList(params);
            }

            @Override
            public Class<LawOfficeApi> getRequestInterfaceClass() {
                return LawOfficeApi.class;
            }
        };
        requestFunc.setShowProgress(showProgress);
        RequestServer.getInstance().request(requestFunc);
    }

    public void getCustomerCategory(final RequestListener<List<CategoryVo>> listener) {
        AbstractRequestFunc requestFunc = new AbstractRequestFunc<LawOfficeApi>(context, new RequestListener<List<CategoryVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<CategoryVo>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable throwable) {
                listener.onRequestFailure(errorMsg, throwable);
            }
        }) {
            @Override
            public Observable getObservable(LawOfficeApi api) {
                // No parameters are sent. The category list comes straight from the api call.
                return api.getCustomerCategory();
            }

            @Override
            public Class<LawOfficeApi> getRequestInterfaceClass() {
                return LawOfficeApi.class;
            }
        };
        RequestServer.getInstance().request(requestFunc);
    }

    public void getClientSourceList(final RequestListener<List<ClientSourceVo>> listener) {
        AbstractRequestFunc requestFunc = new AbstractRequestFunc<LawOfficeApi>(context, new RequestListener<List<ClientSourceVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<ClientSourceVo>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable throwable) {
                listener.onRequestFailure(errorMsg, throwable);
            }
        }) {
            @Override
            public Observable getObservable(LawOfficeApi api) {
                // Like getCustomerCategory, this request carries no parameters and forwards the
                // result list as received.
                return api.getClientSourceList();
            }

            @Override
            public Class<LawOfficeApi> getRequestInterfaceClass() {
                return LawOfficeApi.class;
            }
        };
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * name, mobile and type are put into the map as given, so a null argument becomes a
     * null-valued entry.
     */
    public void addCustomer(final String name, final String mobile, final String type, final int sourceType,int tightness, final RequestListener<Object> listener) {
        AbstractRequestFunc requestFunc = new AbstractRequestFunc<LawOfficeApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable throwable) {
                listener.onRequestFailure(errorMsg, throwable);
            }
        }) {
            @Override
            public Observable getObservable(LawOfficeApi api) {
                Map<String, Object> params = new HashMap<>(4);
                params.put("name", name);
                params.put("type", type);
                params.put("mobile", mobile);
                // sourceTypeId is sent only for positive values. A sourceType of 0 or less omits
                // the key entirely, while 3 sends sourceTypeId=3.
                if (sourceType>0){
                    params.put("sourceTypeId", sourceType);
                }
                // tightness is always included, even when 0, and shareFlag is fixed at 1 for every
                // customer added through this method.
                params.put("tightness", tightness);
                params.put("shareFlag", 1);
                return api.addCustomer(params);
            }

            @Override
            public Class<LawOfficeApi> getRequestInterfaceClass() {
                return LawOfficeApi.class;
            }
        };
        RequestServer.getInstance().request(requestFunc);
    }
}
