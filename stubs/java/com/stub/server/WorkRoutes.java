package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * A work item and what happens to it (com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity and
 * the screens it opens): the works are rows of "works" (the app's WorkEntity: status 0 waiting for
 * the trustee lawyer, 1 refused, 2 under way, 10 summed up and waiting for the check, 8 checked;
 * creator, entrustUserId, trusteeLawyerId, examinationUserId, score, spendMinute, totalHour, ...);
 * their timeline is "workLogEntries" ({id, workId, operateType 2 a step / 3 a log / 6 the
 * summary, logName, logContent, createDate, deleteFlag, wsle}); the rules a work is checked by are
 * "workCheckTemplates" ({id, type 1 rule / 2 satisfaction level, ruleName, ruleScore, ratio, ...});
 * the check given is "workPerformances" ({workId, templateId, type, score, examinationNote}). In
 * project mode the same screen deletes a project of "workbenchProjects".
 * The lists of com.caldalia.zhonghuilvshi.fragment.WorkListFragment page the works the caller
 * created, entrusts, undertakes or checks, by the tab's workStatus (see TAB_STATUSES) and filters.
 */
final class WorkRoutes implements RouteArea {

    /** The stored statuses each tab of WorkManagementActivity lists (待接受, 进行中, 待审核, 已完成, 已拒绝). */
    private static final String[][] TAB_STATUSES = {{"0"}, {"2", "3", "4"}, {"10"}, {"8"}, {"1"}};

    @Override
    public void register(Router router) {
        router.get("/api/zhApiProject/project/select", call -> Call.ok(people(call, null)));
        router.get("/api/sys/user/getUserByPermission", call -> Call.ok(people(call, call.param("rangeType"))));
        router.get("/api/zhApiProject/lawyer/office/customer/list/type", call -> Call.ok(call.store().table("workCustomerTypes")));
        router.get("/api/zhApiProject/lawyer/business/getDeptAndBusiness/{lawyerId}", call -> Call.ok(departments(call)));
        router.get("/api/zhApiProject/mycustomer/getServiceObject/{categoryId}", call -> Call.ok(serviceObjects(call)));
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
        router.get("/api/zhApiProject/project/delete", this::deleteProject);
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
        JsonObject extend = new JsonObject();
        extend.add("workTypeId", work.get("workTypeId"));
        extend.add("serveCategoryName", work.get("serveCategoryName"));
        JsonArray logs = new JsonArray();
        for (JsonObject log : call.store().table("workLogEntries")) {
            if (workId.equals(Store.text(log, "workId"))) {
                logs.add(log);
            }
        }
        JsonArray majorTemplates = new JsonArray();
        JsonArray satisfyTemplates = new JsonArray();
        for (JsonObject template : call.store().table("workCheckTemplates")) {
            JsonObject row = template.deepCopy();
            JsonObject given = given(call, workId, Store.text(template, "id"));
            if (given != null) {
                row.add("scoreCoefficientTimes", given.get("score"));
            }
            ("2".equals(Store.text(template, "type")) ? satisfyTemplates : majorTemplates).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("workEntity", work);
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
                    JsonObject template = call.store().find("workCheckTemplates", "id", item.getAsJsonObject().get("id").getAsString());
                    double ratio = template == null ? 1 : template.get("ratio").getAsDouble();
                    weighed += coefficient * ratio;
                    ratios += ratio;
                }
            }
        }
        double coefficient = round((ratios == 0 ? 1 : weighed / ratios) * satisfaction);
        JsonObject result = new JsonObject();
        result.addProperty("examCoefficientCalculation", coefficient);
        result.addProperty("actualScoreCalculation", round(coefficient * work.get("score").getAsDouble()));
        return result;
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
                JsonObject template = call.store().find("workCheckTemplates", "id", item.getAsJsonObject().get("id").getAsString());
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

    /** A project of the workbench ("workbenchProjects") is deleted, with the works of its stages. */
    private JsonElement deleteProject(Call call) {
        call.requireUser();
        String projectId = call.param("projectId");
        if (!call.store().delete("workbenchProjects", projectId)) {
            throw Call.fail("项目不存在");
        }
        call.store().table("workbenchWorks").removeIf(work -> projectId.equals(Store.text(work, "projectId")));
        return Call.ok(null);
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
