// Stand-in for HMS Core's HmsInstanceId (push token): hands out a token made here for each app id
// and scope, the same one until it is deleted. Nothing is sent anywhere.
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HmsInstanceId {

    /** The SDK's status code for an app id or scope it cannot use. */
    private static final int ARGUMENTS_INVALID = 907135000;

    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    private final Map<String, String> tokens = new HashMap<>();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(ARGUMENTS_INVALID, "arguments invalid");
        }
        String key = appId + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(key, token);
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(ARGUMENTS_INVALID, "arguments invalid");
        }
        tokens.remove(appId + "/" + scope);
    }
}
