package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * "clientCourseArticles", the banners over them "clientArticleBanners". A lawyer's office card is a row of "clientLawyerOffices" (the
 * OnlineLawyerInfoBean fields).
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
        JsonObject row = call.store().find("clientLawyerOffices", "id", call.param("id"));
        if (row == null) {
            throw Call.fail("律师不存在");
        }
        return Call.ok(row);
    }
}
