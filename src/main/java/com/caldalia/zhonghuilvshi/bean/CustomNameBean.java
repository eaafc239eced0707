/*
 * Holds one client entry (id, name and telephone) with a click flag the app can change; the outer
 * class has no fields of its own.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 客户名称（服务对象）
 */
public class CustomNameBean {

    public static class DataBean {
        private String id;
        private String objectName;
        private String objectTelephone;
        /**
         * Defaults to false; isClick and setClick are its only accessors.
         */
        private boolean click;

        public String getId() {
            return id;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getObjectTelephone() {
            return objectTelephone;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
