/*
 * Sends app-wide requests. collectUser posts the device name and a device identifier as JSON to
 * the collect endpoint and ignores the reply. getVirtualPhone hands the virtual-number lookup to
 * LawFirmPresenter with the caller's listener.
 */
package com.caldalia.zhonghuilvshi.newapp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.lib.base.util.AppUtil;
import com.lib.listener.RequestListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 应用级请求
 */
public class AppPresenter {

    private final Context context;

    public AppPresenter(Context context) {
        this.context = context;
    }

    /**
     * 登录后上报当前用户使用的设备（不关心结果）
     */
    public void collectUser() {
        Map<String, Object> params = new HashMap<>();
        // The name joins manufacturer and model with an underscore, so manufacturer X and model Y
        // give "X_Y".
        params.put("deviceName", DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel());
        params.put("uniqueIdentification", AppUtil.getUniqueDeviceId());
        // Both callbacks are empty, so success, server errors and network failures all end
        // silently here; OkHttp still logs failures.
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/user/collect", params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    /**
     * 取律师的隐私号：与律所模块的同一接口
     */
    public void getVirtualPhone(String userId, RequestListener<String> listener) {
        // A new LawFirmPresenter is built from the stored context on each call, and the result
        // reaches the caller only through listener.
        new LawFirmPresenter(context).getVirtualPhone(userId, listener);
    }
}
