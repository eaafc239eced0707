package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of the legacy client screens.
 * The signed-in client's addresses are rows of "clientAddresses" (userId and the MyAddressBean
 * fields); their bought services "clientServiceOrders" (userId, orderModel COMMON or GIVE, the
 * NewBuyBean list fields); an order placed on a product of "ltProducts" joins them unpaid (orderStatus 待支付),
 * with the product's name and price, the address and the payment type chosen. Articles to search are "clientArticles" (the LegalArticleBean list fields);
 * a user's likes "clientArticleLikes" (userId, articleId). The article replies are the legacy ones:
 * code 200 for a page, 10000 for a like done, 10003 for a like repeated, 10004 for an unlike of
 * what was not liked. Articles list by channel (categoryId; 0 lists all); the course articles are
 * "clientCourseArticles", the banners over them "clientArticleBanners". A lawyer's office card is the lawyer's row of "users"
 * (with the OnlineLawyerInfoBean fields). The client home's duty lawyer is named by the "clientBasicParams" row of
 * path /getDutyLawyer (value: the lawyer's userId). A module's feed page (LT endpoints,
 * code 10000) reads "ltFeeds" (module, title, type_name, createDate), "ltFeedTypes" (module, name),
 * "ltAdvertisements" (module, name) and "ltServices" (parentId, name). Online entrusts are rows of
 * "clientEntrusts" (type SPECIAL_ENTRUSTMENT or SAFEGUARDING_RIGHTS, the NewZXWTBean fields, status the
 * value of a "clientEntrustStatuses" row, shown in full in the list).
 */
final class ClientRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.get("/api/zhApiOrder/user/address/list", call -> Call.ok(own(call, "clientAddresses")));
        router.post("/api/zhApiOrder/user/address", this::saveAddress);
        router.delete("/api/zhApiOrder/user/address/{id}", this::deleteAddress);
        router.get("/api/zhApiOrder/user/service/page", this::services);
        router.post("/api/zhApiOrder/user/order", this::placeOrder);
        router.get("/api/latFeedArticle/getAppSearchArticlePage", this::searchArticles);
        router.get("/App/Article/postLike", this::like);
        router.get("/api/latFeedArticle/getPageFeedArticleByChannel", this::channelArticles);
        router.get("/api/latFeedArticle/getPageFeedArticleBySpecial", call -> Call.ok(
                Store.page(call.store().table("clientCourseArticles"), call.intParam("pageNum", 1), call.intParam("pageSize", 10))));
        router.get("/api/latFeedBanner/getAppBannerList", call -> Call.reply(200, "success", call.store().table("clientArticleBanners")));
        router.get("/api/zhApiLawyer/lawyer/information/infos", this::lawyerOffice);
        router.get("/api/zhApiBase/basedata/basic/params/getDutyLawyer", call -> Call.ok(dutyLawyer(call, call.param("path"))));
        router.get("/api/dutyLawyer/lawyer", this::dutyLawyerToChat);
        router.post("/App/Feed/feedHomeList", this::feeds);
        router.post("/App/Feed/FeedTypes", call -> Call.reply(10000, "success", rows(call, "ltFeedTypes", "module", call.param("module"))));
        router.post("/App/Bootpage/advertisement", call -> Call.reply(10000, "success", rows(call, "ltAdvertisements", "module", call.param("module"))));
        router.post("/App/Feed/serviceHomelist", call -> Call.reply(10000, "success", rows(call, "ltServices", "parentId", call.param("parent_id"))));
        router.get("/api/zhApiBase/basedata/consult/entrust/page", this::entrusts);
        router.post("/api/zhApiBase/basedata/consult/entrust", this::addEntrust);
        router.post("/api/entrusts/status/modification", this::changeEntrustStatus);
    }

    /** The rows of the table that belong to the signed-in user. */
    private JsonArray own(Call call, String table) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table(table)) {
            if (userId.equals(Store.text(row, "userId"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds an address, or changes the user's address with the id given; a new default clears the others. */
    private JsonElement saveAddress(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        String id = call.param("id");
        JsonObject row = id == null || id.isEmpty() ? null : call.store().find("clientAddresses", "id", id);
        if (row != null && !userId.equals(Store.text(row, "userId"))) {
            throw Call.fail("地址不存在");
        }
        JsonObject changes = call.body().deepCopy();
        changes.remove("id");
        changes.addProperty("userId", userId);
        if (call.intParam("isDefault", 0) == 1) {
            for (JsonElement other : own(call, "clientAddresses")) {
                other.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
        if (row == null) {
            call.store().insert("clientAddresses", changes);
        } else {
            call.store().update("clientAddresses", id, changes);
        }
        return Call.ok(null);
    }

    private JsonElement deleteAddress(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonObject row = call.store().find("clientAddresses", "id", call.param("id"));
        if (row == null || !userId.equals(Store.text(row, "userId"))) {
            throw Call.fail("地址不存在");
        }
        call.store().delete("clientAddresses", call.param("id"));
        return Call.ok(null);
    }

    /** Stores the signed-in user's order of the product, unpaid: no payment service confirms it here. */
    private JsonElement placeOrder(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonObject product = call.store().find("ltProducts", "id", call.param("productId"));
        if (product == null) {
            throw Call.fail("产品不存在");
        }
        JsonObject order = call.body().deepCopy();
        order.remove("id");
        order.addProperty("userId", userId);
        order.addProperty("serviceName", Store.text(product, "name"));
        order.add("price", product.get("price"));
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("orderStatus", "待支付");
        return Call.ok(call.store().insert("clientServiceOrders", order));
    }

    /** A page of the user's orders of the model asked for, newest first. */
    private JsonElement services(Call call) {
        String model = call.param("orderModel");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : own(call, "clientServiceOrders")) {
            if (model == null || model.equals(Store.text(row.getAsJsonObject(), "orderModel"))) {
                rows.add(row.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** A page of the articles whose title holds the text, each marked when the signed-in user liked it. */
    private JsonElement searchArticles(Call call) {
        String title = call.param("title");
        return articles(call, row -> title == null || String.valueOf(Store.text(row, "title")).contains(title));
    }

    /** A page of the articles of the channel (all for channel 0). */
    private JsonElement channelArticles(Call call) {
        String category = call.param("categoryId");
        return articles(call, row -> "0".equals(category) || String.valueOf(category).equals(Store.text(row, "categoryId")));
    }

    private JsonElement articles(Call call, Predicate<JsonObject> filter) {
        JsonObject user = call.store().sessionUser(call.token());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("clientArticles")) {
            if (filter.test(row)) {
                JsonObject article = row.deepCopy();
                article.addProperty("thumbsFlag", user != null && liked(call, Store.text(user, "userId"), Store.text(row, "id")) != null ? 1 : 0);
                rows.add(article);
            }
        }
        return Call.reply(200, "success", Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
    }

    private JsonObject liked(Call call, String userId, String articleId) {
        for (JsonObject like : call.store().table("clientArticleLikes")) {
            if (userId.equals(Store.text(like, "userId")) && articleId.equals(Store.text(like, "articleId"))) {
                return like;
            }
        }
        return null;
    }

    /** Likes (op 1) or unlikes (op 0) the article for the signed-in user, counting it on the article. */
    private JsonElement like(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonObject article = call.store().find("clientArticles", "id", call.param("id"));
        if (article == null) {
            return Call.reply(10004, "文章不存在", null);
        }
        JsonObject like = liked(call, userId, call.param("id"));
        int goodNum = call.intParam("op", 1) == 1 ? 1 : -1;
        if (goodNum == 1 && like != null) {
            return Call.reply(10003, "重复点赞", null);
        }
        if (goodNum == -1 && like == null) {
            return Call.reply(10004, "未点赞", null);
        }
        if (like == null) {
            like = new JsonObject();
            like.addProperty("userId", userId);
            like.addProperty("articleId", call.param("id"));
            call.store().table("clientArticleLikes").add(like);
        } else {
            call.store().table("clientArticleLikes").remove(like);
        }
        article.addProperty("goodNum", article.get("goodNum").getAsInt() + goodNum);
        return Call.reply(10000, "success", null);
    }

    private JsonElement lawyerOffice(Call call) {
        JsonObject row = call.store().find("users", "userId", call.param("id"));
        if (row == null) {
            throw Call.fail("律师不存在");
        }
        return Call.ok(Store.userView(row));
    }

    /** The lawyer on duty, named by the basic parameter of the path asked for. */
    private static JsonObject dutyLawyer(Call call, String path) {
        JsonObject param = call.store().find("clientBasicParams", "path", path);
        JsonObject lawyer = param == null ? null : call.store().find("users", "userId", Store.text(param, "value"));
        if (lawyer == null) {
            throw Call.fail("暂无值班律师");
        }
        return Store.userView(lawyer);
    }

    /** The duty lawyer (the one of /getDutyLawyer) as the chat entries read it: LawyerVo with the IM account. */
    private JsonElement dutyLawyerToChat(Call call) {
        JsonObject lawyer = dutyLawyer(call, "/getDutyLawyer");
        JsonObject vo = new JsonObject();
        vo.add("lawyerId", lawyer.get("userId"));
        vo.add("lawyerName", lawyer.get("name"));
        vo.add("avatar", lawyer.get("avatar"));
        vo.add("companyName", lawyer.get("companyName"));
        vo.add("imUsername", lawyer.get("imUsername"));
        return Call.ok(vo);
    }

    /** The rows of the table whose field has the value. */
    private JsonArray rows(Call call, String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table(table)) {
            if (String.valueOf(value).equals(Store.text(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A page of the module's feed, newest first: {content: [...]}. */
    private JsonElement feeds(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        rows(call, "ltFeeds", "module", call.param("module")).forEach(row -> rows.add(row.getAsJsonObject()));
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        JsonObject data = new JsonObject();
        data.add("content", Store.page(rows, call.intParam("page", 1), call.intParam("pageSize", 10)).get("list"));
        return Call.reply(10000, "success", data);
    }

    /** A page of the entrusts of a type, newest first, each with its status in full. */
    private JsonElement entrusts(Call call) {
        call.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : rows(call, "clientEntrusts", "type", call.param("type"))) {
            JsonObject entrust = row.getAsJsonObject().deepCopy();
            JsonObject status = call.store().find("clientEntrustStatuses", "value", Store.text(entrust, "status"));
            entrust.add("status", status == null ? new JsonObject() : status);
            rows.add(entrust);
        }
        rows.sort((a, b) -> String.valueOf(Store.text(b, "createDate")).compareTo(String.valueOf(Store.text(a, "createDate"))));
        return Call.ok(Store.page(rows, call.intParam("page", 1), call.intParam("limit", 10)));
    }

    /** Stores a new entrust of the signed-in user, waiting to be taken (status 1). */
    private JsonElement addEntrust(Call call) {
        String userId = Store.text(call.requireUser(), "userId");
        JsonObject row = new JsonObject();
        for (String field : new String[]{"type", "entrustTypeName", "userName", "telephone", "content"}) {
            row.addProperty(field, call.param(field));
        }
        row.addProperty("userId", userId);
        row.addProperty("status", "1");
        row.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        call.store().insert("clientEntrusts", row);
        return Call.ok(null);
    }

    private JsonElement changeEntrustStatus(Call call) {
        call.requireUser();
        String status = call.param("status");
        if (call.store().find("clientEntrustStatuses", "value", status) == null) {
            throw Call.fail("状态不存在");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", status);
        if (call.store().update("clientEntrusts", call.param("entrustId"), changes) == null) {
            throw Call.fail("委托不存在");
        }
        return Call.ok(null);
    }
}
