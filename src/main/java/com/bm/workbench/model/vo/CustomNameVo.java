/*
 * Holds the id and name of a chosen customer, set only by the constructor.
 */
package com.bm.workbench.model.vo;

/**
 * 选中的客户
 */
public class CustomNameVo {

    private String id;
    private String name;

    public CustomNameVo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
