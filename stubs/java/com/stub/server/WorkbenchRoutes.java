package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the workbench (approvals,
 * lawyer/person/project/stage pickers, project overview and performance check).
 * Tables: "workbenchApprovals" (an approval waits on each of its approverIds; one rejection or
 * the last pass ends it), "workbenchApprovalTypes", "workbenchPermissions" (userId, permission),
 * the lawyers of "users" (type 3: the firm's lawyers, also the applicants to filter by), "workbenchProjects"
 * (members, stages with their undertakers, hours, check templates, the submitted check),
 * "works" (see WorkRoutes; those of a project's stages), "workbenchVisits" (who opened which
 * project or work when), "workbenchBusinessTypes" and "workbenchProjectTypes".
 */
final class WorkbenchRoutes implements RouteArea {

    private static final String APPROVALS = "workbenchApprovals";
    private static final String PROJECTS = "workbenchProjects";

    @Override
    public void register(Router router) {
        router.get("/api/sys/menu/permissions", this::permissions);
        router.get("/api/zhApiProject/project/approval/list", this::approvalList);
        router.get("/api/zhApiProject/project/approval/typeEnum", call -> Call.ok(rows(call, "workbenchApprovalTypes")));
        router.post("/api/zhApiProject/project/approval/audit", this::audit);
        router.post("/api/zhApiProject/project/approval/apply", this::apply);
        router.get("/api/zhApiProject/project/approval/{projectId}", call -> Call.ok(approval(call, call.param("projectId"))));
        router.get("/api/zhApiProject/lawyer/list", call -> Call.ok(lawyers(call, call.param("keyword"))));
        router.get("/api/sys/user/list", call -> Call.ok(lawyers(call, call.param("name"))));
        router.get("/api/zhApiProject/project/loginUser/list", this::loginUserProjects);
        router.get("/api/zhApiProject/project/stage/{projectId}", call -> Call.ok(project(call, call.param("projectId"))));
        router.get("/api/zhApiProject/stage/list", call -> Call.ok(project(call, call.param("projectId")).get("stage")));
        router.get("/api/zhApiProject/project/overview/stage", this::overviewStages);
        router.get("/api/zhApiProject/project/overview/time", this::projectTime);
        router.get("/api/zhApiProject/project/record", this::projectRecord);
        router.post("/api/zhApiProject/project/examine/calc", call -> Call.ok(calc(call)));
        router.post("/api/zhApiProject/project/examine", this::examine);
        router.get("/api/zhApiProject/stage/trustee/select", this::trustees);
        router.get("/api/zhApiProject/businessType/list", this::businessTypes);
        router.get("/api/zhApiProject/project/type/list", call -> Call.ok(rows(call, "workbenchProjectTypes")));
        router.get("/api/zhApiProject/project/all/list", call -> Call.ok(rows(call, PROJECTS)));
        router.get("/api/zhApiProject/visit/project/list", this::visits);
        router.post("/api/zhApiProject/visit/project/add", this::addProjectVisit);
        router.post("/api/zhApiProject/visit/work/add", this::addWorkVisit);
        router.get("/api/zhApiProject/work/stage/list", this::works);
    }

    private JsonElement permissions(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonArray permissions = new JsonArray();
        for (JsonObject row : call.store().table("workbenchPermissions")) {
            if (userId.equals(Store.text(row, "userId"))) {
                permissions.add(row.get("permission"));
            }
        }
        return Call.ok(permissions);
    }

    /**
     * status 1 waits on me, 2 passed by me but still running, 3 mine and running, 4 ended and I
     * was an approver, 5 mine and ended, 6 ended and not archived, 7 ended and archived.
     */
    private JsonElement approvalList(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        int status = call.intParam("status", 1);
        String projectName = call.param("projectName");
        String entrustUserId = call.param("entrustUserId");
        String type = call.param("projectApprovalType");
        String startTime = call.param("startTime");
        String endTime = call.param("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table(APPROVALS)) {
            boolean running = "1".equals(Store.text(row, "projectStatus"));
            boolean approver = contains(row, "approverIds", me);
            boolean passed = contains(row, "approvedIds", me);
            boolean mine = me.equals(Store.text(row, "creatorId"));
            boolean archived = "1".equals(Store.text(row, "archiveFlag"));
            boolean inStatus;
            switch (status) {
                case 1: inStatus = running && approver && !passed; break;
                case 2: inStatus = running && passed; break;
                case 3: inStatus = running && mine; break;
                case 4: inStatus = !running && approver; break;
                case 5: inStatus = !running && mine; break;
                case 6: inStatus = !running && !archived; break;
                case 7: inStatus = !running && archived; break;
                default: inStatus = false;
            }
            String createDate = Store.text(row, "createDate");
            String day = createDate == null ? "" : createDate.substring(0, Math.min(10, createDate.length()));
            if (inStatus
                    && (isEmpty(projectName) || Store.text(row, "projectName").contains(projectName))
                    && (isEmpty(entrustUserId) || entrustUserId.equals(Store.text(row, "creatorId")))
                    && (isEmpty(type) || type.equals(Store.text(row, "projectApprovalType")))
                    && (isEmpty(startTime) || day.compareTo(startTime) >= 0)
                    && (isEmpty(endTime) || day.compareTo(endTime) <= 0)) {
                rows.add(row);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** applyStatus 1 passes my step (the last pass ends it as passed), 2 rejects it outright. */
    private JsonElement audit(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        JsonObject row = approval(call, call.param("projectId"));
        if (!"1".equals(Store.text(row, "projectStatus")) || !contains(row, "approverIds", me) || contains(row, "approvedIds", me)) {
            throw Call.fail("该审批已处理");
        }
        int applyStatus = call.intParam("applyStatus", 0);
        synchronized (call.store()) {
            if (applyStatus == 2) {
                row.addProperty("projectStatus", "2");
                row.addProperty("applyStatus", 2);
            } else if (applyStatus == 1) {
                row.getAsJsonArray("approvedIds").add(me);
                if (row.getAsJsonArray("approvedIds").size() >= row.getAsJsonArray("approverIds").size()) {
                    row.addProperty("projectStatus", "2");
                    row.addProperty("applyStatus", 1);
                }
            } else {
                throw Call.fail("审批结果有误");
            }
            row.addProperty("urgeFlag", 0);
        }
        return Call.ok(null);
    }

    /** A new approval by the signed-in lawyer, waiting on the one approver chosen. */
    private JsonElement apply(Call call) {
        JsonObject user = call.requireUser();
        String approverId = call.param("approverId");
        JsonObject approver = call.store().find("users", "userId", approverId);
        if (approver == null || !"3".equals(Store.text(approver, "type"))) {
            throw Call.fail("审批人不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("projectName", call.param("projectName"));
        row.addProperty("projectApprovalType", call.param("projectApprovalType"));
        row.addProperty("creatorId", Store.text(user, "userId"));
        row.addProperty("creatorName", Store.text(user, "name"));
        JsonArray approverIds = new JsonArray();
        approverIds.add(approverId);
        row.add("approverIds", approverIds);
        row.add("approvedIds", new JsonArray());
        row.addProperty("projectStatus", "1");
        row.addProperty("applyStatus", 0);
        row.addProperty("urgeFlag", 0);
        row.addProperty("archiveFlag", 0);
        row.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        row.addProperty("endTime", call.param("endTime"));
        call.store().insert(APPROVALS, row);
        return Call.ok(null);
    }

    private JsonElement trustees(Call call) {
        String stageId = call.param("stageId");
        for (JsonObject project : call.store().table(PROJECTS)) {
            for (JsonElement stage : project.getAsJsonArray("stage")) {
                if (stageId != null && stageId.equals(Store.text(stage.getAsJsonObject(), "id"))) {
                    JsonElement trustees = stage.getAsJsonObject().get("trustees");
                    return Call.ok(trustees == null ? new JsonArray() : trustees);
                }
            }
        }
        throw Call.fail("阶段不存在");
    }

    private JsonElement businessTypes(Call call) {
        String type = call.param("type");
        JsonArray types = new JsonArray();
        for (JsonObject row : call.store().table("workbenchBusinessTypes")) {
            if (type == null || type.equals(Store.text(row, "type"))) {
                types.add(row);
            }
        }
        return Call.ok(types);
    }

    /** Each of the given users opened the project now. */
    private JsonElement addProjectVisit(Call call) {
        call.requireUser();
        for (JsonElement userId : call.body().getAsJsonArray("userIds")) {
            addVisit(call, userId.getAsString(), "projectId", call.param("projectId"));
        }
        return Call.ok(null);
    }

    /** The signed-in user opened the work now. */
    private JsonElement addWorkVisit(Call call) {
        addVisit(call, Store.text(call.requireUser(), "userId"), "workId", call.param("workId"));
        return Call.ok(null);
    }

    private static void addVisit(Call call, String userId, String field, String id) {
        JsonObject visit = new JsonObject();
        visit.addProperty("userId", userId);
        visit.addProperty(field, id);
        visit.addProperty("visitDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        call.store().insert("workbenchVisits", visit);
    }

    /** The projects the signed-in user opened, the latest visit first. */
    private JsonElement visits(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        List<JsonObject> visits = new ArrayList<>();
        for (JsonObject row : call.store().table("workbenchVisits")) {
            if (me.equals(Store.text(row, "userId"))) {
                visits.add(row);
            }
        }
        visits.sort((a, b) -> Store.text(b, "visitDate").compareTo(Store.text(a, "visitDate")));
        JsonArray projects = new JsonArray();
        for (JsonObject visit : visits) {
            JsonObject project = call.store().find(PROJECTS, "id", Store.text(visit, "projectId"));
            if (project != null && !projects.contains(project)) {
                projects.add(project);
            }
        }
        return Call.ok(projects);
    }

    /**
     * Works of a project (all when none named), of one undertaker, stage and status when named; each
     * with its name as projectName and its creator's name as creatorName.
     */
    private JsonElement works(Call call) {
        String projectId = call.param("projectId");
        String personId = call.param("personId");
        String stageId = call.param("stageId");
        String status = call.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("works")) {
            if ((isEmpty(projectId) || projectId.equals(Store.text(row, "projectId")))
                    && (isEmpty(personId) || personId.equals(Store.text(row, "trusteeLawyerId")))
                    && (isEmpty(stageId) || "-1".equals(stageId) || stageId.equals(Store.text(row, "stageId")))
                    && (isEmpty(status) || "-1".equals(status) || status.equals(Store.text(row, "status")))) {
                JsonObject view = row.deepCopy();
                JsonObject creator = call.store().find("users", "userId", Store.text(row, "creator"));
                view.add("projectName", row.get("name"));
                view.add("creatorName", creator == null ? null : creator.get("name"));
                rows.add(view);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    private JsonElement loginUserProjects(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        JsonArray projects = new JsonArray();
        for (JsonObject row : call.store().table(PROJECTS)) {
            if (contains(row, "memberIds", me)) {
                projects.add(row);
            }
        }
        return Call.ok(projects);
    }

    private JsonElement overviewStages(Call call) {
        String stageId = call.param("stageId");
        List<JsonObject> stages = new ArrayList<>();
        for (JsonElement stage : project(call, call.param("projectId")).getAsJsonArray("stage")) {
            if (isEmpty(stageId) || stageId.equals(Store.text(stage.getAsJsonObject(), "id"))) {
                stages.add(stage.getAsJsonObject());
            }
        }
        return Call.ok(Store.page(stages, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    private JsonElement projectTime(Call call) {
        JsonObject project = project(call, call.param("projectId"));
        JsonObject time = new JsonObject();
        for (String field : new String[]{"projectName", "planTime", "standardTime", "actualTime"}) {
            time.add(field, project.get(field));
        }
        return Call.ok(time);
    }

    private JsonElement projectRecord(Call call) {
        JsonObject project = project(call, call.param("projectId"));
        JsonObject record = new JsonObject();
        record.add("project", project);
        WorkRoutes.addProjectTimeline(call, project, record);
        record.add("majorTemplates", project.get("majorTemplates"));
        record.add("satisfyTemplates", project.get("satisfyTemplates"));
        return Call.ok(record);
    }

    /**
     * The check coefficient is the common templates' multipliers averaged by their weights
     * (ruleScore), times the chosen satisfaction level's coefficient; the score is the standard
     * hours times that coefficient.
     */
    private JsonObject calc(Call call) {
        double weights = 0;
        double weighted = 0;
        double satisfaction = 1;
        String scoreList = call.param("scoreList");
        if (!isEmpty(scoreList)) {
            for (JsonElement part : JsonParser.parseString(scoreList).getAsJsonArray()) {
                JsonArray templates = part.getAsJsonObject().getAsJsonArray("templateList");
                int type = part.getAsJsonObject().get("type").getAsInt();
                for (JsonElement template : templates) {
                    double ruleScore = number(template.getAsJsonObject(), "ruleScore");
                    if (type == 1) {
                        weights += ruleScore;
                        weighted += ruleScore * number(template.getAsJsonObject(), "scoreCoefficientTimes");
                    } else {
                        satisfaction = ruleScore;
                    }
                }
            }
        }
        double coefficient = (weights > 0 ? weighted / weights : 1) * satisfaction;
        double standardTime = isEmpty(call.param("standardTime")) ? 0 : Double.parseDouble(call.param("standardTime"));
        JsonObject result = new JsonObject();
        result.addProperty("examCoefficientCalculation", String.format(Locale.ROOT, "%.2f", coefficient));
        result.addProperty("actualScoreCalculation", String.format(Locale.ROOT, "%.2f", standardTime * coefficient));
        return result;
    }

    private JsonElement examine(Call call) {
        call.requireUser();
        JsonObject project = project(call, call.param("projectId"));
        JsonObject examine = calc(call);
        String feedbackList = call.param("feedbackList");
        if (!isEmpty(feedbackList)) {
            examine.add("feedbackList", JsonParser.parseString(feedbackList));
        }
        synchronized (call.store()) {
            project.add("examine", examine);
        }
        return Call.ok(null);
    }

    private static JsonArray rows(Call call, String table) {
        JsonArray rows = new JsonArray();
        call.store().table(table).forEach(rows::add);
        return rows;
    }

    private static JsonArray lawyers(Call call, String name) {
        JsonArray lawyers = new JsonArray();
        for (JsonObject row : call.store().table("users")) {
            if ("3".equals(Store.text(row, "type")) && (isEmpty(name) || Store.text(row, "name").contains(name))) {
                lawyers.add(Store.userView(row));
            }
        }
        return lawyers;
    }

    private static JsonObject approval(Call call, String id) {
        JsonObject row = call.store().find(APPROVALS, "id", id);
        if (row == null) {
            throw Call.fail("审批不存在");
        }
        return row;
    }

    private static JsonObject project(Call call, String id) {
        JsonObject row = call.store().find(PROJECTS, "id", id);
        if (row == null) {
            throw Call.fail("项目不存在");
        }
        return row;
    }

    private static boolean contains(JsonObject row, String field, String userId) {
        JsonArray ids = row.getAsJsonArray(field);
        return ids != null && ids.contains(new JsonPrimitive(userId));
    }

    private static double number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
