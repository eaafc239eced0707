/*
 * Registers five account endpoints on the Router; each handler reads its parameters through Call,
 * finds or inserts rows of the Store's "users" table, and answers with Call.ok or throws
 * Call.fail, which the server turns into a code-1 reply. Registration needs a code issued under
 * "register" for the phone, checked through useCode before a type "4" account is inserted; a
 * password reset checks a code kept under "login" plus the account type.
 */
package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the backend stand-in (see BackendServer): the account endpoints of the log-in screens
 * beside log-in itself: first-login password, client registration, forgotten password, and the
 * device report after log-in.
 */
final class AccountRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.post("/api/user/setPassword", this::setPassword);
        router.get("/api/web/register/captcha", this::registerCaptcha);
        router.post("/api/user/register", this::register);
        router.post("/api/user/forgetPassword", this::forgetPassword);
        router.post("/api/user/collect", this::collect);
    }

    /** The logged-in user's first password; the first log-in is then over. */
    private JsonElement setPassword(Call call) {
        JsonObject user = call.requireUser();
        String password = call.param("password");
        if (password == null || password.length() < 6) {
            throw Call.fail("请输入6-20位密码");
        }
        user.addProperty("password", password);
        if (Store.text(user, "firstLoginDate") == null || Store.text(user, "firstLoginDate").isEmpty()) {
            user.addProperty("firstLoginDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return Call.ok(null);
    }

    /** The code for registering a phone that has no account yet. */
    private JsonElement registerCaptcha(Call call) {
        String phone = call.param("phone");
        if (account(call.store(), "4", phone) != null) {
            throw Call.fail("该手机号已注册");
        }
        call.store().issueCode("register", phone);
        JsonArray sent = new JsonArray();
        sent.add(1);
        return Call.ok(sent);
    }

    private JsonElement register(Call call) {
        String phone = call.param("phone");
        if (account(call.store(), "4", phone) != null) {
            throw Call.fail("该手机号已注册");
        }
        if (!call.store().useCode("register", phone, call.param("captcha"))) {
            throw Call.fail("验证码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("type", "4");
        user.addProperty("identity", 1);
        user.addProperty("mobile", phone);
        user.addProperty("name", phone);
        user.addProperty("password", call.param("password"));
        user.addProperty("firstLoginDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        call.store().insert("users", user);
        user.addProperty("userId", Store.text(user, "id"));
        return Call.ok(null);
    }

    /** A new password for the account of that type, confirmed by its log-in code. */
    private JsonElement forgetPassword(Call call) {
        String type = call.param("type");
        JsonObject user = account(call.store(), type, call.param("phone"));
        if (user == null) {
            throw Call.fail("该手机号未注册");
        }
        if (!call.store().useCode("login" + type, Store.text(user, "mobile"), call.param("captcha"))) {
            throw Call.fail("验证码错误");
        }
        user.addProperty("password", call.param("password"));
        return Call.ok(null);
    }

    /** Records the device a logged-in user signed in from. */
    private JsonElement collect(Call call) {
        JsonObject user = call.requireUser();
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.text(user, "userId"));
        row.addProperty("deviceName", call.param("deviceName"));
        row.addProperty("uniqueIdentification", call.param("uniqueIdentification"));
        call.store().insert("userDevices", row);
        return Call.ok(null);
    }

    private static JsonObject account(Store store, String type, String phone) {
        for (JsonObject user : store.table("users")) {
            if (type != null && type.equals(Store.text(user, "type")) && phone != null && phone.equals(Store.text(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }
}
