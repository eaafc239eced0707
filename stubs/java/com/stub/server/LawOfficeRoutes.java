package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the lawyer's four law-office
 * tabs (home, business management, recommend, my office) and of the privacy-number report, as
 * com.bm.law.office.open.model.api.LawOfficeApi, com.bm.law.firm.mode.api.LawFirmApi, com.taltarex.model.api.SettingApi
 * and the two user calls of com.company.office.model.api.OfficeApi name them. Lists page and
 * filter the store's tables; folders, moves, read marks and privacy records change them. The
 * projects are those of "workbenchProjects" (see WorkRoutes), the work logs the caller's "works".
 */
final class LawOfficeRoutes implements RouteArea {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        // home and recommend tabs
        router.get("/api/zhApiBase/basedata/banner/getByCode/{code}", this::banner);
        router.get("/api/sys/notice/releaseList", this::articles);
        router.get("/api/sys/menu/subList/{menuId}", this::subMenus);
        router.get("/api/zhApiBase/basedata/release/cooperation/resource/release", this::businessResources);
        // business management tab
        router.get("/api/zhApiProject/project/chart/statistics/businessStatistics", this::businessStatistics);
        router.get("/api/zhApiProject/project/list", this::projects);
        router.get("/api/latApiProjectWork/project/folder/getType", this::businessTypes);
        router.get("/api/latApiProjectWork/project/folder/myList", this::folders);
        router.get("/api/latApiProjectWork/project/folder/getFolderProjectList", this::folderProjects);
        router.get("/api/latApiProjectWork/project/folder/getByTypeAndObject", this::folderOfObject);
        router.post("/api/latApiProjectWork/project/folder/changeFolder", this::changeFolder);
        router.post("/api/latApiProjectWork/project/folder", this::addFolder);
        router.get("/api/latApiMunicipalBond/sys/cycle/cycle/getList", this::templateCycles);
        router.get("/api/latApiProjectWork/project/template/findPageTemplateByDept", call -> templates(call, "projectTemplates"));
        router.get("/api/latApiProjectWork/work/temp/relation/findPageWorkTempByPost", call -> templates(call, "workTemplates"));
        // my office tab
        router.get("/api/sys/user/getPersonalData", this::personalData);
        router.get("/api/latApiUser/user/current/status/{userId}", this::userStatus);
        router.get("/api/sys/points/account/getPersonalAccountDetail", this::pointAccount);
        router.get("/api/latApiCustomService/company/readFlag", this::consultFlags);
        router.get("/api/latApiProjectWork/work/notices", this::notices);
        router.put("/api/latApiProjectWork/work/notice/reading/{id}", this::readNotice);
        router.get("/api/latApiProjectWork/performance/bill/record/{id}", this::bill);
        router.get("/api/latApiProjectWork/lawyer/office/index/todayLog", this::workLogs);
        router.get("/api/collect/list", this::collects);
        // privacy-number report
        router.get("/api/privacy/report/record/info", this::privacyInfo);
        router.get("/api/privacy/report/record/open/window", this::privacyInfo);
        router.get("/api/privacy/report/record/close/window", this::closePrivacyWindow);
        router.post("/api/privacy/report/record", this::postPrivacyRecord);
    }

    /** The banner place of that code: {detail: [{url, action, title}]}; empty detail when unknown. */
    private JsonElement banner(Call call) {
        JsonObject banner = call.store().find("banners", "code", call.param("code"));
        JsonObject data = new JsonObject();
        data.add("detail", banner == null ? new JsonArray() : banner.getAsJsonArray("detail"));
        return Call.ok(data);
    }

    /** Released articles of the menu, newest first. */
    private JsonElement articles(Call call) {
        String menuId = call.param("menuId");
        List<JsonObject> rows = rows(call, "articles", row -> menuId == null || menuId.equals(Store.text(row, "menuId")));
        rows.sort((a, b) -> String.valueOf(Store.text(b, "publishDate")).compareTo(String.valueOf(Store.text(a, "publishDate"))));
        return page(call, rows);
    }

    private JsonElement subMenus(Call call) {
        JsonArray list = new JsonArray();
        rows(call, "menus", row -> call.param("menuId").equals(Store.text(row, "parentId"))).forEach(list::add);
        return Call.ok(list);
    }

    /** Business-cooperation resources of a status; isApply tells whether the caller applied. */
    private JsonElement businessResources(Call call) {
        JsonObject user = call.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(call, "businessResources", same(call, "status"))) {
            JsonObject view = row.deepCopy();
            view.addProperty("isApply", contains(row, "appliedUserIds", Store.text(user, "userId")) ? 1 : 0);
            view.remove("appliedUserIds");
            rows.add(view);
        }
        return page(call, rows);
    }

    /** The performance of the caller's projects by business type, in cents (each project's amount summed): [{name, val}]. */
    private JsonElement businessStatistics(Call call) {
        JsonObject user = call.requireUser();
        Map<String, Integer> amounts = new LinkedHashMap<>();
        for (JsonObject project : ownProjects(call, user)) {
            JsonObject type = call.store().find("businessTypes", "key", Store.text(project, "businessType"));
            String name = type == null ? "其他" : Store.text(type, "value");
            amounts.merge(name, project.has("amount") ? project.get("amount").getAsInt() : 0, Integer::sum);
        }
        JsonArray list = new JsonArray();
        amounts.forEach((name, amount) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("val", amount);
            list.add(item);
        });
        return Call.ok(list);
    }

    /**
     * The caller's projects of a projectType and status ("0" ongoing, "1" finished, "2" paused);
     * WorkListFragment narrows them by name or number (nameOrNo), creation date (startDate to
     * endDate) and the caller's role (1 leader, 2 member not leading). Each row's projectType
     * goes out as {name}.
     */
    private JsonElement projects(Call call) {
        JsonObject user = call.requireUser();
        String userId = Store.text(user, "userId");
        String nameOrNo = call.param("nameOrNo");
        String startDate = call.param("startDate");
        String endDate = call.param("endDate");
        String role = call.param("role");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject project : ownProjects(call, user)) {
            if (!same(call, "projectType").and(same(call, "status")).test(project)) {
                continue;
            }
            if (!empty(nameOrNo) && !String.valueOf(Store.text(project, "projectName")).contains(nameOrNo)
                    && !String.valueOf(Store.text(project, "projectNo")).contains(nameOrNo)) {
                continue;
            }
            if (!between(Store.text(project, "createDate"), startDate, endDate)) {
                continue;
            }
            boolean leads = userId.equals(Store.text(project, "leaderUserId"));
            if (("1".equals(role) && !leads) || ("2".equals(role) && leads)) {
                continue;
            }
            JsonObject view = projectView(project);
            JsonObject projectType = new JsonObject();
            projectType.addProperty("name", Store.text(project, "projectType"));
            view.add("projectType", projectType);
            rows.add(view);
        }
        return page(call, rows);
    }

    private JsonElement businessTypes(Call call) {
        call.requireUser();
        JsonArray list = new JsonArray();
        rows(call, "businessTypes", same(call, "folderType")).forEach(list::add);
        return Call.ok(list);
    }

    /** The caller's folders of a folderType, each with the number of objects in it. */
    private JsonElement folders(Call call) {
        JsonObject user = call.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject folder : ownFolders(call, user, call.param("folderType"))) {
            list.add(folderView(folder));
        }
        return Call.ok(list);
    }

    /** The caller's projects, by name or number, business type and folder ("" = any). */
    private JsonElement folderProjects(Call call) {
        JsonObject user = call.requireUser();
        String nameOrNo = call.param("nameOrNo");
        String businessId = call.param("businessId");
        String folderId = call.param("folderId");
        JsonObject folder = empty(folderId) ? null : call.store().find("projectFolders", "id", folderId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject project : ownProjects(call, user)) {
            String id = Store.text(project, "id");
            if (!empty(nameOrNo) && !String.valueOf(Store.text(project, "projectName")).contains(nameOrNo)
                    && !String.valueOf(Store.text(project, "projectNo")).contains(nameOrNo)) {
                continue;
            }
            if (!empty(businessId) && !businessId.equals(Store.text(project, "businessType"))) {
                continue;
            }
            if (!empty(folderId) && (folder == null || !contains(folder, "objectIds", id))) {
                continue;
            }
            rows.add(projectView(project));
        }
        return page(call, rows);
    }

    /** The caller's folder of that folderType holding objectId; data null when it is in none. */
    private JsonElement folderOfObject(Call call) {
        JsonObject user = call.requireUser();
        JsonObject folder = folderHolding(call, user, call.param("folderType"), call.param("objectId"));
        return Call.ok(folder == null ? JsonNull.INSTANCE : folderView(folder));
    }

    /** Takes objectId out of the caller's folders of that type and puts it in folderId ("" = none). */
    private JsonElement changeFolder(Call call) {
        JsonObject user = call.requireUser();
        String folderType = call.param("folderType");
        String objectId = call.param("objectId");
        String folderId = call.param("folderId");
        if (empty(objectId)) {
            throw Call.fail("项目id不能为空");
        }
        JsonObject target = null;
        if (!empty(folderId)) {
            target = call.store().find("projectFolders", "id", folderId);
            if (target == null || !Store.text(user, "userId").equals(Store.text(target, "userId"))) {
                throw Call.fail("文件夹不存在");
            }
        }
        for (JsonObject folder : ownFolders(call, user, folderType)) {
            JsonArray ids = folder.getAsJsonArray("objectIds");
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (objectId.equals(ids.get(i).getAsString())) {
                    ids.remove(i);
                }
            }
        }
        if (target != null) {
            target.getAsJsonArray("objectIds").add(objectId);
        }
        return Call.ok(null);
    }

    private JsonElement addFolder(Call call) {
        JsonObject user = call.requireUser();
        String name = call.param("name");
        if (empty(name)) {
            throw Call.fail("请输入文件夹名称");
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("userId", Store.text(user, "userId"));
        folder.addProperty("folderType", call.param("folderType"));
        folder.addProperty("name", name);
        folder.addProperty("createDate", LocalDate.now().toString());
        folder.add("objectIds", new JsonArray());
        call.store().insert("projectFolders", folder);
        return Call.ok(null);
    }

    /** Template categories: [{id, cycleName}]. */
    private JsonElement templateCycles(Call call) {
        call.requireUser();
        JsonArray list = new JsonArray();
        call.store().table("templateCycles").forEach(list::add);
        return Call.ok(list);
    }

    /** Project or work templates, of one category when cycleId is given. */
    private JsonElement templates(Call call, String table) {
        call.requireUser();
        String cycleId = call.param("cycleId");
        return page(call, rows(call, table, row -> empty(cycleId) || cycleId.equals(Store.text(row, "cycleId"))));
    }

    /** The profile of userId as the my-office header shows it. */
    private JsonElement personalData(Call call) {
        call.requireUser();
        JsonObject user = call.store().find("users", "userId", call.param("userId"));
        if (user == null) {
            throw Call.fail("用户不存在");
        }
        return Call.ok(Store.userView(user));
    }

    /** The user's current status {code, name}; "other" when none is set. */
    private JsonElement userStatus(Call call) {
        call.requireUser();
        JsonObject user = call.store().find("users", "userId", call.param("userId"));
        JsonObject status = new JsonObject();
        String code = user == null ? null : Store.text(user, "statusCode");
        status.addProperty("code", code == null ? "other" : code);
        status.addProperty("name", user == null ? null : Store.text(user, "statusName"));
        return Call.ok(status);
    }

    private JsonElement pointAccount(Call call) {
        call.requireUser();
        JsonObject account = call.store().find("pointAccounts", "userId", call.param("userId"));
        return Call.ok(account == null ? JsonNull.INSTANCE : account);
    }

    /** Which consult channels have something new for the caller. */
    private JsonElement consultFlags(Call call) {
        JsonObject user = call.requireUser();
        JsonObject flags = call.store().find("consultFlags", "userId", Store.text(user, "userId"));
        return Call.ok(flags == null ? new JsonObject() : flags);
    }

    /** The notices of beNoticedUserId of the given types and processFlag, newest first. */
    private JsonElement notices(Call call) {
        call.requireUser();
        String userId = call.param("beNoticedUserId");
        String types = call.param("noticeTypes");
        List<String> typeList = empty(types) ? null : Arrays.asList(types.split(","));
        List<JsonObject> rows = rows(call, "notices", row -> String.valueOf(userId).equals(Store.text(row, "beNoticedUserId"))
                && (typeList == null || typeList.contains(Store.text(row, "noticeType")))
                && same(call, "processFlag").test(row));
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        return page(call, rows);
    }

    /** Marks the caller's notice as read. */
    private JsonElement readNotice(Call call) {
        JsonObject user = call.requireUser();
        JsonObject notice = call.store().find("notices", "id", call.param("id"));
        if (notice == null || !Store.text(user, "userId").equals(Store.text(notice, "beNoticedUserId"))) {
            throw Call.fail("通知不存在");
        }
        notice.addProperty("readFlag", 1);
        return Call.ok(null);
    }

    private JsonElement bill(Call call) {
        call.requireUser();
        JsonObject bill = call.store().find("bills", "id", call.param("id"));
        if (bill == null) {
            throw Call.fail("账单不存在");
        }
        return Call.ok(bill);
    }

    /** The works the caller undertakes, due between startDate and endDate (both "yyyy-MM-dd"). */
    private JsonElement workLogs(Call call) {
        JsonObject user = call.requireUser();
        String start = call.param("startDate");
        String end = call.param("endDate");
        String today = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(call, "works", row -> Store.text(user, "userId").equals(Store.text(row, "trusteeLawyerId")))) {
            String day = String.valueOf(Store.text(row, "endTime"));
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if ((!empty(start) && day.compareTo(start) < 0) || (!empty(end) && day.compareTo(end) > 0)) {
                continue;
            }
            JsonObject view = new JsonObject();
            view.add("workId", row.get("id"));
            view.add("workName", row.get("name"));
            view.add("projectId", row.get("projectId"));
            view.add("projectName", row.get("projectName"));
            view.add("endTime", row.get("endTime"));
            view.addProperty("exp", day.compareTo(today) < 0 ? 1 : 0);
            rows.add(view);
        }
        return page(call, rows);
    }

    /** The collect folders of userId; isOpen -1 takes open and closed ones. */
    private JsonElement collects(Call call) {
        call.requireUser();
        String isOpen = call.param("isOpen");
        JsonArray list = new JsonArray();
        rows(call, "collects", row -> String.valueOf(call.param("userId")).equals(Store.text(row, "userId"))
                && (empty(isOpen) || "-1".equals(isOpen) || isOpen.equals(Store.text(row, "isOpen")))).forEach(list::add);
        return Call.ok(list);
    }

    /**
     * The caller's privacy-number report: {failReason, isOpenWindow, type, status}; status 3 when
     * none was made (the settings screen reads 3 as not reported), 0 in review, 1 passed, 2 failed.
     */
    private JsonElement privacyInfo(Call call) {
        JsonObject user = call.requireUser();
        JsonObject record = lastPrivacyRecord(call, Store.text(user, "userId"));
        JsonObject info = new JsonObject();
        info.addProperty("failReason", record == null ? null : Store.text(record, "failReason"));
        info.addProperty("isOpenWindow", user.has("privacyWindowClosed") ? 0 : 1);
        info.addProperty("type", 1);
        info.addProperty("status", record == null ? 3 : record.get("status").getAsInt());
        return Call.ok(info);
    }

    private JsonElement closePrivacyWindow(Call call) {
        call.requireUser().addProperty("privacyWindowClosed", true);
        return Call.ok(null);
    }

    /** Stores the report of the caller, in review. */
    private JsonElement postPrivacyRecord(Call call) {
        JsonObject user = call.requireUser();
        for (String field : new String[]{"name", "telephone", "idNumber", "scenePhoto"}) {
            if (empty(call.param(field))) {
                throw Call.fail("请填写完整的报备信息");
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", Store.text(user, "userId"));
        record.addProperty("name", call.param("name"));
        record.addProperty("telephone", call.param("telephone"));
        record.addProperty("idNumber", call.param("idNumber"));
        record.addProperty("scenePhoto", call.param("scenePhoto"));
        record.addProperty("status", 0);
        record.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        call.store().insert("privacyRecords", record);
        return Call.ok(null);
    }

    private static JsonObject lastPrivacyRecord(Call call, String userId) {
        JsonObject last = null;
        for (JsonObject row : call.store().table("privacyRecords")) {
            if (userId.equals(Store.text(row, "userId"))) {
                last = row;
            }
        }
        return last;
    }

    private static List<JsonObject> ownProjects(Call call, JsonObject user) {
        return rows(call, "workbenchProjects", row -> contains(row, "memberIds", Store.text(user, "userId")));
    }

    /** A project as the lists read it: its leader's name as leaderName. */
    private static JsonObject projectView(JsonObject project) {
        JsonObject view = project.deepCopy();
        view.add("leaderName", project.get("leaderUserName"));
        return view;
    }

    private static List<JsonObject> ownFolders(Call call, JsonObject user, String folderType) {
        return rows(call, "projectFolders", row -> Store.text(user, "userId").equals(Store.text(row, "userId"))
                && (empty(folderType) || folderType.equals(Store.text(row, "folderType"))));
    }

    private static JsonObject folderHolding(Call call, JsonObject user, String folderType, String objectId) {
        for (JsonObject folder : ownFolders(call, user, folderType)) {
            if (contains(folder, "objectIds", objectId)) {
                return folder;
            }
        }
        return null;
    }

    private static JsonObject folderView(JsonObject folder) {
        JsonObject view = new JsonObject();
        view.addProperty("id", Store.text(folder, "id"));
        view.addProperty("name", Store.text(folder, "name"));
        view.addProperty("count", String.valueOf(folder.getAsJsonArray("objectIds").size()));
        view.addProperty("createDate", Store.text(folder, "createDate"));
        return view;
    }

    private static List<JsonObject> rows(Call call, String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table(table)) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Rows whose field equals the parameter of the same name; all rows when it is not given. */
    private static Predicate<JsonObject> same(Call call, String name) {
        String value = call.param(name);
        return row -> empty(value) || value.equals(Store.text(row, name));
    }

    private static boolean contains(JsonObject row, String field, String value) {
        JsonElement values = row.get(field);
        if (values == null || !values.isJsonArray() || value == null) {
            return false;
        }
        for (JsonElement element : values.getAsJsonArray()) {
            if (value.equals(element.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement page(Call call, List<JsonObject> rows) {
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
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
}
