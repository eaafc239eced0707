package com.bm.workbench.model.vo;

import java.io.Serializable;

/**
 * 枚举项: name is the value sent back to the server, desc the text shown.
 */
public class DescVo implements Serializable {

    private String name;
    private String desc;

    public DescVo(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
