package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the settings screens
 * (com.taltarex.model.api.SettingApi). A password change is confirmed by the code sent to the
 * account's phone and stores the new password in the account's row of "users", so the next
 * log-in needs it.
 */
final class SettingRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/setting/password/captcha", this::passwordCaptcha);
        router.post("/api/setting/password/update", this::updatePassword);
    }

    /** The code for changing the password of the logged-in account with that phone. */
    private JsonElement passwordCaptcha(Call call) {
        JsonObject user = ownAccount(call);
        call.store().issueCode("password", Store.text(user, "mobile"));
        return Call.ok(null);
    }

    private JsonElement updatePassword(Call call) {
        JsonObject user = ownAccount(call);
        if (!call.store().useCode("password", Store.text(user, "mobile"), call.param("captcha"))) {
            throw Call.fail("验证码错误");
        }
        String password = call.param("password");
        if (password == null || password.length() < 6) {
            throw Call.fail("密码长度不能少于6位");
        }
        user.addProperty("password", password);
        return Call.ok(null);
    }

    /** The caller's own account, when the phone given is its phone. */
    private static JsonObject ownAccount(Call call) {
        JsonObject user = call.requireUser();
        if (!String.valueOf(call.param("mobile")).equals(Store.text(user, "mobile"))) {
            throw Call.fail("手机号与当前账号不符");
        }
        return user;
    }
}
