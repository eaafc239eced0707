/*
 * The outer class has no fields. The data lives in the nested DynamicBeanNew, which carries an id,
 * a dynamic_title and a banner2 string, each with a getter and a setter.
 */
package com.caldalia.zhonghuilvshi.letu.bean;

/**
 * 动态列表的一条
 */
public class DynamicingBeanNew {

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class DynamicBeanNew {
        private String id;
        private String dynamic_title;
        private String banner2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDynamic_title() {
            return dynamic_title;
        }

        public void setDynamic_title(String dynamic_title) {
            this.dynamic_title = dynamic_title;
        }

        public String getBanner2() {
            return banner2;
        }

        public void setBanner2(String banner2) {
            this.banner2 = banner2;
        }
    }
}
