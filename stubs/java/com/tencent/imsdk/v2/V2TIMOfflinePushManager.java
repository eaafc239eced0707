// Stand-in for Tencent IM's V2TIMOfflinePushManager: keeps the vendor push token of the logged-in
// account, as the IM server would to reach it while the app is closed. Nothing is sent anywhere.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class V2TIMOfflinePushManager {

    private final Map<String, V2TIMOfflinePushConfig> configs = new HashMap<>();

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        String account = V2TIMManager.getInstance().getLoginUser();
        if (account == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (config == null || TextUtils.isEmpty(config.token)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "offline push token is empty");
            return;
        }
        synchronized (configs) {
            configs.put(account, config);
        }
        callback.onSuccess();
    }
}
