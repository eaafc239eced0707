/*
 * Read-only coupon fields. price, start and end stay strings, so no number or date is parsed here.
 * couponStatus is an int that reads 0 when absent, and each of the other getters returns null for
 * a missing key.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 优惠券卡片（COUPONS），由自定义消息的 data（JSON）解析而来
 */
public class DiscountCoupon {

    private String id;
    private String pic;
    private String price;
    private String name;
    private String category;
    private String start;
    private String end;
    private int couponStatus;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getCouponStatus() {
        return couponStatus;
    }
}
