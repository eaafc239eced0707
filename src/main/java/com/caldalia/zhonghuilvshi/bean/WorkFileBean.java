/*
 * A work attachment from the server: an int id, a file name, a source address and a type. It is
 * Serializable, so it can travel inside an Intent or Bundle.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;

/**
 * 工作附件（服务端返回的文件：id、文件名、地址、类型）
 */
public class WorkFileBean implements Serializable {
    private int id;
    private String name;
    private String src;
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }
}
