/*
 * Holds one stage's values as plain fields, each filled by its own setter; the class has no
 * getters and no other logic, so nothing in it checks, trims or converts what it is given.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 项目阶段 as a new project sends it: name, results, leader, members and deadline.
 */
public class NewProjectStageBean {

    private String stageName;
    /**
     * Results are a list of strings, while every other field here is a single String.
     */
    private List<String> stageDescribe;
    private String leaderUserId;
    /**
     * The name is plural but the value is one String; this class neither splits nor joins it.
     */
    private String trusteeLawyerIds;
    private String endTime;

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageDescribe(List<String> stageDescribe) {
        this.stageDescribe = stageDescribe;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public void setTrusteeLawyerIds(String trusteeLawyerIds) {
        this.trusteeLawyerIds = trusteeLawyerIds;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
