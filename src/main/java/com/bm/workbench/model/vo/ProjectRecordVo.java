package com.bm.workbench.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 项目考核记录: the project with its common templates and its satisfaction levels.
 */
public class ProjectRecordVo implements Serializable {

    private ProjectVo project;
    private List<TemplateVo> majorTemplates;
    private List<TemplateVo> satisfyTemplates;

    public ProjectVo getProject() {
        return project;
    }

    public List<TemplateVo> getMajorTemplates() {
        return majorTemplates;
    }

    public List<TemplateVo> getSatisfyTemplates() {
        return satisfyTemplates;
    }
}
