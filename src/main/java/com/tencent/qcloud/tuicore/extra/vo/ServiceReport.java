/*
 * One shape serves every document card kind the Javadoc lists. All seven fields stay raw strings
 * from the JSON, with null for keys the data omits, and url is neither checked nor parsed here.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 服务文书卡片（RESOURCE_*、ENTRUST_*、SERVICE_* 等），由自定义消息的 data（JSON）解析而来
 */
public class ServiceReport {

    private String title;
    private String name;
    private String type;
    private String msg;
    private String desc;
    private String roomNo;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getDesc() {
        return desc;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getUrl() {
        return url;
    }
}
