/*
 * Read-only fields for a repeat consultation: serviceNo, a lawyer id, and an int type that is 0
 * when the data leaves it out.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 再次咨询卡片（ONE_MORE_CONSULTATION），由自定义消息的 data（JSON）解析而来
 */
public class Consult {

    private String serviceNo;
    private int type;
    private String lawyerId;

    public String getServiceNo() {
        return serviceNo;
    }

    public int getType() {
        return type;
    }

    public String getLawyerId() {
        return lawyerId;
    }
}
