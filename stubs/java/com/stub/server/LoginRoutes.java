package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the start and log-in screens.
 * Accounts are rows of the table "users" (type "3" lawyer, "4" client). A lawyer's password
 * log-in from a device not yet in the row's "devices" is answered as a new device until the
 * device's SMS code is checked.
 */
final class LoginRoutes implements RouteArea {

    private static final String LAWYER = "3";

    @Override
    public void register(Router router) {
        router.post("/api/user/login", this::login);
        router.get("/api/web/captcha", this::captcha);
        router.get("/api/latApiUser/user/device/captcha", this::deviceCaptcha);
        router.post("/api/web/logout", this::logout);
        router.post("/api/lawyerLogin/switch", this::switchToLawyer);
    }

    /** loginType 1: phone and SMS code; 2: account (username or phone) and password. */
    private JsonElement login(Call call) {
        Store store = call.store();
        String type = call.param("type");
        String account = call.param("username") != null ? call.param("username") : call.param("phone");
        JsonObject user = account(store, type, account);
        if (user == null) {
            throw Call.fail("账号不存在");
        }
        String mobile = Store.text(user, "mobile");
        if ("1".equals(call.param("loginType"))) {
            if (!store.useCode("login" + type, mobile, call.param("captcha"))) {
                throw Call.fail("验证码错误");
            }
        } else {
            String password = call.param("password");
            if (password == null || !password.equals(Store.text(user, "password"))) {
                throw Call.fail("账号或密码错误");
            }
            String device = call.param("uniqueIdentification");
            if (LAWYER.equals(type) && device != null) {
                if (!user.has("devices")) {
                    user.add("devices", new JsonArray());
                }
                JsonArray devices = user.getAsJsonArray("devices");
                if (!devices.contains(new JsonPrimitive(device))) {
                    if (!"true".equals(call.param("isNewDevice"))) {
                        JsonObject data = new JsonObject();
                        data.addProperty("isNewDevice", true);
                        data.addProperty("mobile", mobile);
                        return Call.ok(data);
                    }
                    if (!store.useCode("device", mobile, call.param("captcha"))) {
                        throw Call.fail("验证码错误");
                    }
                    devices.add(device);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", store.openSession(user));
        data.add("user", Store.userView(user));
        data.addProperty("firstLoginDate", Store.text(user, "firstLoginDate"));
        data.addProperty("isNewDevice", false);
        data.addProperty("mobile", mobile);
        return Call.ok(data);
    }

    /** The log-in code for phone and type; data [1] when it was sent. */
    private JsonElement captcha(Call call) {
        String type = call.param("type");
        JsonObject user = account(call.store(), type, call.param("phone"));
        if (user == null) {
            throw Call.fail("该手机号未注册");
        }
        call.store().issueCode("login" + type, Store.text(user, "mobile"));
        JsonArray sent = new JsonArray();
        sent.add(1);
        return Call.ok(sent);
    }

    /** The code that confirms a lawyer's new device. */
    private JsonElement deviceCaptcha(Call call) {
        JsonObject user = account(call.store(), LAWYER, call.param("phone"));
        if (user == null) {
            throw Call.fail("该手机号未注册");
        }
        call.store().issueCode("device", Store.text(user, "mobile"));
        return Call.ok(true);
    }

    private JsonElement logout(Call call) {
        call.store().closeSession(call.token());
        return Call.ok(null);
    }

    /**
     * A signed-in client switches to the lawyer account of the same phone (legacy code 200 with the
     * lawyer's token and user; the client's session closes); with no such account, code 500.
     */
    private JsonElement switchToLawyer(Call call) {
        JsonObject client = call.requireUser();
        JsonObject lawyer = account(call.store(), LAWYER, Store.text(client, "mobile"));
        if (lawyer == null) {
            return Call.reply(500, "该手机号未开通律师账号", null);
        }
        call.store().closeSession(call.token());
        JsonObject data = new JsonObject();
        data.addProperty("token", call.store().openSession(lawyer));
        data.add("user", Store.userView(lawyer));
        data.addProperty("mobile", Store.text(lawyer, "mobile"));
        return Call.reply(200, "success", data);
    }

    /** The account of that type whose phone or username is the given one. */
    private static JsonObject account(Store store, String type, String account) {
        for (JsonObject user : store.table("users")) {
            if (type != null && type.equals(Store.text(user, "type")) && account != null
                    && (account.equals(Store.text(user, "mobile")) || account.equals(Store.text(user, "username")))) {
                return user;
            }
        }
        return null;
    }
}
