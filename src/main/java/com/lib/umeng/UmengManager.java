/*
 * Wraps Umeng setup and analytics. At startup initUmeng configures the share API, logging, the SDK
 * keys and the WeChat platform; the static helpers then report page views and custom events
 * through MobclickAgent. onPageStart and onPageEnd are meant to be called in pairs with the same
 * name, because both prefix it with the app name to form the tracked page. onPageEnd also sends an
 * "ltsq_pageTime" event carrying the name under "title".
 */
package com.lib.umeng;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.base.app.BaseApplication;
import com.lib.base.util.JsonParseUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟初始化及埋点管理
 */
public class UmengManager {

    private UmengManager() {
    }

    private static class UmengManagerHolder {
        private static final UmengManager INSTANCE = new UmengManager();
    }

    public static UmengManager getInstance() {
        return UmengManagerHolder.INSTANCE;
    }

    /**
     * 友盟配置
     */
    public void initUmeng(Application application, boolean isDebug) {
        // Getting the share API with the application sets it up before UMConfigure.init runs.
        UMShareAPI.get(application);
        //设置日志开关
        UMConfigure.setLogEnabled(isDebug);
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY",
                "${UMENG_CHANNEL_VALUE}", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        // 配置微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // Ends any account sign-in recorded by MobclickAgent, so events after init are not tied to
        // a profile until one is signed in again.
        MobclickAgent.onProfileSignOff();
    }


    /**
     * 页面埋点方式：开始
     *
     * @param pageName 埋点名称
     */
    public static void onPageStart(String pageName) {
        // Blank or whitespace-only names are dropped here and in onPageEnd, so both halves of a
        // pair skip together.
        if (StringUtils.isTrimEmpty(pageName)) {
            return;
        }
        MobclickAgent.onPageStart(AppUtils.getAppName() + "-" + pageName);
        LogUtils.d("页面埋点", pageName);
    }

    /**
     * 页面埋点方式：结束
     *
     * @param pageName 埋点名称
     */
    public static void onPageEnd(String pageName) {
        if (StringUtils.isTrimEmpty(pageName)) {
            return;
        }
        MobclickAgent.onPageEnd(AppUtils.getAppName() + "-" + pageName);
        onEventObject(BaseApplication.getAppContext(), "ltsq_pageTime", new String[]{"title", pageName});
    }

    /**
     * 自定义事件
     *
     * @param context
     * @param eventId
     * @param params  键值交替排列的参数
     */
    public static void onEventObject(Context context, String eventId, String[] params) {
        // Every event carries the device id under "uuid"; a params entry whose key is "uuid"
        // overwrites it.
        Map<String, Object> map = new HashMap<>(4);
        map.put("uuid", DeviceUtils.getUniqueDeviceId());
        // Params are copied only as whole key/value pairs. {"title", "首页"} adds title=首页, but an
        // odd length such as 3 drops every param and leaves only uuid; params itself must not be
        // null because its length is read.
        if (params.length > 0 && params.length % 2 == 0) {
            for (int i = 0; i < params.length; i += 2) {
                map.put(params[i], params[i + 1]);
            }
        }
        LogUtils.d("按钮埋点", eventId, JsonParseUtil.objToJson(map));
        MobclickAgent.onEventObject(context, eventId, map);
    }
}
