package com.bm.workbench.model.vo;

import java.io.Serializable;

/**
 * 阶段 of a project. The pickers read stageName; a new work item takes name.
 */
public class StageVo implements Serializable {

    private int id;
    private String name;
    private String stageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
