package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of sharing. An article of the
 * table "articles" is read before it is shared; a share adds one to "shareNum" of the article or
 * of the post (table "officeDynamics", its counts under "bottom").
 */
final class ShareRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/sys/notice/detail/{id}", this::articleDetail);
        router.put("/api/sys/notice/share/{id}", call -> share(call, "articles"));
        router.put("/api/dynamic/share/{id}", call -> share(call, "officeDynamics"));
    }

    private JsonElement articleDetail(Call call) {
        JsonObject article = call.store().find("articles", "id", call.param("id"));
        if (article == null) {
            throw Call.fail("文章不存在");
        }
        return Call.ok(article);
    }

    private JsonElement share(Call call, String table) {
        JsonObject row = call.store().find(table, "id", call.param("id"));
        if (row == null) {
            throw Call.fail("内容不存在");
        }
        JsonObject counts = row.has("bottom") ? row.getAsJsonObject("bottom") : row;
        int shares = counts.has("shareNum") ? counts.get("shareNum").getAsInt() : 0;
        counts.addProperty("shareNum", shares + 1);
        return Call.ok(null);
    }
}
