package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the lawyer workbench's dashboards and notices
 * (com.caldalia.zhonghuilvshi WorkbenchFragment, WaitReceiveTwoFragment, NoticeWorkFragment,
 * NoticeDynamicFragment) and the H5 container's service content (WebViewActivity).
 * A lawyer's notices are rows of "latestDevelopments" ({id, lawyerId, messageType 1 news / 2 work,
 * title, content, createDate, detailURL of news, objectId: the work a work notice is about});
 * which of them a lawyer has read is "latestDevelopmentReads" ({lawyerId, developmentId}). The
 * works waiting on a lawyer are read from "works" (see WorkRoutes). The workbench banner is the
 * banner place "WORKBENCH" of "banners"; services are "legalServices" ({id, name, price, banner,
 * introduction, is_company}). This legacy base answers its notices with code 200.
 */
final class DashboardRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/lawyerWeb/index/common/getMyHandleWebProjectPage", this::handleWorks);
        router.get("/api/lawyerWeb/latestDevelopments/getLatestDevelopmentPageByParams", call -> notices(call, null));
        router.get("/api/lawyerWeb/latestDevelopments/getLatestNoticePageByParams", call -> notices(call, call.param("messageType")));
        router.get("/api/lawyerWeb/latestDevelopmentsRead/read", this::read);
        router.get("/index.php", this::legacyApi);
        router.get("/api/getServiceContent", this::serviceContent);
    }

    /**
     * The works waiting on the signed-in lawyer: to take on or carry out (trustee, status 0 or 2)
     * or to check (reviewer, status 10).
     */
    private JsonElement handleWorks(Call call) {
        String me = Store.text(call.requireUser(), "userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject work : call.store().table("works")) {
            String status = Store.text(work, "status");
            if ((me.equals(Store.text(work, "trusteeLawyerId")) && ("0".equals(status) || "2".equals(status)))
                    || (me.equals(Store.text(work, "examinationUserId")) && "10".equals(status))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "name", "status", "endTime", "entrustUserId", "entrustUserName"}) {
                    row.add(field, work.get(field));
                }
                rows.add(row);
            }
        }
        return Call.ok(Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
    }

    /** The lawyer's notices of one message type (all when none is given), newest first, each with its readFlag. */
    private JsonElement notices(Call call, String messageType) {
        call.requireUser();
        String lawyerId = call.param("lawyerId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : call.store().table("latestDevelopments")) {
            if (String.valueOf(lawyerId).equals(Store.text(notice, "lawyerId"))
                    && (messageType == null || messageType.equals(Store.text(notice, "messageType")))) {
                JsonObject row = notice.deepCopy();
                row.addProperty("readFlag", isRead(call, lawyerId, Store.text(notice, "id")) ? 1 : 0);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Store.text(b, "createDate").compareTo(Store.text(a, "createDate")));
        return Call.reply(200, "success", Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
    }

    /** The lawyer has read the notice: it is kept, and later lists show it read. */
    private JsonElement read(Call call) {
        call.requireUser();
        String lawyerId = call.param("lawyerId");
        JsonObject notice = call.store().find("latestDevelopments", "id", call.param("id"));
        if (notice == null || !String.valueOf(lawyerId).equals(Store.text(notice, "lawyerId"))) {
            throw Call.fail("通知不存在");
        }
        if (!isRead(call, lawyerId, Store.text(notice, "id"))) {
            JsonObject read = new JsonObject();
            read.addProperty("lawyerId", lawyerId);
            read.add("developmentId", notice.get("id"));
            call.store().insert("latestDevelopmentReads", read);
        }
        return Call.reply(200, "操作成功", null);
    }

    private static boolean isRead(Call call, String lawyerId, String developmentId) {
        for (JsonObject read : call.store().table("latestDevelopmentReads")) {
            if (String.valueOf(lawyerId).equals(Store.text(read, "lawyerId")) && developmentId.equals(Store.text(read, "developmentId"))) {
                return true;
            }
        }
        return false;
    }

    /** The legacy payment host's index.php?r=...: only zhapi/showbanner, the workbench banner (code 1, [{img, title}]). */
    private JsonElement legacyApi(Call call) {
        if (!"zhapi/showbanner".equals(call.param("r"))) {
            throw Call.fail("未知接口");
        }
        JsonArray banners = new JsonArray();
        JsonObject place = call.store().find("banners", "code", "WORKBENCH");
        if (place != null) {
            for (JsonElement detail : place.getAsJsonArray("detail")) {
                JsonObject banner = new JsonObject();
                banner.add("img", detail.getAsJsonObject().get("url"));
                banner.add("title", detail.getAsJsonObject().get("title"));
                banners.add(banner);
            }
        }
        return Call.reply(1, "success", banners);
    }

    private JsonElement serviceContent(Call call) {
        JsonObject service = call.store().find("legalServices", "id", call.param("id"));
        if (service == null) {
            throw Call.fail("服务不存在");
        }
        return Call.ok(service);
    }
}
