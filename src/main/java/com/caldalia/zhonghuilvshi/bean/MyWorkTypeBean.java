/*
 * Holds the work types of one business: an int code and entries with an id, a category name and a
 * click flag.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 工作类型（getCategoryByBusiness 的返回：一项业务下的工作类型）
 */
public class MyWorkTypeBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String categoryName;
        /**
         * The only settable field; it starts false and changes only through setClick.
         */
        private boolean click;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean getClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
