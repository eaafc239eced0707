package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        router.get("/api/lawyerWeb/lawyerCasesCategory/getCategoryByBusiness", call -> Call.ok(rows(call, "workCategories", "businessId", call.param("businessId"))));
        router.get("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getScoreTemplateByProjectId", call -> Call.ok(scoreTemplates(call)));
        router.get("/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getNormalTemplateList", call -> Call.ok(call.store().table("workNormalTemplates")));
        router.get("/api/zhApiProject/lawyer/unit/score/getScore", call -> Call.ok(score(call)));
        router.post("/api/zhApiProject/work/saveLawyerWork", this::saveWork);
        router.post("/api/zhApiProject/work/updateLawyerWork", this::updateWork);
        router.get("/api/zhApiProject/work/getWork/{id}", this::getWork);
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
     * A stored work as the detail screens read it: workEntity (the work), workLawyerExtendEntity
     * (customer, business and work type, their names looked up), majorTemplates (its chosen score templates) and its logs.
     */
    private JsonElement getWork(Call call) {
        call.requireUser();
        JsonObject work = call.store().find("works", "id", call.param("id"));
        if (work == null) {
            throw Call.fail("工作不存在");
        }
        JsonObject entity = new JsonObject();
        for (String field : new String[]{"id", "name", "status", "priority", "difficultyCoefficient", "entrustUserId",
                "entrustUserName", "trusteeLawyerId", "trusteeLawyerName", "examinationUserId", "spendMinute", "endTime",
                "accessory", "projectId", "projectName", "stageId", "stageName", "creator"}) {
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

        JsonObject extend = new JsonObject();
        copy(work, "serveCategoryId", extend, "serveCategoryId");
        JsonObject customerType = call.store().find("workCustomerTypes", "id", Store.text(work, "serveCategoryId"));
        if (customerType != null) {
            extend.add("serveCategoryName", customerType.get("typeName"));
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

        JsonArray majorTemplates = new JsonArray();
        String templateList = Store.text(work, "templateList");
        if (templateList != null) {
            for (JsonElement element : JsonParser.parseString(templateList).getAsJsonArray()) {
                JsonObject template = element.getAsJsonObject();
                if ("1".equals(Store.text(template, "type"))) {
                    JsonObject row = template.deepCopy();
                    row.add("ruleName", template.get("templateName"));
                    majorTemplates.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("workEntity", entity);
        data.add("workLawyerExtendEntity", extend);
        data.add("majorTemplates", majorTemplates);
        data.add("satisfyTemplates", new JsonArray());
        data.add("projectWorkLogEntityList", new JsonArray());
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
