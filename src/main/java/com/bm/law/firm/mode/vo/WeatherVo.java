package com.bm.law.firm.mode.vo;

/**
 * Today's weather: temperature, condition text and its icon name, weekday and date.
 */
public class WeatherVo {
    private String tem;
    private String wea;
    private String weaImg;
    private String week;
    private String date;

    public String getTem() {
        return tem;
    }

    public String getWea() {
        return wea;
    }

    public String getWeaImg() {
        return weaImg;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }
}
