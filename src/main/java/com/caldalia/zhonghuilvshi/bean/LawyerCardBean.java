/*
 * Holds a lawyer card reply: an int code and data with the lawyer's id, name and mobile number,
 * all read-only.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 值班律师名片
 */
public class LawyerCardBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
