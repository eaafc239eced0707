/*
 * Builds and sends community requests through the shared RequestServer: paged published-resource
 * lists filtered by a search term, resource publishing, and paged product lists. Each method wraps
 * the caller's listener in one that forwards success and failure unchanged. It then subclasses
 * AbstractRequestFunc to build the parameter map inside getObservable against CommunityApi, and
 * hands it to RequestServer. The search term is shared state that setSearch stores and
 * getLifeResourceList reads, so it must be set before the list request that should use it. Rx
 * lifecycle binding is turned off for every request here.
 */
package com.bm.community.presenter;

import android.content.Context;

import com.bm.community.model.api.CommunityApi;
import com.bm.community.model.vo.LifeVo;
import com.bm.community.model.vo.LtProductVo;
import com.lib.base.vo.ProvinceVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.user.UserManager;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CommunityPresenter extends BasePresenter {
    /**
     * Starts as an empty string, so a list request made before setSearch sends an empty name
     * filter rather than null.
     */
    private String search = "";

    public CommunityPresenter(Context context) {
        super(context);
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * page and limit are sent unchanged. applyType is sent as the list type and also decides which
     * nested key carries the search term.
     */
    public void getLifeResourceList(int page, int limit, String applyType, final RequestListener<PageVo<LifeVo>> requestListener) {
        AbstractRequestFunc<CommunityApi> abstractRequestFunc = new AbstractRequestFunc<CommunityApi>(this.context, new RequestListener<PageVo<LifeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<LifeVo>> requestResult) {
                requestListener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable throwable) {
                requestListener.onRequestFailure(errorMessage, throwable);
            }
        }) {
            @Override
            public Observable getObservable(CommunityApi apiInterface) {
                // status is fixed to PUBLISHED, so only published entries are requested whatever
                // the caller passes.
                Map<String, Object> hashMap = new HashMap(4);
                hashMap.put("page", Integer.valueOf(page));
                hashMap.put("limit", Integer.valueOf(limit));
                hashMap.put("applyType", applyType);
                hashMap.put("status", "PUBLISHED");
                // Only the exact string "LIFE" selects life.resourceName; any other value,
                // including null, uses cause.resourceName. For example, applyType "LIFE" with
                // search "park" sends life.resourceName=park.
                if ("LIFE".equals(applyType)) {
                    // The search field is read here, when getObservable builds the map, rather
                    // than being passed in as a parameter of getLifeResourceList.
                    hashMap.put("life.resourceName", CommunityPresenter.this.search);
                } else {
                    hashMap.put("cause.resourceName", CommunityPresenter.this.search);
                }
                return apiInterface.getLifeResourceList(hashMap);
            }

            @Override
            public Class<CommunityApi> getRequestInterfaceClass() {
                return CommunityApi.class;
            }
        };
        // List loads disable the progress indicator. The other two methods leave it at whatever
        // AbstractRequestFunc does by default.
        abstractRequestFunc.setShowProgress(false);
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }
    /**
     * provinceVo and cityVo must be non-null, because getObservable calls their getters. The user
     * id and mobile come from UserManager when the map is built.
     */
    public void publishResource(final String applyType, final String resourceName, final String resourceDesc, final String closeLevel, final ProvinceVo provinceVo, final ProvinceVo cityVo, final RequestListener<Object> requestListener) {
        AbstractRequestFunc<CommunityApi> abstractRequestFunc = new AbstractRequestFunc<CommunityApi>(this.context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                requestListener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable throwable) {
                requestListener.onRequestFailure(errorMessage, throwable);
            }
        }) {
            @Override
            public Observable getObservable(CommunityApi apiInterface) {
                Map<String, Object> hashMap = new HashMap(4);
                hashMap.put("applyType", applyType);
                // A new resource is always submitted as TO_BE_REVIEWED, while the list request
                // asks only for PUBLISHED entries.
                hashMap.put("status", "TO_BE_REVIEWED");
                hashMap.put("webType", "LAYER_APP");
                hashMap.put("releasePeople", UserManager.getInstance().getUserId());
                hashMap.put("releaseTel", UserManager.getInstance().getMobile());
                // As in the list request, "LIFE" picks the LSDAPP_SHB headline type and any other
                // value picks LSDAPP_SYB. The type is sent as a one-element array.
                if ("LIFE".equals(applyType)) {
                    hashMap.put("headlineType", new String[]{"LSDAPP_SHB"});
                } else {
                    hashMap.put("headlineType", new String[]{"LSDAPP_SYB"});
                }
                // the same resource details are sent under both keys
                Map<String, Object> resource = new HashMap(4);
                hashMap.put("life", resource);
                hashMap.put("cause", resource);
                // The map is filled after being stored, which works because both keys hold the
                // same object, so every entry below appears under life and under cause.
                resource.put("resourceName", resourceName);
                resource.put("resourceDesc", resourceDesc);
                resource.put("closeLevel", closeLevel);
                resource.put("status", "PENDING");
                Map<String, Object> province = new HashMap(2);
                province.put("key", provinceVo.getName());
                province.put("value", provinceVo.getCode());
                // Province and city are each nested as a two-entry key/value map inside the
                // resource map.
                resource.put("province", province);
                Map<String, Object> city = new HashMap(2);
                city.put("key", cityVo.getCode());
                city.put("value", cityVo.getName());
                resource.put("city", city);
                return apiInterface.publishResource(hashMap);
            }

            @Override
            public Class<CommunityApi> getRequestInterfaceClass() {
                return CommunityApi.class;
            }
        };
        // Only lifecycle binding is changed here; the progress display is left at its default.
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * Requests products of one fixed service classification; only page and limit vary between
     * calls.
     */
    public void getLtProductList(int page, int limit, final RequestListener<PageVo<LtProductVo>> requestListener) {
        AbstractRequestFunc<CommunityApi> abstractRequestFunc = new AbstractRequestFunc<CommunityApi>(this.context, new RequestListener<PageVo<LtProductVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<LtProductVo>> requestResult) {
                requestListener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String errorMessage, Throwable throwable) {
                requestListener.onRequestFailure(errorMessage, throwable);
            }
        }) {
            @Override
            public Observable getObservable(CommunityApi apiInterface) {
                Map<String, Object> hashMap = new HashMap(4);
                hashMap.put("page", Integer.valueOf(page));
                hashMap.put("limit", Integer.valueOf(limit));
                // The classification is a fixed path string sent as a plain query parameter
                // alongside the paging values.
                hashMap.put("serviceClassifyId", "/servicesProduct/lp");
                return apiInterface.getLtProductList(hashMap);
            }

            @Override
            public Class<CommunityApi> getRequestInterfaceClass() {
                return CommunityApi.class;
            }
        };
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }
}
