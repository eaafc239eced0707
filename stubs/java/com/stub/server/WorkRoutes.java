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
 * The work form (NewJobActivity): a business's work types are "workCategories" ({id, businessId,
 * categoryName}); a work type's score templates are "workScoreTemplates" ({categoryId, type,
 * templateList [{id, templateName, ruleScore, ratio, ruleDesc, type}]}); the common template sets
 * are "workNormalTemplates" ({name, list [{name, lawyerWebIdNameVOList [{templateName,
 * ruleScore}]}]}); a lawyer's score per hour of standard time is "workUnitScores"
 * ({trusteeLawyerId, type, unitScore}); saved works are "works" (the fields the form posts).
 */
final class WorkRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/zhApiProject/project/select", call -> Call.ok(people(call, null)));
        router.get("/api/sys/user/getUserByPermission", call -> Call.ok(people(call, call.param("rangeType"))));
        router.get("/api/zhApiProject/lawyer/office/customer/list/type", call -> Call.ok(call.store().table("workCustomerTypes")));
        router.get("/api/zhApiProject/lawyer/business/getDeptAndBusiness/{lawyerId}", call -> Call.ok(departments(call)));
        router.get("/api/zhApiProject/mycustomer/getServiceObject/{categoryId}", call -> Call.ok(serviceObjects(call)));
        router.get("/api/zhApiProject/work/getWork/{id}", this::getWork);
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
        router.get("/api/lawyerWeb/lawyerCasesCategory/getCategoryByBusiness", call -> Call.ok(rows(call, "workCategories", "businessId", call.param("businessId"))));
        router.get("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getScoreTemplateByProjectId", call -> Call.ok(scoreTemplates(call)));
        router.get("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getNormalTemplateList", call -> Call.ok(call.store().table("workNormalTemplates")));
        router.get("/api/zhApiProject/lawyer/unit/score/getScore", call -> Call.ok(score(call)));
        router.post("/api/zhApiProject/work/saveLawyerWork", this::saveWork);
        router.post("/api/zhApiProject/work/updateLawyerWork", this::updateWork);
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

    /**
     * A stored work as the detail screens read it (see workDetail). A work saved by the form
     * (NewJobActivity) keeps the form's names: they are read under the entity's names
     * (examinationName, integralType, integral, describe, workSourceType), its customer, business
     * and work type are named from the stored rows, and its majorTemplates are its chosen score
     * templates.
     */
    private JsonElement getWork(Call call) {
        JsonObject work = work(call, call.param("id"));
        JsonObject data = workDetail(call, work);
        JsonObject entity = work.deepCopy();
        copy(work, "examinationName", entity, "examinationUserName");
        copy(work, "integralType", entity, "scoreCalculateType");
        copy(work, "integral", entity, "score");
        copy(work, "integral", entity, "remainScore");
        if (work.get("describe") != null && work.get("describe").isJsonArray()) {
            entity.addProperty("jobAim", work.get("describe").toString());
        }
        if (work.has("workSourceType")) {
            JsonObject workType = new JsonObject();
            copy(work, "workSourceType", workType, "name");
            entity.add("workType", workType);
        }
        data.add("workEntity", entity);

        JsonObject extend = data.getAsJsonObject("workLawyerExtendEntity");
        copy(work, "serveCategoryId", extend, "serveCategoryId");
        JsonObject customerType = call.store().find("workCustomerTypes", "id", Store.text(work, "serveCategoryId"));
        if (customerType != null) {
            extend.add("serveCategoryName", customerType.get("typeName"));
        }
        copy(work, "serveId", extend, "serveId");
        copy(work, "clientName", extend, "serveName");
        copy(work, "departmentId", extend, "departmentId");
        copy(work, "businessTypeId", extend, "businessTypeId");
        String businessName = Store.text(work, "businessName");
        if (businessName != null && businessName.contains("/")) {
            extend.addProperty("departmentName", businessName.substring(0, businessName.indexOf('/')));
            extend.addProperty("businessTypeName", businessName.substring(businessName.indexOf('/') + 1));
        }
        JsonObject category = call.store().find("workCategories", "id", Store.text(work, "workTypeId"));
        if (category != null) {
            extend.add("workTypeName", category.get("categoryName"));
        }

        String templateList = Store.text(work, "templateList");
        if (templateList != null) {
            JsonArray majorTemplates = new JsonArray();
            for (JsonElement element : JsonParser.parseString(templateList).getAsJsonArray()) {
                JsonObject template = element.getAsJsonObject();
                if ("1".equals(Store.text(template, "type"))) {
                    JsonObject row = template.deepCopy();
                    row.add("ruleName", template.get("templateName"));
                    majorTemplates.add(row);
                }
            }
            data.add("majorTemplates", majorTemplates);
        }
        return Call.ok(data);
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
