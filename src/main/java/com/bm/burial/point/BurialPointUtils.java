/*
 * Reports page visits and H5 exits to the tracking service through BurialPointApi. page packs its
 * arguments into a body map, sends it through the shared RequestServer with no progress indicator
 * and no Rx lifecycle binding, and hands the returned visit id to an optional Callback. exitH5
 * forwards the data string an H5 page gave the App and ignores the outcome. getPublicParams builds
 * the platform, version and device map that is appended to web addresses.
 */
package com.bm.burial.point;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.base.util.AppUtil;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 埋点：上报页面访问，服务端返回的访问 id 交给 Callback
 */
public class BurialPointUtils {

    /**
     * Receives the id the server returns for this visit; per page's parameter notes, a later page
     * call can pass it back as parentId.
     */
    public interface Callback {
        void call(String burialPointId);
    }

    /**
     * 页面埋点
     *
     * @param type     访问类型（1 进入页面）
     * @param parentId 上一级访问的 id
     * @param pageCode 页面编码
     * @param pageName 页面名称
     * @param caseType 业务类型
     * @param caseId   业务 id
     * @param caseName 业务名称
     */
    public static void page(int type, String parentId, String pageCode, String pageName, CaseType caseType,
                            String caseId, String caseName, Callback callback) {
        // Capacity 8 covers the seven keys put below.
        final Map<String, Object> params = new HashMap<>(8);
        params.put("type", type);
        params.put("parentId", parentId);
        params.put("pageCode", pageCode);
        params.put("pageName", pageName);
        // The enum constant's name is sent, for example "CHAT"; a null caseType throws
        // NullPointerException here, before any request is made.
        params.put("caseType", caseType.name());
        params.put("caseId", caseId);
        params.put("caseName", caseName);
        AbstractRequestFunc<BurialPointApi> func = new AbstractRequestFunc<BurialPointApi>(null, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                // The callback is optional; with null the returned id is simply dropped.
                if (callback != null) {
                    callback.call(result.getData());
                }
            }

            // A failed report is ignored, so the callback is not invoked and the caller gets no
            // id.
            @Override
            public void onRequestFailure(String message, Throwable e) {
            }
        }) {
            @Override
            public Observable getObservable(BurialPointApi api) {
                return api.page(params);
            }

            @Override
            public Class<BurialPointApi> getRequestInterfaceClass() {
                return BurialPointApi.class;
            }
        };
        // Both switches are off: the report shows no progress and is not bound to a lifecycle.
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 拼接到网页地址上的公共参数
     */
    public static Map<String, Object> getPublicParams() {
        // Capacity 4 holds the three entries without resizing.
        Map<String, Object> params = new HashMap<>(4);
        params.put("platform", "android");
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("deviceId", AppUtil.getUniqueDeviceId());
        return params;
    }

    /**
     * 离开网页：上报网页交给 App 的埋点数据
     */
    public static void exitH5(String h5Data) {
        // isTrimEmpty is true for null, empty and whitespace-only text, so nothing is sent in
        // those cases.
        if (StringUtils.isTrimEmpty(h5Data)) {
            return;
        }
        final Map<String, Object> params = new HashMap<>(2);
        params.put("data", h5Data);
        AbstractRequestFunc<BurialPointApi> func = new AbstractRequestFunc<BurialPointApi>(null, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
            }
        }) {
            @Override
            public Observable getObservable(BurialPointApi api) {
                return api.exitH5(params);
            }

            @Override
            public Class<BurialPointApi> getRequestInterfaceClass() {
                return BurialPointApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }
}
