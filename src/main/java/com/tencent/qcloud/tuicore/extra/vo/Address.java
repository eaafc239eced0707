/*
 * Holds one map location: a type, a place name, address text, and latitude and longitude. With no
 * setters or constructor, only a parser writing the fields directly can fill them. A missing key
 * leaves 0, null or 0.0.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 地图位置卡片（OFFICE），由自定义消息的 data（JSON）解析而来
 */
public class Address {

    private int type;
    private String name;
    private String address;
    private double lat;
    private double lng;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
