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
 * {userId, phone} (the privacy number a lawyer is called on), "officeThemes" {title, url} (space
 * themes); the users are those of "users", whose intro sections this area keeps. The companies'
 * spaces are "officeOrgs" {id, adminId, name, introduction, orgExtendInfo {logo, contacts,
 * contactsPos, signature}}; the professional tags "officeProfessionals" {id, name, userId: null for
 * the system's}; a post collected into a folder "officeCollectedPosts" {userId, collectId, bizId,
 * bizType, title, image}; the lawyers serving a user come from the lawyerId of their
 * "clientServiceOrders".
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
        router.post("/api/diy/introduction/parent", call -> saveIntro(call, false));
        router.put("/api/diy/introduction/parent", call -> saveIntro(call, false));
        router.post("/api/diy/introduction/child", call -> saveIntro(call, true));
        router.put("/api/diy/introduction/child", call -> saveIntro(call, true));
        router.delete("/api/diy/introduction/{id}", this::deleteIntro);
        // person space
        router.get("/api/sys/org/getOrgData", this::orgData);
        router.put("/api/sys/org/editOrgData", this::editOrgData);
        router.get("/api/professional/getList", this::professionals);
        router.post("/api/professional/my", this::addProfessional);
        router.post("/api/professional/user", this::saveProfessionals);
        router.get("/api/zhApiOrder/user/service/page/my", this::myLawyers);
        router.post("/api/doLikes/doLike", call -> like(call, true));
        router.post("/api/doLikes/dontLike", call -> like(call, false));
        router.post("/api/collect/business", this::collectPost);
        router.post("/api/collect/business/cancel", this::cancelCollectPost);
        router.get("/api/sys/user/themeList", call -> Call.ok(call.store().table("officeThemes")));
        router.get("/api/virtual/phone/{userId}", this::virtualPhone);
        // posts and collections
        router.post("/api/dynamic", this::publishDynamic);
        router.put("/api/dynamic", this::updateDynamic);
        router.get("/api/dynamic/noLogin/getEntityById/{id}", call -> Call.ok(dynamic(call, false)));
        router.get("/api/dynamic/page", this::dynamics);
        router.delete("/api/dynamic/{id}", call -> Call.ok(call.store().delete("officeDynamics", Store.text(dynamic(call, true), "id"))));
        router.put("/api/dynamic/topping/{id}", call -> topDynamic(call, 1));
        router.put("/api/dynamic/topping/cancel/{id}", call -> topDynamic(call, 0));
        router.get("/api/sys/notice/getListByUserLike", this::likedArticles);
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

    /** Stores the caller's post (moduleType, dynamicType, title, content, images) as not pinned. */
    private JsonElement publishDynamic(Call call) {
        JsonObject user = call.requireUser();
        JsonObject row = dynamicFields(call);
        row.addProperty("userId", Store.text(user, "userId"));
        row.addProperty("name", Store.text(user, "name"));
        row.addProperty("avatar", Store.text(user, "avatar"));
        row.addProperty("isTop", 0);
        row.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        JsonObject bottom = new JsonObject();
        for (String count : new String[]{"shareNum", "commentNum", "likesNum", "collectNum"}) {
            bottom.addProperty(count, 0);
        }
        bottom.addProperty("isLikes", false);
        bottom.addProperty("isCollect", false);
        row.add("bottom", bottom);
        return Call.ok(call.store().insert("officeDynamics", row).get("id"));
    }

    /** Changes the caller's post of that id. */
    private JsonElement updateDynamic(Call call) {
        JsonObject row = dynamic(call, true);
        call.store().update("officeDynamics", Store.text(row, "id"), dynamicFields(call));
        return Call.ok(null);
    }

    /** The caller's posts, or those of userId, of a module and type; pinned first, then newest. */
    private JsonElement dynamics(Call call) {
        call.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("officeDynamics")) {
            if (same(call.param("userId"), Store.text(row, "userId"))
                    && same(call.param("moduleType"), typeName(row, "moduleType"))
                    && same(call.param("dynamicType"), typeName(row, "dynamicType"))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> a.get("isTop").getAsInt() != b.get("isTop").getAsInt()
                ? b.get("isTop").getAsInt() - a.get("isTop").getAsInt()
                : String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    private JsonElement topDynamic(Call call, int isTop) {
        JsonObject row = dynamic(call, true);
        row.addProperty("isTop", isTop);
        return Call.ok(null);
    }

    /** The articles the caller marked with that opType (2: collected), a page at a time. */
    private JsonElement likedArticles(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        String opType = call.param("opType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject like : call.store().table("officeLikes")) {
            if (userId.equals(Store.text(like, "userId")) && same(opType, Store.text(like, "opType"))) {
                JsonObject article = call.store().find("articles", "id", Store.text(like, "bizId"));
                if (article != null) {
                    rows.add(article);
                }
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** The post of the call's id; when it must be the caller's own, another's is refused. */
    private static JsonObject dynamic(Call call, boolean own) {
        JsonObject row = call.store().find("officeDynamics", "id", call.param("id"));
        if (row == null || own && !Store.text(call.requireUser(), "userId").equals(Store.text(row, "userId"))) {
            throw Call.fail("动态不存在");
        }
        return row;
    }

    /** The fields of a post as sent; the text is its content and its summary. */
    private static JsonObject dynamicFields(Call call) {
        String content = call.param("content");
        if (content == null || content.trim().length() < 2) {
            throw Call.fail("内容至少2个字符");
        }
        JsonObject row = new JsonObject();
        row.addProperty("title", call.param("title"));
        row.addProperty("content", content);
        row.addProperty("summary", content);
        JsonElement images = call.body().get("images");
        row.add("images", images == null || !images.isJsonArray() ? new JsonArray() : images);
        row.add("moduleType", typeDesc(call.param("moduleType"), "LIFE".equals(call.param("moduleType")) ? "生活" : "事业"));
        row.add("dynamicType", typeDesc(call.param("dynamicType"), "动态"));
        return row;
    }

    private static JsonObject typeDesc(String name, String desc) {
        JsonObject type = new JsonObject();
        type.addProperty("name", name);
        type.addProperty("desc", desc);
        return type;
    }

    private static String typeName(JsonObject row, String field) {
        JsonElement type = row.get(field);
        return type == null || !type.isJsonObject() ? null : Store.text(type.getAsJsonObject(), "name");
    }

    /** True when no filter is given or the value equals it. */
    private static boolean same(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    /**
     * Adds (no id) or renames (id) one of the caller's intro sections of that type, or with child
     * an entry under the section pid; the sections are the user's personalProfiles,
     * socialResponsibilitys and representativeCase lists.
     */
    private JsonElement saveIntro(Call call, boolean child) {
        JsonObject user = call.requireUser();
        String field = INTRO_FIELDS.get(call.param("type"));
        String title = call.param("title");
        if (field == null || title == null || title.trim().isEmpty()) {
            throw Call.fail("请输入内容");
        }
        if (!user.has(field) || !user.get(field).isJsonArray()) {
            user.add(field, new JsonArray());
        }
        JsonArray list = user.getAsJsonArray(field);
        if (child) {
            JsonObject parent = intro(list, call.param("pid"));
            if (parent == null) {
                throw Call.fail("介绍不存在");
            }
            list = parent.getAsJsonArray("details");
        }
        String id = call.param("id");
        JsonObject row = id == null ? null : intro(list, id);
        if (id != null && row == null) {
            throw Call.fail("介绍不存在");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", java.util.UUID.randomUUID().toString().replace("-", ""));
            row.addProperty("canDel", 1);
            row.add("details", new JsonArray());
            list.add(row);
        }
        row.addProperty("title", title);
        return Call.ok(null);
    }

    /** Removes the caller's intro section (or entry) of that id, wherever it is. */
    private JsonElement deleteIntro(Call call) {
        JsonObject user = call.requireUser();
        String id = call.param("id");
        for (String field : INTRO_FIELDS.values()) {
            if (user.has(field) && user.get(field).isJsonArray() && removeIntro(user.getAsJsonArray(field), id)) {
                return Call.ok(null);
            }
        }
        throw Call.fail("介绍不存在");
    }

    private static final java.util.Map<String, String> INTRO_FIELDS = java.util.Map.of(
            "INTRODUCTION", "personalProfiles",
            "SOCIAL_RESPONSIBILITY", "socialResponsibilitys",
            "REPRESENTATIVE_CASE", "representativeCase");

    private static JsonObject intro(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (id != null && id.equals(Store.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean removeIntro(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject row = list.get(i).getAsJsonObject();
            if (id.equals(Store.text(row, "id"))) {
                list.remove(i);
                return true;
            }
            if (row.has("details") && removeIntro(row.getAsJsonArray("details"), id)) {
                return true;
            }
        }
        return false;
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

    /** The company's space as the profile reply shows it. */
    private JsonElement orgData(Call call) {
        call.requireUser();
        JsonObject org = call.store().find("officeOrgs", "id", call.param("orgId"));
        if (org == null) {
            throw Call.fail("企业不存在");
        }
        return Call.ok(org);
    }

    /** Sets the fields sent on the company the caller administers; logo, contacts, contactsPos and signature go to its orgExtendInfo. */
    private JsonElement editOrgData(Call call) {
        JsonObject org = call.store().find("officeOrgs", "id", call.param("orgId"));
        if (org == null || !Store.text(call.requireUser(), "userId").equals(Store.text(org, "adminId"))) {
            throw Call.fail("企业不存在");
        }
        JsonObject changes = call.body().deepCopy();
        for (String fixed : new String[]{"id", "orgId", "adminId"}) {
            changes.remove(fixed);
        }
        JsonObject extend = org.getAsJsonObject("orgExtendInfo");
        for (String field : new String[]{"logo", "contacts", "contactsPos", "signature"}) {
            if (changes.has(field)) {
                extend.add(field, changes.remove(field));
            }
        }
        changes.entrySet().forEach(change -> org.add(change.getKey(), change.getValue()));
        return Call.ok(null);
    }

    /** The system's professional tags, then the caller's own. */
    private JsonElement professionals(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store().table("officeProfessionals")) {
            String owner = Store.text(row, "userId");
            if (owner == null || owner.equals(userId)) {
                list.add(row);
            }
        }
        return Call.ok(list);
    }

    /** A tag of the caller's own naming: {id, name}. */
    private JsonElement addProfessional(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请输入标签名称");
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", name.trim());
        row.addProperty("userId", userId);
        call.store().insert("officeProfessionals", row);
        JsonObject tag = new JsonObject();
        tag.add("id", row.get("id"));
        tag.addProperty("name", name.trim());
        return Call.ok(tag);
    }

    /** Makes the tags of those ids the professional fields of the caller (or of the company the caller administers). */
    private JsonElement saveProfessionals(Call call) {
        JsonObject user = call.requireUser();
        JsonObject target = user;
        if ("true".equals(call.param("isCompany"))) {
            target = call.store().find("officeOrgs", "adminId", Store.text(user, "userId"));
            if (target == null) {
                throw Call.fail("企业不存在");
            }
        }
        JsonArray fields = new JsonArray();
        JsonElement ids = call.body().get("ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject tag = call.store().find("officeProfessionals", "id", id.getAsString());
                if (tag != null) {
                    JsonObject field = new JsonObject();
                    field.add("id", tag.get("id"));
                    field.add("name", tag.get("name"));
                    fields.add(field);
                }
            }
        }
        target.add("professionalField", fields);
        return Call.ok(null);
    }

    /** The lawyers of the service orders of userId (or of the company userOrgId), a page at a time. */
    private JsonElement myLawyers(Call call) {
        call.requireUser();
        String userId = call.param("userId");
        String orgId = call.param("userOrgId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.store().table("clientServiceOrders")) {
            JsonObject lawyer = call.store().find("users", "userId", Store.text(order, "lawyerId"));
            boolean mine = orgId != null ? orgId.equals(Store.text(order, "orgId")) : userId != null && userId.equals(Store.text(order, "userId"));
            if (mine && lawyer != null) {
                JsonObject row = new JsonObject();
                row.addProperty("lawyerId", Store.text(lawyer, "userId"));
                row.addProperty("lawyerName", Store.text(lawyer, "name"));
                row.addProperty("avatar", Store.text(lawyer, "avatar"));
                row.addProperty("lawyerService", Store.text(lawyer, "lawyerService"));
                row.addProperty("orgName", Store.text(lawyer, "companyName"));
                row.addProperty("productId", Store.text(order, "productId"));
                row.addProperty("productName", Store.text(order, "serviceName"));
                rows.add(row);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** Likes (opType 1, the default) or collects (opType 2) bizId for the caller, or takes it back; a post's count follows. */
    private JsonElement like(Call call, boolean like) {
        String userId = Store.text(call.requireUser(), "userId");
        String bizId = call.param("bizId");
        String opType = call.param("opType") == null ? "1" : call.param("opType");
        boolean removed = call.store().table("officeLikes").removeIf(row -> userId.equals(Store.text(row, "userId"))
                && String.valueOf(bizId).equals(Store.text(row, "bizId")) && opType.equals(Store.text(row, "opType")));
        if (like) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("bizId", bizId);
            row.addProperty("bizType", call.param("bizType"));
            row.addProperty("opType", Integer.parseInt(opType));
            call.store().table("officeLikes").add(row);
        }
        if (like != removed) {
            countPost(call, bizId, "1".equals(opType) ? "likesNum" : "collectNum", like ? 1 : -1);
        }
        return Call.ok(null);
    }

    /** Puts the post bizId into the caller's folder collectId. */
    private JsonElement collectPost(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonObject folder = call.store().find("collects", "id", call.param("collectId"));
        if (folder == null || !userId.equals(Store.text(folder, "userId"))) {
            throw Call.fail("收藏夹不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        for (String field : new String[]{"collectId", "bizId", "bizType", "title", "image"}) {
            row.addProperty(field, call.param(field));
        }
        call.store().table("officeCollectedPosts").add(row);
        countPost(call, call.param("bizId"), "collectNum", 1);
        return Call.ok(null);
    }

    /** Takes the post bizId out of all the caller's folders. */
    private JsonElement cancelCollectPost(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        String bizId = call.param("bizId");
        int before = call.store().table("officeCollectedPosts").size();
        call.store().table("officeCollectedPosts").removeIf(row -> userId.equals(Store.text(row, "userId")) && String.valueOf(bizId).equals(Store.text(row, "bizId")));
        countPost(call, bizId, "collectNum", call.store().table("officeCollectedPosts").size() - before);
        return Call.ok(null);
    }

    private static void countPost(Call call, String bizId, String count, int change) {
        JsonObject post = call.store().find("officeDynamics", "id", bizId);
        if (post != null) {
            JsonObject bottom = post.getAsJsonObject("bottom");
            bottom.addProperty(count, bottom.get(count).getAsInt() + change);
        }
    }
}
