/*
 * Holds one client category as an id and a type name, both read-only; the outer class has no
 * fields.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 客户类别
 */
public class CustomTypeBean {

    public static class DataBean {
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
