/*
 * Reply to adding a customer: a string code and message, plus a data object carrying the new
 * customer's id. The code is a String, so compare it as text.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 添加客户的回复
 */
public class SaveCustomBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
