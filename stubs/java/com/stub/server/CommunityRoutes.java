package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the community resource board
 * (com.bm.community.model.api.CommunityApi) and of the cooperation form that a resource's detail
 * opens. Released resources (the board's LIFE/CAUSE ones, and the law firm's RESOURCE ones that the
 * law-office home tab lists through the same endpoint) are rows of the table "releases" (applyType
 * {name, desc}, status, createDate, and the details under life, cause or resource); cooperation requests go to "resourceApplies"; the products
 * of the product list and the product pages are the rows of "ltProducts".
 */
final class CommunityRoutes implements RouteArea {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        router.get("/api/zhApiBase/basedata/release/list", this::resources);
        router.post("/api/zhApiBase/basedata/release", this::publish);
        router.post("/api/zhApiBase/basedata/apply", this::apply);
        router.get("/api/zhApiOrder/order/services/product/getPageList", this::products);
        router.get("/api/zhApiOrder/order/services/product/{id}", this::product);
    }

    /**
     * The resources of an applyType, status and releasePeople (each when given), newest first, whose
     * life.resourceName or cause.resourceName (whichever the query names) holds the search text.
     */
    private JsonElement resources(Call call) {
        String applyType = call.param("applyType");
        String status = call.param("status");
        String headlineType = call.param("headlineType");
        String releasePeople = call.param("releasePeople");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("releases")) {
            if ((applyType == null || applyType.equals(typeName(row)))
                    && (status == null || status.equals(Store.text(row, "status")))
                    && (headlineType == null || headlineType.equals(Store.text(row, "headlineType")))
                    && (releasePeople == null || releasePeople.equals(Store.text(row, "releasePeople")))
                    && holds(row, "life", call.param("life.resourceName"))
                    && holds(row, "cause", call.param("cause.resourceName"))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** Stores the resource as sent, with its applyType as {name, desc}, an id and the date. */
    private JsonElement publish(Call call) {
        JsonObject row = call.body().deepCopy();
        String applyType = call.param("applyType");
        if (!"LIFE".equals(applyType) && !"CAUSE".equals(applyType)) {
            throw Call.fail("资源类型错误");
        }
        JsonObject type = new JsonObject();
        type.addProperty("name", applyType);
        type.addProperty("desc", "LIFE".equals(applyType) ? "生活帮" : "事业帮");
        row.add("applyType", type);
        row.remove("id");
        row.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        return Call.ok(call.store().insert("releases", row).get("id"));
    }

    /** Stores a request to cooperate on the resource resources.id, which must exist. */
    private JsonElement apply(Call call) {
        JsonObject row = call.body().deepCopy();
        JsonElement resources = row.get("resources");
        String resourceId = resources != null && resources.isJsonObject() ? Store.text(resources.getAsJsonObject(), "id") : null;
        if (call.store().find("releases", "id", resourceId) == null) {
            throw Call.fail("资源不存在");
        }
        row.remove("id");
        row.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        return Call.ok(call.store().insert("resourceApplies", row).get("id"));
    }

    /** The products of a service classification, a page at a time. */
    private JsonElement products(Call call) {
        String classify = call.param("serviceClassifyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("ltProducts")) {
            if (classify == null || classify.equals(Store.text(row, "serviceClassifyId"))) {
                rows.add(row);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** One product, as its page (WebDetailsActivity) reads it when handed only its id. */
    private JsonElement product(Call call) {
        JsonObject row = call.store().find("ltProducts", "id", call.param("id"));
        if (row == null) {
            throw Call.fail("产品不存在");
        }
        return Call.ok(row);
    }

    private static String typeName(JsonObject row) {
        JsonElement type = row.get("applyType");
        return type == null || !type.isJsonObject() ? null : Store.text(type.getAsJsonObject(), "name");
    }

    /** True when no search text is given, or the block's resourceName contains it. */
    private static boolean holds(JsonObject row, String block, String search) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        JsonElement info = row.get(block);
        String name = info == null || !info.isJsonObject() ? null : Store.text(info.getAsJsonObject(), "resourceName");
        return name != null && name.contains(search);
    }
}
