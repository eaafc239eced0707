package com.lib.base.vo;

import java.io.Serializable;

/**
 * A coded value as the server sends it: its name (the code) and the text shown for it.
 */
public class TypeDescVo implements Serializable {

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
