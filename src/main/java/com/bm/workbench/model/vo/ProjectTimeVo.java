package com.bm.workbench.model.vo;

/**
 * 项目工时: the planned, standard and actual hours of a project.
 */
public class ProjectTimeVo {

    private String projectName;
    private String planTime;
    private String standardTime;
    private String actualTime;

    public String getProjectName() {
        return projectName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public String getActualTime() {
        return actualTime;
    }
}
