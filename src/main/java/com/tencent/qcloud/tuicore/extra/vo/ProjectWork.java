/*
 * Read-only holder for a project/work card sent in a group chat, parsed from a custom message's
 * JSON. It pairs project-level fields with the fields of one work item under that project.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 群聊中的项目/工作卡片，由自定义消息的 data（JSON）解析而来
 */
public class ProjectWork {

    private String projectId;
    private String projectName;
    private String projectType;
    private String leaderName;
    private String workId;
    private String workName;
    private String trusteeLawyerName;
    /**
     * Kept as the raw string from the data; no date parsing happens here, so formatting and
     * comparison are the caller's job.
     */
    private String endTime;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getTrusteeLawyerName() {
        return trusteeLawyerName;
    }

    public String getEndTime() {
        return endTime;
    }
}
