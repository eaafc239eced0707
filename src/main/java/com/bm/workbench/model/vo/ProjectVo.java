/*
 * One project as several endpoints return it: approval rows, the user's project lists, and a
 * project with its stage list. Fields a reply does not fill stay at Java defaults (0, false or
 * null), so an int of 0 can also mean absent. Only id, projectName and checked have setters, which
 * lets screens build or mark rows locally.
 */
package com.bm.workbench.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 项目: an approval row, one of the user's projects, or a project with its stages.
 */
public class ProjectVo implements Serializable {

    private int id;
    private String name;
    private String projectName;
    private String creatorName;
    private String endTime;
    private String standardTime;
    /**
     * Held as a String although its values are numeric codes, so comparisons must be made against
     * text.
     */
    private String projectStatus;//1：审批中，2：审批结束
    private int applyStatus;//审批状态:1:通过;2:不通过
    /**
     * A missing value also reads as 0, the same as not urged.
     */
    private int urgeFlag;//1已催办，0未催办
    /**
     * Filled by the project-stage reply; other replies can leave it null.
     */
    private List<StageVo> stage;
    /**
     * Selection state for list rows, changed through setChecked.
     */
    private boolean checked;
    private int serveCategoryId;
    private String serveCategoryName;
    private int serveId;
    private String serveName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getUrgeFlag() {
        return urgeFlag;
    }

    public List<StageVo> getStage() {
        return stage;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getServeCategoryId() {
        return serveCategoryId;
    }

    public String getServeCategoryName() {
        return serveCategoryName;
    }

    public int getServeId() {
        return serveId;
    }

    public String getServeName() {
        return serveName;
    }
}
