package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the settings screens
 * (com.taltarex.model.api.SettingApi). A password change is confirmed by the code sent to the
 * account's phone and stores the new password in the account's row of "users", so the next
 * log-in needs it. Collection folders are the rows of "collects"; the articles in them are the
 * rows of "articles" that "settingCollectArticles" ({collectId, articleId}) puts there. A
 * feedback is stored as a row of "feedbacks". A new phone is bound with the code sent to it; an
 * unregistered account leaves "users" (its reason goes to "unregisters") and its session ends.
 */
final class SettingRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/setting/password/captcha", this::passwordCaptcha);
        router.post("/api/setting/password/update", this::updatePassword);
        router.get("/api/collect/detail/{id}", this::collect);
        router.get("/api/collect/article/page", this::collectArticles);
        router.post("/api/collect/delete/{id}", this::deleteCollect);
        router.post("/api/feedback/add", this::addFeedback);
        router.get("/api/setting/phone/captcha", this::phoneCaptcha);
        router.post("/api/setting/phone/update", this::updatePhone);
        router.post("/api/setting/unregister", this::unregister);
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

    /** A folder with its creator's name. */
    private JsonElement collect(Call call) {
        call.requireUser();
        JsonObject collect = call.store().find("collects", "id", call.param("id"));
        if (collect == null) {
            throw Call.fail("收藏夹不存在");
        }
        JsonObject view = collect.deepCopy();
        JsonObject creator = call.store().find("users", "userId", Store.text(collect, "userId"));
        view.addProperty("userName", creator == null ? null : Store.text(creator, "name"));
        return Call.ok(view);
    }

    /** The articles in folder collectId whose title holds keyword (all when keyword is empty). */
    private JsonElement collectArticles(Call call) {
        call.requireUser();
        String keyword = call.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : call.store().table("settingCollectArticles")) {
            if (String.valueOf(call.param("collectId")).equals(Store.text(entry, "collectId"))) {
                JsonObject article = call.store().find("articles", "id", Store.text(entry, "articleId"));
                if (article != null && (keyword == null || keyword.isEmpty() || String.valueOf(Store.text(article, "title")).contains(keyword))) {
                    rows.add(article);
                }
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** Deletes the caller's own folder and what was collected in it. */
    private JsonElement deleteCollect(Call call) {
        JsonObject user = call.requireUser();
        String id = call.param("id");
        JsonObject collect = call.store().find("collects", "id", id);
        if (collect == null || !Store.text(user, "userId").equals(Store.text(collect, "userId"))) {
            throw Call.fail("收藏夹不存在");
        }
        call.store().delete("collects", id);
        call.store().table("settingCollectArticles").removeIf(entry -> id.equals(Store.text(entry, "collectId")));
        return Call.ok(null);
    }

    /** Stores the caller's feedback. */
    private JsonElement addFeedback(Call call) {
        JsonObject user = call.requireUser();
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.text(user, "userId"));
        row.addProperty("content", call.param("content"));
        call.store().insert("feedbacks", row);
        return Call.ok(null);
    }

    /** The code for binding the phone, sent to that phone when no account has it yet. */
    private JsonElement phoneCaptcha(Call call) {
        call.requireUser();
        String mobile = call.param("mobile");
        if (call.store().find("users", "mobile", mobile) != null) {
            throw Call.fail("该手机号已被使用");
        }
        call.store().issueCode("bindPhone", mobile);
        return Call.ok(null);
    }

    /** The caller's account takes the phone whose code it gives. */
    private JsonElement updatePhone(Call call) {
        JsonObject user = call.requireUser();
        String mobile = call.param("mobile");
        if (!call.store().useCode("bindPhone", mobile, call.param("captcha"))) {
            throw Call.fail("验证码错误");
        }
        user.addProperty("mobile", mobile);
        return Call.ok(null);
    }

    /** Removes the caller's account, keeps the reason given and ends the session. */
    private JsonElement unregister(Call call) {
        JsonObject user = call.requireUser();
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.text(user, "userId"));
        row.addProperty("reason", call.param("reason"));
        call.store().insert("unregisters", row);
        call.store().table("users").remove(user);
        call.store().closeSession(call.token());
        return Call.ok(null);
    }
}
