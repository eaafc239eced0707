/*
 * Read-only holder for a meeting card parsed from a custom message's JSON, carrying the meeting's
 * title, service, type, schedule and room access details.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 会议卡片（CONSULT_SERVICE_MEET），由自定义消息的 data（JSON）解析而来
 */
public class ServiceMeeting {

    private String title;
    private String serviceName;
    private String type;
    /**
     * Date and time stay raw strings, so any ordering or formatting is left to the caller.
     */
    private String startDate;
    private String serviceTime;
    private String roomNo;
    private String meetPassword;

    public String getTitle() {
        return title;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getMeetPassword() {
        return meetPassword;
    }
}
