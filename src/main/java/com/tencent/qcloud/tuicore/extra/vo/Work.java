/*
 * Read-only holder for a work card from a custom message's JSON: an id, a name and a message text.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 工作卡片（WORK），由自定义消息的 data（JSON）解析而来
 */
public class Work {

    private String workId;
    private String workName;
    private String msg;

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getMsg() {
        return msg;
    }
}
