package com.lib.provider.vo;

/**
 * 标签, such as a professional field.
 */
public class TagVo extends BaseVo {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
