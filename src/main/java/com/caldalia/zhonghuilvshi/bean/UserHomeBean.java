/*
 * One page of a module home's news feed: a numeric code, then data whose content list holds items,
 * each with an id, a title and a type name.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 模块首页的动态列表（一页）
 */
public class UserHomeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int id;
            private String title;
            /**
             * Both the field and its getter keep the underscore, so the getter is getType_name.
             */
            private String type_name;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
