package com.caldalia.zhonghuilvshi.bean;

/**
 * 工作类型（getCategoryByBusiness 的返回：一项业务下的工作类型）
 */
public class MyWorkTypeBean {

    public static class DataBean {
        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
