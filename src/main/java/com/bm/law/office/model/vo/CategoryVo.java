/*
 * A read-only customer category with an id and a title, exposed only through getters.
 */
package com.bm.law.office.model.vo;

/**
 * 客户类别
 */
public class CategoryVo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
