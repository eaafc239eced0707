package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the work pickers and lists
 * (com.caldalia.zhonghuilvshi.activity ChoosePersonActivity and its neighbours). The people to pick
 * are rows of "workPeople" ({id, name, ranges}: the permission ranges ENTRUST_WORK, TRUSTEE_WORK,
 * AUDIT_WORK a person is in); the client categories are "workCustomerTypes" ({id, typeName}); a
 * lawyer's departments with their businesses are "workDepartments" ({id, name, lawyerIds,
 * lawyerBusinessNameVOList [{id, name}]}); the clients to serve, by category, are
 * "workServiceObjects" ({id, categoryId, objectName, objectTelephone}).
 */
final class WorkRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/zhApiProject/project/select", call -> Call.ok(people(call, null)));
        router.get("/api/zhApiProject/project/getPerformance/{id}", call -> Call.ok(array(projectRow(call, call.param("id")), "performances")));
        router.post("/api/zhApiProject/project/save", this::saveProject);
        router.post("/api/zhApiProject/project/update", this::updateProject);
        router.post("/api/zhApiProject/project/describe", this::describe);
        router.get("/api/zhApiProject/project/updateRecord", this::updateRecords);
        router.get("/api/zhApiProject/stage/showStage/{id}", call -> Call.ok(stageView(call, stage(call, call.param("id")))));
        router.post("/api/zhApiProject/stage/add", this::addStage);
        router.post("/api/zhApiProject/stage/update", this::updateStage);
        router.get("/api/zhApiProject/stage/delete", this::deleteStage);
        router.post("/api/zhApiProject/stage/update/leader", this::updateStageLeader);
        router.get("/api/zhApiProject/stage/trustee/list", this::stageTrustees);
        router.post("/api/zhApiProject/stage/add/trustee", this::addStageTrustees);
        router.get("/api/zhApiProject/stage/trustee/delete", this::deleteStageTrustee);
        router.get("/api/zhApiProject/stage/target/list", call -> Call.ok(array(stage(call, call.param("stageId")), "targets")));
        router.post("/api/zhApiProject/stage/target/confirm", this::confirmTargets);
        router.get("/api/zhApiProject/stage/log/list", call -> Call.ok(array(stage(call, call.param("stageId")), "logs")));
        router.post("/api/zhApiProject/stage/log/add", this::addStageLog);
        router.get("/api/zhApiProject/stage/project/list", this::stageProjects);
        router.get("/api/sys/user/getUserByPermission", call -> Call.ok(people(call, call.param("rangeType"))));
        router.get("/api/zhApiProject/lawyer/office/customer/list/type", call -> Call.ok(call.store().table("workCustomerTypes")));
        router.get("/api/zhApiProject/lawyer/business/getDeptAndBusiness/{lawyerId}", call -> Call.ok(departments(call)));
        router.get("/api/zhApiProject/mycustomer/getServiceObject/{categoryId}", call -> Call.ok(serviceObjects(call)));
    }

    // A project's timeline and stages (com.caldalia.zhonghuilvshi.fragment.DetailProjectflowFragment
    // and the screens it opens), on the rows of "workbenchProjects" (see WorkbenchRoutes): a project
    // holds its status (0 under way, 1 waiting for the check, 2 checked), creator, leader, entrust
    // and auditor users, serveObject, its timeline "logs" ({operateType 1 a stage / 2 a step / 5 the
    // check, logName, logContent, stageId, createDate}), its "updateRecords" and "performances";
    // a stage holds its leader, "targets" ({id, stageTarget, finishFlag}), isConfirmTarget,
    // summary, finishFlag, "trustees" and "logs". A stage's work are the "workbenchWorks" rows with
    // its stageId; a sub-project is a project with parentStageId.

    /** Adds to a project record what the timeline shows: its logs with their stages, the buttons the caller may use. */
    static void addProjectTimeline(Call call, JsonObject project, JsonObject record) {
        JsonObject view = project.deepCopy();
        String projectId = Store.text(project, "id");
        List<JsonObject> works = projectWorks(call, projectId, null);
        view.addProperty("workNum", works.size());
        record.add("project", view);
        record.add("serveObject", project.get("serveObject"));
        JsonArray logs = new JsonArray();
        for (JsonElement element : array(project, "logs")) {
            JsonObject log = element.getAsJsonObject().deepCopy();
            log.addProperty("projectId", projectId);
            log.add("leaderUserId", project.get("leaderUserId"));
            String stageId = Store.text(log, "stageId");
            if (stageId != null) {
                log.add("stage", stageView(call, findStage(project, stageId)));
            }
            logs.add(log);
        }
        record.add("logs", logs);
        int unfinished = 0;
        for (JsonObject work : works) {
            unfinished += "8".equals(Store.text(work, "status")) ? 0 : 1;
        }
        record.addProperty("num", unfinished);
        JsonObject user = call.store().sessionUser(call.token());
        String me = user == null ? "" : Store.text(user, "userId");
        boolean creator = me.equals(Store.text(project, "creator"));
        boolean leader = me.equals(Store.text(project, "leaderUserId"));
        JsonArray buttons = new JsonArray();
        if ("0".equals(Store.text(project, "projectStatus"))) {
            if (creator) {
                buttons.add(button("DELETE_PROJECT"));
            }
            if (creator || leader) {
                buttons.add(button("EDIT_STAGE_LEADER"));
            }
        }
        record.add("btnList", buttons);
    }

    /** A stage as the timeline reads it: with its count of work, of unfinished work and of sub-projects. */
    private static JsonObject stageView(Call call, JsonObject stage) {
        if (stage == null) {
            return null;
        }
        JsonObject view = stage.deepCopy();
        String stageId = Store.text(stage, "id");
        List<JsonObject> works = projectWorks(call, null, stageId);
        int unfinished = 0;
        for (JsonObject work : works) {
            unfinished += "8".equals(Store.text(work, "status")) ? 0 : 1;
        }
        view.addProperty("workNum", works.size());
        view.addProperty("notFinishNum", unfinished);
        view.addProperty("subProjectNum", stageProjectRows(call, stageId).size());
        return view;
    }

    private JsonElement saveProject(Call call) {
        JsonObject user = call.requireUser();
        JsonObject project = new JsonObject();
        project.addProperty("projectName", call.param("name"));
        project.addProperty("name", call.param("name"));
        project.addProperty("projectStatus", "0");
        project.addProperty("finishFlag", "0");
        project.add("creator", user.get("userId"));
        project.add("leaderUserId", user.get("userId"));
        project.add("leaderUserName", user.get("name"));
        project.add("creatorName", user.get("name"));
        JsonArray members = new JsonArray();
        members.add(user.get("userId"));
        project.add("memberIds", members);
        project.addProperty("parentProjectId", call.param("parentProjectId"));
        project.addProperty("parentStageId", call.param("parentStageId"));
        project.add("stage", new JsonArray());
        project.add("logs", new JsonArray());
        project.add("updateRecords", new JsonArray());
        addLog(project, 2, "创建项目", null, null);
        call.store().insert("workbenchProjects", project);
        return Call.ok(null);
    }

    private JsonElement updateProject(Call call) {
        call.requireUser();
        JsonObject project = projectRow(call, call.param("projectId"));
        synchronized (call.store()) {
            project.addProperty("projectName", call.param("name"));
            project.addProperty("name", call.param("name"));
            addRecord(project, "项目名称改为：" + call.param("name"));
        }
        return Call.ok(null);
    }

    /**
     * type 2: the stage leader's summary, which finishes the stage (on time, early or late by its
     * end date); type 3: the auditor's review of the project; else the project's summary.
     */
    private JsonElement describe(Call call) {
        JsonObject user = call.requireUser();
        String content = call.param("content");
        String type = call.param("type");
        synchronized (call.store()) {
            if ("2".equals(type)) {
                JsonObject stage = stage(call, call.param("stageId"));
                String today = now().substring(0, 10);
                String endTime = Store.text(stage, "endTime");
                stage.addProperty("summary", content);
                stage.addProperty("finishFlag", "1");
                stage.addProperty("createDate", now());
                stage.addProperty("progressStatus", endTime == null || endTime.isEmpty() || today.equals(endTime) ? "0" : today.compareTo(endTime) < 0 ? "1" : "2");
            } else if ("3".equals(type)) {
                JsonObject project = projectRow(call, call.param("id"));
                project.addProperty("suggest", content);
                addLog(project, 5, "项目考核", content, null);
            } else {
                JsonObject project = projectRow(call, call.param("id"));
                addLog(project, 2, Store.text(user, "name") + "提交了项目总结", content, null);
            }
        }
        return Call.ok(null);
    }

    /** What was changed on a project, or on a work item when isWork. */
    private JsonElement updateRecords(Call call) {
        call.requireUser();
        String id = call.param("id");
        JsonObject row = "true".equals(call.param("isWork")) ? call.store().find("works", "id", id) : projectRow(call, id);
        return Call.ok(row == null ? new JsonArray() : array(row, "updateRecords"));
    }

    /** A new stage, led by the one who adds it, at the end of the project's timeline. */
    private JsonElement addStage(Call call) {
        JsonObject user = call.requireUser();
        JsonObject project = projectRow(call, call.param("projectId"));
        synchronized (call.store()) {
            String stageId = String.valueOf(nextStageId(call));
            JsonObject stage = new JsonObject();
            stage.addProperty("id", stageId);
            stage.addProperty("stageName", call.param("name"));
            stage.addProperty("name", call.param("name"));
            stage.addProperty("endTime", "");
            stage.addProperty("createDate", "");
            stage.addProperty("summary", "");
            stage.addProperty("finishFlag", "0");
            stage.addProperty("progressStatus", "");
            stage.addProperty("isConfirmTarget", "0");
            JsonObject leader = new JsonObject();
            leader.add("userId", user.get("userId"));
            leader.add("userName", user.get("name"));
            stage.add("stageLeader", leader);
            stage.add("targets", new JsonArray());
            stage.add("trustees", new JsonArray());
            stage.add("logs", new JsonArray());
            array(project, "stage").add(stage);
            addLog(project, 1, "新增阶段", null, stageId);
            addRecord(project, "新增阶段：" + call.param("name"));
        }
        return Call.ok(null);
    }

    private JsonElement updateStage(Call call) {
        call.requireUser();
        JsonObject stage = stage(call, call.param("stageId"));
        synchronized (call.store()) {
            stage.addProperty("stageName", call.param("name"));
            stage.addProperty("name", call.param("name"));
            addRecord(projectOfStage(call, call.param("stageId")), "阶段名称改为：" + call.param("name"));
        }
        return Call.ok(null);
    }

    /** A stage goes, with its timeline entry, only while it holds no work and no sub-project. */
    private JsonElement deleteStage(Call call) {
        call.requireUser();
        String stageId = call.param("stageId");
        JsonObject project = projectOfStage(call, stageId);
        if (!projectWorks(call, null, stageId).isEmpty() || !stageProjectRows(call, stageId).isEmpty()) {
            throw Call.fail("阶段下已有工作，不能删除");
        }
        synchronized (call.store()) {
            array(project, "stage").remove(findStage(project, stageId));
            array(project, "logs").asList().removeIf(log -> stageId.equals(Store.text(log.getAsJsonObject(), "stageId")));
            addRecord(project, "删除阶段");
        }
        return Call.ok(null);
    }

    private JsonElement updateStageLeader(Call call) {
        call.requireUser();
        JsonObject stage = stage(call, call.param("stageId"));
        String userId = call.param("userId");
        JsonObject leader = new JsonObject();
        leader.addProperty("userId", Integer.parseInt(userId));
        leader.addProperty("userName", personName(call, userId));
        synchronized (call.store()) {
            stage.add("stageLeader", leader);
        }
        return Call.ok(null);
    }

    /** A page of the stage's members, each with the work the member holds in the stage. */
    private JsonElement stageTrustees(Call call) {
        String stageId = call.param("stageId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : array(stage(call, stageId), "trustees")) {
            JsonObject trustee = element.getAsJsonObject();
            String userId = Store.text(trustee, "trusteeUserId");
            JsonArray workList = new JsonArray();
            for (JsonObject work : projectWorks(call, null, stageId)) {
                if (userId.equals(Store.text(work, "trusteeUserId"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", work.get("id"));
                    row.add("name", work.get("projectName"));
                    row.add("trusteeLawyerId", work.get("trusteeUserId"));
                    row.add("trusteeLawyerName", trustee.get("name"));
                    row.add("status", work.get("status"));
                    row.add("endTime", work.get("endTime"));
                    workList.add(row);
                }
            }
            JsonObject row = new JsonObject();
            row.add("trusteeUserId", trustee.get("trusteeUserId"));
            row.add("name", trustee.get("name"));
            row.addProperty("workNum", workList.size());
            row.add("workList", workList);
            rows.add(row);
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    private JsonElement addStageTrustees(Call call) {
        call.requireUser();
        JsonArray trustees = array(stage(call, call.param("stageId")), "trustees");
        synchronized (call.store()) {
            for (JsonElement id : call.body().getAsJsonArray("ids")) {
                if (findTrustee(trustees, id.getAsString()) == null) {
                    JsonObject trustee = new JsonObject();
                    trustee.addProperty("id", id.getAsInt());
                    trustee.addProperty("name", personName(call, id.getAsString()));
                    trustee.addProperty("trusteeUserId", id.getAsInt());
                    trustees.add(trustee);
                }
            }
        }
        return Call.ok(null);
    }

    /** A member leaves the stage only while holding no work in it. */
    private JsonElement deleteStageTrustee(Call call) {
        call.requireUser();
        String stageId = call.param("stageId");
        String userId = call.param("userId");
        JsonArray trustees = array(stage(call, stageId), "trustees");
        JsonObject trustee = findTrustee(trustees, userId);
        if (trustee == null) {
            throw Call.fail("该成员不在此阶段");
        }
        for (JsonObject work : projectWorks(call, null, stageId)) {
            if (userId.equals(Store.text(work, "trusteeUserId"))) {
                throw Call.fail("该成员在此阶段有工作，不能移除");
            }
        }
        synchronized (call.store()) {
            trustees.remove(trustee);
        }
        return Call.ok("移除成功");
    }

    /** The stage leader confirms the given targets done; the stage's targets are then confirmed. */
    private JsonElement confirmTargets(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        JsonArray ids = call.body().getAsJsonArray("list");
        synchronized (call.store()) {
            for (JsonElement id : ids) {
                JsonObject stage = stageOfTarget(call, id.getAsString());
                if (stage == null) {
                    throw Call.fail("阶段目标不存在");
                }
                if (!me.equals(Store.text(stage.getAsJsonObject("stageLeader"), "userId"))) {
                    throw Call.fail("只有阶段负责人可以确认阶段目标");
                }
                for (JsonElement target : array(stage, "targets")) {
                    if (id.getAsString().equals(Store.text(target.getAsJsonObject(), "id"))) {
                        target.getAsJsonObject().addProperty("finishFlag", "1");
                    }
                }
                stage.addProperty("isConfirmTarget", "1");
            }
        }
        return Call.ok(null);
    }

    private JsonElement addStageLog(Call call) {
        call.requireUser();
        JsonObject log = new JsonObject();
        log.addProperty("logContent", call.param("logContent"));
        log.addProperty("endTime", now());
        synchronized (call.store()) {
            array(stage(call, call.param("stageId")), "logs").add(log);
        }
        return Call.ok(null);
    }

    private JsonElement stageProjects(Call call) {
        JsonArray rows = new JsonArray();
        stageProjectRows(call, call.param("stageId")).forEach(rows::add);
        return Call.ok(rows);
    }

    private static List<JsonObject> stageProjectRows(Call call, String stageId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject project : call.store().table("workbenchProjects")) {
            if (stageId != null && stageId.equals(Store.text(project, "parentStageId"))) {
                rows.add(project);
            }
        }
        return rows;
    }

    /** The works of the project, or of the stage, when named. */
    private static List<JsonObject> projectWorks(Call call, String projectId, String stageId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject work : call.store().table("workbenchWorks")) {
            if ((projectId == null || projectId.equals(Store.text(work, "projectId")))
                    && (stageId == null || stageId.equals(Store.text(work, "stageId")))) {
                rows.add(work);
            }
        }
        return rows;
    }

    private static JsonObject projectRow(Call call, String id) {
        JsonObject project = call.store().find("workbenchProjects", "id", id);
        if (project == null) {
            throw Call.fail("项目不存在");
        }
        return project;
    }

    private static JsonObject projectOfStage(Call call, String stageId) {
        for (JsonObject project : call.store().table("workbenchProjects")) {
            if (findStage(project, stageId) != null) {
                return project;
            }
        }
        throw Call.fail("阶段不存在");
    }

    private static JsonObject stage(Call call, String stageId) {
        return findStage(projectOfStage(call, stageId), stageId);
    }

    private static JsonObject stageOfTarget(Call call, String targetId) {
        for (JsonObject project : call.store().table("workbenchProjects")) {
            for (JsonElement stage : array(project, "stage")) {
                for (JsonElement target : array(stage.getAsJsonObject(), "targets")) {
                    if (targetId.equals(Store.text(target.getAsJsonObject(), "id"))) {
                        return stage.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject findStage(JsonObject project, String stageId) {
        for (JsonElement stage : array(project, "stage")) {
            if (stageId != null && stageId.equals(Store.text(stage.getAsJsonObject(), "id"))) {
                return stage.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findTrustee(JsonArray trustees, String userId) {
        for (JsonElement trustee : trustees) {
            if (userId != null && userId.equals(Store.text(trustee.getAsJsonObject(), "trusteeUserId"))) {
                return trustee.getAsJsonObject();
            }
        }
        return null;
    }

    private static long nextStageId(Call call) {
        long max = 0;
        for (JsonObject project : call.store().table("workbenchProjects")) {
            for (JsonElement stage : array(project, "stage")) {
                max = Math.max(max, Long.parseLong(Store.text(stage.getAsJsonObject(), "id")));
            }
        }
        return max + 1;
    }

    /** The name of a firm lawyer or, failing that, of a person the pickers list. */
    private static String personName(Call call, String userId) {
        JsonObject person = call.store().find("workbenchLawyers", "id", userId);
        if (person == null) {
            person = call.store().find("workPeople", "id", userId);
        }
        return person == null ? "" : Store.text(person, "name");
    }

    private static void addLog(JsonObject project, int operateType, String logName, String logContent, String stageId) {
        JsonObject log = new JsonObject();
        log.addProperty("operateType", operateType);
        log.addProperty("logName", logName);
        log.addProperty("logContent", logContent);
        log.addProperty("stageId", stageId);
        log.addProperty("createDate", now());
        array(project, "logs").add(log);
    }

    private static void addRecord(JsonObject project, String content) {
        JsonObject record = new JsonObject();
        record.addProperty("logContent", content);
        record.addProperty("endTime", now());
        array(project, "updateRecords").add(record);
    }

    private static JsonObject button(String name) {
        JsonObject button = new JsonObject();
        button.addProperty("name", name);
        return button;
    }

    /** The row's array field, made empty when it has none. */
    private static JsonArray array(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) {
            row.add(field, new JsonArray());
        }
        return row.getAsJsonArray(field);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The people whose name holds the searched text and, when a range is given, who are in it. */
    private JsonArray people(Call call, String range) {
        String name = call.param("name");
        JsonArray rows = new JsonArray();
        for (JsonObject person : call.store().table("workPeople")) {
            if ((name == null || Store.text(person, "name").contains(name))
                    && (range == null || inRange(person, range))) {
                JsonObject row = new JsonObject();
                row.add("id", person.get("id"));
                row.add("name", person.get("name"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The clients of the category whose name holds the searched text. */
    private JsonArray serviceObjects(Call call) {
        String categoryId = call.param("categoryId");
        String name = call.param("name");
        JsonArray rows = new JsonArray();
        for (JsonObject client : call.store().table("workServiceObjects")) {
            if (client.get("categoryId").getAsString().equals(categoryId)
                    && (name == null || client.get("objectName").getAsString().contains(name))) {
                rows.add(client);
            }
        }
        return rows;
    }

    /** The departments the lawyer belongs to, each with its businesses. */
    private JsonArray departments(Call call) {
        String lawyerId = call.param("lawyerId");
        JsonArray rows = new JsonArray();
        for (JsonObject department : call.store().table("workDepartments")) {
            if (strings(department.getAsJsonArray("lawyerIds")).contains(lawyerId)) {
                JsonObject row = new JsonObject();
                row.add("id", department.get("id"));
                row.add("name", department.get("name"));
                row.add("lawyerBusinessNameVOList", department.get("lawyerBusinessNameVOList"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean inRange(JsonObject person, String range) {
        return strings(person.getAsJsonArray("ranges")).contains(range);
    }

    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : array) {
            values.add(element.getAsString());
        }
        return values;
    }
}
