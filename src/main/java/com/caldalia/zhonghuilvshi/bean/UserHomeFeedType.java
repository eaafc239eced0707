/*
 * Reply listing the feed categories of a module's home page: a numeric code and a list of entries,
 * each with an int id and a name.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 模块首页的动态分类
 */
public class UserHomeFeedType {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
