package com.caldalia.zhonghuilvshi.webnative;

import android.content.Context;

/**
 * H5 页共用的 JS 插件；WebViewActivity 的 LeTuJSPlugin 持有一份
 */
public class MianJSPllugin {

    private final Context context;

    public MianJSPllugin(Context context) {
        this.context = context;
    }
}
