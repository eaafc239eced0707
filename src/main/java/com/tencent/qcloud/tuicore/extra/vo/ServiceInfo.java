/*
 * Read-only holder for a pending assessment-fee card; all four values stay the raw strings of the
 * JSON, with null for absent keys.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 待付款评估卡片（DEEP_ASSESSMENT_FEE），由自定义消息的 data（JSON）解析而来
 */
public class ServiceInfo {

    private String serviceId;
    private String type;
    private String title;
    private String msg;

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
