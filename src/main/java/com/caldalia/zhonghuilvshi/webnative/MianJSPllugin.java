package com.caldalia.zhonghuilvshi.webnative;

import android.content.Context;

/**
 * The H5 containers' shared bridge helper. Its containers make one with their context and call
 * nothing on it.
 */
public class MianJSPllugin {

    private Context mContext;

    public MianJSPllugin(Context context) {
        mContext = context;
    }
}
