package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 继续咨询提示（NEXT_CONSULTATIO）: msg 中被 mark 包住的一段标红，由自定义消息的 data（JSON）解析而来
 */
public class NextConsult {

    private String msg;
    private String mark;

    public String getMsg() {
        return msg;
    }

    public String getMark() {
        return mark;
    }
}
