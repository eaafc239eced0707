package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the customer screens, the
 * person space with its profile and work status, posts and collections (com.company.office's
 * OfficeApi and com.bm.law.office's LawOfficeApi). Tables: "officeCustomerTypes" {id, type, title,
 * remark, icon}, "officeCustomerSources" {id, name}, "officeCustomers" (one lawyer's customers),
 * "officeUserStatuses" {code, name, userId: null for the ones every user has}, "officeDynamics"
 * (posts), "officeLikes" {userId, bizId, opType} (2: an article collected), "officeVirtualPhones"
 * {userId, phone} (the privacy number a lawyer is called on); the users are those of "users".
 */
final class OfficeRoutes implements RouteArea {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        // customers
        router.get("/api/latApiProjectWork/customer/type/list", call -> Call.ok(call.store().table("officeCustomerTypes")));
        router.get("/api/latApiProjectWork/project/customer/source/list", call -> Call.ok(call.store().table("officeCustomerSources")));
        router.get("/api/zhApiProject/office/project/customer/lawyer/list", this::customers);
        router.post("/api/zhApiProject/lawyer/office/customer/saveOrUpdate", this::saveCustomer);
        // profile and work status
        router.put("/api/sys/user/editPersonalData", this::editPersonalData);
        router.get("/api/latApiUser/user/custom/status/list", this::statuses);
        router.post("/api/latApiUser/user/custom/status", this::addStatus);
        router.post("/api/latApiUser/user/custom/status/set", this::setStatus);
        router.delete("/api/latApiUser/user/custom/status/{code}", this::deleteStatus);
        // person space
        router.get("/api/virtual/phone/{userId}", this::virtualPhone);
    }

    /**
     * The caller's customers of a type and source whose name holds customName, newest first, a
     * page at a time (page/limit or pageNum/pageSize); the page's rows under both list and records.
     */
    private JsonElement customers(Call call) {
        String lawyerId = Store.text(call.requireUser(), "userId");
        String type = call.param("type");
        String source = call.param("sourceTypeId");
        String name = call.param("customName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("officeCustomers")) {
            if (lawyerId.equals(Store.text(row, "lawyerId"))
                    && (type == null || type.equals(Store.text(row, "type")))
                    && (source == null || source.equals(Store.text(row, "sourceTypeId")))
                    && (name == null || String.valueOf(Store.text(row, "customerName")).contains(name))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        JsonObject page = Store.page(rows, call.intParam("page", call.intParam("pageNum", 1)),
                call.intParam("limit", call.intParam("pageSize", 10)));
        page.add("records", page.get("list"));
        return Call.ok(page);
    }

    /**
     * Stores a customer of the caller (name, mobile, type, sourceTypeId, tightness), or changes
     * the one whose id comes with it.
     */
    private JsonElement saveCustomer(Call call) {
        String lawyerId = Store.text(call.requireUser(), "userId");
        String name = call.param("name");
        String type = call.param("type");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请输入客户名称");
        }
        if (call.store().find("officeCustomerTypes", "id", type) == null) {
            throw Call.fail("客户类别不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("customerName", name);
        row.addProperty("mobile", call.param("mobile"));
        row.addProperty("type", type);
        row.addProperty("tightness", call.intParam("tightness", 0));
        row.addProperty("shareFlag", call.intParam("shareFlag", 0));
        String source = call.param("sourceTypeId");
        JsonObject sourceRow = call.store().find("officeCustomerSources", "id", source);
        if (sourceRow != null) {
            row.addProperty("sourceTypeId", Integer.parseInt(source));
            row.addProperty("sourceTypeName", Store.text(sourceRow, "name"));
            JsonObject sourceType = new JsonObject();
            sourceType.addProperty("name", source);
            sourceType.addProperty("desc", Store.text(sourceRow, "name"));
            row.add("customerSourceType", sourceType);
        }
        String id = call.param("id");
        if (id != null) {
            JsonObject old = call.store().find("officeCustomers", "id", id);
            if (old == null || !lawyerId.equals(Store.text(old, "lawyerId"))) {
                throw Call.fail("客户不存在");
            }
            return Call.ok(call.store().update("officeCustomers", id, row).get("id"));
        }
        row.addProperty("lawyerId", lawyerId);
        row.addProperty("serveCount", "0");
        row.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        JsonObject stored = call.store().insert("officeCustomers", row);
        stored.addProperty("customerId", Store.text(stored, "id"));
        return Call.ok(stored.get("id"));
    }

    /** Sets the profile fields sent on the caller's user; its ids, password and devices stay. */
    private JsonElement editPersonalData(Call call) {
        JsonObject user = call.requireUser();
        JsonObject changes = call.body().deepCopy();
        for (String fixed : new String[]{"id", "userId", "password", "devices", "mobile", "identity", "type"}) {
            changes.remove(fixed);
        }
        changes.entrySet().forEach(change -> user.add(change.getKey(), change.getValue()));
        return Call.ok(null);
    }

    /** The statuses every user has, then the caller's own. */
    private JsonElement statuses(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store().table("officeUserStatuses")) {
            String owner = Store.text(row, "userId");
            if (owner == null || owner.equals(userId)) {
                list.add(row);
            }
        }
        return Call.ok(list);
    }

    /** A status of the caller's own naming, with a new code. */
    private JsonElement addStatus(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请输入状态名称");
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("userId", userId);
        JsonObject stored = call.store().insert("officeUserStatuses", row);
        stored.addProperty("code", "custom" + Store.text(stored, "id"));
        return Call.ok(null);
    }

    /** Makes one of the caller's statuses the current one, with the time it should end. */
    private JsonElement setStatus(Call call) {
        JsonObject user = call.requireUser();
        JsonObject status = status(call.store(), Store.text(user, "userId"), call.param("code"));
        if (status == null) {
            throw Call.fail("状态不存在");
        }
        user.addProperty("statusCode", Store.text(status, "code"));
        user.addProperty("statusName", Store.text(status, "name"));
        user.addProperty("estimateTime", call.param("estimateTime"));
        return Call.ok(null);
    }

    /** Removes one of the caller's own statuses; the ones every user has stay. */
    private JsonElement deleteStatus(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonObject status = status(call.store(), userId, call.param("code"));
        if (status == null || Store.text(status, "userId") == null) {
            throw Call.fail("该状态不可删除");
        }
        call.store().table("officeUserStatuses").remove(status);
        return Call.ok(null);
    }

    /** The privacy number the user is called on. */
    private JsonElement virtualPhone(Call call) {
        call.requireUser();
        JsonObject row = call.store().find("officeVirtualPhones", "userId", call.param("userId"));
        if (row == null) {
            throw Call.fail("对方暂未开通隐私号");
        }
        return Call.ok(row.get("phone"));
    }

    private static JsonObject status(Store store, String userId, String code) {
        for (JsonObject row : store.table("officeUserStatuses")) {
            String owner = Store.text(row, "userId");
            if (code != null && code.equals(Store.text(row, "code")) && (owner == null || owner.equals(userId))) {
                return row;
            }
        }
        return null;
    }
}
