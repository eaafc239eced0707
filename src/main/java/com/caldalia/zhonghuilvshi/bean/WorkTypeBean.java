/*
 * Reply of the work-category lookup by parent id: a string code and a list of categories, each
 * with its id, name and number of children.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 工作类别（getCategoryByParentId 的返回：一级或二级工作类别）
 */
public class WorkTypeBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryId;
        private String categoryName;
        private int childNumber;
        /**
         * click has only a setter, so it is state that callers mark and that this class never
         * reads back.
         */
        private boolean click;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getChildNumber() {
            return childNumber;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
