package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the appointment (interview) endpoints of the
 * law-firm module (com.bm.law.firm.mode.api.LawFirmApi). Appointments are rows of
 * "lawFirmInterviews" (userId, appointmentType {name, desc}, status {name, desc}); cancelling sets
 * the status given.
 */
final class LawFirmRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/zhApiBase/consult/interview/page", this::interviews);
        router.get("/api/zhApiBase/consult/interview/{id}", this::interview);
        router.post("/api/zhApiBase/basedata/consult/interview/cancelByUser", this::cancel);
    }

    /** The appointments booked by userId of one appointmentType (all types when none is given). */
    private JsonElement interviews(Call call) {
        call.requireUser();
        String userId = call.param("userId");
        String type = call.param("appointmentType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("lawFirmInterviews")) {
            if (String.valueOf(userId).equals(Store.text(row, "userId"))
                    && (type == null || type.isEmpty() || type.equals(Store.text(row.getAsJsonObject("appointmentType"), "name")))) {
                rows.add(row);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    private JsonElement interview(Call call) {
        call.requireUser();
        JsonObject row = call.store().find("lawFirmInterviews", "id", call.param("id"));
        if (row == null) {
            throw Call.fail("预约记录不存在");
        }
        return Call.ok(row);
    }

    /** The caller's own appointment gets the status given ("3" cancelled). */
    private JsonElement cancel(Call call) {
        JsonObject user = call.requireUser();
        JsonObject row = call.store().find("lawFirmInterviews", "id", call.param("id"));
        if (row == null || !Store.text(user, "userId").equals(Store.text(row, "userId"))) {
            throw Call.fail("预约记录不存在");
        }
        JsonObject status = new JsonObject();
        status.addProperty("name", call.param("status"));
        status.addProperty("desc", "3".equals(call.param("status")) ? "已取消" : call.param("status"));
        row.add("status", status);
        return Call.ok(null);
    }
}
