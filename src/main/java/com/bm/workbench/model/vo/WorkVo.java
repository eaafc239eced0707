package com.bm.workbench.model.vo;

import java.io.Serializable;

/**
 * 工作 of a project stage: its name (projectName, as the stage work list gives it), who created
 * it, its status and deadline.
 */
public class WorkVo implements Serializable {

    private int id;
    private String projectName;
    private String creatorName;
    private String status;
    private String endTime;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getStatus() {
        return status;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
