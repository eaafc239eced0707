/*
 * Parsed score reply: an int status code and the score itself as a bare int in data, both 0 when
 * absent.
 */
package com.caldalia.zhonghuilvshi.versionlawyer.work.bean;

/**
 * 计时积分（getScore 的返回：由标准用时算出的积分）
 */
public class VersionNewWorkScoreBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
