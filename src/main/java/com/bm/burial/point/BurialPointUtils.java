package com.bm.burial.point;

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
        final Map<String, Object> params = new HashMap<>(8);
        params.put("type", type);
        params.put("parentId", parentId);
        params.put("pageCode", pageCode);
        params.put("pageName", pageName);
        params.put("caseType", caseType.name());
        params.put("caseId", caseId);
        params.put("caseName", caseName);
        AbstractRequestFunc<BurialPointApi> func = new AbstractRequestFunc<BurialPointApi>(null, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                if (callback != null) {
                    callback.call(result.getData());
                }
            }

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
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }
}
