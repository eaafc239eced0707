package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the work pickers and lists
 * (com.caldalia.zhonghuilvshi.activity ChoosePersonActivity and its neighbours). The people to pick
 * are the lawyers of "users" (type 3; ranges: the permission ranges ENTRUST_WORK, TRUSTEE_WORK,
 * AUDIT_WORK a person is in); the client categories are the customer types of "officeCustomerTypes"
 * (title as typeName); a lawyer's departments with their businesses are "workDepartments" ({id,
 * name, lawyerIds, lawyerBusinessNameVOList [{id, name}]}); the clients to serve, by category, are
 * the caller's "officeCustomers" (type as categoryId, customerName as objectName, mobile as
 * objectTelephone).
 * The work form (NewJobActivity): a business's work types are "workCategories" ({id, businessId,
 * categoryName}); a work type's score templates are "workScoreTemplates" ({categoryId, type,
 * templateList [{id, templateName, ruleScore, ratio, ruleDesc, type}]}); the common template sets
 * are "workNormalTemplates" ({name, list [{name, lawyerWebIdNameVOList [{templateName,
 * ruleScore}]}]}); a lawyer's score per hour of standard time is "workUnitScores"
 * ({trusteeLawyerId, type, unitScore}); saved works are "works" (the fields the form posts).
 * A work item and what happens to it (com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity and
 * the screens it opens): the works are rows of "works" in the fields the form posts (status 0 waiting
 * for the trustee lawyer, 1 refused, 2 under way, 10 summed up and waiting for the check, 8 checked;
 * creator, entrustUserId, trusteeLawyerId, examinationUserId, integral, spendMinute, totalHour, ...);
 * their timeline is "workLogEntries" ({id, workId, operateType 2 a step / 3 a log / 6 the
 * summary, logName, logContent, createDate, deleteFlag, wsle}); a work is checked by its chosen
 * templates and the satisfaction levels of "workCheckTemplates" ({id, type 2, ruleName, ruleScore, ratio, ...});
 * the check given is "workPerformances" ({workId, templateId, type, score, examinationNote}).
 * The lists of com.caldalia.zhonghuilvshi.fragment.WorkListFragment page the works the caller
 * created, entrusts, undertakes or checks, by the tab's workStatus (see TAB_STATUSES) and filters.
 */
final class WorkRoutes implements RouteArea {

    private static final String[][] TAB_STATUSES = {{"0"}, {"2", "3", "4"}, {"10"}, {"8"}, {"1"}};

    /** The stage whose targets each session (token) listed last: the app lists them just before it confirms them. */
    private final Map<String, String> listedStages = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        router.get("/api/zhApiProject/project/select", call -> Call.ok(people(call, null)));
        router.get("/api/zhApiProject/project/getPerformance/{id}", call -> Call.ok(array(projectRow(call, call.param("id")), "performances")));
        router.post("/api/zhApiProject/project/save", this::saveProject);
        router.post("/api/zhApiProject/project/update", this::updateProject);
        router.get("/api/zhApiProject/project/delete", this::deleteProject);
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
        router.get("/api/zhApiProject/stage/target/list", this::stageTargets);
        router.post("/api/zhApiProject/stage/target/confirm", this::confirmTargets);
        router.get("/api/zhApiProject/stage/log/list", call -> Call.ok(array(stage(call, call.param("stageId")), "logs")));
        router.post("/api/zhApiProject/stage/log/add", this::addStageLog);
        router.get("/api/zhApiProject/stage/project/list", this::stageProjects);
        router.get("/api/sys/user/getUserByPermission", call -> Call.ok(people(call, call.param("rangeType"))));
        router.get("/api/zhApiProject/lawyer/office/customer/list/type", call -> Call.ok(customerTypes(call)));
        router.get("/api/zhApiProject/lawyer/business/getDeptAndBusiness/{lawyerId}", call -> Call.ok(departments(call)));
        router.get("/api/zhApiProject/mycustomer/getServiceObject/{categoryId}", call -> Call.ok(serviceObjects(call)));
        router.get("/api/lawyerWeb/lawyerCasesCategory/getCategoryByBusiness", call -> Call.ok(rows(call, "workCategories", "businessId", call.param("businessId"))));
        router.get("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getScoreTemplateByProjectId", call -> Call.ok(scoreTemplates(call)));
        router.get("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getNormalTemplateList", call -> Call.ok(call.store().table("workNormalTemplates")));
        router.get("/api/zhApiProject/lawyer/unit/score/getScore", call -> Call.ok(score(call)));
        router.post("/api/zhApiProject/work/saveLawyerWork", this::saveWork);
        router.post("/api/zhApiProject/work/updateLawyerWork", this::updateWork);
        router.get("/api/zhApiProject/work/getWork/{id}", call -> Call.ok(workDetail(call, work(call, call.param("id")))));
        router.post("/api/zhApiProject/work/acceptReject", this::acceptReject);
        router.post("/api/zhApiProject/work/delWork/{id}", this::deleteWork);
        router.get("/api/zhApiProject/work/updateWorkCompletionByEntrust", this::updateSpendHour);
        router.get("/api/zhApiProject/workLog/delLog/{logId}", this::deleteLog);
        router.post("/api/zhApiProject/workLog/checkLog", this::summary);
        router.post("/api/zhApiProject/workLog/saveLog", this::saveLog);
        router.post("/api/zhApiProject/work/singleEdit", this::singleEdit);
        router.get("/api/zhApiProject/work/getPerformance/{id}", call -> Call.ok(performance(call, call.param("id"))));
        router.post("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreDetail/integral",
                call -> Call.ok(integral(call, work(call, call.param("workId")))));
        router.post("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreDetail/confirmCompletionByTemplate", this::confirmCheck);
        router.post("/api/lawyerWeb/lawyerProject/projectFinish", this::finishWork);
        router.get("/api/zhApiProject/work/workListByUser", this::worksOfUser);
    }

    /**
     * A page of the caller's works in the tab's statuses (and those of "statuses", a comma list),
     * narrowed by the caller's role (workIdentity 1 entrusting, 2 undertaking, 3 checking), by who
     * entrusts, undertakes or checks, by the review side of 待审核 (examineFlag 0 the caller
     * undertakes, 1 the caller checks), department, business, business type, work type, the name
     * and project name held, creation date (startDate1 to endDate1) and due date (startDate2 to
     * endDate2).
     */
    private JsonElement worksOfUser(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        int tab = call.intParam("workStatus", 0);
        List<String> statuses = new ArrayList<>(List.of(TAB_STATUSES[tab]));
        if (!empty(call.param("statuses"))) {
            statuses.addAll(List.of(call.param("statuses").split(",")));
        }
        String identity = new String[]{null, "entrustUserId", "trusteeLawyerId", "examinationUserId"}[call.intParam("workIdentity", 0)];
        String examineFlag = call.param("examineFlag");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject work : call.store().table("works")) {
            boolean mine = me.equals(Store.text(work, "creator")) || me.equals(Store.text(work, "entrustUserId"))
                    || me.equals(Store.text(work, "trusteeLawyerId")) || me.equals(Store.text(work, "examinationUserId"));
            if (mine && statuses.contains(Store.text(work, "status"))
                    && (identity == null || me.equals(Store.text(work, identity)))
                    && (!"0".equals(examineFlag) || me.equals(Store.text(work, "trusteeLawyerId")))
                    && (!"1".equals(examineFlag) || me.equals(Store.text(work, "examinationUserId")))
                    && same(call, "trusteeLawyerId", work, "trusteeLawyerId") && same(call, "entrustUserId", work, "entrustUserId")
                    && same(call, "auditorId", work, "examinationUserId") && same(call, "departmentId", work, "departmentId")
                    && same(call, "businessId", work, "businessId") && same(call, "businessTypeId", work, "businessTypeId")
                    && same(call, "workTypeId", work, "workTypeId")
                    && holds(work, "name", call.param("name")) && holds(work, "projectName", call.param("projectName"))
                    && between(Store.text(work, "createDate"), call.param("startDate1"), call.param("endDate1"))
                    && between(Store.text(work, "endTime"), call.param("startDate2"), call.param("endDate2"))) {
                rows.add(work);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    // A project's timeline and stages (com.caldalia.zhonghuilvshi.fragment.DetailProjectflowFragment
    // and the screens it opens), on the rows of "workbenchProjects" (see WorkbenchRoutes): a project
    // holds its status (0 under way, 1 waiting for the check, 2 checked), creator, leader, entrust
    // and auditor users, serveObject, its timeline "logs" ({operateType 1 a stage / 2 a step / 5 the
    // check, logName, logContent, stageId, createDate}), its "updateRecords" and "performances";
    // a stage holds its leader, "targets" ({id, stageTarget, finishFlag}), isConfirmTarget,
    // summary, finishFlag, "trustees" and "logs". A stage's work are the "works" rows with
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
        project.addProperty("projectType", "ROUTINE");
        project.addProperty("status", "0");
        project.addProperty("createDate", now());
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

    /** Only the creator deletes a project, while it is under way. */
    private JsonElement deleteProject(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        JsonObject project = projectRow(call, call.param("projectId"));
        if (!me.equals(Store.text(project, "creator")) || !"0".equals(Store.text(project, "projectStatus"))) {
            throw Call.fail("您不能删除此项目");
        }
        call.store().delete("workbenchProjects", Store.text(project, "id"));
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

    /** A stage takes the name, end date and targets the form sends. */
    private JsonElement updateStage(Call call) {
        call.requireUser();
        JsonObject stage = stage(call, call.param("stageId"));
        synchronized (call.store()) {
            stage.addProperty("stageName", call.param("name"));
            stage.addProperty("name", call.param("name"));
            stage.addProperty("endTime", call.param("endTime"));
            stage.add("targets", call.body().get("targets"));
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
                if (userId.equals(Store.text(work, "trusteeLawyerId"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", work.get("id"));
                    row.add("name", work.get("name"));
                    row.add("trusteeLawyerId", work.get("trusteeLawyerId"));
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
            if (userId.equals(Store.text(work, "trusteeLawyerId"))) {
                throw Call.fail("该成员在此阶段有工作，不能移除");
            }
        }
        synchronized (call.store()) {
            trustees.remove(trustee);
        }
        return Call.ok(null);
    }

    private JsonElement stageTargets(Call call) {
        JsonArray targets = array(stage(call, call.param("stageId")), "targets");
        if (call.token() != null) {
            listedStages.put(call.token(), call.param("stageId"));
        }
        return Call.ok(targets);
    }

    /**
     * The stage leader confirms the given targets done; the stage's targets are then confirmed. A stage
     * without targets is confirmed with no ids: it is the stage whose targets the caller listed last.
     */
    private JsonElement confirmTargets(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        JsonArray ids = call.body().getAsJsonArray("list");
        synchronized (call.store()) {
            if (ids.isEmpty()) {
                JsonObject stage = stage(call, listedStages.get(call.token()));
                if (!me.equals(Store.text(stage.getAsJsonObject("stageLeader"), "userId"))) {
                    throw Call.fail("只有阶段负责人可以确认阶段目标");
                }
                stage.addProperty("isConfirmTarget", "1");
            }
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
        for (JsonObject work : call.store().table("works")) {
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

    /** The name of a firm lawyer. */
    private static String personName(Call call, String userId) {
        JsonObject person = call.store().find("users", "userId", userId);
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

    private static JsonArray rows(Call call, String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table(table)) {
            if (String.valueOf(value).equals(Store.text(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The template groups of the work type (categoryId) for the score type asked. */
    private JsonArray scoreTemplates(Call call) {
        JsonArray groups = new JsonArray();
        for (JsonElement group : rows(call, "workScoreTemplates", "categoryId", call.param("categoryId"))) {
            if (String.valueOf(call.param("type")).equals(Store.text(group.getAsJsonObject(), "type"))) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** The score of the standard time (spendTime, in minutes) at the undertaking lawyer's score per hour. */
    private int score(Call call) {
        String spendTime = call.param("spendTime");
        if (spendTime == null || !spendTime.matches("\\d+")) {
            return 0;
        }
        for (JsonElement row : rows(call, "workUnitScores", "trusteeLawyerId", call.param("trusteeLawyerId"))) {
            if (String.valueOf(call.param("type")).equals(Store.text(row.getAsJsonObject(), "type"))) {
                return Integer.parseInt(spendTime) * row.getAsJsonObject().get("unitScore").getAsInt() / 60;
            }
        }
        return 0;
    }

    /** Stores the work the form posts, made by the caller and waiting to be accepted (status 0). */
    private JsonElement saveWork(Call call) {
        JsonObject user = call.requireUser();
        JsonObject work = call.body().deepCopy();
        work.remove("id");
        work.addProperty("creator", Store.text(user, "userId"));
        work.addProperty("status", "0");
        work.addProperty("examinationFlag", "0");
        work.addProperty("entrustFlag", "0");
        work.addProperty("finishStatus", "0");
        work.addProperty("projectType", "3");
        work.addProperty("createDate", now());
        call.store().insert("works", work);
        return Call.reply(0, "新建工作成功", null);
    }

    /** Changes the caller's stored work whose id is posted to the fields posted. */
    private JsonElement updateWork(Call call) {
        call.requireUser();
        JsonObject changes = call.body().deepCopy();
        String id = call.param("id");
        changes.remove("id");
        if (call.store().update("works", id, changes) == null) {
            throw Call.fail("工作不存在");
        }
        return Call.reply(0, "修改工作成功", null);
    }

    /** A stored work (held in the fields NewJobActivity posts) under the WorkEntity names the detail screens read. */
    private static JsonObject formEntity(JsonObject work) {
        JsonObject entity = new JsonObject();
        for (String field : new String[]{"id", "name", "status", "priority", "difficultyCoefficient", "entrustUserId",
                "entrustUserName", "trusteeLawyerId", "trusteeLawyerName", "examinationUserId", "spendMinute", "endTime",
                "accessory", "projectId", "projectName", "stageId", "stageName", "creator", "totalHour", "applyReason",
                "projectType", "category", "examinationFlag", "entrustFlag", "finishStatus", "actualScore", "scoreCoefficient",
                "examinationNote"}) {
            copy(work, field, entity, field);
        }
        copy(work, "examinationName", entity, "examinationUserName");
        copy(work, "integralType", entity, "scoreCalculateType");
        copy(work, "integral", entity, "score");
        copy(work, "integral", entity, "remainScore");
        copy(work, "jobAim", entity, "jobAim");
        if (work.get("describe") != null && work.get("describe").isJsonArray()) {
            entity.addProperty("jobAim", work.get("describe").toString());
        }
        JsonObject workType = new JsonObject();
        copy(work, "workSourceType", workType, "name");
        entity.add("workType", workType);
        return entity;
    }

    /** The customer, business and work type of a stored work, their names looked up. */
    private static JsonObject formExtend(Call call, JsonObject work) {
        JsonObject extend = new JsonObject();
        copy(work, "serveCategoryId", extend, "serveCategoryId");
        JsonObject customerType = call.store().find("officeCustomerTypes", "id", Store.text(work, "serveCategoryId"));
        if (customerType != null) {
            extend.add("serveCategoryName", customerType.get("title"));
        }
        copy(work, "serveId", extend, "serveId");
        copy(work, "clientName", extend, "serveName");
        copy(work, "departmentId", extend, "departmentId");
        copy(work, "businessTypeId", extend, "businessTypeId");
        copy(work, "workTypeId", extend, "workTypeId");
        String businessName = Store.text(work, "businessName");
        if (businessName != null && businessName.contains("/")) {
            extend.addProperty("departmentName", businessName.substring(0, businessName.indexOf('/')));
            extend.addProperty("businessTypeName", businessName.substring(businessName.indexOf('/') + 1));
        }
        JsonObject category = call.store().find("workCategories", "id", Store.text(work, "workTypeId"));
        if (category != null) {
            extend.add("workTypeName", category.get("categoryName"));
        }
        return extend;
    }

    /** The score templates chosen on the form (type 1; 2 is left unchosen), each named as a check rule, none yet given. */
    private static List<JsonObject> formTemplates(JsonObject work) {
        List<JsonObject> templates = new ArrayList<>();
        String templateList = Store.text(work, "templateList");
        if (templateList != null) {
            for (JsonElement element : JsonParser.parseString(templateList).getAsJsonArray()) {
                JsonObject template = element.getAsJsonObject().deepCopy();
                if ("2".equals(Store.text(template, "type"))) {
                    continue;
                }
                template.add("ruleName", template.get("templateName"));
                template.remove("scoreCoefficientTimes");
                templates.add(template);
            }
        }
        return templates;
    }

    /** Copies a field that holds a value; a blank text stays out, as numbers are read from it. */
    private static void copy(JsonObject from, String field, JsonObject to, String name) {
        JsonElement value = from.get(field);
        if (value != null && !value.isJsonNull() && !(value.isJsonPrimitive() && value.getAsString().isEmpty())) {
            to.add(name, value);
        }
    }

    /** The people whose name holds the searched text and, when a range is given, who are in it. */
    private JsonArray people(Call call, String range) {
        String name = call.param("name");
        JsonArray rows = new JsonArray();
        for (JsonObject person : call.store().table("users")) {
            if ("3".equals(Store.text(person, "type")) && (name == null || Store.text(person, "name").contains(name))
                    && (range == null || inRange(person, range))) {
                JsonObject row = new JsonObject();
                row.add("id", person.get("id"));
                row.add("name", person.get("name"));
                row.add("username", person.get("username"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The caller's clients of the category whose name holds the searched text. */
    private JsonArray serviceObjects(Call call) {
        String lawyerId = Store.text(call.requireUser(), "userId");
        String categoryId = call.param("categoryId");
        String name = call.param("name");
        JsonArray rows = new JsonArray();
        for (JsonObject client : call.store().table("officeCustomers")) {
            if (lawyerId.equals(Store.text(client, "lawyerId")) && categoryId.equals(Store.text(client, "type"))
                    && (name == null || Store.text(client, "customerName").contains(name))) {
                JsonObject row = new JsonObject();
                row.add("id", client.get("id"));
                row.add("categoryId", client.get("type"));
                row.add("objectName", client.get("customerName"));
                row.add("objectTelephone", client.get("mobile"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The customer types, their title as typeName. */
    private JsonArray customerTypes(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject type : call.store().table("officeCustomerTypes")) {
            JsonObject row = new JsonObject();
            row.add("id", type.get("id"));
            row.add("typeName", type.get("title"));
            rows.add(row);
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

    /** The work with that id, for the signed-in user; a reply with code 1 when there is none. */
    private static JsonObject work(Call call, String id) {
        call.requireUser();
        JsonObject work = call.store().find("works", "id", id);
        if (work == null) {
            throw Call.fail("工作不存在");
        }
        return work;
    }

    /** A work as the detail screens read it: the work, its type, its timeline and its check rules. */
    private JsonObject workDetail(Call call, JsonObject work) {
        String workId = Store.text(work, "id");
        JsonObject extend = formExtend(call, work);
        JsonArray logs = new JsonArray();
        for (JsonObject log : call.store().table("workLogEntries")) {
            if (workId.equals(Store.text(log, "workId"))) {
                logs.add(log);
            }
        }
        JsonArray majorTemplates = new JsonArray();
        JsonArray satisfyTemplates = new JsonArray();
        // a work is checked by the templates chosen on its form and the common satisfaction levels
        List<JsonObject> templates = formTemplates(work);
        for (JsonObject template : call.store().table("workCheckTemplates")) {
            if ("2".equals(Store.text(template, "type"))) {
                templates.add(template);
            }
        }
        for (JsonObject template : templates) {
            JsonObject row = template.deepCopy();
            JsonObject given = given(call, workId, Store.text(template, "id"));
            if (given != null) {
                row.add("scoreCoefficientTimes", given.get("score"));
            }
            ("2".equals(Store.text(template, "type")) ? satisfyTemplates : majorTemplates).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("workEntity", formEntity(work));
        data.add("workLawyerExtendEntity", extend);
        data.add("projectWorkLogEntityList", logs);
        data.add("majorTemplates", majorTemplates);
        data.add("satisfyTemplates", satisfyTemplates);
        data.add("serviceEvaluationVO", work.get("serviceEvaluation"));
        return data;
    }

    /** The trustee lawyer takes the work on (status 2) or refuses it (status 1) while it waits. */
    private JsonElement acceptReject(Call call) {
        JsonObject work = work(call, call.param("id"));
        String me = Store.text(call.requireUser(), "userId");
        if (!me.equals(Store.text(work, "trusteeLawyerId")) || !"0".equals(Store.text(work, "status"))) {
            throw Call.fail("您不能处理此工作");
        }
        boolean accept = "2".equals(call.param("status"));
        work.addProperty("status", accept ? "2" : "1");
        addLog(call, work, 2, accept ? "接受工作" : "拒绝工作", null, null);
        return Call.ok(null);
    }

    /** Only the creator deletes a work, with its timeline. */
    private JsonElement deleteWork(Call call) {
        JsonObject work = work(call, call.param("id"));
        if (!Store.text(call.requireUser(), "userId").equals(Store.text(work, "creator"))) {
            throw Call.fail("只有创建人可以删除工作");
        }
        call.store().delete("works", Store.text(work, "id"));
        call.store().table("workLogEntries").removeIf(log -> Store.text(work, "id").equals(Store.text(log, "workId")));
        return Call.ok(null);
    }

    /** The reviewer sets the standard hours of a summed-up work. */
    private JsonElement updateSpendHour(Call call) {
        JsonObject work = work(call, call.param("workId"));
        work.addProperty("spendMinute", call.param("spendHour"));
        return Call.ok(null);
    }

    /** A log of the trustee lawyer joins the timeline (or changes, given its id); the work's hours are its logs' sum. */
    private JsonElement saveLog(Call call) {
        JsonObject work = work(call, call.param("workId"));
        JsonObject wsle = new JsonObject();
        wsle.addProperty("realTimeNum", call.param("realTimeNum"));
        wsle.addProperty("startTime", call.param("startTime"));
        wsle.addProperty("endTime", call.param("endTime"));
        wsle.addProperty("suggest", call.param("suggest"));
        JsonObject log = call.param("id") == null ? null : call.store().find("workLogEntries", "id", call.param("id"));
        if (log == null) {
            addLog(call, work, 3, "工作日志", call.param("logContent"), wsle);
        } else {
            log.addProperty("logContent", call.param("logContent"));
            log.add("wsle", wsle);
        }
        double hours = 0;
        for (JsonObject row : call.store().table("workLogEntries")) {
            if (Store.text(work, "id").equals(Store.text(row, "workId")) && row.get("operateType").getAsInt() == 3) {
                hours += Double.parseDouble(row.getAsJsonObject("wsle").get("realTimeNum").getAsString());
            }
        }
        work.addProperty("totalHour", round(hours));
        return Call.ok(null);
    }

    /** One text of a work written on its own: type 2 is the appeal against its check. */
    private JsonElement singleEdit(Call call) {
        JsonObject work = work(call, call.param("id"));
        if (!"2".equals(call.param("type"))) {
            throw Call.fail("不支持的类型");
        }
        work.addProperty("applyReason", call.param("content"));
        return Call.ok(null);
    }

    private JsonElement deleteLog(Call call) {
        call.requireUser();
        if (!call.store().delete("workLogEntries", call.param("logId"))) {
            throw Call.fail("日志不存在");
        }
        return Call.ok(null);
    }

    /** The trustee lawyer sums the work up: the summary joins the timeline and the work waits for its check. */
    private JsonElement summary(Call call) {
        JsonObject work = work(call, call.param("workId"));
        JsonObject wsle = new JsonObject();
        wsle.addProperty("suggest", call.param("suggest"));
        wsle.addProperty("serviceAchievement", call.param("serviceAchievement"));
        wsle.addProperty("realTimeNum", call.param("actualTime"));
        addLog(call, work, 6, "工作总结", call.param("suggest"), wsle);
        if (call.body().has("serviceEvaluationEntity")) {
            work.add("serviceEvaluation", call.body().get("serviceEvaluationEntity"));
        }
        work.addProperty("status", "10");
        return Call.ok(null);
    }

    /** The check given to the work, one row per rule, with the template each row is for. */
    private JsonArray performance(Call call, String workId) {
        work(call, workId);
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table("workPerformances")) {
            if (workId.equals(Store.text(row, "workId"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject given(Call call, String workId, String templateId) {
        for (JsonObject row : call.store().table("workPerformances")) {
            if (workId.equals(Store.text(row, "workId")) && templateId.equals(Store.text(row, "templateId"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * The coefficient of a check is the mean of the rules' coefficients weighed by their ratios,
     * times the chosen satisfaction level's; the final score is the work's score times it.
     */
    private JsonObject integral(Call call, JsonObject work) {
        double weighed = 0;
        double ratios = 0;
        double satisfaction = 1;
        for (JsonElement group : JsonParser.parseString(call.param("scoreCoefficient")).getAsJsonArray()) {
            boolean isSatisfaction = "2".equals(group.getAsJsonObject().get("type").getAsString());
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("templateList")) {
                double coefficient = item.getAsJsonObject().get("scoreCoefficientTimes").getAsDouble();
                if (isSatisfaction) {
                    satisfaction = coefficient;
                } else {
                    JsonObject template = checkRule(call, work, item.getAsJsonObject().get("id").getAsString());
                    double ratio = template == null ? 1 : template.get("ratio").getAsDouble();
                    weighed += coefficient * ratio;
                    ratios += ratio;
                }
            }
        }
        double coefficient = round((ratios == 0 ? 1 : weighed / ratios) * satisfaction);
        JsonObject result = new JsonObject();
        result.addProperty("examCoefficientCalculation", coefficient);
        JsonElement score = work.get("integral");
        result.addProperty("actualScoreCalculation", round(coefficient * (score == null || score.getAsString().isEmpty() ? 0 : score.getAsDouble())));
        return result;
    }

    /** A rule of the work's check: one its form chose, else one of "workCheckTemplates". */
    private static JsonObject checkRule(Call call, JsonObject work, String id) {
        for (JsonObject template : formTemplates(work)) {
            if (id.equals(Store.text(template, "id"))) {
                return template;
            }
        }
        return call.store().find("workCheckTemplates", "id", id);
    }

    /** The reviewer's check: each rule's coefficient is kept and the work is checked (status 8). */
    private JsonElement confirmCheck(Call call) {
        JsonObject work = work(call, call.param("workId"));
        if (!Store.text(call.requireUser(), "userId").equals(Store.text(work, "examinationUserId"))) {
            throw Call.fail("您不是此工作的审核人");
        }
        JsonObject totals = integral(call, work);
        String workId = Store.text(work, "id");
        call.store().table("workPerformances").removeIf(row -> workId.equals(Store.text(row, "workId")));
        for (JsonElement group : JsonParser.parseString(call.param("scoreCoefficient")).getAsJsonArray()) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("templateList")) {
                JsonObject row = new JsonObject();
                row.addProperty("workId", workId);
                row.add("templateId", item.getAsJsonObject().get("id"));
                JsonObject template = checkRule(call, work, item.getAsJsonObject().get("id").getAsString());
                row.add("templateName", template == null ? null : template.get("ruleName"));
                row.add("type", group.getAsJsonObject().get("type"));
                row.add("score", item.getAsJsonObject().get("scoreCoefficientTimes"));
                row.add("examinationNote", item.getAsJsonObject().get("examinationNote"));
                call.store().insert("workPerformances", row);
            }
        }
        JsonObject total = JsonParser.parseString(call.param("total")).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("totalList").get(0).getAsJsonObject();
        work.add("scoreCoefficient", totals.get("examCoefficientCalculation"));
        work.add("actualScore", totals.get("actualScoreCalculation"));
        work.add("examinationNote", total.get("workAdvice"));
        work.addProperty("examinationFlag", "1");
        work.addProperty("status", "8");
        addLog(call, work, 2, "绩效考核", null, null);
        return Call.ok(null);
    }

    /** The entrusting lawyer closes a finished work (the legacy base answers with code 200). */
    private JsonElement finishWork(Call call) {
        JsonObject work = work(call, call.param("id"));
        work.addProperty("finishStatus", "1");
        addLog(call, work, 2, "完成工作", null, null);
        return Call.reply(200, "操作成功", null);
    }

    private static void addLog(Call call, JsonObject work, int operateType, String logName, String logContent, JsonObject wsle) {
        JsonObject log = new JsonObject();
        log.add("workId", work.get("id"));
        log.addProperty("operateType", operateType);
        log.addProperty("logName", logName);
        log.addProperty("logContent", logContent);
        log.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        log.addProperty("deleteFlag", "0");
        log.add("wsle", wsle);
        call.store().insert("workLogEntries", log);
        log.add("workLogId", log.get("id"));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** True when the parameter is not given or the row's field equals it. */
    private static boolean same(Call call, String param, JsonObject row, String field) {
        String value = call.param(param);
        return empty(value) || value.equals(Store.text(row, field));
    }

    private static boolean holds(JsonObject row, String field, String text) {
        return empty(text) || String.valueOf(Store.text(row, field)).contains(text);
    }

    /** True when the date (yyyy-MM-dd...) falls from start to end, each end left open when not given. */
    private static boolean between(String date, String start, String end) {
        if (empty(start) && empty(end)) {
            return true;
        }
        String day = date == null ? "" : date.substring(0, Math.min(10, date.length()));
        return !day.isEmpty() && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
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
