/*
 * Read-only holder for a pending-payment order card parsed from a custom message's JSON. It has no
 * setters or constructor, so only reflective deserialization fills its fields, and any key absent
 * from the data leaves the Java default (null, or 0 for hour and minute).
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 待支付订单卡片（LATER_PAY_ORDER），由自定义消息的 data（JSON）解析而来
 */
public class Order {

    private String orderId;
    private String type;
    private String lawyerName;
    private int hour;
    private int minute;
    private Money price;
    private Money realMoney;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public Money getPrice() {
        return price;
    }

    public Money getRealMoney() {
        return realMoney;
    }

    /**
     * Amounts arrive as text in yuan, so callers show them without numeric parsing.
     */
    public static class Money {
        private String yuan;

        public String getYuan() {
            return yuan;
        }
    }
}
