// Stand-in for Tencent TUICore's TUILogin: starts the in-process IM (com.tencent.imsdk.v2.V2TIMManager)
// for the app id and logs the account in and out there.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {

    private static Context appContext;
    private static final List<TUILoginListener> loginListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void addLoginListener(TUILoginListener listener) {
        loginListeners.add(listener);
    }

    /**
     * config is ignored and the login listeners are never called; TUILogin applies its settings
     * and tells those listeners when the account is kicked off or its signature expires.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config, TUICallback callback) {
        V2TIMManager.getInstance().initSDK(context, sdkAppId);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
