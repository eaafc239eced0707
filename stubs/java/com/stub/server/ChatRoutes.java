package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the chat pages and of the page
 * burial points. Tables: "vipLevels" (a member's level, by imUserName), "imGroups" (by groupId),
 * "consults" (a paid consult between imUserName and toId, running until endTime, in seconds),
 * "reports" and "burialPoints" (what the app reported).
 */
final class ChatRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/im/member/{imUserName}", this::member);
        router.get("/api/im/group/{groupId}", this::group);
        router.get("/api/im/consult/duration", this::consultDuration);
        router.post("/api/im/consult/finish", this::finishConsult);
        router.post("/api/im/report", this::report);
        router.post("/api/burial/point/page", this::burialPointPage);
    }

    private JsonElement member(Call call) {
        return Call.ok(call.store().find("vipLevels", "imUserName", call.param("imUserName")));
    }

    private JsonElement group(Call call) {
        return Call.ok(call.store().find("imGroups", "groupId", call.param("groupId")));
    }

    /** The consult's remaining seconds; no data when the two have no consult. */
    private JsonElement consultDuration(Call call) {
        JsonObject consult = consult(call);
        if (consult == null) {
            return Call.ok(null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("second", Math.max(0, consult.get("endTime").getAsLong() - System.currentTimeMillis() / 1000));
        data.add("serviceType", consult.get("serviceType"));
        data.add("finishHours", consult.get("finishHours"));
        return Call.ok(data);
    }

    /** Ends the consult now. */
    private JsonElement finishConsult(Call call) {
        JsonObject consult = consult(call);
        if (consult == null) {
            throw Call.fail("没有进行中的咨询");
        }
        consult.addProperty("endTime", System.currentTimeMillis() / 1000);
        return Call.ok(null);
    }

    private JsonElement report(Call call) {
        JsonObject user = call.requireUser();
        JsonObject row = new JsonObject();
        row.add("userId", user.get("userId"));
        row.addProperty("content", call.param("content"));
        row.addProperty("createTime", System.currentTimeMillis());
        call.store().insert("reports", row);
        return Call.ok(null);
    }

    /** Stores the page view; data is its id. */
    private JsonElement burialPointPage(Call call) {
        JsonObject row = call.body().deepCopy();
        row.remove("id");
        call.store().insert("burialPoints", row);
        return Call.ok(Store.text(row, "id"));
    }

    /** The consult between imUserName and toId, either way round. */
    private static JsonObject consult(Call call) {
        String from = call.param("imUserName");
        String to = call.param("toId");
        for (JsonObject row : call.store().table("consults")) {
            String a = Store.text(row, "imUserName");
            String b = Store.text(row, "toId");
            if (from != null && to != null && (from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a))) {
                return row;
            }
        }
        return null;
    }
}
