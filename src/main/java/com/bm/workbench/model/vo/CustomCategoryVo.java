/*
 * Holds the id and name of a chosen customer category, set only by the constructor.
 */
package com.bm.workbench.model.vo;

/**
 * 选中的客户类别
 */
public class CustomCategoryVo {

    private String id;
    private String name;

    public CustomCategoryVo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
