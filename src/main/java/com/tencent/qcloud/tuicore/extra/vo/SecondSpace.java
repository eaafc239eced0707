/*
 * Read-only holder for a ROOM card parsed from a custom message's JSON; every field, price
 * included, stays the raw string from the data.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 第二空间卡片（ROOM），由自定义消息的 data（JSON）解析而来
 */
public class SecondSpace {

    private String name;
    private String pic;
    private String hotelAddress;
    private String price;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public String getPrice() {
        return price;
    }
}
