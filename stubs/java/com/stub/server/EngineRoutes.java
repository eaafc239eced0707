package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the service engine
 * (com.service.engine.model.api.EngineApi). Service requests are rows of "engineServices" (shaped
 * as ServiceEngineVo, serviceStatus {desc, value}); the stages every request goes through are
 * "engineStages"; the timeline entries of a request are "engineTimeLines" (serviceId, stageCode and
 * the ServiceTimeLineContainerVo fields); the service-type tree of the filter is "engineServiceTypes";
 * evaluation reports are "engineEvaluations", the accounts to pick from "engineAccounts", and coupons
 * "engineCoupons".
 * Actions change the request's status and add a timeline entry to its current stage.
 */
final class EngineRoutes implements RouteArea {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Tab 6 of the list: waiting for confirmation; tab 8: ended (rejected, stopped, done); tab 7: the rest. */
    private static final Set<String> WAITING = Set.of("1", "01", "02", "03");
    private static final Set<String> ENDED = Set.of("2", "3", "15");

    /** The text fields of a request (ServiceEngineVo), empty on a new one until set. */
    private static final List<String> TEXT_FIELDS = List.of("name", "serviceCode", "bondName", "bondTypeName", "caseDesc",
            "serviceEndTime", "orgId", "orgName", "userId", "submitUserName", "telephone", "lawyerName", "lawyerId", "code",
            "businessArea", "businessAreaName", "expectEndTime", "lawyerLevel", "urgentLevel", "serviceDuration",
            "serviceReleaseNumber", "serviceExpect", "workId");

    private static final String TIMELINE = "/api/zhApiProject/company/service/timeline/service/";

    @Override
    public void register(Router router) {
        router.get("/api/zhApiProject/company/page", this::services);
        router.get("/api/zhApiProject/company/stage/{serviceId}", call -> Call.ok(stages(call)));
        router.get("/api/zhApiProject/company/timeLine/{serviceId}/{stageId}", this::timeLine);
        router.get("/api/zhApiProject/company/{serviceId}", call -> Call.ok(service(call, call.param("serviceId"))));
        router.post(TIMELINE + "stoping", call -> act(call, "3", "已终止", "4", call.param("stopReason")));
        router.post(TIMELINE + "rejecting", call -> act(call, "2", "已驳回", "2", call.param("rejectReason")));
        router.post(TIMELINE + "confirming", this::confirm);
        router.post(TIMELINE + "work/sending", call -> act(call, "14", "待评价", "27", call.param("reportId")));
        router.post(TIMELINE + "evaluation/sending", call -> act(call, "8", "评估报告已发送", "10", call.param("evaluationId")));
        router.put("/api/latApiCustomService/company/reDelegate/{serviceId}", this::reDelegate);
        router.post("/api/zhApiProject/work/auditor", this::auditor);
        router.get("/api/latApiCustomService/serviceType/getType", call -> Call.ok(call.store().table("engineServiceTypes")));
        router.post("/api/zhApiProject/company", this::publish);
        router.put("/api/zhApiProject/company", this::change);
        router.get("/api/zhApiProject/company/detail/{serviceId}/{evaluationId}", this::report);
        router.get("/api/sys/user/select/user", this::accounts);
        router.get("/api/zhApiBase/market/coupon", call -> Call.ok(coupon(call, call.param("couponId"))));
        router.post("/api/zhApiBase/sys/market/coupon/validating", this::validateCoupon);
    }

    /** A page of the requests in the tab (status 6, 7 or 8) that match the search fields, newest first. */
    private JsonElement services(Call call) {
        String tab = call.param("status");
        String name = call.param("submitUserName");
        String from = date(call.param("createDateStart"));
        String to = date(call.param("createDateEnd"));
        String typeId = call.param("serviceEngineTypeId");
        String statusCode = call.param("serviceStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("engineServices")) {
            String status = status(row);
            String created = String.valueOf(Store.text(row, "createDate"));
            if ((tab == null || tab.isEmpty() || tab.equals(tabOf(status)))
                    && (name == null || name.isEmpty() || String.valueOf(Store.text(row, "submitUserName")).contains(name))
                    && (from.isEmpty() || created.compareTo(from) >= 0)
                    && (to.isEmpty() || created.substring(0, Math.min(10, created.length())).compareTo(to) <= 0)
                    && (typeId == null || typeId.isEmpty() || typeId.equals(code(row, "serviceType")))
                    && (statusCode == null || statusCode.isEmpty() || statusCode.equals(status))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** The stages, each with the timeline entries the request has in it. */
    private JsonArray stages(Call call) {
        service(call, call.param("serviceId"));
        JsonArray stages = new JsonArray();
        for (JsonObject stage : call.store().table("engineStages")) {
            stages.add(stage);
        }
        return stages;
    }

    private JsonElement timeLine(Call call) {
        String serviceId = service(call, call.param("serviceId")).get("id").getAsString();
        String stage = call.param("stageId");
        JsonArray entries = new JsonArray();
        for (JsonObject row : call.store().table("engineTimeLines")) {
            if (serviceId.equals(Store.text(row, "serviceId")) && stage.equals(Store.text(row, "stageCode"))) {
                entries.add(row);
            }
        }
        return Call.ok(entries);
    }

    /** Confirming a waiting request moves it on to the evaluation stage. */
    private JsonElement confirm(Call call) {
        JsonObject row = service(call, call.param("serviceId"));
        if (!WAITING.contains(status(row))) {
            throw Call.fail("该服务需求无需确认");
        }
        act(call, "4", "评估待分配", "3", null);
        row.addProperty("serviceStageCode", 2);
        return Call.ok(null);
    }

    /** A finished request is handed out again: it waits for a lawyer to be assigned. */
    private JsonElement reDelegate(Call call) {
        JsonObject row = service(call, call.param("serviceId"));
        if (!"15".equals(status(row))) {
            throw Call.fail("服务未完成，不能重新服务");
        }
        return act(call, "9", "服务待分配", "38", "用户中心已重新委派【" + Store.text(row, "name") + "】服务");
    }

    /** Sets the auditor of the request whose work it is. */
    private JsonElement auditor(Call call) {
        JsonObject row = call.store().find("engineServices", "workId", call.param("workId"));
        if (row == null) {
            throw Call.fail("工作不存在");
        }
        row.addProperty("auditorId", call.param("userId"));
        return Call.ok(null);
    }

    /** A new request, waiting for confirmation in the first stage. */
    private JsonElement publish(Call call) {
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请输入需求名称");
        }
        JsonObject row = call.body().deepCopy();
        row.remove("id");
        row.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        row.addProperty("serviceStageCode", 1);
        row.addProperty("serviceAllocationNumber", "1");
        row.addProperty("serviceAssessNumber", "1");
        for (String field : TEXT_FIELDS) {
            if (!row.has(field)) {
                row.addProperty(field, "");
            }
        }
        row.addProperty("userName", Store.text(row, "submitUserName"));
        row.add("source", code("用户中心", "1"));
        row.add("categoryEnum", code("", ""));
        row.add("serviceType", code("", ""));
        row.add("customer", new JsonObject());
        row.add("accessoryList", new JsonArray());
        row.add("form", new JsonArray());
        row.add("serviceStatus", code("待确认", "1"));
        call.store().insert("engineServices", row);
        row.addProperty("serviceId", Store.text(row, "id"));
        row.addProperty("serviceCode", "FW" + Store.text(row, "id"));
        log(call, row, "1", null);
        return Call.ok(row.get("id"));
    }

    /** Changes the fields sent on a request that still waits for confirmation. */
    private JsonElement change(Call call) {
        JsonObject row = service(call, call.param("id"));
        if (!WAITING.contains(status(row))) {
            throw Call.fail("服务需求已确认，不能修改");
        }
        JsonObject changes = call.body().deepCopy();
        changes.remove("id");
        call.store().update("engineServices", Store.text(row, "id"), changes);
        log(call, row, "33", null);
        return Call.ok(null);
    }

    /** The request with one of its evaluation reports. */
    private JsonElement report(Call call) {
        JsonObject row = service(call, call.param("serviceId"));
        JsonObject evaluation = call.store().find("engineEvaluations", "id", call.param("evaluationId"));
        if (evaluation == null || !Store.text(row, "id").equals(Store.text(evaluation, "serviceId"))) {
            throw Call.fail("评估报告不存在");
        }
        JsonObject result = new JsonObject();
        result.add("serviceInfo", row);
        result.add("evaluation", evaluation);
        return Call.ok(result);
    }

    /** The accounts of a kind whose name holds the text. */
    private JsonElement accounts(Call call) {
        String type = call.param("type");
        String name = call.param("name");
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table("engineAccounts")) {
            if ((type == null || type.isEmpty() || type.equals(Store.text(row, "type")))
                    && (name == null || String.valueOf(Store.text(row, "name")).contains(name))) {
                rows.add(row);
            }
        }
        return Call.ok(rows);
    }

    /** Marks an unused coupon as used (couponStatus 1). */
    private JsonElement validateCoupon(Call call) {
        JsonObject coupon = coupon(call, call.param("couponCode"));
        if (coupon.get("couponStatus").getAsInt() != 0) {
            throw Call.fail("优惠券已核销");
        }
        coupon.addProperty("couponStatus", 1);
        return Call.ok(null);
    }

    private static JsonObject coupon(Call call, String id) {
        JsonObject coupon = call.store().find("engineCoupons", "id", id);
        if (coupon == null) {
            throw Call.fail("优惠券不存在");
        }
        return coupon;
    }

    /** Gives the request the status and logs the entry (optionType, content) in its current stage. */
    private JsonElement act(Call call, String status, String statusName, String optionType, String content) {
        JsonObject row = service(call, call.param("serviceId"));
        if (ENDED.contains(status(row)) && !"38".equals(optionType)) {
            throw Call.fail("该服务已结束");
        }
        row.add("serviceStatus", code(statusName, status));
        log(call, row, optionType, content);
        return Call.ok(null);
    }

    /** Adds the entry (optionType, content) to the request's timeline in its current stage. */
    private static void log(Call call, JsonObject row, String optionType, String content) {
        JsonObject entity = new JsonObject();
        entity.addProperty("serviceId", Store.text(row, "id"));
        entity.addProperty("optionType", optionType);
        entity.addProperty("content", content);
        entity.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        entity.addProperty("serviceCount", Store.text(row, "serviceAllocationNumber"));
        JsonObject entry = new JsonObject();
        entry.addProperty("serviceId", Store.text(row, "id"));
        entry.addProperty("stageCode", String.valueOf(row.get("serviceStageCode").getAsInt()));
        entry.add("serviceTimeLineEntity", entity);
        call.store().insert("engineTimeLines", entry);
    }

    private static JsonObject service(Call call, String id) {
        JsonObject row = call.store().find("engineServices", "id", id);
        if (row == null) {
            throw Call.fail("服务需求不存在");
        }
        return row;
    }

    /** A dictionary value {desc, value}. */
    private static JsonObject code(String desc, String value) {
        JsonObject code = new JsonObject();
        code.addProperty("desc", desc);
        code.addProperty("value", value);
        return code;
    }

    private static String tabOf(String status) {
        return WAITING.contains(status) ? "6" : ENDED.contains(status) ? "8" : "7";
    }

    private static String status(JsonObject row) {
        return code(row, "serviceStatus");
    }

    private static String code(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || !value.isJsonObject() ? null : Store.text(value.getAsJsonObject(), "value");
    }

    /** The filter's "yyyy/MM/dd" as the stored "yyyy-MM-dd". */
    private static String date(String text) {
        return text == null ? "" : text.replace('/', '-');
    }
}
