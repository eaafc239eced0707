package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
        router.get("/api/sys/user/getUserByPermission", call -> Call.ok(people(call, call.param("rangeType"))));
        router.get("/api/zhApiProject/lawyer/office/customer/list/type", call -> Call.ok(call.store().table("workCustomerTypes")));
        router.get("/api/zhApiProject/lawyer/business/getDeptAndBusiness/{lawyerId}", call -> Call.ok(departments(call)));
        router.get("/api/zhApiProject/mycustomer/getServiceObject/{categoryId}", call -> Call.ok(serviceObjects(call)));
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
